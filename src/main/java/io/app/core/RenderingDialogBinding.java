/*
 * Inflates the rendering dialog layout and looks up its views by id into public final fields, so
 * callers reach them through the binding. The private constructor does every lookup; inflate is
 * the only way to build one, and getRoot returns the inflated tree. renderLayout is assigned from
 * progressContainer rather than looked up, so both fields hold one view. A field whose id is
 * absent from the layout is null.
 */
package io.app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.evnovik.typography.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * View binding of R.layout.dialog_rendering, the render/export dialog: resolution list, progress
 * (loading bar and arc), cancel and close, the rendered video's open and share buttons, the follow
 * links, the encoder switch, the picked asset row and the ad row; once rendered, the video's player
 * and the saved status.
 */
public final class RenderingDialogBinding {
    /**
     * Private, and read only through getRoot.
     */
    private final View root;
    public final ImageButton backButton;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final TextView resolutionHint;
    public final ListView resolutionList;
    public final LinearLayout progressContainer;
    public final ProgressBar loadingBar;
    /**
     * A circleprogress ArcProgress, a different view from the platform ProgressBar in loadingBar.
     */
    public final ArcProgress progressArc;
    /**
     * Bound to the id ending in _cancel_0, the only cancel button this binding looks up.
     */
    public final Button cancelButton;
    /** The loading view over the player, shown while it buffers. */
    public final View playerContainer;
    public final View progressView;
    /**
     * Its id has the bs_template prefix rather than dialog_rendering. It is still searched only
     * inside this root and is null if this layout lacks that id.
     */
    public final ImageButton replayButton;
    public final LinearLayout switchContainer;
    public final TextView encoderText;
    public final TextView switchRenderingText;
    public final Button renderButton;
    /**
     * open_btn and the export_ ids lack the dialog_rendering prefix, but they too are looked up
     * only within this layout.
     */
    public final ImageButton openVideoButton;
    public final ImageButton shareButton;
    public final ImageButton shareWhatsAppButton;
    public final ImageButton instagramButton;
    public final ImageButton shareTwitterButton;
    public final ImageButton followYoutubeButton;
    public final ImageButton followFacebookButton;
    public final View assetContainer;
    public final Button assetButton;
    /**
     * The ad row and its skip button are plain lookups; any showing or hiding is done by the code
     * that holds the binding.
     */
    public final View adContainer;
    public final Button skipAdButton;
    /** The rendered video's player, in the player container (renderProgress, shown once rendered). */
    public final PlayerView playerView;
    /**
     * Bound to dialog_rendering_player_container, whereas playerContainer is bound to
     * dialog_rendering_player_loading.
     */
    public final View renderProgress;
    /** The progress section, hidden once rendered. */
    public final View renderLayout;
    /** The resolution choice, faded out once the video is saved; renderingLayout with statusText fades in. */
    public final LinearLayout savedLayout;
    /**
     * Bound to dialog_rendering_saved, whereas savedLayout is bound to dialog_rendering_choose.
     */
    public final View renderingLayout;
    public final TextView statusText;

    /**
     * Each lookup is typed by the field it fills, so a view whose class differs from its field
     * throws ClassCastException while the binding is built. The constructor only finds views and
     * sets no visibility, text or listener.
     */
    private RenderingDialogBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.dialog_rendering_back);
        titleText = root.findViewById(R.id.dialog_rendering_title);
        closeButton = root.findViewById(R.id.dialog_rendering_button_close);
        resolutionHint = root.findViewById(R.id.dialog_rendering_resolution_hint);
        resolutionList = root.findViewById(R.id.dialog_rendering_resolution_list);
        progressContainer = root.findViewById(R.id.dialog_rendering_progress_container);
        loadingBar = root.findViewById(R.id.dialog_rendering_loading);
        progressArc = root.findViewById(R.id.dialog_rendering_progress);
        cancelButton = root.findViewById(R.id.dialog_rendering_cancel_0);
        playerContainer = root.findViewById(R.id.dialog_rendering_player_loading);
        progressView = root.findViewById(R.id.dialog_rendering_progress_view);
        replayButton = root.findViewById(R.id.bs_template_replay_btn);
        switchContainer = root.findViewById(R.id.dialog_rendering_switch_container);
        encoderText = root.findViewById(R.id.dialog_rendering_encoder);
        switchRenderingText = root.findViewById(R.id.dialog_rendering_switch_rendering_method);
        renderButton = root.findViewById(R.id.dialog_rendering_render);
        openVideoButton = root.findViewById(R.id.open_btn);
        shareButton = root.findViewById(R.id.export_share);
        shareWhatsAppButton = root.findViewById(R.id.export_share_wa);
        instagramButton = root.findViewById(R.id.export_share_insta);
        shareTwitterButton = root.findViewById(R.id.export_share_tw);
        followYoutubeButton = root.findViewById(R.id.export_o_youtube);
        followFacebookButton = root.findViewById(R.id.export_o_facebook);
        assetContainer = root.findViewById(R.id.dialog_rendering_asset_container);
        assetButton = root.findViewById(R.id.dialog_rendering_asset_button);
        adContainer = root.findViewById(R.id.dialog_rendering_ad_container);
        skipAdButton = root.findViewById(R.id.dialog_rendering_skip_ad);
        playerView = root.findViewById(R.id.dialog_rendering_player);
        renderProgress = root.findViewById(R.id.dialog_rendering_player_container);
        // Not looked up: this and progressContainer reference the same object, so hiding one hides
        // the other.
        renderLayout = progressContainer;
        savedLayout = root.findViewById(R.id.dialog_rendering_choose);
        renderingLayout = root.findViewById(R.id.dialog_rendering_saved);
        statusText = root.findViewById(R.id.dialog_rendering_status);
    }

    /**
     * Returns the view inflate produced; every field view lies inside it.
     */
    public View getRoot() {
        return root;
    }

    /**
     * Each call inflates a fresh view tree and binds a new set of fields to it.
     */
    public static RenderingDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against a parent, and the caller must add getRoot() to a container itself.
        return new RenderingDialogBinding(inflater.inflate(R.layout.dialog_rendering, null, false));
    }
}
