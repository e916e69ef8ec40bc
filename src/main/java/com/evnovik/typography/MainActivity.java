package com.evnovik.typography;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.viewModels.MainActivityVM;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

import io.app.core.EffectData;
import io.app.core.FfmpegCallback;
import io.app.core.RenderingDialogFragment;
import io.app.core.ScreenRecorder;
import io.app.core.EffectTemplate;
import io.app.core.LoadingStateView;
import io.app.core.MainActivityBase;
import io.app.core.MediaPickListener;
import io.app.core.PickedAsset;
import io.app.core.TemplateMarkers;
import io.app.core.ValueHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The template editor. Holds what its panels and helpers read: app state, preview, player, picked video. */
public class MainActivity extends MainActivityBase implements RenderingDialogFragment.RenderListener {
    public static final int stable = 0;
    public static final int classFlags = 0;

    /** The Application, under the two names the panels read it by. */
    public GlobalClass globalClass;
    public GlobalClass globalData;
    public String videoPath;
    public LottieAnimationView animationView;
    public ExoPlayer player;
    public LoadingStateView loadingView;
    /** The download client of the editor's asset downloads (FetchDownloader). */
    public com.tonyodev.fetch2.Fetch fetchInstance;
    /** The background and foreground (text) panels the editor's menu switches between. */
    public Fragment backgroundFragment;
    public Fragment foregroundFragment;
    /** The background panel's receiver of media picked with the file or image picker. */
    public MediaPickListener mediaPickListener;
    /** The render settings of the last render (the render dialog restarts with them). */
    public Object renderConfig;
    /** The template being edited: its tileId (the intent's MAIN_ACTIVITY_EFFECT_ID) and the loaded template. */
    public int effectId = -1;
    public EffectData effectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalClass = (GlobalClass) getApplication();
        globalData = globalClass;
        player = new ExoPlayer.Builder(this).build();
        setContentView(R.layout.editor_background_host);
        animationView = findViewById(R.id.animation_view);
        // The background panel opens the gradient and image sheets when asked; they start hidden.
        BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_gradients)).setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_image_picker)).setState(BottomSheetBehavior.STATE_HIDDEN);
        // The template sheet's 'use template' (TemplateClickHandler) passes the tileId under this key.
        effectId = getIntent().getIntExtra("MAIN_ACTIVITY_EFFECT_ID", -1);
        MainActivityVM viewModel = getViewModel();
        viewModel.getTemplateLiveData().observe(this, this::onTemplateLoaded);
        if (effectId != -1) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.getRT(effectId, continuation));
        }
    }

    /**
     * The template fetched for effectId (stored in the template database by the view model): it
     * becomes the template the editor edits (its payload is the EffectTemplate the panels read and
     * save into) and its Lottie JSON goes into the preview; then the text panel is shown.
     */
    public void onTemplateLoaded(ValueHolder<EffectData> result) {
        if (result == null || result.level == 5) {
            return;
        }
        EffectData data = result.value;
        if (result.level != 2 || data == null) {
            Toast.makeText(this, getString(R.string.sww) + effectId, Toast.LENGTH_LONG).show();
            return;
        }
        effectData = data;
        EffectTemplate template = null;
        if (data.payload != null) {
            template = new Gson().fromJson(data.payload, EffectTemplate.class);
        }
        if (template == null) {
            template = new EffectTemplate();
            template.setTileId(data.tileId);
        }
        if (template.getMetaEditTexts().isEmpty() && data.metaEditTexts != null) {
            template.getMetaEditTexts().addAll(data.metaEditTexts);
        }
        globalClass.currentTemplate = template;
        globalClass.editingTemplate = template;
        globalClass.markers = new TemplateMarkers(data.markers);
        prepareAnimationView(false).setAnimationFromJson(data.json, "tile_" + data.tileId);
        showFragment(foregroundFragment, "foreground");
    }

    /** Hands media picked for the background to the background panel. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || mediaPickListener == null) {
            return;
        }
        if (requestCode == 1231252) {
            ArrayList<Uri> picked = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            if (picked != null && !picked.isEmpty()) {
                mediaPickListener.onVideoPicked(picked.get(0).toString());
            }
        } else if (requestCode == 1231251 && data.getData() != null) {
            mediaPickListener.onImagePicked(data.getData().toString());
        }
    }

    public Fragment getBackgroundFragment() {
        return backgroundFragment;
    }

    public Fragment getForegroundFragment() {
        return foregroundFragment;
    }

    /** Shows fragment as the editor's panel, tagged tag. */
    public void showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.panel_container, fragment, tag).commit();
    }

    public MainActivityVM getViewModel() {
        return new ViewModelProvider(this).get(MainActivityVM.class);
    }

    public LottieAnimationView prepareAnimationView(boolean keepFrame) {
        if (animationView == null) {
            animationView = new LottieAnimationView(this);
        }
        if (!keepFrame) {
            animationView.setFrame(0);
        }
        return animationView;
    }

    /** The export button's video export: opens the render dialog, which renders the preview over path's video (or alone if null). */
    public void exportVideo(String path) {
        videoPath = path;
        showRenderDialog();
    }

    /** The export button's image export: saves the preview's current frame as a PNG in the app's pictures. */
    public void exportImage(String path) {
        videoPath = path;
        Bitmap frame = ScreenRecorder.captureBitmap(findViewById(R.id.frameLayout2));
        if (frame == null) {
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "frame_" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.sww), Toast.LENGTH_LONG).show();
        }
    }

    /** The render dialog while it is open, and the render it started. */
    public RenderingDialogFragment renderingDialog;
    public FfmpegCallback render;
    /** The text a render over a video gives the video as its title. */
    public String currentText;

    /** Opens the render dialog; this activity hears its chosen resolution and its closing. */
    public void showRenderDialog() {
        renderingDialog = new RenderingDialogFragment();
        renderingDialog.setDismissListener(this);
        renderingDialog.show(getSupportFragmentManager(), "rendering");
    }

    @Override
    public void onResolutionSelected(JSONObject option) {
        renderVideo(option);
    }

    /** The dialog closed (cancel, close, or after the render): a render still running stops. */
    @Override
    public void onRenderDismissed() {
        if (render != null && !render.isCancelled()) {
            render.cancel();
        }
    }

    /** The render dialog's render button: renders with the current settings. */
    public void renderVideo1() {
        renderVideo(renderConfig);
    }

    /** Renders the preview at the chosen resolution (its "height") into the open render dialog; kept for a restart. */
    public void renderVideo(Object config) {
        renderConfig = config;
        if (config == null || renderingDialog == null) {
            return;
        }
        if (render != null) {
            render.cancel();
        }
        render = new FfmpegCallback(this, ((JSONObject) config).optInt("height", 480), videoPath, renderingDialog);
        render.progressListener = renderingDialog::updateRenderProgress;
        renderingDialog.showRenderingMessage();
        render.start();
    }

    /** The render dialog's asset button: opens the picked asset's file. */
    public void openPickedAsset(PickedAsset asset) {
        if (asset == null || asset.getPath() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(asset.getPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }

    public void onPreviewEnded() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
