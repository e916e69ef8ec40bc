/*
 * Runs the editor's background panel. A row of five chips switches between dynamic patterns,
 * gradients, solid colors, images and videos, and each choice repaints preview views that live in
 * the host activity's layout and writes the choice into the EffectTemplate used as the current
 * template. onViewCreated binds those views, builds the lists and the image picker controller,
 * applies a black solid background and then replays the saved template over it. Taps reach
 * onClick, which first switches the visible panel and then runs the action; permission and picker
 * results come back through launchers that the constructor registers. Video backgrounds store
 * their path in the host's videoPath, which export reads and which the solid, gradient and pattern
 * paths clear.
 */
package io.app.core;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.PickerManager;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the chips, picker cards and export button, and as the
 * seek-bar listener for the video transparency bar.
 */
public final class BackgroundPanelFragment extends Fragment
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final Companion companion;
    public Activity hostActivity;
    public AnalyticsHelper eventTracker;
    /**
     * Passed to loadVideoList when onResume reloads the list; its starting value comes from
     * SessionTracker.decrypt and this class never reassigns it.
     */
    public String pendingPath = SessionTracker.decrypt(4189154490664298411L);
    public FirebaseAnalytics analytics;
    /**
     * Holds the same object as the host's globalClass.currentTemplate, assigned in onViewCreated,
     * so every setter called on it edits the live template directly; the image picker controller
     * is given the same reference.
     */
    public EffectTemplate backgroundController;
    public LottieAnimationView bgAnimationView;
    public BackgroundUtils backgroundUtils;
    public ImagePickerController imagePicker;
    public Chip imageChip;
    public Chip videoChip;
    public Chip gradientChip;
    public Chip solidChip;
    /**
     * Its videoPath field is the state shared with the host: playVideo and the picked-video
     * callback set it, setSolidBackground, setGradientBackground and loadLottieAnimation set it to
     * null, and the export branch of onClick hands it to exportVideo or exportImage.
     */
    public MainActivity mainActivity;
    public LinearLayout dynamicBgContainer;
    public LinearLayout gradientBgContainer;
    public LinearLayout solidBgContainer;
    public BackgroundMediaLoader mediaLoader;
    public RecyclerView dynamicBgsRecycler;
    public DynamicBgAdapter dynamicAdapter;
    public LinearLayout imagePickerContainer;
    public List<PatternItem> patterns;
    public LottieAnimationView animationView;
    public ImageView mainImageView;
    public FrameLayout backgroundFrame;
    /**
     * In this class it is read only by adjustVideoScale, which does nothing while it is null.
     */
    public MediaPlayer mediaPlayer;
    public RecyclerView gradientsRecycler;
    public BottomSheetBehavior<?> gradientsSheet;
    public GradientAdapter gradientAdapter;
    public BottomSheetBehavior<?> videoSheet;
    public VideoView videoView;
    public LinearLayout videoPickerSheet;
    public CardView solidColorCard;
    public LinearLayout gradientCardBackground;
    public SeekBar transparencySeekBar;
    public Button exportButton;
    /**
     * Updated only when a saved solid background is restored in onViewCreated; otherwise it keeps
     * the initial -1.
     */
    public int selectedSolidColor = -1;
    public RecyclerView videoPickerRecycler;
    public ChipGroup videoChipGroup;
    public LinearLayout videoPickerContainer;
    public VideoLoader videoLoader;
    public View darkenLayer;
    public CardView localVideoPickerCard;
    public CardView libraryVideoPickerCard;
    public MaterialCardView localImagePickerCard;
    public MaterialCardView libraryImagePickerCard;
    public GlobalClass globalState;
    public JSONObject templateJSON;
    public Chip dynamicChip;
    /**
     * Null until the first page of stock videos arrives. After that, loadVideoList clears it
     * rather than replacing it, so later pages and reloads append into the same list the adapter
     * already shows.
     */
    public List<StockVideo> videos;
    public VideoListAdapter videoAdapter;
    /**
     * All four launchers are assigned in the constructor because registerForActivityResult must be
     * called before the fragment reaches the created state; registering them later, for example in
     * onViewCreated, throws IllegalStateException.
     */
    public final ActivityResultLauncher<String[]> videoPermissionLauncher;
    public final ActivityResultLauncher<String[]> imagePermissionLauncher;
    public final ActivityResultLauncher<PickVisualMediaRequest> videoPickerLauncher;
    public final ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    /**
     * True from construction until the first user drag of the video transparency bar, so that
     * analytics event is logged at most once per fragment instance.
     */
    public boolean firstSeekPending;
    /**
     * These three are kept so each new picker session can remove the previous listener or callback
     * first; without that, every reopening would stack another listener on the same RecyclerView
     * or sheet.
     */
    private ImageScrollListener imageScrollListener;
    private VideoScrollListener videoScrollListener;
    private SheetSlideCallback sheetSlideCallback;

    static {
        SessionTracker.decrypt(4189141760381233067L);
        companion = new Companion(null);
    }

    /**
     * Switches to the video panel, plays the path, restores the transparency from the saved
     * template and then hands the path to mediaLoader. The context must be an Activity whose
     * application is a GlobalClass, or the casts throw.
     */
    public final void pickVideo(String path) {
        SessionTracker.decrypt(4189148825602434987L);
        updateChipSelection(R.id.chip_video);
        playVideo(path);
        Application application = ((Activity) requireContext()).getApplication();
        if (application == null) {
            throw new NullPointerException(SessionTracker.decrypt(4189148782652762027L));
        }
        EffectTemplate savedTemplate = ((GlobalClass) application).savedTemplate;
        // Only a saved type 2, the value playVideo passes to _setBgType, with a nonzero opacity
        // restores the bar. Opacity is stored in seek-bar units, so a saved 40.0 becomes progress
        // 40. When the value changes, setProgress calls onProgressChanged with fromUser false,
        // which sets the darken layer to 0.4 and writes 40 back without logging analytics.
        if (savedTemplate != null && savedTemplate.getBgType() == 2
                && savedTemplate.getVideoBgMeta().getOpacity() != 0.0F) {
            transparencySeekBar.setProgress((int) savedTemplate.getVideoBgMeta().getOpacity());
        }
        mediaLoader.load(path);
    }

    /**
     * Shows exactly one of the five panel containers and checks the matching chip. Any other id,
     * such as the export button or a picker card passed in from onClick, falls to default and
     * changes nothing. The video case leaves darkenLayer's alpha as it is, so the video's
     * transparency stays visible, while the other four reset it to 0; the image case also leaves
     * mainImageView's alpha untouched.
     */
    public final void updateChipSelection(int id) {
        switch (id) {
            case R.id.chip_dynamic:
                darkenLayer.setAlpha(0f);
                dynamicChip.setChecked(true);
                mainImageView.setAlpha(1.0F);
                videoPickerContainer.setVisibility(View.GONE);
                dynamicBgContainer.setVisibility(View.VISIBLE);
                gradientBgContainer.setVisibility(View.GONE);
                solidBgContainer.setVisibility(View.GONE);
                imagePickerContainer.setVisibility(View.GONE);
                return;
            case R.id.chip_gradient:
                darkenLayer.setAlpha(0f);
                gradientChip.setChecked(true);
                mainImageView.setAlpha(1.0F);
                videoPickerContainer.setVisibility(View.GONE);
                dynamicBgContainer.setVisibility(View.GONE);
                gradientBgContainer.setVisibility(View.VISIBLE);
                solidBgContainer.setVisibility(View.GONE);
                imagePickerContainer.setVisibility(View.GONE);
                return;
            case R.id.chip_image:
                darkenLayer.setAlpha(0f);
                imageChip.setChecked(true);
                dynamicBgContainer.setVisibility(View.GONE);
                gradientBgContainer.setVisibility(View.GONE);
                solidBgContainer.setVisibility(View.GONE);
                videoPickerContainer.setVisibility(View.GONE);
                imagePickerContainer.setVisibility(View.VISIBLE);
                return;
            case R.id.chip_solid:
                darkenLayer.setAlpha(0f);
                solidChip.setChecked(true);
                mainImageView.setAlpha(1.0F);
                videoPickerContainer.setVisibility(View.GONE);
                dynamicBgContainer.setVisibility(View.GONE);
                gradientBgContainer.setVisibility(View.GONE);
                solidBgContainer.setVisibility(View.VISIBLE);
                imagePickerContainer.setVisibility(View.GONE);
                return;
            case R.id.chip_video:
                videoChip.setChecked(true);
                mainImageView.setAlpha(1.0F);
                dynamicBgContainer.setVisibility(View.GONE);
                gradientBgContainer.setVisibility(View.GONE);
                solidBgContainer.setVisibility(View.GONE);
                imagePickerContainer.setVisibility(View.GONE);
                videoPickerContainer.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    /**
     * Hides the video, image and pattern layers so only the frame's own background color shows,
     * tints the preview card, and records type 4 with the color in the template. Clearing
     * videoPath keeps a later export from using a previously played video.
     */
    public final void setSolidBackground(int color) {
        mainActivity.videoPath = null;
        videoView.setVisibility(View.INVISIBLE);
        mainImageView.setVisibility(View.INVISIBLE);
        bgAnimationView.setVisibility(View.INVISIBLE);
        ViewCompat.setBackgroundTintList(solidColorCard, ColorStateList.valueOf(color));
        backgroundController.setBgType(4);
        backgroundController.getSolidBgMeta().setColor(color);
        backgroundFrame.setBackgroundColor(color);
    }

    /**
     * mainImageView draws the gradient, so it is made visible while the video and pattern layers
     * are hidden. The preview card gets its own copy of the drawable, so each is drawn at its own bounds.
     */
    public final void setGradientBackground(GradientDrawable newGradient) {
        // The template keeps only type 5 and the colors, not the orientation, so the restore path
        // in onViewCreated rebuilds every saved gradient as LEFT_RIGHT from those colors.
        backgroundController.setBgType(5);
        backgroundController.getGradientBgMeta().setColors(newGradient.getColors());
        mainActivity.videoPath = null;
        bgAnimationView.setVisibility(View.INVISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        mainImageView.setVisibility(View.VISIBLE);
        mainImageView.setImageDrawable(newGradient);
        gradientCardBackground.setBackground(newGradient.getConstantState().newDrawable());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_background_pannel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views fetched through hostActivity belong to the activity's layout (preview layers,
        // bottom sheets, export button) and are also used by the image picker controller; views
        // fetched through view belong to this fragment's own layout.
        hostActivity = getActivity();
        analytics = FirebaseAnalytics.getInstance(requireContext());
        analytics.logEvent(SessionTracker.decrypt(4189153369677834155L), null);
        // In this class eventTracker is used only by the export branch of onClick, which sends the
        // export event through its client as well as through analytics.
        eventTracker = new AnalyticsHelper(requireContext(), null, null, null);
        bgAnimationView = (LottieAnimationView) hostActivity.findViewById(R.id.animation_view_bg);
        backgroundFrame = (FrameLayout) hostActivity.findViewById(R.id.frameLayout2);
        gradientsRecycler = (RecyclerView) hostActivity.findViewById(R.id.rv_gradients);
        View gradientsSheetView = hostActivity.findViewById(R.id.bottom_sheet_gradients);
        gradientsSheet = BottomSheetBehavior.from((LinearLayout) gradientsSheetView);
        videoView = (VideoView) hostActivity.findViewById(R.id.video_view);
        View videoSheetView = hostActivity.findViewById(R.id.bottom_sheet_video_picker);
        videoPickerSheet = (LinearLayout) videoSheetView;
        videoPickerRecycler =
                (RecyclerView) hostActivity.findViewById(R.id.bs_video_picker_rv);
        View chipGroupView = hostActivity.findViewById(R.id.bs_video_picker_chip_group);
        this.videoChipGroup = (ChipGroup) chipGroupView;
        exportButton = (Button) hostActivity.findViewById(R.id.export_button);
        mainImageView = (ImageView) hostActivity.findViewById(R.id.main_image_view);
        animationView = (LottieAnimationView) hostActivity.findViewById(R.id.animation_view);
        darkenLayer = hostActivity.findViewById(R.id.darken_layer);
        dynamicBgsRecycler = (RecyclerView) view.findViewById(R.id.rvDynamicBgs);
        solidColorCard = (CardView) view.findViewById(R.id.card_solid_color);
        CardView gradientCard = (CardView) view.findViewById(R.id.card_gradient);
        gradientCardBackground = (LinearLayout) view.findViewById(R.id.card_gradient_background);
        solidBgContainer = (LinearLayout) view.findViewById(R.id.solid_bg_container);
        gradientBgContainer = (LinearLayout) view.findViewById(R.id.gradient_bg_container);
        dynamicBgContainer = (LinearLayout) view.findViewById(R.id.dynamic_bg_container);
        ChipGroup backgroundChipGroup = (ChipGroup) view.findViewById(R.id.background_type_chip_group);
        View dynamicChipView = view.findViewById(R.id.chip_dynamic);
        this.dynamicChip = (Chip) dynamicChipView;
        this.solidChip = (Chip) view.findViewById(R.id.chip_solid);
        this.gradientChip = (Chip) view.findViewById(R.id.chip_gradient);
        this.videoChip = (Chip) view.findViewById(R.id.chip_video);
        this.imageChip = (Chip) view.findViewById(R.id.chip_image);
        videoPickerContainer =
                (LinearLayout) view.findViewById(R.id.video_picker_container);
        libraryVideoPickerCard = (CardView) view.findViewById(R.id.video_picker_library);
        localVideoPickerCard = (CardView) view.findViewById(R.id.video_picker_local_storage);
        localImagePickerCard =
                (MaterialCardView) view.findViewById(R.id.image_picker_local_storage);
        libraryImagePickerCard =
                (MaterialCardView) view.findViewById(R.id.image_picker_library);
        transparencySeekBar =
                (SeekBar) view.findViewById(R.id.transparency_seekbar_for_video);
        imagePickerContainer =
                (LinearLayout) view.findViewById(R.id.image_picker_container);
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(
                        requireContext(),
                        R.array.background_type,
                        android.R.layout.simple_spinner_item);

        videoSheet = BottomSheetBehavior.from(videoPickerSheet);
        // The host must be a MainActivity and the application a GlobalClass, otherwise these casts
        // throw ClassCastException; a null application fails requireNonNull first.
        mainActivity = (MainActivity) this.requireContext();
        Application application = this.requireActivity().getApplication();
        Objects.requireNonNull(application, SessionTracker.decrypt(4189151926568822699L));
        globalState = (GlobalClass) application;

        GlobalClass globalClass = ((MainActivity) this.requireContext()).globalClass;
        // backgroundController aliases the live current template, not a copy; the saved template
        // read further down is a separate field of GlobalClass.
        backgroundController = globalClass.currentTemplate;
        // Builds eight single-choice video category chips once per view creation. The loop bound 8
        // must match the array length, and CheckedChangeDispatcher handles the selection.
        String[] videoCategories = new String[]{SessionTracker.decrypt(4189151587266406315L), SessionTracker.decrypt(4189151548611700651L), SessionTracker.decrypt(4189151505662027691L), SessionTracker.decrypt(4189151475597256619L), SessionTracker.decrypt(4189151445532485547L), SessionTracker.decrypt(4189151398287845291L), SessionTracker.decrypt(4189151376813008811L), SessionTracker.decrypt(4189151351043205035L)};
        int categoryIndex = 0;
        while (categoryIndex < 8) {
            String category = videoCategories[categoryIndex];
            categoryIndex++;
            Chip chip = new Chip(this.requireContext(), null, R.style.Widget_MaterialComponents_Chip_Choice);
            chip.setText(category);
            chip.setChipBackgroundColorResource(R.color.chip_select_color);
            // -16777216 is 0xFF000000, the value of Color.BLACK.
            chip.setTextColor(-16777216);
            chip.setCheckable(true);
            chip.setClickable(true);
            videoChipGroup.addView(chip);
        }
        videoChipGroup.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 4));

        // setHideable(true) has to come before hiding the sheet, because BottomSheetBehavior
        // accepts the hidden state only on a hideable sheet.
        videoSheet.setHideable(true);
        // The video sheet starts hidden. The video_picker_library click moves it with setState(6).
        videoSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dynamicChip.setOnClickListener(this);
        if (solidChip != null) {
            solidChip.setOnClickListener(this);
        }
        if (gradientChip != null) {
            gradientChip.setOnClickListener(this);
        }
        if (videoChip != null) {
            videoChip.setOnClickListener(this);
        }
        if (imageChip != null) {
            imageChip.setOnClickListener(this);
        }
        if (exportButton != null) {
            exportButton.setOnClickListener(this);
        }
        if (libraryVideoPickerCard != null) {
            libraryVideoPickerCard.setOnClickListener(this);
        }
        if (localVideoPickerCard != null) {
            localVideoPickerCard.setOnClickListener(this);
        }
        if (libraryImagePickerCard != null) {
            libraryImagePickerCard.setOnClickListener(this);
        }
        if (localImagePickerCard != null) {
            localImagePickerCard.setOnClickListener(this);
        }
        if (transparencySeekBar != null) {
            transparencySeekBar.setOnSeekBarChangeListener(this);
        }
        // Applies the starting default of solid black, which also writes type 4 into the live
        // template. With no saved template this background stays; the restore below may overwrite
        // it.
        this.setSolidBackground(-16777216);

        // Wire the image picker controller to the host activity's views
        Context pickerContext = this.requireContext();
        // The controller reaches the activity's views directly and shares main_image_view,
        // video_view, animation_view_bg, frameLayout2 and the current template with this fragment,
        // so image actions and fragment actions repaint the same preview.
        ImagePickerController controller = new ImagePickerController(pickerContext);
        this.imagePicker = controller;
        MainActivity pickerActivity = (MainActivity) pickerContext;
        controller.activity = pickerActivity;
        controller.recyclerView = (RecyclerView) pickerActivity.findViewById(R.id.bs_image_picker_rv);
        controller.imageView = (ImageView) controller.activity.findViewById(R.id.main_image_view);
        controller.sheetBehavior = BottomSheetBehavior.from((LinearLayout) controller.activity.findViewById(R.id.bottom_sheet_image_picker));
        controller.chipGroup = (ChipGroup) controller.activity.findViewById(R.id.bs_image_picker_chip_group);
        controller.opacitySeekBar = (SeekBar) controller.activity.findViewById(R.id.transparency_seekbar_image_view);
        controller.seekBarContainer = (LinearLayout) controller.activity.findViewById(R.id.daren_seekbar_container_image_bg);
        controller.videoView = (VideoView) controller.activity.findViewById(R.id.video_view);
        controller.animationView = (LottieAnimationView) controller.activity.findViewById(R.id.animation_view_bg);
        controller.template = pickerActivity.globalClass.currentTemplate;
        LottieAnimationView foregroundAnimation = (LottieAnimationView) controller.activity.findViewById(R.id.animation_view);
        controller.frameLayout = (FrameLayout) controller.activity.findViewById(R.id.frameLayout2);
        controller.analytics = FirebaseAnalytics.getInstance(pickerContext);
        // The image opacity bar gets its own listener on the controller; onProgressChanged in this
        // fragment handles only the video transparency bar.
        controller.opacitySeekBar.setOnSeekBarChangeListener(new ImageOpacityListener(controller));

        this.backgroundUtils = new BackgroundUtils();
        this.mediaLoader = new BackgroundMediaLoader();
        new ArrayList<>();
        this.patterns = new ArrayList<>();
        // Creates 14 pattern entries whose paths are a fixed prefix plus 1 to 14, so entry i lands
        // at list position i - 1. The restore path depends on that offset when it turns a saved
        // pattern number into a scroll position.
        for (int i = 1; i < 15; i++) {
            String gifPath = SessionTracker.decrypt(4189151037510592427L) + i;
            PatternItem pattern = new PatternItem();
            pattern.path = gifPath;
            if (this.patterns != null) {
                this.patterns.add(pattern);
            }
        }

        this.dynamicAdapter = new DynamicBgAdapter(this.patterns);
        // LinearLayoutManager orientation 0 is HORIZONTAL, so the patterns scroll sideways; the
        // gradients below use a one-column grid.
        dynamicBgsRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
        dynamicBgsRecycler.setAdapter(this.dynamicAdapter);
        dynamicAdapter.listener = new DynamicBgClickListener(this);
        List<GradientDrawable> gradients = new GradientProvider(this.requireContext()).getGradients();
        this.gradientAdapter = new GradientAdapter(gradients);
        gradientsRecycler.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        gradientsRecycler.setAdapter(this.gradientAdapter);
        gradientAdapter.listener = new GradientSelectListener(this);
        solidColorCard.setOnClickListener(new ClickDispatcher(this, 1));
        gradientCardBackground.setOnClickListener(new SecondaryClickDispatcher(this, 1));
        if (bgAnimationView != null) {
            bgAnimationView.loop(true);
        }

        // The dynamic panel is shown by default even though the preview was just set to solid
        // black; the restore block below re-selects the panel that matches the saved type.
        this.updateChipSelection(R.id.chip_dynamic);
        GlobalClass gc = ((MainActivity) this.requireContext()).globalClass;
        Objects.requireNonNull(gc);
        // Restore the previously saved background, if any
        EffectTemplate template = gc.savedTemplate;
        // Only saved types 1, 4 and 5 are replayed here, each checked on its own; other types
        // leave the dynamic panel and the black background in place. The saved name is copied into
        // the current template first.
        if (template != null) {
            if (template.getName() != null) {
                this.globalState.currentTemplate.setName(template.getName());
            }

            if (template.getBgType() == 1 && template.getDynamicBgMeta() != null) {
                this.updateChipSelection(R.id.chip_dynamic);
                String patternPath = template.getDynamicBgMeta().getPatternName();
                // The stored pattern name must contain the separator, because part [1] of a split
                // with limit 2 is read without a check. Its camel-cased form must leave a parsable
                // integer after the regex replacement, or parseInt throws. If that leaves "7",
                // position 6 is scrolled to, marked selected and its animation loaded, matching
                // the seventh entry built above.
                Object[] parts = StringsKt.split(patternPath, new String[]{SessionTracker.decrypt(4189149340998510507L)}, false, 2)
                        .toArray(new String[0]);
                String patternName = BackgroundUtils.toCamelCase(((String[]) parts)[1]);
                if (patternName != null) {
                    Pattern pattern = Pattern.compile(SessionTracker.decrypt(4189148859962173355L));
                    String replacement = SessionTracker.decrypt(4189148829897402283L);
                    String digits = pattern.matcher(patternName).replaceAll(replacement);
                    int number = Integer.parseInt(digits);
                    int position = number - 1;
                    dynamicBgsRecycler.scrollToPosition(position);
                    dynamicAdapter.selectedPosition = position;
                    this.loadLottieAnimation(patternName);
                }
            }

            if (template.getBgType() == 4) {
                this.updateChipSelection(R.id.chip_solid);
                if (template.getSolidBgMeta() != null) {
                    this.setSolidBackground(template.getSolidBgMeta().getColor());
                    this.selectedSolidColor = template.getSolidBgMeta().getColor();
                }
            }

            if (template.getBgType() == 5) {
                this.updateChipSelection(R.id.chip_gradient);
                if (template.getGradientBgMeta() != null) {
                    int[] colors = template.getGradientBgMeta().getColors();
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    GradientDrawable gradient = new GradientDrawable(orientation, colors);
                    gradient.setColors(colors);
                    this.setGradientBackground(gradient);
                }
            }
        }

        // The host calls this listener when its own picker results arrive. Unlike pickVideo and
        // pick, neither method switches the chip or passes the path to mediaLoader. onVideoPicked
        // pauses any playing video before playVideo swaps the URI.
        mainActivity.mediaPickListener = new MediaPickListener() {
            @Override
            public void onVideoPicked(String videoUrl) {
                SessionTracker.decrypt(4189159270962898859L);
                if (videoView != null && videoView.isPlaying()) {
                    if (videoView != null) {
                        videoView.pause();
                    }
                }

                mainActivity.videoPath = videoUrl;
                playVideo(videoUrl);
            }

            @Override
            public void onImagePicked(String imagePath) {
                imagePicker.loadImage(imagePath);
            }
        };
    }

    @Override
    public void onResume() {
        // Reloads the video list only when reloadVideos is set and the sheet state is 3 or 6. The request
        // uses pendingPath.
        GlobalClass state = this.globalState;
        // The flag is not reset here, so every such resume starts a new VideoLoader; because
        // videos is only cleared, the results are appended into the existing adapter.
        if (state != null && state.reloadVideos) {
            int sheetState = this.videoSheet.getState();
            if (sheetState == 3 || sheetState == 6) {
                this.loadVideoList(this.pendingPath);
            }
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // updateChipSelection runs for every id, so a chip tap switches the panel before its
        // analytics event is logged. For export and picker-card ids it does nothing, and only the
        // second switch does work.
        int id = view.getId();
        this.updateChipSelection(id);
        String paramName;
        switch (id) {
            case R.id.chip_dynamic:
                paramName = SessionTracker.decrypt(4189148061098256299L);
                this.logAnalyticsEvent(paramName);
                break;
            case R.id.chip_gradient:
                paramName = SessionTracker.decrypt(4189147863529760683L);
                this.logAnalyticsEvent(paramName);
                break;
            case R.id.chip_image:
                paramName = SessionTracker.decrypt(4189147661666297771L);
                this.logAnalyticsEvent(paramName);
                break;
            case R.id.chip_solid:
                paramName = SessionTracker.decrypt(4189147958019041195L);
                this.logAnalyticsEvent(paramName);
                break;
            case R.id.chip_video:
                paramName = SessionTracker.decrypt(4189147756155578283L);
                this.logAnalyticsEvent(paramName);
                break;
            default:
                break;
        }

        switch (id) {
            // Logs the export to analytics and to eventTracker's client. It exports only on API 33
            // or higher, or when the checked permission is held (0 is PERMISSION_GRANTED);
            // otherwise it requests that permission with request code 1 and returns without
            // exporting. exportVideo runs when the preference equals the compared string, and
            // exportImage runs in every other case, including the default. Both receive videoPath,
            // which is null for non-video backgrounds.
            case R.id.export_button: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189147403968260011L), true);
                analytics.logEvent(SessionTracker.decrypt(4189147361018587051L), bundle);
                String eventName = SessionTracker.decrypt(4189147266529306539L);
                eventTracker.client.logEvent(eventName, bundle);
                if (Build.VERSION.SDK_INT >= 33
                        || ContextCompat.checkSelfPermission(requireContext(), SessionTracker.decrypt(4189147172040026027L)) == 0) {
                    String exportMode = PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getString(SessionTracker.decrypt(4189149525682104235L), SessionTracker.decrypt(4189149452667660203L));
                    if (mainActivity.videoPath != null) {
                        videoView.setVideoURI(Uri.parse(mainActivity.videoPath));
                    }
                    if (Objects.equals(exportMode, SessionTracker.decrypt(4189149448372692907L))) {
                        mainActivity.exportVideo(mainActivity.videoPath);
                        break;
                    }
                    mainActivity.exportImage(mainActivity.videoPath);
                    break;
                }
                ActivityCompat.requestPermissions(requireActivity(), new String[]{SessionTracker.decrypt(4189146991651399595L)}, 1);
                return;
            }
            // Each tap builds a fresh ImageLoader. With no query on the controller it starts at
            // page 1 on "Abstract"; otherwise applyQuery sets it up from that query. A new list
            // and a two-column vertical staggered grid replace the old results, and a Snackbar of
            // indefinite length (-2) is shown while images load.
            case R.id.image_picker_library: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189143804785665963L), true);
                analytics.logEvent(SessionTracker.decrypt(4189143675936647083L), bundle);
                ImagePickerController controller = imagePicker;
                ImageLoader loader = new ImageLoader(controller.context);
                controller.imageLoader = loader;
                String query = controller.query;
                if (query == null) {
                    loader.page = 1;
                    loader.query = "Abstract";
                    loader.url = loader.buildUrl();
                } else {
                    loader.applyQuery(query);
                }
                controller.imageLoader.load();
                controller.images = new ArrayList<>();
                controller.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                ImageGridAdapter gridAdapter = controller.adapter = new ImageGridAdapter(controller.images);
                controller.recyclerView.setAdapter(gridAdapter);
                controller.snackbar = Snackbar.make(controller.activity.findViewById(R.id.main_coordinator_layout),
                        controller.context.getString(R.string.loading_images), -2);
                BottomSheetBehavior behavior = controller.sheetBehavior;
                // 5 is STATE_HIDDEN and 6 is STATE_HALF_EXPANDED, so the sheet is raised only when
                // it is hidden and otherwise left where the user put it.
                if (behavior.getState() == 5) {
                    behavior.setState(6);
                }
                controller.snackbar.show();
                controller.imageLoader.listener = new ImageLoadListener(controller);
                // The category chips are removed and rebuilt on every tap so repeated taps never
                // duplicate them; the loop bound 11 must match the array length.
                controller.chipGroup.removeAllViews();
                String[] imageCategories = {"Wallpaper", "Abstract", "Education", "Nature", "Flower", "cooking", "technology",
                        "Background", "city", "ocean", "summer"};
                for (int i = 0; i < 11; i++) {
                    String category = imageCategories[i];
                    Chip chip = new Chip(controller.context, null, R.style.Widget_MaterialComponents_Chip_Choice);
                    chip.setText(category);
                    chip.setChipBackgroundColorResource(R.color.chip_select_color);
                    chip.setTextColor(-16777216);
                    chip.setClickable(true);
                    chip.setCheckable(true);
                    controller.chipGroup.addView(chip);
                }
                controller.chipGroup.setOnCheckedChangeListener(new ImageChipListener(controller));
                // The previous scroll listener is removed before the new one is added, so only one
                // listener pages the grid however often the card is tapped.
                controller.recyclerView.removeOnScrollListener(imageScrollListener);
                imageScrollListener = new ImageScrollListener(controller);
                controller.recyclerView.addOnScrollListener(imageScrollListener);
                controller.adapter.listener = new ImagePickListener(controller);
                BottomSheetBehavior sheetBehavior = controller.sheetBehavior;
                ImageSheetCallback sheetCallback = new ImageSheetCallback(controller);
                Objects.requireNonNull(sheetBehavior);
                // setBottomSheetCallback logs its deprecation warning, clears the callbacks and
                // adds this one, so after every tap it holds only this ImageSheetCallback.
                sheetBehavior.setBottomSheetCallback(sheetCallback);
                break;
            }
            case R.id.image_picker_local_storage: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189145037441279915L), true);
                analytics.logEvent(SessionTracker.decrypt(4189144917182195627L), bundle);
                // The permission set depends on the API level. The loop stops at the first
                // permission not granted and then requests the whole list through
                // imagePermissionLauncher; when all of them are held, the picker opens at once.
                List<String> permissions;
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = CollectionsKt.listOf(SessionTracker.decrypt(4189144792628144043L));
                } else {
                    permissions = CollectionsKt.listOf(new String[]{SessionTracker.decrypt(4189144633714354091L),
                            SessionTracker.decrypt(4189144453325727659L)});
                }
                boolean granted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission) != 0) {
                        granted = false;
                        break;
                    }
                }
                if (!granted) {
                    imagePermissionLauncher.launch(permissions.toArray(new String[0]), null);
                    break;
                }
                launchImageCropper();
                break;
            }
            case R.id.video_picker_library: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189146811262773163L), true);
                analytics.logEvent(SessionTracker.decrypt(4189146682413754283L), bundle);
                // 6 is STATE_HALF_EXPANDED. The indefinite Snackbar is shown right away, and
                // RunnableDispatcher is posted to run after 1000 ms on the thread that created
                // this Handler.
                videoSheet.setState(6);
                Snackbar snackbar = Snackbar.make(hostActivity.findViewById(R.id.main_coordinator_layout),
                        this.getString(R.string.j_bp_loading_videos_please_wait), -2);
                SessionTracker.decrypt(4189146484845258667L);
                snackbar.show();
                new Handler().postDelayed(new RunnableDispatcher(this, 2), 1000L);
                break;
            }
            case R.id.video_picker_local_storage: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189146265801926571L), true);
                analytics.logEvent(SessionTracker.decrypt(4189146145542842283L), bundle);
                // Same permission flow as the local image card, but through
                // videoPermissionLauncher and pickLocalVideo.
                List<String> permissions;
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = CollectionsKt.listOf(SessionTracker.decrypt(4189146020988790699L));
                } else {
                    permissions = CollectionsKt.listOf(new String[]{SessionTracker.decrypt(4189145866369968043L),
                            SessionTracker.decrypt(4189145685981341611L)});
                }
                boolean granted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission) != 0) {
                        granted = false;
                        break;
                    }
                }
                if (!granted) {
                    videoPermissionLauncher.launch(permissions.toArray(new String[0]), null);
                    break;
                }
                pickLocalVideo();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the video transparency bar is handled. Progress 40 gives alpha 0.4 on darkenLayer,
        // while the template stores the raw 40.0, the unit pickVideo reads back. Programmatic
        // changes update both values but never log analytics.
        if (seekBar.getId() == R.id.transparency_seekbar_for_video) {
            float value = progress;
            float alpha = value / 100;
            Log.i(SessionTracker.decrypt(4189147567177017259L), SessionTracker.decrypt(4189147494162573227L) + alpha);
            darkenLayer.setAlpha(Math.abs(alpha));
            backgroundController.getVideoBgMeta().setOpacity(value);
            if (fromUser && this.firstSeekPending) {
                this.firstSeekPending = false;
                Bundle bundle = new Bundle();
                bundle.putBoolean(SessionTracker.decrypt(4189143508432922539L), true);
                analytics.logEvent(SessionTracker.decrypt(4189143474073184171L), bundle);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * On API 33 and above the system photo picker opens for videos only, and the result comes back
     * through videoPickerLauncher. Below that, a coroutine on the fragment's lifecycle scope waits
     * one second and then opens the file picker. The scope is cancelled when the lifecycle is
     * destroyed, so a fragment closed during the wait never starts it.
     */
    public final void pickLocalVideo() {
        if (Build.VERSION.SDK_INT >= 33) {
            videoPickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE), null);
        } else {
            // Waits a second, then opens the file picker in video mode
            @DebugMetadata(c = "com.evnovik.typography.fragments.BackgroundPanel$pickLocalVideo$1", f = "BackgroundPanel.kt", l = 225, m = "invokeSuspend")
            final class PickVideoTask extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Resume point of the state machine: 0 on first entry and 1 after the delay; any
                 * other value throws.
                 */
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = this.label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException(SessionTracker.decrypt(4189159477121329067L));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        // When delay returns COROUTINE_SUSPENDED, invokeSuspend returns and is
                        // called again with label 1 once the second has passed; it falls straight
                        // through only if delay completes without suspending.
                        if (DelayKt.delay(1000L, this) == suspended) {
                            return suspended;
                        }
                    }

                    Bundle bundle = new Bundle();
                    PickerManager constants = PickerManager.INSTANCE;
                    // PickerManager's settings are static and shared, so the selections and file
                    // types are cleared, and the single-item, video-only mode is set again, on
                    // every launch.
                    PickerManager.selectedPhotos.clear();
                    PickerManager.selectedFiles.clear();
                    PickerManager.fileTypes.clear();
                    PickerManager.maxCount = -1;
                    PickerManager.maxCount = 1;
                    PickerManager.showImages = false;
                    PickerManager.showVideos = true;
                    Activity activity = (Activity) requireContext();
                    bundle.putInt("EXTRA_PICKER_TYPE", 17);
                    // On API 23 and later, without write access to external storage, a rationale
                    // toast is shown instead of the picker. The picker is started from the
                    // activity, so its result with this request code arrives in the activity's
                    // onActivityResult, not in this fragment.
                    if (Build.VERSION.SDK_INT >= 23
                            && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        Toast.makeText(activity,
                                activity.getResources().getString(R.string.permission_filepicker_rationale),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(activity, FilePickerActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 1231252);
                    }

                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object scope, Object completion) {
                    // Builds a new task and runs it at once.
                    return new PickVideoTask((Continuation) completion).invokeSuspend(Unit.INSTANCE);
                }

                public PickVideoTask(Continuation<? super PickVideoTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // launch calls create to get a fresh task bound to its own continuation, so
                    // the instance passed to launch serves only as a factory.
                    return (Continuation<Unit>) (Continuation) new PickVideoTask((Continuation) completion);
                }
            }
            // lifecycleScope runs the task on the main dispatcher; EmptyCoroutineContext adds
            // nothing to that context.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickVideoTask(null));
        }
    }

    /**
     * Clears videoPath, hides the video and image layers, colors the frame and restarts the
     * foreground animation, then builds the pattern class by reflection. The class name is a fixed
     * prefix plus className. The class needs a constructor taking (Context, LottieAnimationView)
     * and a no-argument method with the name SessionTracker.decrypt returns; the constructor
     * receives bgAnimationView.
     */
    public final void loadLottieAnimation(String className) {
        mainActivity.videoPath = null;
        this.videoView.setVisibility(View.INVISIBLE);
        this.mainImageView.setVisibility(View.INVISIBLE);
        this.backgroundFrame.setBackgroundColor(Color.parseColor(SessionTracker.decrypt(4189151024625690539L)));
        Context ctx = this.requireContext();
        LottieAnimationView lottieView = this.bgAnimationView;
        this.animationView.playAnimation();

        // Instantiates the named animation class for the background view and runs it
        try {
            // bgAnimationView is made visible before the lookup, so on any failure it stays
            // visible with whatever it showed before, and a toast naming the class is the only
            // report.
            this.bgAnimationView.setVisibility(View.VISIBLE);
            Class<?> cls = Class.forName(SessionTracker.decrypt(4189056578294851499L) + className);
            Object object = cls.getDeclaredConstructor(Context.class, LottieAnimationView.class).newInstance(ctx, lottieView);
            cls.getDeclaredMethod(SessionTracker.decrypt(4189056389316290475L)).invoke(object);
        } catch (ClassNotFoundException e) {
            Toast.makeText(this.requireContext(), SessionTracker.decrypt(4189150681028306859L) + className, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Toast.makeText(this.requireContext(), SessionTracker.decrypt(4189150582244059051L) + className, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Toast.makeText(this.requireContext(), SessionTracker.decrypt(4189150504934647723L) + className, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps an exception thrown inside the pattern's constructor
            // or method; this is the only case that also logs it with Log.e.
            Log.e(SessionTracker.decrypt(4189150419035301803L), SessionTracker.decrypt(4189150346020857771L), e);
            Toast.makeText(this.requireContext(),
                    SessionTracker.decrypt(4189150264416479147L) + className + SessionTracker.decrypt(4189150174222165931L),
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            Toast.makeText(this.requireContext(), SessionTracker.decrypt(4189150131272492971L) + className, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Starts a new VideoLoader on url and wires its results, paging and sheet events around one
     * indefinite Snackbar created per call. The load listener dismisses it when a page arrives or
     * fails, VideoScrollListener treats a visible Snackbar as a load in progress, and
     * SheetSlideCallback dismisses it when the sheet is hidden.
     */
    public final void loadVideoList(String url) {
        View coordinator = hostActivity.findViewById(R.id.main_coordinator_layout);
        final Snackbar snackbar = Snackbar.make(coordinator,
                coordinator.getResources().getText(R.string.j_bp_loading_videos_please_wait), -2);
        SessionTracker.decrypt(4189150041078179755L);
        Log.i(SessionTracker.decrypt(4189149822034847659L), SessionTracker.decrypt(4189149749020403627L) + url);
        (this.videoLoader = new VideoLoader()).load(this.requireContext(), url);
        this.videoPickerRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        // The existing list is emptied, not replaced, so after the first load the adapter keeps
        // pointing at it and the next results are appended into it.
        if (this.videos != null) {
            this.videos.clear();
        }

        snackbar.show();
        this.videoLoader.listener = new VideoLoader.VideoLoadListener() {
            @Override
            public void onLoaded(List<StockVideo> loaded) {
                List<StockVideo> current = BackgroundPanelFragment.this.videos;
                // The first page ever received adopts the loaded list as videos and creates the
                // adapter with its click listener. Every later page, from scrolling or from a new
                // loadVideoList call, is appended and the adapter is notified.
                if (current == null) {
                    BackgroundPanelFragment.this.videos = new ArrayList<>();
                    BackgroundPanelFragment.this.videos = loaded;
                    BackgroundPanelFragment.this.videoAdapter = new VideoListAdapter(loaded);
                    BackgroundPanelFragment.this.videoPickerRecycler.setAdapter(BackgroundPanelFragment.this.videoAdapter);
                    snackbar.dismiss();
                    BackgroundPanelFragment.this.videoAdapter.listener = new StockVideoClickListener(BackgroundPanelFragment.this);
                } else {
                    current.addAll(loaded);
                    RecyclerView.Adapter<?> adapter = BackgroundPanelFragment.this.videoAdapter;
                    adapter.notifyDataSetChanged();
                    snackbar.dismiss();
                }
            }

            @Override
            public void onError(LoadError error) {
                // The error message uses duration 0, which is Snackbar.LENGTH_LONG.
                snackbar.dismiss();
                Snackbar.make(BackgroundPanelFragment.this.hostActivity.findViewById(R.id.main_coordinator_layout),
                        SessionTracker.decrypt(4189159159293749163L), 0).show();
            }
        };
        // The old scroll listener and sheet callback are removed before new ones capture this
        // call's Snackbar; otherwise those from earlier calls would keep running against their own
        // Snackbars.
        this.videoPickerRecycler.removeOnScrollListener(this.videoScrollListener);
        this.videoScrollListener = new VideoScrollListener(snackbar, this);
        this.videoPickerRecycler.addOnScrollListener(this.videoScrollListener);
        this.videoSheet.removeBottomSheetCallback(this.sheetSlideCallback);
        SheetSlideCallback callback = new SheetSlideCallback(snackbar, this);
        this.sheetSlideCallback = callback;
        this.videoSheet.addBottomSheetCallback(callback);
    }

    /**
     * Downloads one asset at url through AssetDownloadDialog and plays the saved file; a null url
     * does nothing. Errors are shown as a short toast and logged.
     */
    public final void showAssetDownload(String url, final boolean loadMedia) {
        if (url == null) {
            return;
        }

        // The Lambda constructor argument is the arity: 2 for (message, Throwable) here, and 1 for
        // the saved path in the success callback.
        final class ToastErrorCallback extends Lambda implements Function2 {

            @Override
            public Object invoke(Object error, Object exception) {
                String errorMsg = (String) error;
                Throwable ex = (Throwable) exception;
                Toast.makeText(BackgroundPanelFragment.this.requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                Log.e(SessionTracker.decrypt(4189140111113791403L), SessionTracker.decrypt(4189140038099347371L) + errorMsg, ex);
                return Unit.INSTANCE;
            }

            public ToastErrorCallback() {
                super(2);
            }
        }

        final class DownloadSuccessCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                String saved = (String) o;
                BackgroundPanelFragment.this.playVideo(saved);
                // If loadMedia is false, only the video sheet is moved with setState(6); if true,
                // the saved file is passed to mediaLoader.
                if (!loadMedia) {
                    videoSheet.setState(6);
                } else {
                    mediaLoader.load(saved);
                }
                return Unit.INSTANCE;
            }

            public DownloadSuccessCallback() {
                super(1);
            }
        }

        List<DownloadRequest> downloads = CollectionsKt.listOf(new DownloadRequest[]{new DownloadRequest(
                SessionTracker.decrypt(4189150990265952171L),
                url,
                0,
                null,
                SessionTracker.decrypt(4189150912956540843L),
                SessionTracker.decrypt(4189150895776671659L),
                null,
                null,
                null,
                new ToastErrorCallback(),
                new DownloadSuccessCallback(),
                460)});
        BaseDialogFragment dialog = new AssetDownloadDialog(downloads, null, false, 6);

        // getFragmentManager can return null, in which case the activity's support fragment
        // manager is used while the fragment is added.
        FragmentManager manager = this.getFragmentManager();
        if (manager == null && this.isAdded()) {
            manager = this.requireActivity().getSupportFragmentManager();
        }

        dialog.showDialog(manager, SessionTracker.decrypt(4189150874301835179L));
    }

    /**
     * Image counterpart of pickVideo: switches to the image panel, lets the controller load url,
     * restores the saved opacity when the saved template is type 3, and passes url to mediaLoader.
     * Unlike pickVideo, a saved opacity of 0 is applied too, and getImageBgMeta must not be null
     * for a type 3 template.
     */
    public final void pick(String url) {
        SessionTracker.decrypt(4189148443350345643L);
        updateChipSelection(R.id.chip_image);
        imagePicker.loadImage(url);
        Application application = ((Activity) requireContext()).getApplication();
        if (application == null) {
            throw new NullPointerException(SessionTracker.decrypt(4189148400400672683L));
        }
        EffectTemplate savedTemplate = ((GlobalClass) application).savedTemplate;
        if (savedTemplate != null && savedTemplate.getBgType() == 3) {
            float opacity = savedTemplate.getImageBgMeta().getOpacity();
            imagePicker.opacitySeekBar.setProgress((int) opacity);
        }
        mediaLoader.load(url);
    }

    /**
     * Records path in videoPath and in the template's video meta, sets type 2 through
     * backgroundUtils, restarts the foreground animation from frame 0, hides the pattern and image
     * layers, and loads the URI into videoView.
     */
    public final void playVideo(String path) {
        Log.i(SessionTracker.decrypt(4189150809877325739L), SessionTracker.decrypt(4189150736862881707L) + path);
        mainActivity.videoPath = path;
        backgroundUtils._setBgType(this.requireContext(), 2);
        backgroundController.getVideoBgMeta().setPath(path);
        // The old prepared listener is cleared before the URI changes so it cannot act on the new
        // video; a fresh VideoPreparedListener is attached only after setVideoURI.
        if (this.videoView != null) {
            this.videoView.setOnPreparedListener(null);
        }

        this.animationView.setFrame(0);
        this.animationView.playAnimation();
        this.bgAnimationView.setVisibility(View.INVISIBLE);
        this.mainImageView.setVisibility(View.INVISIBLE);
        this.backgroundFrame.setBackgroundColor(Color.BLACK);
        this.videoView.setVisibility(View.VISIBLE);
        this.backgroundFrame.setBackgroundColor(Color.BLACK);
        this.mainActivity.videoPath = path;
        this.videoView.setVideoURI(Uri.parse(path));
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
    }

    /**
     * Stretches one axis by the ratio of the video's aspect ratio to the view's. A 1920x1080 video
     * (1.778) in a 1080x1920 view (0.5625) gives 3.16, so scaleX becomes 3.16 and scaleY 1. A
     * 1080x1920 video in a square view gives 0.5625, so scaleY becomes 1.778.
     */
    public final void adjustVideoScale() {
        if (this.videoView != null && this.mediaPlayer != null) {
            float videoWidth = (float) this.mediaPlayer.getVideoWidth();
            float videoProportion = videoWidth / (float) this.mediaPlayer.getVideoHeight();
            float sw = (float) this.videoView.getWidth();
            float sh = (float) this.videoView.getHeight();
            float screenProportion = sw / sh;
            float scaleFactor = videoProportion / screenProportion;
            if (scaleFactor >= 1.0F) {
                this.videoView.setScaleX(scaleFactor);
                this.videoView.setScaleY(1.0F);
            } else {
                this.videoView.setScaleX(1.0F);
                this.videoView.setScaleY(1.0F / scaleFactor);
            }
        }
    }

    /**
     * The event name is the caller's argument; every event carries the same single boolean
     * parameter set to true.
     */
    public final void logAnalyticsEvent(String paramName) {
        Bundle params = new Bundle();
        params.putBoolean(SessionTracker.decrypt(4189149611581450155L), true);
        analytics.logEvent(paramName, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BackgroundPanelFragment() {
        this.videoPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new VideoPermissionCallback(this));
        this.imagePermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ImagePermissionCallback(this));
        this.videoPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new VideoPickCallback(this));
        this.imagePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ImagePickCallback(this));
        this.firstSeekPending = true;
    }

    /**
     * On API 33 and above the system photo picker opens for images only and answers through
     * imagePickerLauncher. Below that, ImagePicker opens the gallery with a 16:9 crop; the builder
     * is given the activity, so the result with that request code is delivered to the activity.
     */
    public final void launchImageCropper() {
        if (Build.VERSION.SDK_INT >= 33) {
            imagePickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        } else {
            Activity activity = (Activity) this.requireContext();
            ImagePicker.Builder builder = new ImagePicker.Builder(activity);
            builder.source = ImageProvider.GALLERY;
            builder.crop(16.0F, 9.0F);
            builder.start(1231251);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Computes densityDpi / 160 * dp in float because densityDpi is cast first: at 480 dpi, 20
         * dp gives 60 px.
         */
        public final float dpToPx(float dp, Context context) {
            SessionTracker.decrypt(4189140639394768811L);
            return (float) context.getResources().getDisplayMetrics().densityDpi / 160 * dp;
        }
    }
}
