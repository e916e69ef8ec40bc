package io.app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evnovik.typography.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

import java.util.List;

/**
 * Image background of the background panel: the stock image sheet (search by category, paged
 * grid) and the shown image with its opacity bar. The panel wires its views (host activity's).
 */
public final class ImagePickerController {
    public final Context context;
    public MainActivity activity;
    public RecyclerView recyclerView;
    public ImageView imageView;
    public BottomSheetBehavior<?> sheetBehavior;
    public ChipGroup chipGroup;
    public SeekBar opacitySeekBar;
    public LinearLayout seekBarContainer;
    public VideoView videoView;
    public LottieAnimationView animationView;
    public EffectTemplate template;
    public FrameLayout frameLayout;
    public FirebaseAnalytics analytics;
    public ImageLoader imageLoader;
    /** The last searched category; null until a chip is checked. */
    public String query;
    public List<JSONObject> images;
    public ImageGridAdapter adapter;
    public Snackbar snackbar;

    public ImagePickerController(Context context) {
        this.context = context;
    }

    /**
     * Shows path (a file, content Uri or URL) as the background image: the video and pattern layers
     * are hidden, videoPath is cleared and the template gets bgType 3 with this image.
     */
    public final void loadImage(String path) {
        if (path == null) {
            return;
        }
        activity.videoPath = null;
        if (videoView != null) {
            videoView.setVisibility(View.INVISIBLE);
        }
        if (animationView != null) {
            animationView.setVisibility(View.INVISIBLE);
        }
        if (frameLayout != null) {
            frameLayout.setBackgroundColor(Color.BLACK);
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(path).into(imageView);
        if (seekBarContainer != null) {
            seekBarContainer.setVisibility(View.VISIBLE);
        }
        if (template != null) {
            template.setBgType(3);
            template.getImageBgMeta().setPath(path);
        }
        // Hidden (the sheet is hideable), as the library card reopens it only from STATE_HIDDEN.
        if (sheetBehavior != null && sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
