/*
 * Wraps an editor's InputConnection so that deleting text around the cursor removes whole emoji
 * spans, never part of one. The constructor runs only when EmojiCompat is configured and iXT2ys
 * returns true. It then makes sure outAttrs has an extras Bundle and passes outAttrs to
 * JohO2N.YY0had. Each delete request first goes to SurroundingDeleter. The deleter widens the
 * range to cover every EmojiGlyphSpan it finds and deletes inside a batch edit. Only when it
 * reports false is the request forwarded to the wrapped connection.
 */
package io.app.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final SurroundingDeleter deleter;
    public final TextView textView;

    public EmojiInputConnection(TextView textView2, InputConnection ic, EditorInfo outAttrs) {
        super(ic, false);
        this.deleter = new SurroundingDeleter();
        this.textView = textView2;
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat edtInstance = androidx.emoji2.text.EmojiCompat.get();
            if (edtInstance.iXT2ys() && outAttrs != null) {
                // Ensures outAttrs.extras is non-null before outAttrs is handed to YY0had.
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }
                edtInstance.JohO2N.YY0had(outAttrs);
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The || short-circuits, so the wrapped connection runs its own delete only when no emoji
        // span was removed. Lengths here count UTF-16 chars.
        return this.deleter.deleteSurrounding(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same fallback, but the lengths count code points, so a surrogate pair counts as one.
        return this.deleter.deleteSurrounding(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public static class SurroundingDeleter {
        public SurroundingDeleter() {
        }

        /**
         * Returns true only after deleting a range. It returns false and leaves the text untouched
         * when the editable is null, either length is negative, there is no cursor or the
         * selection is not empty, a code-point walk meets a broken surrogate pair, or no
         * EmojiGlyphSpan is found in the computed range.
         */
        public boolean deleteSurrounding(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            // Static read keeps EmojiCompat initialized before use.
            Object staticState = androidx.emoji2.text.EmojiCompat.AyeomO;
            boolean deleted = false;
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // Only a collapsed cursor is handled; a selection containing text falls through
                // and returns false.
                boolean selectionEmpty = selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd;
                if (selectionEmpty) {
                    int end;
                    if (inCodePoints) {
                        // Step back over the code points before the cursor; -1 on a broken surrogate pair.
                        int remaining = Math.max(beforeLength, 0);
                        int length = editable.length();
                        findStart:
                        {
                            // A cursor outside the text skips the walk and reaches selectionStart
                            // = -1, so the method returns false.
                            if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                                invalidStart:
                                while (true) {
                                    boolean waitingForHigh = false;
                                    while (true) {
                                        // Example: the text is "a" plus one surrogate pair, the
                                        // cursor is at 3 and beforeLength is 1. Index 2 holds the
                                        // low surrogate, so waitingForHigh becomes true. Index 1
                                        // holds the high surrogate, so remaining drops to 0. The
                                        // start ends at 1, covering the whole pair.
                                        if (remaining == 0) {
                                            break findStart;
                                        }
                                        if (--selectionStart < 0) {
                                            if (waitingForHigh) {
                                                break invalidStart;
                                            }
                                            // Walking past index 0 with only whole code points
                                            // clamps the start to 0. Asking for more code points
                                            // than exist deletes back to the beginning.
                                            selectionStart = 0;
                                            break findStart;
                                        }
                                        char c = editable.charAt(selectionStart);
                                        if (waitingForHigh) {
                                            if (!Character.isHighSurrogate(c)) {
                                                break invalidStart;
                                            }
                                            remaining--;
                                            break;
                                        }
                                        if (!Character.isSurrogate(c)) {
                                            remaining--;
                                            continue;
                                        }
                                        if (Character.isHighSurrogate(c)) {
                                            // A high surrogate reached without its low surrogate
                                            // after it is unpaired, so the walk fails and the
                                            // start becomes -1.
                                            break invalidStart;
                                        }
                                        waitingForHigh = true;
                                    }
                                }
                            }
                            selectionStart = -1;
                        }
                        // Step forward over the code points after the cursor; -1 on a broken surrogate pair.
                        int remainingAfter = Math.max(afterLength, 0);
                        // Until the walk finishes, end holds the text length and serves as the
                        // bound. It takes the walked position only when the count runs out.
                        end = editable.length();
                        findEnd:
                        {
                            if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                                invalidEnd:
                                while (true) {
                                    boolean waitingForLow = false;
                                    while (true) {
                                        if (remainingAfter == 0) {
                                            end = selectionEnd;
                                            break findEnd;
                                        }
                                        if (selectionEnd >= end) {
                                            if (waitingForLow) {
                                                break invalidEnd;
                                            }
                                            // Reaching the end of the text on a whole code point
                                            // leaves end at the text length, clamping the range.
                                            break findEnd;
                                        }
                                        char c = editable.charAt(selectionEnd);
                                        if (waitingForLow) {
                                            if (!Character.isLowSurrogate(c)) {
                                                break invalidEnd;
                                            }
                                            remainingAfter--;
                                            selectionEnd++;
                                            break;
                                        }
                                        if (!Character.isSurrogate(c)) {
                                            remainingAfter--;
                                            selectionEnd++;
                                            continue;
                                        }
                                        if (Character.isLowSurrogate(c)) {
                                            break invalidEnd;
                                        }
                                        // A high surrogate is stepped over and must be followed by
                                        // a low surrogate; otherwise the walk fails. Example: the
                                        // cursor is at 0, afterLength is 1 and the text is a
                                        // single pair. The walk moves to 1, then to 2, and end
                                        // becomes 2.
                                        selectionEnd++;
                                        waitingForLow = true;
                                    }
                                }
                            }
                            end = -1;
                        }
                        if (selectionStart == -1 || end == -1) {
                            return deleted;
                        }
                    } else {
                        // In UTF-16 mode the range is only clamped. Example: the cursor is at 5,
                        // beforeLength is 10 and afterLength is 2 on 6 chars. The start becomes
                        // max(-5, 0) = 0, and the end becomes min(7, 6) = 6.
                        selectionStart = Math.max(selectionStart - beforeLength, 0);
                        end = Math.min(selectionEnd + afterLength, editable.length());
                    }
                    EmojiGlyphSpan[] spans = editable.getSpans(selectionStart, end, EmojiGlyphSpan.class);
                    if (spans != null && spans.length > 0) {
                        for (EmojiGlyphSpan span : spans) {
                            int spanStart = editable.getSpanStart(span);
                            int spanEnd = editable.getSpanEnd(span);
                            // Each span found widens the range to its full extent, so no emoji is
                            // cut. Example: a range of 4..5 with a span at 3..5 becomes 3..5.
                            selectionStart = Math.min(spanStart, selectionStart);
                            end = Math.max(spanEnd, end);
                        }
                        int start = Math.max(selectionStart, 0);
                        int deleteEnd = Math.min(end, editable.length());
                        // The batch edit groups the deletion into a single change for the editor.
                        inputConnection.beginBatchEdit();
                        editable.delete(start, deleteEnd);
                        inputConnection.endBatchEdit();
                        deleted = true;
                    }
                }
            }
            return deleted;
        }
    }
}
