/*
 * Abstract base that adds no members to AbstractFileSystem, serving as a shared parent type.
 */
package io.app.core;

public abstract class FileSystemBase extends AbstractFileSystem {
}
