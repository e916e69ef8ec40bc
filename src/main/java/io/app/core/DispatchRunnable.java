/*
 * Runs one of six unrelated actions, chosen by kind, on the two objects it was built with: setting
 * a window background, finishing a service binding, starting adapter initialization from a
 * settings response, running a task, releasing extractors, or resuming a continuation. The fields
 * are final, so an instance performs the same action each time run is called. The two constructors
 * differ in which argument lands in first and which in second. Each branch casts first and second
 * to the types it expects, so a mismatched kind and argument pair fails with a ClassCastException
 * when run.
 */
package io.app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; 0 through 4 have their own cases, and every other value takes the
     * default, continuation-resuming branch.
     */
    public final int kind;

    public final Object second;

    public final Object first;

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                BackgroundHolder backgroundHolder = (BackgroundHolder) this.first;
                Drawable drawable = (Drawable) this.second;
                backgroundHolder.host.activity.getWindow().setBackgroundDrawable(drawable);
                return;
            case 1:
                ServiceConnectionHolder connectionHolder = (ServiceConnectionHolder) this.first;
                IBinder iBinder = (IBinder) this.second;
                // Locks the holder so that its service and state change together with either the
                // success dispatch or the failure report.
                synchronized (connectionHolder) {
                    // Default failure message, used when the binder is null; a RemoteException
                    // while wrapping the binder replaces it with the exception's message.
                    String str = "Null service connection";
                    if (iBinder != null) {
                        try {
                            connectionHolder.service = new ServiceProxy(iBinder);
                            // The proxy and state 2 are both in place before ConnectionRunnable is
                            // handed to the owner's executor.
                            connectionHolder.state = 2;
                            connectionHolder.owner.executor.execute(new ConnectionRunnable(connectionHolder, 1));
                            return;
                        } catch (RemoteException e) {
                            str = e.getMessage();
                        }
                    }
                    // Reached only on a null binder or a failed proxy construction, because the
                    // success path returns above.
                    connectionHolder.handleFailure(0, str);
                }
                return;
            case 2:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                String response = (String) this.second;
                // The callback holder's target must be an AdapterInitializer; requireNonNull makes
                // a null target fail at once.
                AdapterInitializer initializer = (AdapterInitializer) callbackHolder.target;
                Objects.requireNonNull(initializer);
                try {
                    ArrayList arrayList = new ArrayList();
                    // Each key under initializer_settings.config names one adapter. If either
                    // object is missing, a JSONException is thrown and the outer catch logs it, so
                    // no adapter is started.
                    JSONObject jSONObject = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // A fresh object per adapter, passed to both its TimeoutListener and its
                        // AdapterInitCallback.
                        Object obj = new Object();
                        PendingResult pendingResult = new PendingResult<>();
                        Long timeoutSeconds = (Long) FlagRegistry.instance.flags.get(FlagKeys.adapterInitTimeout);
                        // The timeout comes from the adapterInitTimeout flag, in seconds. The
                        // timeout future, not the raw pending result, is what gets collected for
                        // the final combiner.
                        TimeoutFuture timeoutFuture = FutureUtils.withTimeout(pendingResult, timeoutSeconds.longValue(), TimeUnit.SECONDS, initializer.scheduler);
                        initializer.tracker.onStart(next);
                        // The same start time goes to the listener and the callback, so both
                        // measure from this moment.
                        long startTime = AdIdProvider.instance.clock.now();
                        TimeoutListener timeoutListener = new TimeoutListener(initializer, obj, pendingResult, next, startTime);
                        timeoutFuture.addListener(timeoutListener, initializer.callbackExecutor);
                        arrayList.add(timeoutFuture);
                        AdapterInitCallback initCallback = new AdapterInitCallback(initializer, obj, next, startTime, pendingResult);
                        JSONObject optJSONObject = jSONObject.optJSONObject(next);
                        ArrayList arrayList2 = new ArrayList();
                        if (optJSONObject != null) {
                            try {
                                // Turns the adapter's data array into AdapterConfig entries. The
                                // format defaults to empty, and every value in the nested data
                                // object is stored in the Bundle as a string. For example,
                                // {"format":"x","data":{"id":7}} gives AdapterConfig("x",
                                // {id="7"}).
                                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                                for (int k = 0; k < jSONArray.length(); k++) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(k);
                                    String format = jSONObject2.optString("format", "");
                                    JSONObject jSONObject3 = jSONObject2.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (jSONObject3 != null) {
                                        Iterator<String> iterator1 = jSONObject3.keys();
                                        while (iterator1.hasNext()) {
                                            String key = iterator1.next();
                                            bundle.putString(key, jSONObject3.optString(key, ""));
                                        }
                                    }
                                    arrayList2.add(new AdapterConfig(format, bundle));
                                }
                            } catch (JSONException e) {
                                // A malformed entry keeps the configs read so far.
                            }
                        }
                        initializer.updateStatus(next, false, "", 0);
                        try {
                            AdapterWrapper adapter = initializer.adapterFactory.create(next, new JSONObject());
                            // The adapter is created with an empty JSON object, then initialized
                            // off this thread by AdapterInitTask on the background executor, with
                            // the parsed configs and initCallback.
                            initializer.backgroundExecutor.execute(new AdapterInitTask(initializer, adapter, initCallback, arrayList2, next));
                        } catch (AdapterCreationException e) {
                            try {
                                // A creation failure is reported through the same callback object
                                // that the init task would have used; a RemoteException from that
                                // report is only logged.
                                initCallback.onInitializationFailed("Failed to create Adapter.");
                            } catch (RemoteException e2) {
                                AdsUtils.logErrorWithThrowable("", e2);
                            }
                        }
                    }
                    // After the loop, every collected timeout future is combined, and
                    // InitializerCallback is dispatched through the combiner on the callback
                    // executor.
                    new FutureCombiner(false, ListUtil.copyOf(arrayList), null).call(new InitializerCallback(initializer, 0), initializer.callbackExecutor);
                } catch (JSONException e) {
                    AdsUtils.logVerboseWithThrowable("Malformed CLD response", e);
                }
                return;
            case 3:
                ((TaskRunner) ((TaskHolder) this.second).task).execute((TaskInput) this.first);
                return;
            case 4:
                ExtractorSelector extractorSelector = (ExtractorSelector) this.first;
                // The selected extractor is released and cleared first, so it isn't held
                // afterwards; then each extractor in the group is released by position through
                // valueAt.
                Releasable releasable = extractorSelector.selected;
                if (releasable != null) {
                    releasable.release();
                    extractorSelector.selected = null;
                }
                ExtractorGroup extractorGroup = (ExtractorGroup) this.second;
                int size = extractorGroup.extractors.size();
                for (int i = 0; i < size; i++) {
                    extractorGroup.extractors.valueAt(i).release();
                }
                return;
            default:
                ((ResumableContinuation) this.second).resumeUndispatched((Dispatcher) this.first, UnitObject.instance);
                return;
        }
    }

    /**
     * Stores obj in second and obj2 in first, the reverse of the three-argument constructor; the
     * marker argument only tells the two apart.
     */
    public DispatchRunnable(Object obj, Object obj2, int i, ConstructorMarker marker) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Stores obj in first and obj2 in second.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
