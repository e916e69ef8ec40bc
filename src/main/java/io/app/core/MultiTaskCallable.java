/*
 * A Callable that runs one of five lookups selected by taskId, casting input to the type that task
 * needs. Task 0 reads the ad host's cookie. Task 1 collects SDK and adapter versions for each
 * configured adapter. Task 2 reads battery level and charging state. Task 3 runs a loader task,
 * and any other id wraps a stored value.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.CookieManager;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class MultiTaskCallable implements Callable {
  public final int taskId;
  public final Object input;

  public MultiTaskCallable(Object input, int taskId) {
    this.taskId = taskId;
    this.input = input;
  }

  @Override
  public final Object call() {
    switch (taskId) {
      case 0:
        Context context = (Context) this.input;
        CookieManager cookieManager = AdIdProvider.INSTANCE.cookieProvider.getCookieManager(context);
        if (cookieManager != null) {
          return cookieManager.getCookie("googleads.g.doubleclick.net");
        }
        // An empty string, not null, is returned when no cookie manager is available.
        return "";
      case 1:
        DeviceSignals signals = (DeviceSignals) this.input;
        Objects.requireNonNull(signals);
        Bundle moduleVersions = new Bundle();
        // Adapter names come from a semicolon-separated flag value, and each name becomes a key in
        // the result bundle.
        for (String moduleName : FlagRegistry.INSTANCE.flagReader.getFlag(FlagKeys.ADAPTER_VERSIONS).split(";")) {
          try {
            // An adapter that cannot be created is skipped, and a version that cannot be read is
            // left out of that adapter's bundle, so one failure never stops the loop.
            AdapterInfo adapterInfo = signals.config.createAdapter(moduleName, new JSONObject());
            Bundle versionData = new Bundle();
            try {
              if (adapterInfo.getSdkVersion() != null) {
                versionData.putString("sdk_version", adapterInfo.getSdkVersion().toString());
              }
            } catch (AdapterException e) {
              // version left out
            }
            try {
              if (adapterInfo.getAdapterVersion() != null) {
                versionData.putString("adapter_version", adapterInfo.getAdapterVersion().toString());
              }
            } catch (AdapterException e) {
              // version left out
            }
            moduleVersions.putBundle(moduleName, versionData);
          } catch (AdapterException e) {
            // adapter skipped
          }
        }
        return new AdapterResponse(moduleVersions, null);
      case 2:
        BatteryStateSource source = (BatteryStateSource) this.input;
        Objects.requireNonNull(source);
        // Registering a null receiver only returns the sticky battery broadcast. When it is null,
        // the level stays -1 and charging stays false.
        Intent batteryIntent = source.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        boolean charging = false;
        double batteryLevel = -1.0d;
        if (batteryIntent != null) {
          int status = batteryIntent.getIntExtra("status", -1);
          // The level is scaled to a fraction, so level 45 of scale 100 gives 0.45.
          batteryLevel = (double) batteryIntent.getIntExtra("level", -1) / (double) batteryIntent.getIntExtra("scale", -1);
          // These are BatteryManager's charging and full status codes.
          if (status == 2 || status == 5) {
            charging = true;
          }
        }
        return new BatteryState(batteryLevel, charging);
      case 3:
        LoadTask task = (LoadTask) this.input;
        return new ResultHolder(task.loader.load(task.arg));
      default:
        ValueSource valueSource = (ValueSource) this.input;
        return new ValueWrapper(valueSource.value);
    }
  }
}
