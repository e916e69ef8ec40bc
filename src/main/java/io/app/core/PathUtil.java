/*
 * Normalizes and joins file system paths held as byte strings, and accepts both slash and
 * backslash as separators. normalize consumes a buffer: it counts the leading separators, writes a
 * root (a UNC double backslash, a single separator or a drive letter), then splits the rest into
 * segments, drops empty and dot segments, and resolves dot-dot when canonicalizing. resolve joins
 * a relative child onto a parent with a separator and sends the joined buffer through normalize.
 * rootLength and getVolumeRoot classify paths, and toSeparator maps a byte or a string to one of
 * the shared separator constants.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public final class PathUtil {

    /**
     * toSeparator and getVolumeRoot return these same instances, so the separators they give can
     * be compared with the constants directly.
     */
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString.Companion companion = ByteString.Companion;
        SLASH = companion.encodeUtf8("/");
        BACKSLASH = companion.encodeUtf8("\\");
        // Passed to indexOfElement to find whichever separator comes first.
        SLASH_BACKSLASH = companion.encodeUtf8("/\\");
        DOT = companion.encodeUtf8(".");
        DOT_DOT = companion.encodeUtf8("..");
    }

    /**
     * Reads source to the end. The loop first consumes every leading slash or backslash, counts
     * them and takes the first one as the separator, then builds the result once the front holds
     * no separator. Example: "//a/./b/../c" with canonicalize true has two leading slashes and
     * separator slash, so it is not UNC and one slash is written; the segments a, ., b, .., c
     * become a, b, then b is popped, then c, which gives "/a/c".
     */
    public static final Path2 normalize(Buffer2 source, boolean canonicalize) {
        Buffer2 resultBuffer = new Buffer2();
        int index = 0;
        ByteString separator = null;
        int leadingSlashCount = 0;
        while (true) {
            if (!source.startsWith(0L, SLASH)) {
                if (!source.startsWith(0L, BACKSLASH)) {
                    // Two or more leading backslashes mark a UNC path
                    boolean isUncPath = leadingSlashCount >= 2 && Intrinsics.areEqual(separator, BACKSLASH);

                    // Three or more leading backslashes are also collapsed to exactly two.
                    if (isUncPath) {
                        Intrinsics.checkNotNull(separator);
                        resultBuffer.write(separator);
                        resultBuffer.write(separator);
                    } else if (leadingSlashCount <= 0) {
                        // Only when there is no leading separator: the first slash or backslash
                        // inside the path sets the separator, and the platform directory separator
                        // is used when the path has none. indexOfSlash is used again below to size
                        // the drive prefix.
                        long indexOfSlash = source.indexOfElement(SLASH_BACKSLASH);
                        if (separator == null) {
                            if (indexOfSlash == -1L) {
                                separator = toSeparator(Path2.DIRECTORY_SEPARATOR);
                            } else {
                                separator = toSeparator(source.byteAt(indexOfSlash));
                            }
                        }

                        boolean hasDriveLetterAbsolutePath;
                        // A drive is recognized only with a backslash separator, as an ASCII
                        // letter followed by a colon; '{' and '[' are the characters just after
                        // 'z' and 'Z'.
                        if (Intrinsics.areEqual(separator, BACKSLASH) && source.size >= 2L && source.byteAt(1L) == (byte) 58) {
                            char driveLetterChar = (char) source.byteAt(0L);
                            hasDriveLetterAbsolutePath = ('a' <= driveLetterChar && driveLetterChar < '{')
                                    || ('A' <= driveLetterChar && driveLetterChar < '[');
                        } else {
                            hasDriveLetterAbsolutePath = false;
                        }

                        if (hasDriveLetterAbsolutePath) {
                            // For "C:\x" the first separator sits at index 2, so the three bytes
                            // "C:\" move into the result as the root; for "C:x" only "C:" moves.
                            if (indexOfSlash == 2L) {
                                resultBuffer.writeFrom(source, 3L);
                            } else {
                                resultBuffer.writeFrom(source, 2L);
                            }
                        }
                    } else {
                        Intrinsics.checkNotNull(separator);
                        resultBuffer.write(separator);
                    }

                    // Any root written above, including a drive prefix with no separator, makes
                    // the path count as absolute.
                    boolean absolute = resultBuffer.size > 0L;
                    List parts = new ArrayList();

                    while (!source.exhausted()) {
                        long indexOfSlash = source.indexOfElement(SLASH_BACKSLASH);
                        ByteString part;
                        if (indexOfSlash == -1L) {
                            part = source.readByteString();
                        } else {
                            part = source.readByteString(indexOfSlash);
                            source.readByte();
                        }

                        if (Intrinsics.areEqual(part, DOT_DOT)) {
                            // At the top of an absolute path a dot-dot is dropped, because nothing
                            // lies above the root.
                            if (absolute && parts.isEmpty()) {
                                continue;
                            }

                            // When canonicalizing, a dot-dot removes the previous segment, except
                            // in a relative path where that segment is itself a kept dot-dot. A
                            // UNC path keeps its first segment. If the condition fails, the
                            // dot-dot is kept as a segment.
                            if (canonicalize && (absolute || !parts.isEmpty() && !Intrinsics.areEqual(ListUtil.last(parts), DOT_DOT))) {
                                if (isUncPath && parts.size() == 1 || parts.isEmpty()) {
                                    continue;
                                }

                                parts.remove(CollectionHelper.lastIndex(parts));
                                continue;
                            }
                        } else if (Intrinsics.areEqual(part, DOT)
                                || Intrinsics.areEqual(part, ByteString.EMPTY)) {
                            continue;
                        }

                        parts.add(part);
                    }

                    int partCount = parts.size();

                    // Separators go between segments only, so the result has no trailing
                    // separator.
                    for (; index < partCount; index++) {
                        if (index > 0) {
                            resultBuffer.write(separator);
                        }

                        resultBuffer.write((ByteString) parts.get(index));
                    }

                    // An empty result, for example from "" or "./.", becomes ".".
                    if (resultBuffer.size == 0L) {
                        resultBuffer.write(DOT);
                    }

                    return new Path2(resultBuffer.readByteString());
                }
            }

            byte leadingByte = source.readByte();
            if (separator == null) {
                // Only the first leading separator sets the separator style.
                separator = toSeparator(leadingByte);
            }

            ++leadingSlashCount;
        }
    }

    /**
     * Returns the position of the last slash, or, if the path has no slash, the position of the
     * last backslash, or -1 if it has neither; a slash anywhere wins over a later backslash.
     */
    public static final int indexOfSeparator(Path2 path) {
        int lastSlash = ByteString.lastIndexOf$default(path.bytes, SLASH, 0, 2, null);
        return lastSlash != -1 ? lastSlash : ByteString.lastIndexOf$default(path.bytes, BACKSLASH, 0, 2, null);
    }

    /**
     * A child with a recognized root, or with a non-null root(), replaces the parent outright.
     * Otherwise the parent's separator style, then the child's, then the platform default joins
     * the two, and the result is normalized, with normalize passed as the canonicalize flag.
     * Example: parent "a\b" and child "c" give "a\b\c".
     */
    public static final Path2 resolve(Path2 parent, Path2 child, boolean normalize) {
        boolean absoluteChild;
        int childRootLength = rootLength(child);
        absoluteChild = false;
        if (childRootLength != -1) {
            absoluteChild = true;
        }

        if (!absoluteChild && child.root() == null) {
            ByteString childSeparator;
            ByteString separator;
            separator = getVolumeRoot(parent);
            if (separator == null) {
                childSeparator = getVolumeRoot(child);
                if (childSeparator == null) {
                    childSeparator = toSeparator(Path2.DIRECTORY_SEPARATOR);
                }

                separator = childSeparator;
            }

            Buffer2 buffer = new Buffer2();
            buffer.write(parent.bytes);
            // An empty parent gets no separator, so the joined child does not turn absolute.
            if (buffer.size > 0L) {
                buffer.write(separator);
            }

            buffer.write(child.bytes);
            return normalize(buffer, normalize);
        } else {
            return child;
        }
    }

    /**
     * Returns the separator the path contains: slash if any slash occurs, otherwise backslash if
     * any occurs, otherwise null.
     */
    public static final ByteString getVolumeRoot(Path2 path) {
        ByteString separator = SLASH;
        if (ByteString.indexOf$default(path.bytes, separator, 0, 2, null) == -1) {
            separator = BACKSLASH;
            if (ByteString.indexOf$default(path.bytes, separator, 0, 2, null) == -1) {
                separator = null;
            }
        }

        return separator;
    }

    /**
     * Gives the byte length of the root, or -1 for an empty or relative path. A leading slash or a
     * single backslash gives 1, "C:\" gives 3, and a leading double backslash runs to the next
     * backslash, so "\\host\share" gives 6.
     */
    public static final int rootLength(Path2 path) {
        if (path.bytes.size() == 0) {
            return -1;
        } else if (path.bytes.byteAt(0) == (byte) 47) {
            return 1;
        } else {
            if (path.bytes.byteAt(0) == (byte) 92) {
                if (path.bytes.size() > 2 && path.bytes.byteAt(1) == (byte) 92) {
                    // UNC path: the root runs up to the next backslash
                    int uncRootEnd = path.bytes.indexOf(BACKSLASH.data, 2);
                    if (uncRootEnd == -1) {
                        // "\\host" with no later backslash is all root.
                        return path.bytes.size();
                    } else {
                        return uncRootEnd;
                    }
                } else {
                    return 1;
                }
            } else if (path.bytes.size() > 2 && path.bytes.byteAt(1) == (byte) 58 && path.bytes.byteAt(2) == (byte) 92) {
                char driveLetter = (char) path.bytes.byteAt(0);
                if (('a' <= driveLetter && driveLetter < '{') || ('A' <= driveLetter && driveLetter < '[')) {
                    return 3;
                }

                return -1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Only '/' and '\' are accepted; any other byte throws IllegalArgumentException.
     */
    public static final ByteString toSeparator(byte separatorByte) {
        if (separatorByte == (byte) 47) {
            return SLASH;
        } else if (separatorByte == (byte) 92) {
            return BACKSLASH;
        } else {
            throw new IllegalArgumentException(StringUtil.concat("not a directory separator: ", separatorByte));
        }
    }

    /**
     * Same mapping for a one-character string such as the platform directory separator.
     */
    public static final ByteString toSeparator(String separatorText) {
        if (Intrinsics.areEqual(separatorText, "/")) {
            return SLASH;
        } else if (Intrinsics.areEqual(separatorText, "\\")) {
            return BACKSLASH;
        } else {
            throw new IllegalArgumentException(StringFormat.format("not a directory separator: ", separatorText));
        }
    }

}
