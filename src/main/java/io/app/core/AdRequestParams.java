/*
 * Value type whose constructor takes a context, two bundles, a flag, a location, two ints and two
 * strings, and keeps none of them.
 */
package io.app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestParams {
    public AdRequestParams(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3) {
    }
}
