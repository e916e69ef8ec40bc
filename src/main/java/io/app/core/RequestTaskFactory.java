/*
 * Produces the asynchronous result for one of two request kinds chosen by kind. Kind 0 takes a
 * Bundle, builds a set of signal sources from the factory held in target, starts every one of them
 * and combines their futures with a SignalMerger that also receives the Bundle as JSON. Any other
 * kind wraps an InputStream in a JSON response, attaches the request parameters' extras as a JSON
 * string and returns it as an already completed result.
 */
package io.app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestTaskFactory implements AsyncTransform {
  /**
   * Selects the branch in create: 0 expects target to be a SignalSourceFactory, anything else a
   * RequestParams.
   */
  public final int kind;
  public final Object target;

  public RequestTaskFactory(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * The input must be a Bundle for kind 0 and an InputStream otherwise; a mismatched type ends in
   * a ClassCastException.
   */
  @Override
  public final PendingResult create(Object input) throws IOException {
    switch (this.kind) {
      case 0: {
        SignalSourceFactory factory = (SignalSourceFactory) this.target;
        Bundle bundle = (Bundle) input;
        Objects.requireNonNull(factory);
        // Executor on which the merged result is computed at the end of this branch.
        TaskExecutor resultExecutor = ExecutorHolder.get();
        TokenSource tokenSource = new TokenSource();
        TaskExecutor tokenExecutor = ExecutorHolder.get();
        String packageName = PackageNames.packageNameOf(factory.requestContext);
        TokenSignal tokenSignal = new TokenSignal(tokenSource, tokenExecutor, packageName);
        ScheduledExecutorService tokenScheduler = factory.component.executorProvider.get();
        // Each of the first five signals is wrapped in a TimeoutSignal with its own scheduler; the
        // token, storage and executor signals get 0, while the app-info and device timeouts come
        // from config flags.
        TimeoutSignal tokenTimeout = new TimeoutSignal<>(tokenSignal, 0L, tokenScheduler);
        InfoClient infoClient = InfoClients.create(factory.component.infoClientSource);
        ScheduledExecutorService appInfoExecutor = factory.component.executorProvider.get();
        RequestParams params = (RequestParams) factory.requestContext.params;
        boolean featureEnabled = params.featureEnabled;
        ApplicationInfo applicationInfo = params.applicationInfo;
        // The application info must be present, or this throws NullPointerException with the given
        // message before any signal is started.
        Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        AppInfoSignal appInfoSignal = new AppInfoSignal(infoClient, appInfoExecutor, featureEnabled, applicationInfo);
        ScheduledExecutorService appInfoScheduler = factory.component.executorProvider.get();
        ConfigFlag<Long> appInfoTimeoutFlag = FlagKeys.APP_INFO_SIGNAL_TIMEOUT;
        // The timeout is read on every call, so a changed flag value applies to the next request.
        long appInfoTimeout = ConfigRegistry.instance.values.read(appInfoTimeoutFlag).longValue();
        TimeoutSignal appInfoTimeoutSignal = new TimeoutSignal<>(appInfoSignal, appInfoTimeout, appInfoScheduler);
        DeviceSignalConfig deviceConfig = new DeviceSignalConfig();
        ScheduledExecutorService deviceExecutor = factory.component.executorProvider.get();
        Context deviceContext = ContextHolder.contextOf(factory.component.contextSource);
        DeviceSignal deviceSignal = new DeviceSignal(deviceConfig, deviceExecutor, deviceContext);
        ScheduledExecutorService deviceScheduler = factory.component.executorProvider.get();
        ConfigFlag<Long> deviceTimeoutFlag = FlagKeys.DEVICE_SIGNAL_TIMEOUT;
        long deviceTimeout = ConfigRegistry.instance.values.read(deviceTimeoutFlag).longValue();
        TimeoutSignal deviceTimeoutSignal = new TimeoutSignal<>(deviceSignal, deviceTimeout, deviceScheduler);
        SignalOptions storageOptions = new SignalOptions();
        Context storageContext = ContextHolder.contextOf(factory.component.contextSource);
        ScheduledExecutorService storageExecutor = factory.component.executorProvider.get();
        TaskExecutor storageTaskExecutor = ExecutorHolder.get();
        StorageSignal storageSignal = new StorageSignal(storageOptions, storageContext, storageExecutor, storageTaskExecutor);
        ScheduledExecutorService storageScheduler = factory.component.executorProvider.get();
        TimeoutSignal storageTimeoutSignal = new TimeoutSignal<>(storageSignal, 0L, storageScheduler);
        TaskExecutor plainExecutor = ExecutorHolder.get();
        ExecutorSignal executorSignal = new ExecutorSignal(plainExecutor);
        ScheduledExecutorService executorScheduler = factory.component.executorProvider.get();
        TimeoutSignal executorTimeoutSignal = new TimeoutSignal<>(executorSignal, 0L, executorScheduler);
        Signal noopSignal = NoopSignals.EMPTY;
        // Six further signals are added without a timeout wrapper: package, counter, the factory's
        // primary and secondary, config, and one from extraSignalProvider.
        Signal[] moreSignals = new Signal[6];
        Context packageContext = ContextHolder.contextOf(factory.component.contextSource);
        String signalPackageName = PackageNames.packageNameOf(factory.requestContext);
        TaskExecutor packageExecutor = ExecutorHolder.get();
        moreSignals[0] = new PackageSignal(null, packageContext, signalPackageName, packageExecutor);
        CounterSource counterSource = new CounterSource();
        TaskExecutor counterExecutor = ExecutorHolder.get();
        Context counterContext = ContextHolder.contextOf(factory.component.contextSource);
        moreSignals[1] = new CounterSignal(counterSource, counterExecutor, counterContext);
        moreSignals[2] = factory.primarySignal();
        moreSignals[3] = factory.secondarySignal();
        SignalOptions configOptions = new SignalOptions();
        int clientVersion = factory.requestContext.clientVersion;
        Context configContext = ContextHolder.contextOf(factory.component.contextSource);
        ConfigStore configStore = factory.component.configStoreProvider.get();
        ScheduledExecutorService configScheduler = factory.component.executorProvider.get();
        TaskExecutor configExecutor = ExecutorHolder.get();
        moreSignals[4] = new ConfigSignal(configOptions, clientVersion, configContext, configStore, configScheduler, configExecutor);
        moreSignals[5] = (Signal) factory.component.extraSignalProvider.get();
        // Gathers the five wrapped signals, the no-op signal and the six extra ones into the set
        // that drives collection below.
        Set signals = SignalSets.of(tokenTimeout, appInfoTimeoutSignal, deviceTimeoutSignal, storageTimeoutSignal, executorTimeoutSignal, noopSignal, moreSignals);
        // The bundle is converted once and shared with the merger.
        JSONObject requestJson = AdIdProvider.INSTANCE.jsonHelper.toJson(bundle);
        int size = signals.size();
        ArrayList futures = new ArrayList<>(size);
        // collect is called on each signal in set iteration order, and its future is kept in that
        // same order.
        for (Signal signal : (Set<Signal>) signals) {
          PendingResult future = signal.collect();
          // When the timing debug flag is on, a SignalTimer holding the start time is attached and
          // runs on DirectExecutors.DIRECT.
          if (DebugFlags.SIGNAL_TIMING.get().booleanValue()) {
            long startTime = AdIdProvider.INSTANCE.clock.elapsedMillis();
            future.addListener(new SignalTimer(signal, startTime), DirectExecutors.DIRECT);
          }
          futures.add(future);
        }
        // The combiner gets an immutable copy, while the merger receives the list itself.
        FrozenList frozenFutures = FrozenList.copyOf(futures);
        // The merger is run through the FutureCombiner on resultExecutor, producing this branch's
        // result.
        return new FutureCombiner(true, frozenFutures, null).call(new SignalMerger(futures, requestJson, 1), resultExecutor);
      }
      default: {
        RequestParams params = (RequestParams) this.target;
        InputStream in = (InputStream) input;
        InputStreamReader isr = new InputStreamReader(in);
        JsonReader reader = new JsonReader(isr);
        JsonResponse response = new JsonResponse(reader);
        Bundle extras = params.extras;
        try {
          // toJson may throw JSONException without declaring it
          if (false) {
            throw (JSONException) null;
          }
          // The extras are serialised into requestJson before the response is returned.
          response.requestJson = AdIdProvider.INSTANCE.jsonHelper.toJson(extras).toString();
        } catch (JSONException e) {
          // If conversion fails with JSONException, the response still completes, carrying an
          // empty JSON object.
          response.requestJson = "{}";
        }
        // Returned as an already completed result, since this branch does no asynchronous work.
        return ResultFutures.immediate(response);
      }
    }
  }
}
