/*
 * Implements file metadata lookup and atomic moves on top of java.nio.file. metadataOrNull reads
 * basic attributes without following links, resolves a symlink target when present and turns zero
 * timestamps into null; a file system error while reading attributes yields null rather than an
 * exception. atomicMove maps a missing source to FileNotFoundException and an unsupported move to
 * IOException. Checked exceptions from both methods are rethrown unchecked through rethrow, so
 * callers get them without a throws clause.
 */
package io.app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Exempts this class from the animal-sniffer API check, since it uses java.nio.file.
 */
@IgnoreJRERequirement
public final class NioFileSystem extends DefaultFileSystem {

    @Override
    public FileInfo metadataOrNull(Path2 path) {
        try {
            Path nioPath = path.toNioPath();
            BasicFileAttributes attributes;
            // NOFOLLOW_LINKS reads the link itself, so isSymbolicLink can be true and size is the
            // link's own size rather than its target's.
            try {
                BasicFileAttributes basicFileAttributes = java.nio.file.Files.readAttributes(
                        nioPath,
                        BasicFileAttributes.class,
                        LinkOption.NOFOLLOW_LINKS
                );
                attributes = basicFileAttributes;
            } catch (FileSystemException e) {
                return null;
            }
            Path linkTarget = null;
            if (attributes.isSymbolicLink()) {
                // A failure reading the link target is not caught here and is rethrown by the
                // outer catch.
                linkTarget = Files.readSymbolicLink(nioPath);
            }

            // The target is converted from its raw string, so a relative link target is not
            // resolved against the link's folder here.
            Path2 symlinkTarget =
                    (linkTarget != null) ?
                            Path2.Companion.get(linkTarget.toString(), false)
                            : null;

            FileTime creationTime = attributes.creationTime();
            Long createdAt =
                    (creationTime != null) ? fileTimeToMillisOrNull(creationTime)
                            : null;
            FileTime modifiedTime = attributes.lastModifiedTime();
            Long modifiedAt =
                    (modifiedTime != null) ? fileTimeToMillisOrNull(modifiedTime)
                            : null;
            FileTime accessTime = attributes.lastAccessTime();
            Long accessedAt =
                    (accessTime != null) ? fileTimeToMillisOrNull(accessTime)
                            : null;
            long size = attributes.size();
            return new FileInfo(
                    attributes.isRegularFile(),
                    attributes.isDirectory(),
                    symlinkTarget,
                    size,
                    createdAt,
                    modifiedAt,
                    accessedAt,
                    null,
                    128
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // A zero time is treated as unavailable.
    public final Long fileTimeToMillisOrNull(FileTime fileTime) {
        // Example: a FileTime at the epoch gives 0 and returns null, while one second later gives
        // 1000 and returns 1000.
        Long millis = fileTime.toMillis();
        if ((long) millis != 0L) {
            return millis;
        } else {
            return null;
        }

    }

    @Override
    public void atomicMove(Path2 source, Path2 target) {
        try {
            try {
                // With ATOMIC_MOVE set, whether an existing target is replaced depends on the file
                // system provider.
                Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException exception) {
                throw new FileNotFoundException(exception.getMessage());
            } catch (UnsupportedOperationException exception) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
