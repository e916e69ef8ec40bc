/*
 * FrameLayout that records a requested image scale type and media content, each with a flag
 * showing it was set. Each value is forwarded immediately to the image holder or media delegate if
 * that child is already attached; otherwise it stays in the fields.
 */
package io.app.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {

    public ImageHolder imageView;
    public MediaViewDelegate mediaViewDelegate;

    public boolean hasScaleType;
    public ImageView.ScaleType scaleType;

    public boolean hasMediaContent;
    public MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        hasScaleType = true;
        this.scaleType = scaleType;
        // The image holder must also implement ScaleTypeTarget, or this cast throws.
        if (imageView != null) {
            ((ScaleTypeTarget) imageView).setScaleType(scaleType);
        }
    }

    public void setMediaContent(MediaContent mediaContent) {
        hasMediaContent = true;
        this.mediaContent = mediaContent;
        // With no delegate yet, the content is only stored here.
        if (mediaViewDelegate != null) {
            mediaViewDelegate.setMediaContent(mediaContent);
        }
    }
}
