/*
 * Transformer that brings an SDK up when applied and returns its delayed result. The input is
 * ignored: the activation is prepared first only when the config asks for it, then activated, then
 * tracked if the trackActivation flag reads true, and finally the delayed SDK's result is
 * returned.
 */
package io.app.core;

public final class StartupTask implements Transformer2 {
    public final SdkConfig config;
    public final DelayedSdk delayedSdk;
    public final SdkActivation sdkActivation;


    @Override
    public final Object apply(Object input) {
        var sdkActivation = this.sdkActivation;
        var config = this.config;


        var delayed = this.delayedSdk;
        if (config.prepareFirst) {
            // Preparation must come before activate, so it is only possible at this point.
            sdkActivation.prepare();
        }
        sdkActivation.activate();
        FlagKey<Boolean> flag = Flags.trackActivation;
        // The flag is read at apply time, so a changed value affects the next application.
        Boolean enabled = FlagConfig.instance.reader.get(flag);


        if (enabled.booleanValue()) {
            ActivationTracker tracker = Services.instance.tracker;
            ActivationTracker.track(sdkActivation);
        }

        // The result comes from the delayed SDK, never from the activation steps above.
        return delayed.result();
    }

    public StartupTask(GlobalSdk globalSdk, SdkActivation sdkActivation, SdkConfig config, DelayedSdk delayedSdk) {
        super();


        this.sdkActivation = sdkActivation;
        this.config = config;
        this.delayedSdk = delayedSdk;
    }
}
