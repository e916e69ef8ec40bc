/*
 * Looks up the cached background asset and music for a template in the adapter's database and
 * patches their local sources into the template built from the payload. It then posts a preview to
 * the main looper and logs analytics events for the click. If the payload yields no template, it
 * only posts a picker-fetch task to the main looper. Which events are logged depends on whether
 * the template is pro and on its raw type.
 */
package io.app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class TemplatePreviewTask implements Runnable {
   public final FavouriteAdapter host;

   public final TemplatePayload templateInfo;

   public final FavouriteAdapter.Listener callback;

   public final Context context;

   public TemplatePreviewTask(FavouriteAdapter host, TemplatePayload templateInfo, FavouriteAdapter.Listener callback, Context context) {
      this.host = host;
      this.templateInfo = templateInfo;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final void run() {
      FavouriteAdapter adapter = this.host;
      TemplatePayload templateInfo = this.templateInfo;
      FavouriteAdapter.Listener listener = this.callback;
      Context context = this.context;
      // Both lookups use templateId and may return null; each null simply skips its patch below.
      AssetCacheDao assetStore = adapter.database.getAssetCacheDao();
      MusicAssetDao musicStore = adapter.database.getMusicAssetDao();
      AssetVariant assetVariant = assetStore.findByTemplate(templateInfo.templateId);
      MusicAssetCache musicInfo = musicStore.findByTemplateId(templateInfo.templateId);
      // A null template skips all patching and logging. The else branch then only posts
      // FetchPickerTask.
      EffectTemplate found = FavouriteAdapter.toTemplate(templateInfo);
      if (found != null) {
         EffectTemplate template = found;
         if (assetVariant != null) {
            int mediaType = assetVariant.mediaType;
            // mediaType 3 sets the image background source and 2 the video one. Any other value
            // leaves both untouched.
            if (mediaType == 3) {
               template.getImageBgMeta().setSource(assetVariant.source);
            } else if (mediaType == 2) {
               template.getVideoBgMeta().setSource(assetVariant.source);
            }
         }

         if (musicInfo != null) {
            MusicMeta musicMeta = template.getMusicMeta();
            if (musicMeta != null) {
               musicMeta.setSource(musicInfo.localPath);
            }

            // Runs even when getMusicMeta returned null, writing that null back.
            template.setMusicMeta(musicMeta);
         }

         (new Handler(Looper.getMainLooper())).post(new ShowPreviewTask(adapter, template, listener));
         // The preview is already posted to the main looper at this point. Everything from here
         // only logs events on the current thread.
         String templateType = template.getRawType();
         // A null raw type becomes "NA". That matches none of the type checks, so only the generic
         // events are logged for it.
         String type = templateType == null ? "NA" : templateType;
         Bundle bundle;
         String eventName;
         // Pro templates log a generic locked event, plus one locked event per type for LOGO,
         // YT_ELEMENT or TEXT. Free templates log a single free-preview event.
         if (template.isProTemplate()) {
            bundle = Bundles.of("onLockedPreviewTemplateClicked", "onLockedPreviewTemplateClicked");
            FirebaseAnalytics.getInstance(context).logEvent("onLockedPreviewTemplateClicked", bundle);
            if (type.equals("LOGO")) {
               bundle = new Bundle();
               eventName = "onLockedLogoTemplateClicked";
               bundle.putString(eventName, eventName);
               FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            } else if (type.equals("YT_ELEMENT")) {
               bundle = new Bundle();
               eventName = "onLockedYTElementTemplateClicked";
               bundle.putString(eventName, eventName);
               FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            } else if (type.equals("TEXT")) {
               bundle = new Bundle();
               eventName = "onLockedTextTemplateClicked";
               bundle.putString(eventName, eventName);
               FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            }
         } else {
            bundle = new Bundle();
            eventName = "onPreviewFreeTemplateClicked";
            bundle.putString(eventName, eventName);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
         }

         // Logged for every template. For example, a free TEXT template logs
         // onPreviewFreeTemplateClicked, onTemplatePreviewClicked and onTextTemplateClicked, in
         // that order.
         bundle = Bundles.of("onTemplatePreviewClicked", "onTemplatePreviewClicked");
         FirebaseAnalytics.getInstance(context).logEvent("onTemplatePreviewClicked", bundle);
         if (type.equals("LOGO")) {
            bundle = new Bundle();
            eventName = "onLogoTemplateClicked";
         } else if (type.equals("YT_ELEMENT")) {
            bundle = new Bundle();
            eventName = "onYTElementTemplateClicked";
         } else {
            if (!type.equals("TEXT")) {
               // Types other than the three known ones end run here without a per-type event.
               return;
            }

            bundle = new Bundle();
            eventName = "onTextTemplateClicked";
         }

         bundle.putString(eventName, eventName);
         FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
      } else {
         (new Handler(Looper.getMainLooper())).post(new FetchPickerTask(listener, 1));
      }
   }
}
