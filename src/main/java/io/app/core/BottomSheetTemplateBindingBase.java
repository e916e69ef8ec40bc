/*
 * Abstract data binding base of the template preview sheet. It only stores the views a subclass
 * passes in, one final field per view, and hands the root and local field count up to
 * ViewDataBinding. It does no lookup of its own, so a subclass must pass the views in the
 * constructor's parameter order. Two views of the same type swapped there would still compile but
 * would wire the wrong view.
 */
package io.app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

/**
 * Generated-style base binding of the template preview bottom sheet (bs_template layout): holds
 * its views, in the order BottomSheetTemplateBinding hands them over.
 */
public abstract class BottomSheetTemplateBindingBase extends ViewDataBinding {
    public final FrameLayout bsTemplate;
    public final LinearLayout bsTemplateAdLoadingStatusContainer;
    public final TextView bsTemplateAdLoadingTextView;
    public final RelativeLayout bsTemplateLoadingContainer;
    public final MaterialButton bsTemplateLockedBtn;
    public final LinearLayout bsTemplateProTemplateController;
    public final ImageButton bsTemplateReplayBtn;
    public final RelativeLayout bsTemplateReplayContainer;
    public final MaterialButton bsTemplateUnlockWithAd;
    public final MaterialButton bsTemplateUseBtn;
    /**
     * The sheet keeps both a platform VideoView and a media3 PlayerView as separate fields.
     */
    public final VideoView bsTemplateVideo;
    public final PlayerView playerTemplate;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The views are stored as given, with no null check here.
     */
    protected BottomSheetTemplateBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout bsTemplate, LinearLayout bsTemplateAdLoadingStatusContainer, TextView bsTemplateAdLoadingTextView, RelativeLayout bsTemplateLoadingContainer, MaterialButton bsTemplateLockedBtn, LinearLayout bsTemplateProTemplateController, ImageButton bsTemplateReplayBtn, RelativeLayout bsTemplateReplayContainer, MaterialButton bsTemplateUnlockWithAd, MaterialButton bsTemplateUseBtn, VideoView bsTemplateVideo, PlayerView playerTemplate) {
        super(bindingComponent, root, localFieldCount);
        this.bsTemplate = bsTemplate;
        this.bsTemplateAdLoadingStatusContainer = bsTemplateAdLoadingStatusContainer;
        this.bsTemplateAdLoadingTextView = bsTemplateAdLoadingTextView;
        this.bsTemplateLoadingContainer = bsTemplateLoadingContainer;
        this.bsTemplateLockedBtn = bsTemplateLockedBtn;
        this.bsTemplateProTemplateController = bsTemplateProTemplateController;
        this.bsTemplateReplayBtn = bsTemplateReplayBtn;
        this.bsTemplateReplayContainer = bsTemplateReplayContainer;
        this.bsTemplateUnlockWithAd = bsTemplateUnlockWithAd;
        this.bsTemplateUseBtn = bsTemplateUseBtn;
        this.bsTemplateVideo = bsTemplateVideo;
        this.playerTemplate = playerTemplate;
    }
}
