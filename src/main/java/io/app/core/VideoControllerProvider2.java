/*
 * Interface for objects that return a VideoController on request.
 */
package io.app.core;

public interface VideoControllerProvider2 {
    VideoController getVideoController();
}
