/*
 * TileEditor drives the preview of one effect template in a LottieAnimationView. When a template
 * loads it restores saved colours, texts, image assets, font and position, and it turns seek-bar
 * moves and colour picks into Lottie value callbacks. Each colour change is also written into the
 * editing template's effectElementColors so a later load can replay it, while position and scale
 * are written to the current template's effectPosition through logPosition. loadTile reads the
 * seek bars, editTexts, inputSlots and accentColors, so those must be set before it runs.
 * animWidth and animHeight must be set before the user first touches a position bar.
 */
package io.app.core

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PointF
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.TextDelegate
import com.evnovik.typography.Models.TemplateUtils.EffectElementColor
import com.airbnb.lottie.value.LottieValueCallback
import com.airbnb.lottie.value.ScaleXY
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import java.io.File
import kotlin.properties.Delegates

/**
 * The class implements the seek-bar and click listener interfaces, so any seek bar given this
 * object as its listener is routed by view id in onProgressChanged, and position and scale edits
 * take effect as the bar moves.
 */
open class TileEditor(
    @JvmField val context: Context,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val container: LinearLayout
) : AnalyticsLogger(), SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * The Firebase Analytics instance is used only by logEvent.
     */
    var analytics = FirebaseAnalytics.getInstance(context)
    lateinit var tileLayout: LinearLayout
    /**
     * loadTile indexes this list in step with the template's metaEditTexts, so it needs at least
     * as many slots as there are saved texts, or restoration stops at the first missing index.
     */
    var inputSlots: MutableList<AddTextController>? = null
    /**
     * These are the entries shown in the accent colour list. loadTile overwrites their colours
     * from the saved template, and the colour methods append to the list when called with fromSave
     * or commit set.
     */
    var accentColors: MutableList<TextTileEntry>? = null

    /**
     * x, y and scale hold the last values applied to the preview, and they are what logPosition
     * stores.
     */
    var x: Float = 0f
    var y: Float = 0f
    var scale: Float = 0f
    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, and
     * onStartTrackingTouch reads both values.
     */
    var animWidth: Float by Delegates.notNull()
    var animHeight: Float by Delegates.notNull()

    @JvmField var globalData: GlobalClass? = null
    var tileId: Int = 0

    /**
     * Once one axis has been set, the other axis's apply method uses this value instead of that
     * bar's current progress.
     */
    var yOverWriteValue: Float? = null
    var xOverWriteValue: Float? = null

    var keyPaths: List<String> = listOf("**")

    lateinit var xPositionSeekBar: AppCompatSeekBar
    lateinit var yPositionSeekBar: AppCompatSeekBar
    lateinit var scaleSeekBar: AppCompatSeekBar
    lateinit var frameContainer: FrameLayout
    lateinit var rvColors: RecyclerView
    var tileTag: String? = null

    var editTexts: MutableList<EditText> = ArrayList()

    var mediaItems: MutableList<ImageAssetView> = ArrayList()

    /**
     * Each flag makes logEvent fire only on the first user-driven move of its bar during this
     * editor's life.
     */
    var firstYEvent = true
    var firstXEvent = true
    var firstScaleEvent = true


    var lottieTextDelegate: TextDelegate? = null

    // The names LottieTextTile reads these by.
    var textDelegate: TextDelegate?
        get() = lottieTextDelegate
        set(value) { lottieTextDelegate = value }
    var _accentColors: MutableList<TextTileEntry>?
        get() = accentColors
        set(value) { accentColors = value }
    var frameLayout: FrameLayout
        get() = frameContainer
        set(value) { frameContainer = value }
    lateinit var typefaceLayout: LinearLayout
    /** Tiles built for the loaded template (cleared on each load). */
    var _tiles: HashMap<String, AddTextController> = HashMap()
    /** The key path of the last text layer built. */
    var keyPathList: MutableList<String> = ArrayList()

    fun getAnimWidth2(): Float = animWidth
    fun getAnimHeight2(): Float = animHeight

    /** Applies saved colours to the accent paths; shouldSave is applyMultiPathColors' fromSave. */
    fun updateExistingTileAndApply(elements: Array<Int>, currentAccents: List<List<String>>, mimeType: String?, shouldSave: Boolean) {
        applyMultiPathColors(elements, currentAccents, mimeType, shouldSave)
    }


    /**
     * The "**" glob resolves every key path, and the position callback goes on the first match
     * only. An empty match list throws IndexOutOfBoundsException, which is caught and shown as a
     * toast.
     */
    fun applyYPosition(target: Float) {
        val xyDyn = animationView.resolveKeyPath(KeyPath("**"))
        yOverWriteValue = target;
        // For example, after applyXPosition(300f), a call to applyYPosition(200f) applies (300,
        // 200) whatever the X bar currently shows.
        x = xOverWriteValue ?: xPositionSeekBar.progress.toFloat()
        y = target
        try {
            animationView.addValueCallback(
                xyDyn[0],
                LottieProperty.TRANSFORM_POSITION,
                LottieValueCallback(PointF(x, y))
            )
            // The new position is saved into the current template so it survives the edit.
            logPosition(context, scale, x, y)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            ToastUtils.showToast(
                context,
                R.string.j_t_something_went_wrong_while_setting_y_axis,
                context,
                1
            );

        }
    }

    fun loadTile(isTemplateActivity: Boolean) {

        // The template screen edits editingTemplate; every other caller restores currentTemplate.
        val globalClass = (context as MainActivity).globalData!!
        val selectedEffect: EffectTemplate? =
            if (isTemplateActivity) globalClass.editingTemplate else globalClass.currentTemplate
        try {
            // The previous load's editor put its listener on the same preview view.
            animationView.removeAllLottieOnCompositionLoadedListener()
            // Restoration runs only when the selected template belongs to this tile's id.
            // Otherwise only the animator listener below is reset.
            if (selectedEffect != null && tileId == selectedEffect.tileId) {

                if (selectedEffect.effectPosition != null) {
                    val frame: Float = selectedEffect.effectPosition!!.scale

                    // The saved scale and template go to a SeekBarSyncListener, which runs when a
                    // composition is loaded into the view.
                    val seekBarSyncListener = SeekBarSyncListener(
                        this,
                        selectedEffect,
                        isTemplateActivity,
                        frame
                    )
                    animationView.addLottieOnCompositionLoadedListener(seekBarSyncListener)
                }
                // For templates whose version is not 1, saved colours are matched to accent
                // entries by path names rather than by position. Each accent entry is compared
                // against every saved colour.
                if (selectedEffect.version != 1) {
                    selectedEffect.effectElementColors?.let { effectElementColors ->
                        accentColors?.let { colors ->
                            for (colori in colors.indices) {
                                for (savedColor in effectElementColors) {
                                    // List equality compares content and order, so ["a","b"]
                                    // matches only an entry whose pathNames are ["a","b"] in that
                                    // order.
                                    if (savedColor.pathNames != null && savedColor.pathNames!!.toList() == accentColors!![colori].pathNames
                                    ) {
                                        Log.i(
                                            "Tile",
                                            "_load: savedColor.pathNames ${savedColor.color} colorsi: $colori"
                                        )
                                        // A saved colour of 0 leaves the entry's default colour.
                                        // The saved element is still passed on, so its gradient
                                        // colours, if any, are applied.
                                        if (savedColor.color != 0) accentColors!![colori].color =
                                            savedColor.color
                                        applySavedElementColor(savedColor)
                                    } else if (savedColor.multiPathNames != null && savedColor.multiPathNames == accentColors!![colori].multiPathNames) {
                                        if (savedColor.color != 0) accentColors!![colori].color =
                                            savedColor.color
                                        applyElementColor(savedColor)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // For version 1 templates, saved colour i belongs to accentColors[i]. An index
                    // past the end of accentColors throws, but the error is caught and logged for
                    // that element only, so the remaining colours are still applied.
                    selectedEffect.effectElementColors?.let { effectElementColors ->
                        for (index in effectElementColors.indices) {
                            val effectElementColor = effectElementColors[index]
                            if (effectElementColor.colors == null) {
                                if (effectElementColor.color != 0) {
                                    try {
                                        accentColors!![index].color = effectElementColor.color;
                                        applyColorToPath(effectElementColor.color, *accentColors!![index].pathNames!!.toTypedArray())
                                    } catch (e: IndexOutOfBoundsException) {
                                        Log.i("Tile", "_load_error: ${e.message}")
                                        e.printStackTrace();
                                    }
                                }
                            } else if (effectElementColor.colors.isNotEmpty()) applyColorToPaths(
                                effectElementColor.colors.toTypedArray(),
                                false,
                                null,
                                *effectElementColor.pathNames
                            )
                        }
                    }
                }

                // Saved text i is restored into editTexts[i] and inputSlots[i]. Null text, a text
                // colour of 0 and a null position each leave that part of the slot unchanged.
                for (index in selectedEffect.metaEditTexts.indices) {
                    val metaEditText = selectedEffect.metaEditTexts[index]
                    if (metaEditText.text != null) editTexts[index].setText(metaEditText.text);
                    val textSlotInput = inputSlots!![index]
                    Log.i("Tile", "_load: ${metaEditText.name} --> ${metaEditText.textColor}")
                    if (metaEditText.textColor != 0) {
                        textSlotInput.setTextColor(metaEditText.textColor)
                    }
                    if (metaEditText.position != null) {
                        textSlotInput.setPosition(metaEditText.position, isTemplateActivity)
                    }
                    // Visibility is only ever switched on here; a saved false leaves the slot as
                    // it is.
                    if (metaEditText.visible) textSlotInput.setTextVisible(metaEditText.visible)
                }

                if (selectedEffect.metaImageAsset.size > 0) {
                    // Only assets with a non-blank id are restored. The download itself is keyed
                    // by assetId.
                    selectedEffect.metaImageAsset.forEach { imageAsset: ImageAsset ->
                        if (imageAsset.id != null && imageAsset.id.isNotBlank()) {
                            val fetchDownloader = FetchDownloader()
                            val imageLink =
                                ServiceLocator.getBaseUrl() + "/media/stream/?id=" + imageAsset.assetId
                            // The extension is whatever follows the last dot: "dir/pic.png" gives
                            // "png". A path with no dot yields the whole path.
                            val filetype = imageAsset.path?.split(".")?.last()
                            // stays true unless a local copy of the asset was applied
                            var isLocalFile = true
                            // If the saved path points at an existing file, every media item with
                            // the same id is pointed at it and recorded through logImage, and no
                            // download starts.
                            if (imageAsset.path?.isNotEmpty() == true) {
                                val fetchedFile = File(imageAsset.path)
                                if (fetchedFile.isFile) {
                                    mediaItems.forEach {
                                        if (it.imageAsset.id == imageAsset.id) {
                                            it.path = fetchedFile.absolutePath
                                            it.imageAsset.path = fetchedFile.absolutePath
                                            isLocalFile = false
                                            logImage(context, it.imageAsset)
                                        }
                                    }
                                } else {
                                    Log.i("Tile", "_load: file not found from the local path");
                                }
                            }
                            // A download starts only when an extension was found and no local copy
                            // was applied.
                            if (filetype?.isNotBlank() == true && isLocalFile) {
                                fetchDownloader.download(
                                    context, imageLink, "assets", filetype, imageAsset.assetId
                                )
                                // The completion callback receives the downloaded file's path and
                                // repeats the local-file update for each matching media item.
                                fetchDownloader.completedCallback = {
                                    mediaItems.forEach { item ->
                                        if (item.imageAsset.id == imageAsset.id) {
                                            item.path = it
                                            item.imageAsset.path = it
                                            logImage(context, item.imageAsset)
                                        }
                                    }
                                }
                                fetchDownloader.errorCallback = {
                                    Log.i("Tile", "_load: $it")
                                }
                                fetchDownloader.progressCallback = {
                                    Log.i("Tile", "_load: $it")
                                }
                            } else {
                                Log.i("Tile", "_load: media image asset excretion is null")
                            }
                        }
                    }
                }
                val font = selectedEffect.font
                if (font != null) {
                    val fontPath = font.path
                    // The font delegate is installed when the saved font file exists on disk.
                    // Otherwise the font is fetched from its path on the server and the tile is
                    // rebuilt with it when it lands, the template then holding the file.
                    if (fontPath != null && File(fontPath).isFile) {
                        animationView.setFontAssetDelegate(
                            TileFontDelegate(
                                fontPath,
                                this
                            )
                        );
                    } else if (fontPath != null) {
                        val fontDownloader = FetchDownloader()
                        // The URL is the base URL followed by the saved font path, and the file is
                        // stored under "fonts" with the font's file name as a ttf.
                        fontDownloader.download(context, ServiceLocator.getBaseUrl() + fontPath, "fonts", "ttf", font.fileName)
                        // Storing the downloaded path in font.path lets the next load find the
                        // file on disk and take the first branch.
                        fontDownloader.completedCallback = {
                            font.path = it
                            // Applied only while the panel is attached: the editor may have been left.
                            (context.foregroundFragment as EditPanelFragment).takeIf { panel -> panel.isAdded }?.loadEffect(it, context.prepareAnimationView(false))
                        }
                    }

                }

            }
        } catch (err: Exception) {
            // Any exception during restoration is logged and swallowed. Loading then goes on to
            // the animator listener, so a template can end up partly restored.
            Log.i("Tile", "_load_error: ${err.message}");
            Log.e("Tile", "_load_error: ", err)
            err.printStackTrace();
        }
        // This reads both position bars, so they must be initialised even when no restoration ran.
        Log.i(
            "Tile",
            "_load_matrix: x: ${xPositionSeekBar.max} " + "y: ${yPositionSeekBar.max}"
        )


        // Each load builds a new editor on the same preview view; this is the only animator
        // listener put on it, so the previous load's one goes first.
        animationView.removeAllAnimatorListeners()
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // When playback has ended and the view is not animating, the view jumps to the "in"
            // marker's frame. Without such a marker it stays where playback stopped.
            override fun onAnimationEnd(p0: Animator) {
                // jump back to the "in" marker once playback has stopped
                if (!animationView.isAnimating) {
                    val inMarker = globalData?.markers?.findMarker("in")
                    if (inMarker != null) {
                        animationView.setFrame(inMarker.frame)
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

    }


    /**
     * This mirrors applyYPosition. The Y value comes from yOverWriteValue when set, otherwise from
     * the Y bar's progress, and the callback goes on the first "**" match.
     */
    fun applyXPosition(target: Float) {

        val xyDyn = animationView.resolveKeyPath(KeyPath("**"))
        xOverWriteValue = target;
        y = yOverWriteValue ?: yPositionSeekBar.progress.toFloat()
        x = target;
        try {

            animationView.addValueCallback(
                xyDyn[0],
                LottieProperty.TRANSFORM_POSITION,
                LottieValueCallback(PointF(x, y))
            )
            // The combined position and current scale are saved into the current template.
            logPosition(context, scale, x, y)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            ToastUtils.showToast(
                context,
                R.string.j_t_something_went_wrong_while_setting_x_axis,
                context,
                1
            );

        }


    }


    /**
     * The RecyclerView is looked up from the activity on every call, and a new adapter replaces
     * the old one. Each colour method calls this last, so the list always reflects accentColors
     * after a change.
     */
    fun refreshAccentColors(accents: List<TextTileEntry>?) {
        rvColors = (context as AppCompatActivity).findViewById<RecyclerView>(R.id.rvAccentColors)!!

        rvColors.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val colorAdapter = AccentColorAdapter(accents)
        rvColors.adapter = colorAdapter
        // Clicks on a swatch go to an AccentColorClickListener that holds this editor.
        colorAdapter.listener = AccentColorClickListener(this)
    }

    /**
     * This applies a gradient to one path. It records the gradient in the editing template,
     * optionally adds an accent entry, and then sets the GRADIENT_COLOR callback on the key path.
     */
    fun applyColorToPaths(
        accentColors: Array<Int>,
        commit: Boolean = false,
        colorName: String? = null,
        vararg pathNames: String
    ) {
        // The same IntArray is stored in whichever saved entry is updated or created below.
        val colorValues = accentColors.toIntArray();
        val matchPathNames = arrayOf(*pathNames);
        val gc = (context as MainActivity).globalData!!;
        val accentSavedColors = gc.editingTemplate.effectElementColors;
        var effectColor: EffectElementColor? = null
        for (savedColor in accentSavedColors) {
            // contentEquals is order-sensitive, so ["a","b"] and ["b","a"] are different paths and
            // the second one gets a new saved entry.
            if (savedColor != null && matchPathNames.contentEquals(savedColor.pathNames)) {
                effectColor = savedColor;
                break;
            }
        }
        if (effectColor == null) {
            val savedColor = EffectElementColor();
            savedColor.colors = colorValues
            savedColor.pathNames = matchPathNames;
            // Saved entries that hold gradients are tagged with type "GR".
            savedColor.type = "GR";
            accentSavedColors.add(savedColor);
        } else {
            effectColor.colors = colorValues
            effectColor.pathNames = matchPathNames;
            effectColor.type = "GR";

        }

        // Only a commit call adds a new accent entry; restoration passes false so the list is not
        // duplicated.
        if (commit) this.accentColors!!.add(
            TextTileEntry(
                accentColors.toIntArray(),
                colorName,
                *pathNames
            )
        );
        // copyOf hands Lottie its own array, so later changes to the caller's array do not alter
        // the rendered gradient.
        animationView.addValueCallback(
            KeyPath(*pathNames),
            LottieProperty.GRADIENT_COLOR,
            LottieValueCallback(accentColors.copyOf())
        )
        refreshAccentColors(this.accentColors);
    }

    /**
     * This applies one gradient to several paths, with each inner list being one key path. With
     * fromSave false it records the gradient in the editing template; with fromSave true it leaves
     * the template alone and adds an accent entry instead.
     */
    fun applyMultiPathColors(
        colors: Array<Int>,
        multiPathNames: List<List<String>>,
        colorName: String? = null,
        fromSave: Boolean = false
    ) {
        if (!fromSave) {
            val colorValues = colors.toIntArray();
            val gc = (context as MainActivity).globalData!!;
            val accentSavedColors = gc.editingTemplate.effectElementColors;
            var effectColor: EffectElementColor? = null
            for (savedColor in accentSavedColors) {
                // The two containsAll checks compare the path lists as sets, ignoring order, so
                // [[A],[B]] matches a saved [[B],[A]].
                if (savedColor != null && savedColor.multiPathNames != null && savedColor.multiPathNames.containsAll(
                        multiPathNames
                    ) && multiPathNames.containsAll(savedColor.multiPathNames)
                ) {
                    effectColor = savedColor;
                    break;
                }
            }
            if (effectColor == null) {
                val newColor = EffectElementColor()
                newColor.colors = colorValues;
                newColor.multiPathNames = multiPathNames;
                newColor.type = "GR";
                accentSavedColors.add(newColor);
            } else {
                // The saved entry is found again by identity (===) and written back at its own
                // index, keeping its place in the list.
                var matchIndex = 0;
                for (newColor in accentSavedColors) {
                    if (newColor === effectColor) {
                        newColor.colors = colorValues;
                        newColor.multiPathNames = multiPathNames;
                        newColor.type = "GR";
                        accentSavedColors[matchIndex] = newColor;
                        if (fromSave) accentSavedColors.add(matchIndex, newColor);
                        break
                    }
                    matchIndex++;
                }
            }
        }
        // Every path in the group gets its own copy of the gradient.
        multiPathNames.forEach {
            animationView.addValueCallback(
                KeyPath(*it.toTypedArray()),
                LottieProperty.GRADIENT_COLOR,
                LottieValueCallback(colors.copyOf())
            )
        }
        if (fromSave) {
            accentColors!!.add(
                TextTileEntry(
                    colors.toIntArray(), colorName, multiPathNames
                )
            );
        }
        refreshAccentColors(accentColors);
    }

    /**
     * This replays a saved colour for a multi-path group. A null gradient with a non-zero solid
     * colour goes through applyAccentColor, a non-empty gradient goes through
     * applyMultiPathColors, and anything else does nothing.
     */
    fun applyElementColor(savedColor: EffectElementColor) {
        if (savedColor.colors == null) {
            if (savedColor.color != 0) try {
                // Only errors from the solid-colour path are caught here, so one bad saved colour
                // does not stop restoration of the others.
                applyAccentColor(savedColor.color, savedColor.multiPathNames)
            } catch (err: Exception) {
                Log.i("Tile", "_load_error: from element color change:- ${err.message}");
                err.printStackTrace();
            }
        } else if (savedColor.colors.isNotEmpty()) {
            applyMultiPathColors(
                savedColor.colors.toTypedArray(),
                savedColor.multiPathNames
            )
        }
    }

    /**
     * This applies a solid colour to a group of paths through COLOR_FILTER. With fromSave false
     * the colour is recorded in the editing template; with fromSave true it is added to
     * accentColors instead.
     */
    fun applyAccentColor(
        pickedColor: Int,
        paths: List<List<String>>,
        fromSave: Boolean = false,
        colorName: String? = null
    ) {
        if (!fromSave) {
            Log.i(
                "TileUtils",
                "_load_accent_color: from_save: $pickedColor -- $fromSave"
            )
            val gc = (context as MainActivity).globalData!!;
            val accentSavedColors = gc.editingTemplate.effectElementColors;
            var effectColor: EffectElementColor? = null
            // Saved entries are matched by multiPathNames as sets, as in applyMultiPathColors. An
            // unmatched group gets a new entry that holds only a solid colour.
            for (savedColor in accentSavedColors) {
                if (savedColor != null && savedColor.multiPathNames != null && savedColor.multiPathNames.containsAll(
                        paths
                    ) && paths.containsAll(savedColor.multiPathNames)
                ) {
                    effectColor = savedColor;
                    break;
                }
            }
            if (effectColor != null) {
                effectColor.color = pickedColor;
                effectColor.multiPathNames = paths;
            } else {
                val newColor = EffectElementColor()
                newColor.color = pickedColor;
                newColor.multiPathNames = paths;
                accentSavedColors.add(newColor);
            }
        }

        // One filter callback is built and shared by every path in the group.
        val color = SimpleColorFilter(pickedColor)
        val colorValue = LottieValueCallback<ColorFilter>(color)
        paths.forEach {
            animationView.addValueCallback(
                KeyPath(*it.toTypedArray()),
                LottieProperty.COLOR_FILTER,
                colorValue
            )
        }
        if (fromSave) accentColors!!.add(
            TextTileEntry(
                pickedColor,
                colorName,
                paths
            )
        );
        refreshAccentColors(accentColors);
    }

    /**
     * This replays a saved colour whose paths are a single pathNames array. A solid colour goes to
     * applyColorToPath and a gradient to applyColorToPaths; a zero colour with no gradient does
     * nothing.
     */
    fun applySavedElementColor(savedColor: EffectElementColor) {
        if (savedColor.colors == null) {
            if (savedColor.color != 0) try {
                applyColorToPath(savedColor.color, *savedColor.pathNames)
            } catch (err: Exception) {
                Log.i("Tile", "_load_error: from element color change:- ${err.message}");
                err.printStackTrace();
            }
        } else if (savedColor.colors.isNotEmpty()) applyColorToPaths(
            savedColor.colors.toTypedArray(),
            false,
            null,
            *savedColor.pathNames
        );
    }

    /**
     * This applies a solid colour to one path. Unlike the other colour methods, it only updates a
     * saved entry whose pathNames match in order, and it never adds one.
     */
    fun applyColorToPath(
        pickedColor: Int,
        vararg pathNames: String
    ) {
        val matchPathNames = arrayOf(*pathNames);
        val gc = (context as MainActivity).globalData!!;
        val accentSavedColors = gc.editingTemplate.effectElementColors;
        var effectColor: EffectElementColor? = null
        for (savedColor in accentSavedColors) {
            if (savedColor != null && matchPathNames.contentEquals(savedColor.pathNames)) {
                effectColor = savedColor;
                break;
            }
        }
        if (effectColor != null) {
            effectColor.color = pickedColor;
            effectColor.pathNames = matchPathNames;

        }

        val color = SimpleColorFilter(pickedColor)
        val colorValue = LottieValueCallback<ColorFilter>(color)
        animationView.addValueCallback(KeyPath(*pathNames), LottieProperty.COLOR_FILTER, colorValue)
        refreshAccentColors(accentColors);
    }

    /**
     * The value is saved before it is applied, and the same factor is used for both axes. An empty
     * "**" match only prints the stack trace.
     */
    fun applyScale(progress: Float) {
        scale = progress;
        logPosition(context, scale, x, y)
        val xyDyn = animationView.resolveKeyPath(KeyPath("**"))
        try {
            animationView.addValueCallback(
                xyDyn[0],
                LottieProperty.TRANSFORM_SCALE,
                LottieValueCallback(ScaleXY(scale, scale))
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /** Saves the tile's position and scale into the template being edited (it is kept with the template). */
    fun logPosition(context: Context, scale: Float, x: Float, y: Float) {
        // Nothing is saved when there is no current template. An existing EffectPosition is
        // updated in place; otherwise a new one is attached.
        val template = ((context.applicationContext) as GlobalClass).currentTemplate ?: return
        val position = template.effectPosition ?: EffectPosition()
        position.scale = scale
        position.x = x
        position.y = y
        template.effectPosition = position
    }

    /** Saves the file that replaces an image asset into the template being edited. */
    fun logImage(context: Context, imageAsset: ImageAsset) {
        val template = ((context.applicationContext) as GlobalClass).currentTemplate ?: return
        // Assets are matched by id. A known asset only gets its path updated, and an unknown one
        // is added.
        val saved = template.metaImageAsset.find { it.id == imageAsset.id }
        if (saved == null) template.metaImageAsset.add(imageAsset) else saved.path = imageAsset.path
    }

    fun logEvent(event: String) {
        // Each event is sent with a single flag, changed set to true.
        Log.i("Tile", "logPotionEvent: $event")
        val bundle = Bundle()
        bundle.putBoolean("changed", true)
        analytics.logEvent(event, bundle)
    }


    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    /**
     * Bar moves are applied whether they come from the user or from code, but analytics are logged
     * only for the first user move of each bar.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.positionXSeekBar -> {
                applyXPosition(progress.toFloat())
                if (fromUser && firstXEvent) {
                    firstXEvent = false
                    logEvent("_onXChanged")
                }
            }
            R.id.positionYSeekBar -> {
                applyYPosition(progress.toFloat())
                if (fromUser && firstYEvent) {
                    firstYEvent = false
                    logEvent("_onYChanged")
                }
            }
            R.id.scaleSeekBar -> {
                // Scale progress is in hundredths: progress 150 becomes 1.5f, and 100 becomes
                // 1.0f.
                applyScale((progress / 100.0f))
                if (fromUser && firstScaleEvent) {
                    firstScaleEvent = false
                    logEvent("_onScaleChanged")
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Each position bar's range is set to three times the animation's size on that axis. For
        // example, an animWidth of 1080f gives the X bar a max of 3240.
        val maxLimit = when (seekBar.id) {
            R.id.positionXSeekBar -> animWidth
            R.id.positionYSeekBar -> animHeight
            // Each touch on the scale bar resets its range to 0 to 200 and its progress to 100.
            // Through onProgressChanged this applies a scale of 1.0 whenever the progress actually
            // changes.
            R.id.scaleSeekBar -> {
                seekBar.max = 200
                seekBar.progress = 100
                return
            }
            else -> return
        }
        seekBar.max = 3 * (maxLimit.toInt())

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    companion object {
        /**
         * This converts a scale into screen pixels by comparing the screen's density with the
         * template's dpi. The display metrics come from the activity's default display, so the
         * context must be an Activity.
         */
        fun scaleForDensity(context: Context, scale: Float): Float {
            val metrics = DisplayMetrics()
            val windowManager: WindowManager =
                (context as Activity).getWindowManager()
            val display: Display = windowManager.getDefaultDisplay()
            display.getMetrics(metrics)
            val globalClass = (context.getApplicationContext()) as GlobalClass
            val currentTemplate: EffectTemplate = globalClass.currentTemplate!!
            var scaleFactor = 380f
            // A template dpi of 0 falls back to 380.
            if (currentTemplate.dpi != 0) scaleFactor = globalClass.currentTemplate!!.dpi.toFloat()
            val factor = metrics.densityDpi / scaleFactor
            // The result is truncated toward zero. For example, densityDpi 420 with dpi 0 gives a
            // factor of 420 / 380 ≈ 1.105, so a scale of 100f becomes 110.5 and then 110f.
            return (factor * scale).toInt().toFloat()
        }
    }
}
