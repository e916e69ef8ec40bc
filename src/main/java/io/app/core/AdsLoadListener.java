/*
 * Takes native ads from the host's ads manager once they load and splices them into the host's
 * category adapter at spaced positions; load errors are only logged. The listener reads and
 * changes the host's adsManager, nativeAds, categoryList and adapter fields directly.
 */
package io.app.core;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.Objects;

public class AdsLoadListener implements NativeAdsManager.Listener {
    public final com.evnovik.typography.adapters.CategoryActivity holder;

    @Override
    public void onAdsLoaded() {

        // Every unique ad the manager reports is moved into host.nativeAds before any insertion
        // starts.
        for (int i = 0; i < this.holder.adsManager.getUniqueNativeAdCount(); i++) {
            NativeAd nextNativeAd = this.holder.adsManager.nextNativeAd();
            com.evnovik.typography.adapters.CategoryActivity host = this.holder;
            host.nativeAds.add(nextNativeAd);
        }

        com.evnovik.typography.adapters.CategoryActivity host = this.holder;
        int next;
        int startPosition;
        Objects.requireNonNull(host);
        try {
            if (host.nativeAds.size() > 0) {
                int entryCount = host.categoryList.size();
                int adCount = host.nativeAds.size();
                next = 1;
                // The step is entries divided by ads, plus one. With 20 entries and 4 ads the step
                // is 6, so ads go at 3, 9, 15 and 21. An ad is placed only while the adapter has
                // more items than that position, and each insertion grows the item count.
                int i = (entryCount / adCount) + next;
                startPosition = 3;
                for (NativeAd nativeAd : host.nativeAds) {
                    if (host.adapter.getItemCount() > startPosition) {
                        FavouriteAdapter categoryAdapter = host.adapter;
                        categoryAdapter.items.add(startPosition, nativeAd);
                        categoryAdapter.changeNotifier.notifyRangeInserted(startPosition, next);
                        startPosition += i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        Log.e(StringTable.get(4189154623808284587L), StringTable.get(4189154542203905963L) + adError.getErrorMessage());
    }

    public AdsLoadListener(com.evnovik.typography.adapters.CategoryActivity host) {
        this.holder = host;
    }
}
