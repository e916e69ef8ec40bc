/*
 * Callback for a session. It handles replacing and updating a list of header entries, requests for
 * actions, and state changes. DEFAULT is a shared implementation for callers that have none of
 * their own.
 */
package io.app.core;

import java.util.List;

public interface SessionCallback {

    /**
     * DEFAULT is one instance, created when the interface is initialized and shared by every
     * caller that uses it.
     */
    public static final SessionCallback DEFAULT =
        new DefaultSessionCallback();

    boolean replaceList(
         int important,
         List<HeaderEntry> data,
         boolean publish);

    boolean updateList(
         int type,
         List<HeaderEntry> data);

    boolean requestAction(
         int type,
         ErrorResponse data,
         int state,
         boolean important);
    void onStateChanged(int state, StreamErrorCode streamError);

}
