/*
 * Binder stub for the IMediaContent interface. dispatchTransaction switches on the transaction
 * code, casts itself to MediaContentImpl, and answers from that object's native-ad assets. Codes 2
 * to 9 cover the aspect ratio, setting and getting the main image, video duration, current time,
 * the video controller, whether a controller exists, and registering a content-changed listener.
 * Any other code returns false so the Binder caller sees it as unhandled. Except for code 4, each
 * branch checks a flag from AdsRuntime's flag store; with the flag off, the reply carries 0, null
 * or false instead of an error.
 */
package io.app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends BaseStub implements IMediaContent {

    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                float aspectRatio;
                MediaContentImpl content = (MediaContentImpl) this;
                // Sources are tried in order: a nonzero stored ratio, the video controller's
                // ratio, the main image wrapper, then the asset image's width over height with its
                // drawable as a fallback. If none yields a value, the ratio is 0.
                if (!AdsRuntime.INSTANCE.flagStore.read(FlagKeys.aspectRatioEnabled).booleanValue()) {
                    aspectRatio = 0.0f;
                } else {
                    float storedRatio;
                    // mediaAspectRatio is read only while holding the assets monitor, both for the
                    // zero test and for the returned value.
                    synchronized (content.assets) {
                        storedRatio = content.assets.mediaAspectRatio;
                    }
                    if (storedRatio != 0.0f) {
                        synchronized (content.assets) {
                            aspectRatio = content.assets.mediaAspectRatio;
                        }
                    } else if (content.assets.getVideoController() != null) {
                        try {
                            aspectRatio = content.assets.getVideoController().getAspectRatio();
                        } catch (RemoteException e) {
                            // A remote failure in the controller is logged and turned into a 0
                            // ratio, so the reply still succeeds.
                            AdLogger.logDebugWithThrowable("Remote exception getting video controller aspect ratio.", e);
                            aspectRatio = 0.0f;
                        }
                    } else {
                        IObjectWrapper imageWrapper = content.mainImage;
                        if (imageWrapper != null) {
                            aspectRatio = MediaContentImpl.aspectRatioOf(imageWrapper);
                        } else {
                            NativeAdImage image = content.assets.getImage();
                            if (image != null) {
                                // A width or height of -1 counts as unknown. Example: 1200 by 628
                                // gives about 1.91. A width of 0 also yields 0 and falls through
                                // to the drawable.
                                if (image.getWidth() == -1 || image.getHeight() == -1) {
                                    aspectRatio = 0.0f;
                                } else {
                                    aspectRatio = (float) image.getWidth() / image.getHeight();
                                }
                                if (aspectRatio == 0.0f) {
                                    aspectRatio = MediaContentImpl.aspectRatioOf(image.getDrawable());
                                }
                            } else {
                                aspectRatio = 0.0f;
                            }
                        }
                    }
                }
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            }
            case 3: {
                // The binder is read before the flag check, so the parcel is consumed even when
                // the flag is off and the image is discarded.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                MediaContentImpl content = (MediaContentImpl) this;
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.mainImageEnabled).booleanValue()) {
                    content.mainImage = wrapper;
                }
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                IObjectWrapper mainImage = ((MediaContentImpl) this).getMainImage();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, mainImage);
                return true;
            }
            case 5: {
                MediaContentImpl content = (MediaContentImpl) this;
                float f = 0.0f;
                // Duration is 0 when the flag is off or no controller exists.
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.videoControllerEnabled).booleanValue()
                        && content.assets.getVideoController() != null) {
                    f = content.assets.getVideoController().getDuration();
                }
                parcel2.writeNoException();
                parcel2.writeFloat(f);
                return true;
            }
            case 6: {
                MediaContentImpl content = (MediaContentImpl) this;
                float f2 = 0.0f;
                // Current time uses the same gate and 0 default as the duration branch.
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.videoControllerEnabled).booleanValue()
                        && content.assets.getVideoController() != null) {
                    f2 = content.assets.getVideoController().getCurrentTime();
                }
                parcel2.writeNoException();
                parcel2.writeFloat(f2);
                return true;
            }

            case 7: {
                MediaContentImpl content = (MediaContentImpl) this;
                IInterface controller = null;
                // With the flag off, a null interface is written, which the caller receives as no
                // controller.
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.videoControllerEnabled).booleanValue()) {
                    controller = content.assets.getVideoController();
                }
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, controller);
                return true;
            }

            case 8: {
                MediaContentImpl content = (MediaContentImpl) this;
                boolean z = false;
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.videoControllerEnabled).booleanValue() && content.assets.getVideoController() != null) {
                    z = true;
                }
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                // The boolean goes out as an int, 1 or 0.
                parcel2.writeInt(z ? 1 : 0);
                return true;
            }

            case 9: {
                IOnMediaContentChangedListener listener;
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder stores a null listener, which clears any earlier one.
                if (readStrongBinder == null) {
                    listener = null;
                } else {
                    // An in-process caller gets its own listener object back from
                    // queryLocalInterface. Otherwise the remote binder is wrapped in a proxy.
                    IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (localInterface instanceof IOnMediaContentChangedListener) {
                        listener = (IOnMediaContentChangedListener) localInterface;
                    } else {
                        listener = new OnMediaContentChangedListenerProxy(readStrongBinder);
                    }
                }
                MediaContentImpl content = (MediaContentImpl) this;
                // The listener is stored only when the controller is a VideoControllerImpl. The
                // write happens under that controller's lock.
                if (AdsRuntime.INSTANCE.flagStore.read(FlagKeys.videoControllerEnabled).booleanValue() && (content.assets.getVideoController() instanceof VideoControllerImpl)) {
                    VideoControllerImpl controller = (VideoControllerImpl) content.assets.getVideoController();
                    synchronized (controller.lock) {
                        controller.contentChangedListener = listener;
                    }
                }
                parcel2.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
