/*
 * Carries a payload, plus a QoS tier and an event code set after construction, for sending through
 * a ClearcutClient's shared logBuilder. flush holds both this object's lock and the client's lock.
 * It does nothing when the client is disabled and logs a RemoteException instead of propagating
 * it.
 */
package io.app.core;

import android.os.RemoteException;

public final class PendingLogEvent {
    public final byte[] payload;
    public final ClearcutClient logger;
    public int qosTier;
    public int eventCode;

    public PendingLogEvent(ClearcutClient clearcutClient, byte[] payload, MessageUtils messageUtils)
    {
        this.logger = clearcutClient;
        this.payload = payload;
    }

    public final synchronized void flush()
    {
        // Locking the client serializes flushes that share its single logBuilder, so one event's
        // payload, tier and code can't interleave with another's.
        synchronized (this.logger) {
        try {
            if (!this.logger.enabled) {
                return;
            }
            logger.logBuilder.setPayload(this.payload);
            logger.logBuilder.setQosTier(this.qosTier);
            logger.logBuilder.setEventCode(this.eventCode);
            logger.logBuilder.setExtras(null);
            logger.logBuilder.log();
        } catch (RemoteException e) {
            AdsUtils.logDebugWithThrowable("Clearcut log failed", e);
        }
        }
    }
}
