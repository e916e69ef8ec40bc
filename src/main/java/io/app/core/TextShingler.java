/*
 * Turns texts into a string of hashed word shingles. computeShingleHashes orders the bounds
 * entries and takes each entry's text from the string list. It normalizes and tokenizes that text
 * line by line and gathers distinct runs of wordCount consecutive tokens until maxHashes is
 * reached. Each run is then encoded by the hasher built from maxLength and written into a ByteSink
 * whose text is returned.
 */
package io.app.core;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class TextShingler {
    public final int maxHashes;
    public final int maxLength;
    public final int wordCount;
    public final UnsafeAccess hasher;

    /**
     * maxHashes is kept as given, while maxLength becomes 64 when above 64 or negative, so values
     * 0 through 64 pass unchanged. A wordCount of zero or less becomes 1.
     */
    public TextShingler(int i2, int i3, int i4) {
        this.maxHashes = i2;
        if (i3 > 64 || i3 < 0) {
            this.maxLength = 64;
        } else {
            this.maxLength = i3;
        }
        this.wordCount = i4 <= 0 ? 1 : i4;
        // The hasher is sized by the clamped maxLength, not the raw argument.
        this.hasher = new ShingleHasher(this.maxLength);
    }

    public final String computeShingleHashes(ArrayList<String> list, ArrayList<ViewBounds> arrayList) {
        // Sorts the caller's arrayList in place with PointOrderComparator, so shingles are
        // gathered in that order and the caller sees the list reordered.
        Collections.sort(arrayList, new PointOrderComparator());
        HashSet<String> hashSet = new HashSet<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ViewBounds next = arrayList.get(i);
            // Each entry's gravity field is the index into list. The text is NFKC-normalized,
            // lower-cased with Locale.US and processed one line at a time.
            String[] strArrSplit = Normalizer.normalize(list.get(next.gravity), Normalizer.Form.NFKC)
                    .toLowerCase(Locale.US).split("\n");
            boolean z = true;
            for (int i2 = 0; i2 < strArrSplit.length; i2++) {
                String string2 = strArrSplit[i2];
                if (string2.indexOf("'") != -1) {
                    // Split a possessive 's off its word and blank out every other apostrophe
                    StringBuilder sb = new StringBuilder(string2);
                    boolean z2 = false;
                    // Only apostrophes from index 1 to length minus 2 are examined. For example,
                    // "john's car" becomes "john 's car" and "don't" becomes "don t", while the
                    // trailing one in "dogs'" stays.
                    for (int i4 = 1; i4 + 2 <= sb.length(); i4++) {
                        if (sb.charAt(i4) == '\'') {
                            if (sb.charAt(i4 - 1) != ' '
                                    && (sb.charAt(i4 + 1) == 's' || sb.charAt(i4 + 1) == 'S')
                                    && (i4 + 2 == sb.length() || sb.charAt(i4 + 2) == ' ')) {
                                sb.insert(i4, ' ');
                                // After the insert the apostrophe sits at i4 + 1 and the s at i4 +
                                // 2, so this jump plus the loop increment resumes just past the s.
                                i4 += 2;
                            } else {
                                sb.setCharAt(i4, ' ');
                            }
                            z2 = true;
                        }
                    }
                    if (z2) {
                        string2 = sb.toString();
                    }
                }
                String[] strArrTokenize = Tokenizer.tokenize(string2, true);
                // Lines with fewer tokens than wordCount add no shingles.
                if (strArrTokenize.length < this.wordCount) {
                    continue;
                }
                // Collect every run of wordCount consecutive tokens until the set is full
                for (int i5 = 0; i5 < strArrTokenize.length; i5++) {
                    // The run starting at i5 is built by joining wordCount tokens with single
                    // spaces, and an empty token still adds its separating space.
                    String str = "";
                    boolean z3 = true;
                    for (int i6 = 0; i6 < this.wordCount; i6++) {
                        int i7 = i5 + i6;
                        if (i7 >= strArrTokenize.length) {
                            z3 = false;
                            break;
                        }
                        if (i6 > 0) {
                            str = String.valueOf(str).concat(" ");
                        }
                        String string3 = String.valueOf(str);
                        String string4 = String.valueOf(strArrTokenize[i7]);
                        str = string4.length() != 0 ? string3.concat(string4) : new String(string3);
                    }
                    // A run that reaches the end of the tokens ends this line, since every later
                    // start would too. For example, tokens a b c with wordCount 2 give "a b" and
                    // "b c".
                    if (!z3) {
                        break;
                    }
                    hashSet.add(str);
                    // The set drops duplicates. The size check runs after each add, so a maxHashes
                    // of 0 or less still admits one shingle before everything stops.
                    if (hashSet.size() >= this.maxHashes) {
                        break;
                    }
                }
                // Reaching the limit here also ends the outer loop over entries, through z.
                if (hashSet.size() >= this.maxHashes) {
                    z = false;
                    break;
                }
            }
            if (!z) {
                break;
            }
        }
        // Hashes are written in HashSet iteration order, which does not follow the order in which
        // shingles were gathered.
        ByteSink byteSink = new ByteSink(5);
        for (String s : hashSet) {
            try {
                ((Base64OutputStream) byteSink.stream).write(this.hasher.encode(s));
            } catch (IOException e2) {
                // On a write error the remaining hashes are skipped, and whatever was already
                // written is still returned.
                AdsUtils.logError("Error while writing hash to byteStream", e2);
                break;
            }
        }
        return byteSink.toString();
    }
}
