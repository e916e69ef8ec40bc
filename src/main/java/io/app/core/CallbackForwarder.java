package io.app.core;

import android.os.Bundle;

/**
 * Bridge between {@link SessionCallback} and {@link LegacyCallback}. Each forwarded event wraps the
 * session handle and passes it to the callback. Calls are skipped when no callback was given.
 */
public final class CallbackForwarder extends SessionCallback {

  /** The callback to delegate to, or {@code null}. */
  public final LegacyCallback callback;

  /** Handle that is wrapped and passed to {@link #callback} with each forwarded event. */
  public final SessionHandle session;

  /**
   * Constructor.
   *
   * @param session Handle to be forwarded to the callback.
   * @param legacyCallback The legacy callback to delegate to, or {@code null}.
   */
  public CallbackForwarder(SessionHandle session, LegacyCallback legacyCallback) {
    this.session = session;
    this.callback = legacyCallback;
  }

  @Override
  public final void notifyStarted() {
    // A null callback drops the event. Each forwarded event gets a new ValueWrapper around the
    // same session handle.
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onStarted(new ValueWrapper<>(session));
    }
  }

  @Override
  public final void notifyProgress(int percent) {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onProgress(new ValueWrapper<>(session), percent);
    }
  }

  @Override
  public final void notifyStopped() {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onStopped(new ValueWrapper<>(session));
    }
  }

  @Override
  public final void notifyPaused() {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onPaused(new ValueWrapper<>(session));
    }
  }

  @Override
  public final void notifyResumed() {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onResumed(new ValueWrapper<>(session));
    }
  }

  @Override
  public final void notifyCompleted() {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onCompleted(new ValueWrapper<>(session));
    }
  }

  @Override
  public final void notifyError(ErrorDetails error) {
    LegacyCallback cb = callback;
    if (cb != null) {
      // The error is repacked as a SessionResult carrying only its code and reason. A null error
      // throws NullPointerException, even when a callback is set.
      cb.onError(new ValueWrapper<>(session), new SessionResult(error.getCode(), error.getReason()));
    }
  }

  @Override
  public final void notifyCancelled() {
    LegacyCallback cb = callback;
    if (cb != null) {
      cb.onCancelled(new ValueWrapper<>(session));
    }
  }

  // Events that are not forwarded to the callback.

  @Override
  public final void onSessionStarted() {}

  /**
   * The session events from here on stop at this class and never reach the callback. Being final,
   * they cannot be redirected.
   */
  @Override
  public final void onSessionCode(int code, String info) {}

  @Override
  public final void onSessionInfo(SessionInfo error) {}

  @Override
  public final void onSessionReset() {}

  @Override
  public final void onSessionClosed() {}

  @Override
  public final void onSessionPair(String key, String value) {}

  @Override
  public final void onSessionLevel(int level) {}

  @Override
  public final void onSessionMessage(String msg) {}

  @Override
  public final void onSessionResult(SessionResult result) {}

  @Override
  public final void onSessionName(String name) {}

  @Override
  public final void onSessionAttached(SessionQueue queue, String id) {}

  @Override
  public final void onSessionDetached() {}

  @Override
  public final void onSessionIdle() {}

  @Override
  public final void onSessionExtras(Bundle extras) {}
}
