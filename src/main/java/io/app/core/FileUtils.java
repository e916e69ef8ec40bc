/*
 * Static helpers over java.io.File paths: reading a file name's extension, stripping it, and
 * joining a base path with a relative one. Resolution works on the path string alone: it measures
 * the root prefix of the second path, returns that path unchanged when it is rooted, and otherwise
 * appends it to the base with at most one separator added. None of the helpers touches the file
 * system.
 */
package io.app.core;

import java.io.File;

public class FileUtils extends CoroutineBuilders {
    public static final String extension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Takes the text after the last dot, or "" when there is none; "a.tar.gz" gives "gz" and
        // "README" gives "".
        return StringExtensions.substringAfterLast(name, '.', "");
    }
    public static final String nameWithoutExtension(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        int dotIndex = StringExtensions.lastIndexOf(name, ".", 0, false, 6);
        // Only the part after the last dot is dropped: "a.tar.gz" gives "a.tar", and a name
        // without a dot comes back whole.
        return dotIndex == -1 ? name : name.substring(0, dotIndex);
    }
    public static final File resolve(
            File file,
            String relative) {
        File entering = new File(relative);
        String path = entering.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        int separatorIndex = StringExtensions.indexOf(path, File.separatorChar, 0, false, 4);
        boolean isRelative = true;
        // Length of the root prefix: drive ("C:\"), UNC share ("\\host\share\") or leading separator
        int prefixLength = (separatorIndex != 0 ? (separatorIndex > 0 && path.charAt(separatorIndex - 1) == ':' ? separatorIndex + 1 : (separatorIndex == -1 && StringExtensions.endsWith(path, ':', false, 2) ? path.length() : 0)) : path.length() <= 1 || path.charAt(1) != File.separatorChar ? 1 :
                ((separatorIndex = StringExtensions.indexOf(path, File.separatorChar, 2, false, 4)) >= 0 ? ((separatorIndex = StringExtensions.indexOf(path, File.separatorChar, separatorIndex + 1, false, 4)) >= 0 ? separatorIndex + 1 :
                        path.length()) : 1));
        // Any non-zero prefix means the path is rooted; on a '/' system "/tmp" has separatorIndex
        // 0 and a second char 't', so the prefix is 1 and "/tmp" is returned as is.
        if (prefixLength > 0) {
            isRelative = false;
        }
        if (!isRelative) {
            return entering;
        } else {
            String basePath = file.toString();
            Intrinsics.checkNotNullExpressionValue(basePath, "this.toString()");
            // An empty base yields the relative path alone, and a base already ending in a
            // separator gets none added; base "/home/" with "docs" gives "/home/docs".
            if ((basePath.length() == 0 ? isRelative : false) || StringExtensions.endsWith(basePath, File.separatorChar, false, 2)) {
                return new File(basePath + entering);
            }
            StringBuilder builder = StringBuilders.create(basePath);
            // Base "/home" with "docs/a.txt" gives "/home/docs/a.txt".
            builder.append(File.separatorChar);
            builder.append(entering);
            return new File(builder.toString());
        }
    }
}
