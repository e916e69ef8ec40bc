/*
 * Builds the editing screen for one animated text tile. It loads the tile's animation JSON into
 * the shared preview view, collects the image assets embedded in it, and wires the screen's scale,
 * position and typeface controls. It then inflates one text-control card per text layer and
 * applies colours for each colour layer, either restored from saved element colours or taken from
 * the tile itself. setupTile carries the whole sequence and ends in loadTile; render and
 * buildTileLayers just run it. The card container, input slots and accent-colour list inherited
 * from the editor are replaced near the start of each run.
 */
package io.app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PointF
import android.graphics.drawable.TransitionDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.TextDelegate
import io.app.core.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass

import org.json.JSONException
import org.json.JSONObject

/**
 * Tile editor for one EffectData source. Both context1 and the inherited context are cast to
 * MainActivity, AppCompatActivity and Activity, and views are looked up by id in that activity, so
 * the context must be that activity.
 */
@Suppress("unused")
class LottieTextTile(
    val context1: Context,
    lottieAnimationView: LottieAnimationView,
    linearLayout: LinearLayout,
    val tileSource: EffectData
) : TileEditor(context1, lottieAnimationView, linearLayout) {

    /** Its colors are reused for color layers that have the same paths. */
    var previousTile: EffectCallback? = null

    /**
     * Font folder handed to the font delegate; when null, the tile source's own folder is used. A
     * non-null value also makes setupTile pass true to loadTile.
     */
    @JvmField var fontFolder: String? = null
    /** Set when a saved element color matched one of the tile's color layers. */
    var hasSavedMatch: Boolean = false

    fun setupTile() {
        // Units are optional. When present they replace the activity's unitResult; when absent the
        // previous unitResult is left as it was.
        val units = tileSource.units
        if (units != null) {
            (context1 as MainActivity).globalData?.unitResult = UnitResult(units)
        }
        tileTag = tileSource.json
        tileId = tileSource.id
        (_tiles as HashMap<*, *>).clear()
        // Index -1 leaves nothing selected when the new tile appears.
        SelectionStore.instance.selection.setSelectedIndex(-1)
        // Clear the cached asset folder before the animation is loaded again.
        val partialFolder = FileUtil.getInstance(context).getPartialFolder()
        if (partialFolder.exists()) {
            val files = partialFolder.listFiles()
            // listFiles returns null when the path is not a readable directory, hence the check.
            // The folder itself is deleted only after its files, because File.delete fails on a
            // non-empty directory.
            if (files != null && files.isNotEmpty()) partialFolder.listFiles().forEach { f -> f.delete() }
            partialFolder.delete()
        }
        // Keeps the composition parsed from this JSON out of Lottie's cache, so each run parses
        // the current JSON.
        animationView.setCacheComposition(false)
        animationView.setAnimationFromJson(tileSource.json, null)
        (context as AppCompatActivity).findViewById<LinearLayout>(R.id.imageAssetsDynamicLayout)!!.removeAllViews()
        // Collect the image assets embedded in the animation JSON.
        val imageAssets = ArrayList<ImageAsset>()
        // The JSON is parsed a second time here only to list assets; a JSONException ends the
        // scan, and any assets already collected are kept.
        try {
            val root = JSONObject(tileSource.json)
            if (root.has("assets")) {
                val assets = root.getJSONArray("assets")
                if (assets.length() > 0) {
                    for (i in 0..<assets.length()) {
                        val assetObj = assets.getJSONObject(i)
                        val assetId = assetObj.getString("id")
                        // Only assets carrying "p" with an id starting "image" count, so
                        // precomposition entries such as "comp_0" are skipped. For example
                        // {"id":"image_0","w":300,"h":200,"p":...} gives ImageAsset("image_0",
                        // 200, 300, p), height first.
                        if (assetObj.has("p") && assetId.startsWith("image")) {
                            val dataUrl = assetObj.getString("p")
                            val h = assetObj.getInt("h")
                            val w = assetObj.getInt("w")
                            imageAssets.add(ImageAsset(assetObj.getString("id"), h, w, dataUrl))
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e("AssetUtil", "getImageAssets: ", e)
        }
        imageAssets.let { resources ->
            if (imageAssets.size > 0) {
                (this.context as AppCompatActivity).findViewById<LinearLayout>(R.id.image_asset_container)!!.visibility =
                    View.VISIBLE
                // The index is the position within the filtered image list, not within the JSON
                // assets array.
                resources.forEachIndexed { index, resource ->
                    mediaItems.add(
                        ImageAssetView(
                            this.context,
                            resource,
                            index,
                            tileSource.json
                        )
                    )
                }
            }
        }
        // These screen-level seek bars report to this tile, which is registered as their listener
        // further down.
        scaleSeekBar =
            (this.context as AppCompatActivity).findViewById<AppCompatSeekBar>(R.id.scaleSeekBar)!!
        xPositionSeekBar =
            (this.context as AppCompatActivity).findViewById<AppCompatSeekBar>(R.id.positionXSeekBar)!!
        yPositionSeekBar =
            (this.context as AppCompatActivity).findViewById<AppCompatSeekBar>(R.id.positionYSeekBar)!!
        BottomSheetBehavior.from((this.context as AppCompatActivity).findViewById<LinearLayout>(R.id.bottom_sheet_typeface)!!)
        typefaceLayout = (this.context as AppCompatActivity).findViewById<LinearLayout>(R.id.m_typeface)!!
        val typefaceRv = (this.context as AppCompatActivity).findViewById<RecyclerView>(R.id.bs_typeface_rv)

        frameLayout = (this.context as AppCompatActivity).findViewById<FrameLayout>(R.id.frameLayout2)!!

        _accentColors = ArrayList()
        globalData = (context as MainActivity).globalData
        // The tile id is written into shared tile state before any text or colour layer is
        // processed.
        globalData!!.tileState!!.setTileId(tileId)
        container.removeAllViews()
        textDelegate = TextDelegate(animationView)
        inputSlots = ArrayList()
        ActivityHelper(context as Activity)
        val displayMetrics = DisplayMetrics()
        (context as Activity)
            .windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        // Screen density is stored in the shared tile state for use outside this method.
        globalData!!.tileState.setDensityDpi(displayMetrics.densityDpi)
        // The previous load's tile put its listener on the same preview view.
        animationView.removeAllUpdateListeners()
        // The listener holds this tile, so every frame update of the preview is routed back here.
        animationView.addAnimatorUpdateListener(AnimationUpdateListener(this))

        scaleSeekBar.setOnSeekBarChangeListener(this)
        xPositionSeekBar.setOnSeekBarChangeListener(this)
        typefaceLayout.setOnClickListener(this)
        yPositionSeekBar.setOnSeekBarChangeListener(this)
        try {
            // w and h are read as strings and then converted with toInt, so they must be whole
            // numbers. For example "512" becomes 512f. A value that toInt rejects throws a
            // NumberFormatException, which this catch does not handle.
            val `object` = JSONObject(tileTag!!)
            val width = `object`.getString("w")
            val height = `object`.getString("h")
            animHeight = height.toInt().toFloat()
            animWidth = width.toInt().toFloat()
            Log.i("Tile", "onCompositionLoaded: $width $height")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The explicitly set font folder wins over the tile source's folder.
        this.animationView.setFontAssetDelegate(TileFontDelegate(fontFolder ?: tileSource.getFontFolder(), this))

        // textLayers must be non-null. Each text layer goes through the same steps: build the
        // controller, work out its key paths, inflate and wire its card, and hook its text field
        // to the text delegate.
        val collection = tileSource.textLayers!!
        collection.iterator().let { iterator ->
            while (iterator.hasNext()) {
                val textLayerData = iterator.next()
                Log.i(
                    StringDecryptor.decrypt(4189092028954912683L),
                    StringDecryptor.decrypt(4189091968825370539L) + textLayerData.getSelectedIndex()
                )
                val name = textLayerData.getName()
                // Local names here do not match the getters: mediaItems holds getXValue, forceEdit
                // holds isSingleLine, and firstScale holds getShowOptions. Each is stored on the
                // controller under yet another name below.
                val mediaItems = textLayerData.getXValue()
                val forceEdit = textLayerData.isSingleLine()
                val firstScale = textLayerData.getShowOptions()
                val selectedIndex = textLayerData.getSelectedIndex()
                val keyPath = textLayerData.getKeyPath()
                val mKeyPaths = keyPath.copyOf()
                // The controller gets the animation size from getAnimWidth2 and getAnimHeight2;
                // its animSize later sets the x and y seek-bar ranges.
                val addTextController = AddTextController(
                    this.context,
                    this.container,
                    name,
                    this.animationView,
                    PointF(getAnimWidth2(), getAnimHeight2()),
                )
                // keyPathList is overwritten on each pass, so after the loop it holds the last
                // text layer's path.
                keyPathList = mKeyPaths.toMutableList()
                addTextController.selectedIndex = selectedIndex
                addTextController.keyPath = mKeyPaths
                addTextController.textKeyPath = KeyPath(*mKeyPaths)

                // Chooses the path the controller targets. For ["A","B","C"], selectedIndex 1
                // gives ["A","B"] (slice is inclusive), and -1 also gives ["A","B"] by dropping
                // the last segment. A single-segment path becomes the "**" wildcard.
                val targetKeyPath = if (mKeyPaths.size > 1) {
                    if (addTextController.selectedIndex != -1) {
                        KeyPath(*mKeyPaths.slice(0..addTextController.selectedIndex).toTypedArray())
                    } else {
                        KeyPath(*mKeyPaths.dropLast(1).toTypedArray())
                    }
                } else {
                    KeyPath("**")
                }
                addTextController.keyPaths = targetKeyPath
                addTextController.mediaItems = forceEdit
                addTextController.xValue = mediaItems
                addTextController.firstScaleEvent = firstScale
                inputSlots!!.add(addTextController)
                val pathArray = keyPathList.toTypedArray()
                val tileElements =
                    (this.context as MainActivity).globalData!!
                        .tileState
                        .getTextLayers()
                // Makes sure shared tile state has a text-layer entry with this name. A new entry
                // gets null text and this layer's key path; an existing one is left untouched.
                tileElements.find { it != null && it.getName() == name } ?: TextLayerData().apply {
                    setName(name)
                    setText(null)
                    setKeyPath(pathArray)
                    tileElements.add(this)
                }
                Log.i("TileUtils", "_saveIntense:  $name size: ${tileElements.size}")

                val inflater = addTextController.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The card is inflated without attaching it, so its lookups can run first; it is
                // added to the container once it is fully wired.
                val dynamicLayout = inflater
                    .inflate(R.layout.card_text_controler, addTextController.container, false)

                // Looks up a child of the inflated card; a missing one fails with its resource name.
                fun <T : View> requireChild(id: Int): T =
                    ViewBindings.findChildViewById<T>(dynamicLayout, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dynamicLayout.resources.getResourceName(id)
                        )

                val controlContainer = requireChild<LinearLayout>(R.id.card_text_control_container)
                val moreButton = requireChild<ImageButton>(R.id.card_text_control_more_btn)
                val textInput = requireChild<TextInputEditText>(R.id.card_text_control_text)
                val mainWrapper = requireChild<LinearLayout>(R.id.card_text_controller_main_wrapper)
                val colorBtn = requireChild<MaterialCardView>(R.id.color_btn)
                val positionContainer = requireChild<LinearLayout>(R.id.container_position)
                val rotationContainer = requireChild<LinearLayout>(R.id.container_rotation)
                val transparencyContainer = requireChild<LinearLayout>(R.id.container_transparency)
                val opacityIcon = requireChild<Button>(R.id.ic_opacity)
                val positionIcon = requireChild<Button>(R.id.ic_position)
                val rotationIcon = requireChild<Button>(R.id.ic_rotation)
                val textColorIcon = requireChild<ImageView>(R.id.ic_text_color)
                val opacityBar = requireChild<AppCompatSeekBar>(R.id.opacity)
                val rotationBar = requireChild<AppCompatSeekBar>(R.id.rotation)
                val scaleBar = requireChild<AppCompatSeekBar>(R.id.scale)
                val textA = requireChild<TextView>(R.id.text_a)
                val visibilityToggle = requireChild<ToggleButton>(R.id.text_toggle_visibility)
                val toggleGroup = requireChild<MaterialButtonToggleGroup>(R.id.toggle_group)
                val visibilityBtn = requireChild<MaterialCardView>(R.id.visibility_btn)
                val xBar = requireChild<AppCompatSeekBar>(R.id.x)
                val yBar = requireChild<AppCompatSeekBar>(R.id.y)
                // The binding receives the card root plus every child found above, in the
                // constructor's parameter order.
                addTextController.binding =
                    TextControlBinding(
                        dynamicLayout as LinearLayout,
                        controlContainer,
                        moreButton,
                        textInput,
                        mainWrapper,
                        colorBtn,
                        positionContainer,
                        rotationContainer,
                        transparencyContainer,
                        opacityIcon,
                        positionIcon,
                        rotationIcon,
                        textColorIcon,
                        opacityBar,
                        rotationBar,
                        scaleBar,
                        textA,
                        visibilityToggle,
                        toggleGroup,
                        visibilityBtn,
                        xBar,
                        yBar,
                    )
                addTextController.et = textInput
                addTextController.moreButton = moreButton
                addTextController.controlsContainer = controlContainer
                addTextController.mainWrapper = mainWrapper
                addTextController.visibilityToggle = visibilityToggle
                addTextController.xSeekBar = xBar
                addTextController.ySeekBar = yBar
                addTextController.scaleSeekBar = scaleBar
                addTextController.opacitySeekBar = opacityBar
                addTextController.rotationSeekBar = rotationBar
                addTextController.moreButton!!
                    .setOnClickListener(addTextController)
                addTextController.visibilityToggle!!
                    .setOnCheckedChangeListener(addTextController)
                // The wrapper's background must be a TransitionDrawable, or this cast throws.
                addTextController.transition = addTextController.mainWrapper!!
                    .background as TransitionDrawable
                addTextController.toggleExpanded()
                // Scale runs 0 to 600 and starts at 100.
                addTextController.scaleSeekBar.max = 600
                addTextController.scaleSeekBar.progress = 100
                addTextController.scaleSeekBar.setOnSeekBarChangeListener(addTextController)
                // Each position range is three times a tripled, truncated animation size, starting
                // at the midpoint. For example, an animSize.x of 512 gives max 4608 and progress
                // 2304.
                val xMax = (addTextController.animSize.x * 3f).toInt() * 3
                addTextController.xSeekBar.max = xMax
                addTextController.xSeekBar.progress = xMax / 2
                addTextController.xSeekBar.setOnSeekBarChangeListener(addTextController)
                val yMax = (addTextController.animSize.y * 3f).toInt() * 3
                addTextController.ySeekBar.max = yMax
                addTextController.ySeekBar.progress = yMax / 2
                addTextController.ySeekBar.setOnSeekBarChangeListener(addTextController)
                // Opacity runs 0 to 100 and starts full; rotation runs 0 to 360 and starts at 180.
                addTextController.opacitySeekBar.max = 100
                addTextController.opacitySeekBar.progress = 100
                addTextController.opacitySeekBar.setOnSeekBarChangeListener(addTextController)
                addTextController.rotationSeekBar.max = 360
                addTextController.rotationSeekBar.progress = 180
                addTextController.rotationSeekBar.setOnSeekBarChangeListener(addTextController)
                // Button checks in the card's toggle group are handled by FontResolver for this
                // controller.
                addTextController.binding.toggleGroup
                    .addOnButtonCheckedListener(
                        FontResolver(addTextController),
                    )
                // The colour button's click is routed through ClickListener with index 0 for this
                // controller.
                addTextController.binding.colorButton
                    .setOnClickListener(ClickListener(addTextController, 0))
                // The delegate's text serves as both the hint and the starting content.
                addTextController.et.hint = addTextController.delegateText
                addTextController.et.setText(addTextController.delegateText)
                // When the single-line flag is set, the field becomes one line with a Done action
                // on the keyboard.
                if (addTextController.mediaItems) {
                    addTextController.et.isSingleLine = true
                    addTextController.et.imeOptions = EditorInfo.IME_ACTION_DONE
                }
                Log.i("AddEditText", "addText1234: " + addTextController.firstScaleEvent)
                // The card's options container is shown only when firstScaleEvent is true.
                if (!addTextController.firstScaleEvent) {
                    addTextController.binding.optionsContainer.visibility = View.GONE
                } else {
                    addTextController.binding.optionsContainer.visibility = View.VISIBLE
                }

                addTextController.container.addView(addTextController.binding.root)

                val textView = addTextController.et
                // The same TextDelegate is set again on each pass; all text layers share it.
                this.animationView.setTextDelegate(textDelegate)
                // The watcher is keyed by this layer's name, so edits go to that layer's text.
                textView.addTextChangedListener(DelegateTextWatcher(this, name))
                textView.onFocusChangeListener = TextFocusListener(this)
                this.editTexts.add(textView)
            }
            val context = this.context
            val tileKey = tileSource.getTileKey()
            val globalData = (context as MainActivity).globalData!!

            // The tile key is stored once, after all text layers are built.
            globalData.tileState.setTileKey(tileKey)

            val context2 = this.context1
            // Saved element colours are read from the application's GlobalClass state, while
            // saveTile writes through the activity's globalData.
            val elementColors =
                (context2.applicationContext as Application as GlobalClass)
                    .tileState
                    .getElementColors()
            // Cases per colour layer. Null colours and an empty array both go to saveTile with
            // false, using the layer's single colour. A non-empty array is first overwritten by
            // the previous tile's colours when both have the same paths. If any element colours
            // are saved, the saved entry with matching paths is reapplied; if none matches,
            // nothing is applied. Only when no element colours are saved at all does saveTile get
            // the array.
            tileSource.colorLayers!!.forEach { colorLayer ->
                val colors = colorLayer.getColors()
                if (colors == null) {
                    saveTile(colorLayer, boolean = false, iArray = null)
                    return@forEach
                }

                if (colors.isNotEmpty()) {
                    val previous = previousTile
                    if (previous != null &&
                        previous.getPaths().contentEquals(colorLayer.getPaths())
                    ) {
                        colorLayer.setColors(previousTile!!.getColors())
                    }
                    if (elementColors.isNotEmpty()) {
                        val previousApplied =
                            elementColors.find {
                                it.getPaths()!!.contentEquals(colorLayer.getPaths())
                            }

                        if (previousApplied != null) {
                            // Nothing in this class sets this back to false, so the flag stays
                            // true on later runs of setupTile.
                            hasSavedMatch = true
                            applyColorToPaths(
                                previousApplied.getColors().toTypedArray(),
                                true,
                                colorLayer.getLabel(),
                                *previousApplied.getPaths(),
                            )
                        }
                    } else {
                        saveTile(colorLayer, boolean = true, iArray = colorLayer.getColors())
                    }
                } else {
                    saveTile(colorLayer, boolean = false, iArray = null)
                }
            }
        }
        // Passes true when a font folder was set or a saved colour was restored.
        loadTile(fontFolder != null || hasSavedMatch)
    }


    /**
     * Applies one colour layer's colours and records them. With boolean false, each path gets the
     * layer's single colour, is registered in shared element colours and is added to the accent
     * list. With boolean true, the given array goes to applyColorToPaths. Accent paths are handled
     * afterwards on their own. When boolean is true and the layer has accent paths, iArray must be
     * non-null.
     */
    fun saveTile(
        colorLayer: EffectCallback,
        boolean: Boolean,
        iArray: IntArray?,
    ) {
        val paths = colorLayer.getPaths()
        // Layers with no paths skip straight to the accent step.
        if (!paths.isNullOrEmpty()) {
            if (!boolean) {
                val color = colorLayer.getColor()
                val label = colorLayer.getLabel()
                val xPaths = colorLayer.getPaths()!!
                val strings2 = xPaths.copyOf()
                val appData =
                    (context as MainActivity).globalData!! // Access the shared GlobalData
                val elementColors =
                    appData.tileState.getElementColors()

                // A new element entry is added only when none with equal path contents exists. The
                // entry holds just the paths, with no colour set here.
                val xPaths1 = strings2.copyOf()
                val existingElement =
                    elementColors.find {
                        it != null && it.getPaths().contentEquals(xPaths1)
                    }

                if (existingElement == null) {
                    val newElement =
                        EffectElementColor().also {
                            it.setPaths(xPaths1)
                        }
                    elementColors.add(newElement)
                }
                // Lottie applies the colour filter to every layer matched by this key path.
                val colorFilter = SimpleColorFilter(color)
                val colorCallback = LottieValueCallback<ColorFilter>(colorFilter)
                animationView.addValueCallback(
                    KeyPath(*strings2),
                    LottieProperty.COLOR_FILTER,
                    colorCallback,
                )
                // refreshAccentColors is given the whole accent list after every addition.
                _accentColors!!.add(TileTag(color, label, *strings2))
                refreshAccentColors(_accentColors)
            } else if (iArray != null) {
                // With boolean true but a null array, nothing is applied for the main paths.
                applyColorToPaths(
                    iArray.toTypedArray(),
                    true,
                    colorLayer.getLabel(),
                    *colorLayer.getPaths()!!,
                )
            }
        }
        val accentPaths = colorLayer.getAccentPaths()
        if (!accentPaths.isNullOrEmpty()) {
            // With boolean false, the layer's single colour is applied to its accent paths through
            // applyAccentColor.
            if (!boolean) {
                val color = colorLayer.getColor()
                val currentAccents = colorLayer.getAccentPaths()!!
                applyAccentColor(
                    color,
                    currentAccents,
                    true,
                    colorLayer.getLabel(),
                )
            } else {
                // With boolean true, the array is converted and passed to
                // updateExistingTileAndApply along with the accent paths.
                val converted = iArray!!.toTypedArray()
                updateExistingTileAndApply(
                    elements = converted,
                    currentAccents = colorLayer.getAccentPaths()!!,
                    mimeType = colorLayer.getLabel(),
                    shouldSave = true,
                )
            }
        }
    }

    // The names EditPanelFragment and its load tasks use for the font, the colour layer to follow,
    // the image layers and the build.
    var fontFile: String?
        get() = fontFolder
        set(value) { fontFolder = value }
    /**
     * Same value as previousTile.
     */
    var effectCallback: EffectCallback?
        get() = previousTile
        set(value) { previousTile = value }
    /**
     * Same list the image asset views are added to in setupTile.
     */
    val layers: List<ImageAssetView> get() = mediaItems

    /**
     * Both render and buildTileLayers rerun the full setup.
     */
    fun render() = setupTile()

    fun buildTileLayers() = setupTile()

    /** Draws the image layer's asset from its file in the preview. */
    fun applyImage(view: LottieAnimationView, image: ImageAsset) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // passed on to updateBitmap unchanged.
        view.updateBitmap(image.id, android.graphics.BitmapFactory.decodeFile(image.path))
    }

    companion object {
        init {
            // Runs once when the class is first initialised; the returned value is discarded.
            StringDecryptor.decrypt(4189091625227986859L)
        }
    }
}
