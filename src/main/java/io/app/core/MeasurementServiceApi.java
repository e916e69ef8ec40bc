/*
 * A binder interface to a measurement service. Through it, callers log events and timed events,
 * set and query user properties and conditional user properties, set consent and default event
 * parameters, reset or clear data, turn collection off and read the app instance id. Most calls
 * carry a ConfigData argument. The conditional and listed property lookups and the timed event
 * call take plain strings instead.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {
    byte[] computeEventBytes(MeasurementEvent measurementEvent, String str);

    void beginSession(ConfigData configData);

    void setConsent(ConsentSettings consentSettings, ConfigData configData);

    /**
     * Returns a raw List, so the element type is not fixed by this signature.
     */
    List findConditionalUserProperties(String str, String str2, String str3);

    List getConditionalUserProperties(String str, String str2, ConfigData configData);

    String getAppInstanceId(ConfigData configData);

    /**
     * The boolean is passed through with the two strings and ConfigData; the raw List result
     * leaves the element type open.
     */
    List getUserProperties(String str, String str2, boolean z, ConfigData configData);

    void logEvent(MeasurementEvent measurementEvent, ConfigData configData);

    void logTimedEvent(long j, String str, String str2, String str3);

    void resetAnalyticsData(ConfigData configData);

    void clearMeasurementData(ConfigData configData);

    void disableCollection(ConfigData configData);

    void setUserProperty(UserProperty userProperty, ConfigData configData);

    void setDefaultEventParameters(Bundle bundle, ConfigData configData);

    List listUserProperties(String str, String str2, String str3, boolean z);
}
