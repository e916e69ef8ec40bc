/*
 * An abstract binding for the template preview screen that holds its Lottie view, buttons, seek
 * bar, id text field, progress bar, placeholder image and containers as final fields. A subclass
 * finds the views and passes them in; this class only stores them.
 */
package io.app.core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Generated-binding base of the template preview layout (TemplatePreviewBindingImpl): one field
 * per view with an id, in the order the generated constructor takes them.
 */
public abstract class TemplatePreviewBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final Button bakeBtn;
    public final EditText customTemplateId;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final ImageView imagePlaceholder;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout3;
    public final Button loadButton;
    public final ProgressBar loading;
    public final Button openHomeActivityBtn;
    public final ConstraintLayout parentContainer;
    public final Button playBtn;
    public final SeekBar seekbar;
    public final Button updateThumbnailBtn;

    /**
     * The view arguments must come in exactly this order. Many share a type (five Buttons, two
     * FrameLayouts and two LinearLayouts), so a swap would still compile but bind the wrong view.
     */
    protected TemplatePreviewBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, Button bakeBtn, EditText customTemplateId,
            FrameLayout frameLayout1, FrameLayout frameLayout2, ImageView imagePlaceholder,
            LinearLayout linearLayout, LinearLayout linearLayout3, Button loadButton,
            ProgressBar loading, Button openHomeActivityBtn, ConstraintLayout parentContainer,
            Button playBtn, SeekBar seekbar, Button updateThumbnailBtn) {
        // The binding component is passed as an Object straight to the base constructor;
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.bakeBtn = bakeBtn;
        this.customTemplateId = customTemplateId;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.imagePlaceholder = imagePlaceholder;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.loadButton = loadButton;
        this.loading = loading;
        this.openHomeActivityBtn = openHomeActivityBtn;
        this.parentContainer = parentContainer;
        this.playBtn = playBtn;
        this.seekbar = seekbar;
        this.updateThumbnailBtn = updateThumbnailBtn;
    }
}
