/*
 * Runs one of three measurement actions, chosen by kind: forwarding an event to a service handler,
 * applying a consent setting for a package, or running a service call through a connector. Which
 * object sits in payload and which in owner depends on the constructor, and each branch casts them
 * to the types it needs.
 */
package io.app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementTask implements Runnable {

    public final Object payload;

    /**
     * 0 forwards an event, 1 applies consent, and every other value takes the connector branch.
     */
    public final int kind;

    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventForwarder eventForwarder = (EventForwarder) this.owner;
                MeasurementEvent measurementEvent = (MeasurementEvent) this.payload;
                eventForwarder.service.handler.dispatch(measurementEvent);
                return;
            case 1:
                ((MeasurementServiceImpl) this.payload).runtime.prepare();
                MeasurementRuntime runtime = ((MeasurementServiceImpl) this.payload).runtime;
                ConfigData config = (ConfigData) this.owner;
                runtime.scheduler().checkOnWorkerThread();
                runtime.verifyInitialized();
                // An empty package name is rejected before any consent is read or written.
                Checks.checkNotEmpty(config.packageName);
                ConsentState consent = ConsentState.parse(config.consentString);
                // The stored consent is read before setConsent overwrites it; reading it
                // afterwards would compare the new value with itself, and onConsentChanged would
                // never run.
                ConsentState currentConsent = runtime.getConsent(config.packageName);
                runtime.logger().verbose.log("Setting consent, package, consent", config.packageName, consent);
                runtime.setConsent(config.packageName, consent);
                // Only a change from the stored consent triggers onConsentChanged; applying the
                // same consent again just stores and logs it.
                if (consent.isChangedFrom(currentConsent)) {
                    runtime.onConsentChanged(config);
                    return;
                }
                return;
            default:
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.payload).L7o8s7.getConnector();
                ServiceCallback serviceCallback = (ServiceCallback) this.owner;
                connector.checkOnWorkerThread();
                connector.ensureInitialized();
                // The connector must be on its worker thread and initialized before the call is
                // queued with a config from getConfig(false) and the callback.
                connector.runOnService(new ServiceCallTask(connector, connector.getConfig(false), serviceCallback));
                return;
        }
    }

    /**
     * The binder goes in payload and obj in owner; kind 1 expects a ConfigData owner, and other
     * non-zero kinds expect a ServiceCallback.
     */
    public MeasurementTask(MeasurementBinder binder, Object obj, int i) {
        this.kind = i;
        this.payload = binder;
        this.owner = obj;
    }

    /**
     * Fixes kind 0 and, unlike the other constructor, puts the forwarder in owner and the event in
     * payload.
     */
    public MeasurementTask(EventForwarder eventForwarder, MeasurementEvent measurementEvent) {
        this.kind = 0;
        this.owner = eventForwarder;
        this.payload = measurementEvent;
    }
}
