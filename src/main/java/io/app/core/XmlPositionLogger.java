/*
 * Prefixes text with the parser's position description and returns the whole builder content,
 * including anything already in the builder.
 */
package io.app.core;

import org.xmlpull.v1.XmlPullParser;

public final class XmlPositionLogger
{
    public final static String appendPositionAndText(final XmlPullParser parserHolder, final StringBuilder builder, final String text)
    {
        builder.append(parserHolder.getPositionDescription()).append(text);
        return builder.toString();
    }
}
