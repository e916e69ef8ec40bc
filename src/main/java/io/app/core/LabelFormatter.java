/*
 * Turns a media3 Format into a display string. Its single method lets it be written as a lambda.
 */
package io.app.core;


import androidx.media3.common.Format;
public interface LabelFormatter
{
  String format(Format format);
}
