package com.evnovik.typography;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.viewModels.MainActivityVM;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.app.core.AudioPanelFragment;
import io.app.core.BackgroundPanelFragment;
import io.app.core.DispatchTask;
import io.app.core.EditPanelFragment;
import io.app.core.EffectData;
import io.app.core.EffectTemplate;
import io.app.core.ImageAssetView;
import io.app.core.LoadingStateView;
import io.app.core.MainActivityBase;
import io.app.core.MediaPickListener;
import io.app.core.PanelMenuListener;
import io.app.core.PickedAsset;
import io.app.core.TemplateMarkers;
import io.app.core.TileFontDelegate;
import io.app.core.UriFiles;
import io.app.core.ValueHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The template editor. Holds what its panels and helpers read: app state, preview, player, picked video. */
public class MainActivity extends MainActivityBase implements io.app.core.RenderingDialogFragment.RenderListener {
    public static final int stable = 0;
    public static final int classFlags = 0;
    /** The activity's own preferences (RatingDialog writes its saved-rating flag there). */
    public String prefsName = "my_preferences";

    /** The Application, under the two names the panels read it by. */
    public GlobalClass globalClass;
    public GlobalClass globalData;
    public String videoPath;
    public LottieAnimationView animationView;
    public ExoPlayer player;
    public LoadingStateView loadingView;
    /** The download client of the editor's asset downloads (FetchDownloader). */
    public com.tonyodev.fetch2.Fetch fetchInstance;
    /** The background, foreground (text) and audio panels the editor's menu switches between. */
    public Fragment backgroundFragment;
    public Fragment foregroundFragment;
    public AudioPanelFragment audioFragment;
    public BottomNavigationView panelMenu;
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
        // Until the text panel sets the template's font, the preview's text is drawn in the default face.
        animationView.setFontAssetDelegate(new TileFontDelegate(null, null));
        // The background panel opens the gradient and image sheets when asked; they start hidden.
        BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_gradients)).setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_image_picker)).setState(BottomSheetBehavior.STATE_HIDDEN);
        // The editor's panels: text (foreground), background and audio, switched by the panel menu.
        foregroundFragment = new EditPanelFragment();
        backgroundFragment = new BackgroundPanelFragment();
        audioFragment = new AudioPanelFragment();
        panelMenu = findViewById(R.id.editor_panel_menu);
        panelMenu.setOnNavigationItemSelectedListener(new PanelMenuListener(this, audioFragment));
        // The template sheet's 'use template' (TemplateClickHandler) passes the tileId under this key.
        effectId = getIntent().getIntExtra("MAIN_ACTIVITY_EFFECT_ID", -1);
        loadingView = new LoadingStateView(this);
        loadingView.retryListener = this::loadTemplate;
        MainActivityVM viewModel = getViewModel();
        // Each state of the template load goes to the loading view, the loaded one to the panels.
        viewModel.getTemplateLiveData().observe(this, result -> new DispatchTask(this, result, 1).run());
        loadTemplate();
    }

    /** Fetches the template of effectId (the view model stores it in the template database). */
    public void loadTemplate() {
        if (effectId == -1) {
            return;
        }
        MainActivityVM viewModel = getViewModel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.getRT(effectId, continuation));
    }

    /**
     * The loaded template becomes the template the editor edits (its payload is the EffectTemplate
     * the panels read and save into) and its Lottie JSON goes into the preview.
     */
    public void reloadContent() {
        ValueHolder<EffectData> result = getViewModel().getTemplateLiveData().getValue();
        EffectData data = result == null ? null : result.value;
        if (data == null) {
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
        globalClass.effectTemplate = template;
        globalClass.markers = new TemplateMarkers(data.markers);
        prepareAnimationView(false).setAnimationFromJson(data.json, "tile_" + data.tileId);
    }

    /** Shows the text panel (which builds the template's layers) with its menu item selected. */
    public void refreshViews() {
        panelMenu.getMenu().findItem(R.id.menu_main_foreground).setChecked(true);
        showFragment(foregroundFragment, "foreground");
    }

    /**
     * Hands an image picked for one of the template's image assets (ImageAssetView's request code)
     * to the text panel, and media picked for the background to the background panel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode >= ImageAssetView.PICK_IMAGE_REQUEST) {
            try {
                ((EditPanelFragment) foregroundFragment).updateLayerImage(requestCode - ImageAssetView.PICK_IMAGE_REQUEST,
                        UriFiles.toFile(this, data.getData()).getAbsolutePath());
            } catch (java.io.IOException e) {
                android.widget.Toast.makeText(this, getString(R.string.sww), android.widget.Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (mediaPickListener == null) {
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

    /**
     * Shows fragment as the editor's panel (tagged tag when first added) and hides the others. The
     * first call adds all three panels, so the background panel's export button works from the start.
     */
    public void showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment panel : new Fragment[]{foregroundFragment, backgroundFragment, audioFragment}) {
            if (!panel.isAdded()) {
                transaction.add(R.id.panel_container, panel, panel == fragment ? tag : null);
            }
            if (panel == fragment) {
                transaction.show(panel);
            } else {
                transaction.hide(panel);
            }
        }
        transaction.commitNow();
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
        android.graphics.Bitmap frame = io.app.core.ScreenRecorder.captureBitmap(findViewById(R.id.frameLayout2));
        if (frame == null) {
            return;
        }
        java.io.File file = new java.io.File(getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "frame_" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            frame.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            android.widget.Toast.makeText(this, file.getAbsolutePath(), android.widget.Toast.LENGTH_LONG).show();
        } catch (java.io.IOException e) {
            android.widget.Toast.makeText(this, getString(R.string.sww), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /** The render dialog while it is open, and the render it started. */
    public io.app.core.RenderingDialogFragment renderingDialog;
    public io.app.core.FfmpegCallback render;
    /** The text a render over a video gives the video as its title. */
    public String currentText;

    /** Opens the render dialog; this activity hears its chosen resolution and its closing. */
    public void showRenderDialog() {
        renderingDialog = new io.app.core.RenderingDialogFragment();
        renderingDialog.setDismissListener(this);
        renderingDialog.show(getSupportFragmentManager(), "rendering");
    }

    @Override
    public void onResolutionSelected(org.json.JSONObject option) {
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
        render = new io.app.core.FfmpegCallback(this, ((org.json.JSONObject) config).optInt("height", 480), videoPath, renderingDialog);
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
