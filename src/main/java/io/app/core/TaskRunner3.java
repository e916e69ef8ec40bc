/*
 * Runs one of five unrelated tasks chosen by kind, and id holds the object that task works on,
 * cast to the type that kind expects. Kind 0 delivers a Lottie task's result to its success or
 * failure listeners, 1 sets up Firebase Messaging proxy notifications once, 2 shows a downloaded
 * image in an image picker fragment, 3 rebuilds a text tile preview's layers, and any other kind
 * reloads favourite template ids and starts a refresh job. If id does not match kind, the cast
 * throws ClassCastException.
 */
package io.app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskRunner3 implements Runnable {

    /**
     * Chooses the branch in run; every value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object id;

    public TaskRunner3(Object id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LottieTask lottieFuture = (LottieTask) id;
                Result2 lottieResult = lottieFuture.result;
                // With no result yet there is nothing to deliver.
                if (lottieResult == null) {
                    return;
                } else {
                    Object v;
                    label72:
                    {
                        v = lottieResult.value;
                        if (v != null) {
                            synchronized (lottieFuture) {
                                // Iterating a copy lets a listener add or remove listeners without
                                // breaking this loop; the callbacks still run while the task's
                                // lock is held.
                                for (Iterator i = (new ArrayList(lottieFuture.successListeners)).iterator(); i.hasNext(); ) {
                                    ValueCallback listener = (ValueCallback) i.next();
                                    listener.onValue(v);
                                }
                                // Leaving the labelled block skips the failure path after a
                                // success.
                                break label72;
                            }
                        }

                        Throwable t = lottieResult.error;
                        synchronized (lottieFuture) {
                            ArrayList listenersCopy = new ArrayList(lottieFuture.failureListeners);
                            // With no failure listener, the error is only logged as a warning.
                            if (listenersCopy.isEmpty()) {
                                Logger2.warning("Lottie encountered an error but no failure listener was added:", t);
                            } else {
                                for (ValueCallback listener : (ArrayList<ValueCallback>) listenersCopy) {
                                    listener.onValue(t);
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                Context context = ((FirebaseMessaging) id).iXT2ys;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the original context when it has no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }

                // A true proxy_notification_initialized flag in this preferences file means setup
                // already ran, so nothing is done.
                if (applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                } else {
                    boolean delegateToFirebaseServiceInExtensionService;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA. Delegation defaults to true
                            // when the package manager, the app info, the metadata or the key is
                            // missing, or when the package is not found; only an explicit manifest
                            // value changes it.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegateToFirebaseServiceInExtensionService = true;
                            } else {
                                delegateToFirebaseServiceInExtensionService = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        } else {
                            delegateToFirebaseServiceInExtensionService = true;
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                        delegateToFirebaseServiceInExtensionService = true;
                    }

                    // Below API 29 no proxy task runs, and the completed task is discarded.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult(null);
                        return;
                    } else {
                        CompletionToken continuationTask = new CompletionToken<>();
                        (new ProxyNotificationTask(context, delegateToFirebaseServiceInExtensionService, continuationTask)).run();
                        return;
                    }
                }
            case 2:
                ReporterSession session = (ReporterSession) id;
                Intrinsics.checkNotNullParameter(session, StringDecryptor.decrypt(4189056140208187307L));
                SessionCallback callback = session.callback;
                Intrinsics.checkNotNull(callback);
                FetchDownloader client = session.client;
                String imageUrl;
                // A missing client leaves imageUrl null, while a client whose request is unset
                // throws.
                if (client == null) {
                    imageUrl = null;
                } else {
                    FetchRequest request = client.request;
                    if (request == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189062346435930027L));
                        throw null;
                    }

                    imageUrl = request.url;
                }

                // The callback must be an ImagePickerFragment, otherwise the cast throws.
                ImagePickerFragment fragment = (ImagePickerFragment) callback;
                fragment.controller.state.setStep(3);
                fragment.controller.model.imagePath = null;
                fragment.controller.state.getLoader().load(imageUrl);
                fragment.controller.imageView.setVisibility(View.VISIBLE);
                fragment.controller.progressBar.setVisibility(View.GONE);
                fragment.controller.errorView.setVisibility(View.GONE);
                Log.i("Fragment", "onDoneImageDownload: " + imageUrl);
                ImageRequest imageRequest = com.bumptech.glide.zkZFGr.JohO2N(fragment.controller.context).Nvoxor();
                // The model is set to the URL and flagged as set before loadInto, which then
                // targets the controller's imageView.
                imageRequest.model = imageUrl;
                imageRequest.isModelSet = true;
                imageRequest.loadInto(fragment.controller.imageView);
                fragment.controller.resultView.setVisibility(View.VISIBLE);
                fragment.binding.loadingView.setVisibility(View.GONE);
                fragment.controller.progress.setState(6);
                fragment.controller.background.setBackgroundColor(Color.BLACK);
                return;
            case 3:
                EditPanelFragment editPanelFragment = (EditPanelFragment) id;
                int panelMode = EditPanelFragment.PANEL_MODE;
                Intrinsics.checkNotNullParameter(editPanelFragment, "this$0");
                LottieTextTile lottieTextTile = editPanelFragment.previewRenderer;
                // A missing preview renderer is skipped.
                if (lottieTextTile != null) {
                    lottieTextTile.buildTileLayers();
                }
                return;
            default:
                FavouritePanelViewModel favouriteViewModel = (FavouritePanelViewModel) id;
                Intrinsics.checkNotNullParameter(favouriteViewModel, "this$0");
                // getIds runs on the thread that calls run. The refresh job then receives that
                // list inside the view model's scope, so the job is cancelled together with the
                // view model.
                List<String> cachedIds = favouriteViewModel.favouriteTemplateDao.getIds();
                CoroutineBuilders2.launch(ViewModelScopes.getViewModelScope(favouriteViewModel), null, 0, new FavouriteRefreshJob(favouriteViewModel, cachedIds, null), 3, null);
                return;
        }
    }

}
