/*
 * Sends API calls for one ApiWrapper to its manager's handler rather than running them on the
 * caller's thread. enqueue flags the call, wraps it in an ApiCallTask and posts it as message code
 * 4, along with the manager's current sequence value and the wrapper. It then returns the same
 * call object so the caller can follow its result. getLooper exposes the wrapper's looper.
 */
package io.app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiClientAdapter<O extends ApiDefinition.Options>
    extends DefaultSettings {

  @NotOnlyInitialized
  public final ApiWrapper<O> googleApi;

  public ApiClientAdapter(ApiWrapper<O> googleApi) {
    this.googleApi = googleApi;
  }

  @Override
  public final <A extends ApiDefinition.Client, T extends com.google.android.gms.common.api.internal.zkZFGr<? extends ApiResult, A>> T enqueue(T apiCall) {
    // Both the wrapper and its manager must be non-null; either null throws NullPointerException
    // before anything is posted.
    ApiWrapper<O> googleApi = this.googleApi;
    Objects.requireNonNull(googleApi);
    // The flag can only be turned on here: it stays set if already set, otherwise it takes the
    // current value of the shared BasePendingResult boolean.
    apiCall.AyeomO = apiCall.AyeomO || BasePendingResult.hlKFOi.get().booleanValue();
    ApiManager manager = googleApi.manager;
    Objects.requireNonNull(manager);
    ApiCallTask task = new ApiCallTask<>(1, apiCall);
    Handler handler = manager.handler;
    // The sequence value is read at enqueue time and travels with the queued call, so the handler
    // sees the value from when the call was posted.
    handler.sendMessage(handler.obtainMessage(4, new QueuedApiCall(task, manager.sequence.get(), googleApi)));
    return apiCall;
  }

  @Override
  public final Looper getLooper() {
    return googleApi.looper;
  }
}
