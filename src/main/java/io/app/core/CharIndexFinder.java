/*
 * Kotlin two-argument function that, given a character sequence and a start index, finds the first
 * character at or after that index matching any of the delimiters (optionally ignoring case). It
 * returns a Pair of that index and a length of 1, or null when none matches. The length is always
 * 1 because each match is a single character.
 */
package io.app.core;


import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class CharIndexFinder extends Lambda implements Function2 {
    public final char[] delimiters;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object receiver, Object start) {
        CharSequence charSequence = (CharSequence) receiver;
        int startIndex = ((Number) start).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        // indexOfAny yields a negative index when nothing matches; for "a,b" with delimiters {','}
        // and start 0 it gives 1, so the result is Pair(1, 1).
        int i = StringsKt.indexOfAny(charSequence, this.delimiters, startIndex, this.ignoreCase);
        Pair result;
        if (i < 0) {
            result = null;
        } else {
            Integer index = i;
            Integer length = 1;
            result = new Pair<>(index, length);
        }
        return result;
    }
}
