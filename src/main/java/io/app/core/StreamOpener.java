/*
 * Declares how a StreamHandle is opened from a scope, a spec and a long offset.
 */
package io.app.core;

public interface StreamOpener extends BaseOpener, Element {
    StreamHandle openStream(StreamScope _this, StreamSpec spec, long offset);

}
