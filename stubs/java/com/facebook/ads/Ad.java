// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK, not served by any registry here).
// Only what the app's code uses: the type passed to ad listeners.
package com.facebook.ads;

public interface Ad {
}
