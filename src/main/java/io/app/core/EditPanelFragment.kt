/*
 * Hosts the editing panel: when its view is created it finds views in both the activity and its
 * own layout, styles a loading snackbar and hides it, reads the effect id from the activity
 * intent, and loads that effect into the background animation. loadEffect either hands the work to
 * EffectLoadTask on a background executor or builds a LottieTextTile from JSON and keeps it in
 * previewRenderer, which updateLayerImage later edits. Font browsing runs through the view model's
 * fonts and fontStatus LiveData and through listeners and observers that each receive this
 * fragment. onFontSelected updates the preview and stored selection, then reloads the effect with
 * the chosen font file.
 */
package io.app.core

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import java.io.IOException
import java.io.StringWriter

class EditPanelFragment : Fragment() {

    companion object {
        const val DEFAULT_FONT_TYPE: Int = 0
        const val PANEL_MODE: Int = 0
    }
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: EditPanelBinding

    var coordinatorLayout: CoordinatorLayout? = null
    var animationContainer: FrameLayout? = null
    var aspectRatioList: RecyclerView? = null
    lateinit var cardTypeface: MaterialCardView

    var container: ConstraintLayout? = null

    var backgroundAnimation : LottieAnimationView? = null

    /**
     * Set by the JSON branch of loadEffect; while it is null, updateLayerImage does nothing.
     */
    @JvmField var previewRenderer: LottieTextTile? = null

    var mainFrame: FrameLayout? = null

    /**
     * Passed with !! into LottieTextTile, so onViewCreated must have found it before the JSON
     * branch of loadEffect runs.
     */
    @JvmField var dynamicLayout: LinearLayout? = null
    var typefaceAdapter: TypefaceAdapter? = null
    lateinit var typefaceSheet: BottomSheetBehavior<LinearLayout>
    lateinit var rvTypeface: RecyclerView
    var typefaceLayoutManager: StaggeredGridLayoutManager? = null
    lateinit var fontSearchField : TextInputEditText
    lateinit var viewModel: FontViewModel
    var fontsLoaded = false
    lateinit var loadingSnackbar: Snackbar
    var lastFontPath : String? = null

    // The names FontStatusObserver reads the loading message, the font sheet and the font paging by.
    val snackbar: Snackbar get() = loadingSnackbar
    val bsbTypeface: BottomSheetBehavior<LinearLayout> get() = typefaceSheet
    val nextPageToken: String? get() = viewModel.nextPageToken


    lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * -1 means the intent had no int extra, and loadEffect then takes its JSON branch.
     */
    @JvmField var effectId = 0

    var lastPosition = 0

    var visibleItemCount = 0

    var totalItemCount = 0

    // Points every layer with the given id at a new image file and refreshes it in the preview
    fun updateLayerImage(id: Int, path: String) {
        // The whole update is skipped when no tile has been built yet.
        previewRenderer?.let {
            SessionTracker.track(4189091646702823339L)
            val bundle = Bundle()
            it.analytics.logEvent("onAnimationImageChanged", bundle)

            // Every layer whose layerId matches is changed, so layers that share an id all get the
            // new image. The layer's path and its image's path are both set before the image is
            // reapplied to the view.
            for (layer in it.layers) layer.run {
                if (layerId == id) {
                    setImagePath(path)
                    image.setPath(path)
                    it.applyImage(it.animationView, image)
                }
            }
        }
    }


    // Lottie stuff
    fun loadEffect(fontFile: String?, backgroundView: LottieAnimationView, effectCallback: EffectCallback? = null) {
        // The application object must be a GlobalClass, or this cast throws.
        val gc = requireActivity().applicationContext as GlobalClass
        // onViewCreated reads effectId from the intent before calling this method, so that order
        // decides which branch runs.
        if (effectId != -1) {
            AsyncTask.execute(EffectLoadTask(this,gc,backgroundView,fontFile))

        } else {
            // Without a numeric effect id, the same extra carries the effect as JSON
            val jsonEffect = requireActivity().intent.getStringExtra("MAIN_ACTIVITY_EFFECT_ID")
            (jsonEffect?.let {
                // If the extra is absent, let yields null and the elvis operator shows the error
                // toast. effectId is always -1 in this branch, so that is the number appended to
                // the message.
                val effectData = JsonParser().fromJson(it, EffectData::class.java) as EffectData
                // Reads the whole raw resource named by rawResId into a string; use closes the
                // stream.
                effectData.json = resources.openRawResource(effectData.rawResId).use { inputStream -> StringWriter().also { inputStream.bufferedReader().copyTo(it) }.toString() }

                val persionalisedEffect = LottieTextTile(requireContext(),backgroundView, dynamicLayout!!, effectData)

                previewRenderer = persionalisedEffect
                // With a null fontFile the tile keeps whatever font it already had.
                fontFile?.let { persionalisedEffect.fontFile = fontFile }
                persionalisedEffect.effectCallback = effectCallback
                persionalisedEffect.render()

                Unit
            }) ?: Toast.makeText(requireContext(), getString(R.string.sww) + effectId, Toast.LENGTH_LONG).show()
        }
    }

    // End of Lottie Stuff

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BindingInflater.inflate(inflater, R.layout.activity_main_edit_panel, container, false)
        return binding.root
    }

    override fun onResume() {
        // The adapter is refreshed only when the global fontsUpdated flag is set and the font
        // sheet is not hidden. typefaceSheet is assigned in onViewCreated, which runs before
        // onResume.
        if ((requireContext().applicationContext as GlobalClass).fontsUpdated)
            if (typefaceSheet.state != BottomSheetBehavior.STATE_HIDDEN)
                typefaceAdapter?.notifyDataSetChanged()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, null)

        //Find views now
        val activity = requireActivity() // Get reference to activity to make findViewById calls from here on

        mainFrame = activity.findViewById(R.id.frameLayout2)
        animationContainer = activity.findViewById(R.id.animation_container)


        val addEffects: ConstraintLayout? = activity.findViewById(R.id.add_effects)
        container = activity.findViewById(R.id.container)
        coordinatorLayout = activity.findViewById(R.id.main_coordinator_layout)


        // The host must be a MainActivity, or this cast throws.
        backgroundAnimation = (requireContext() as MainActivity).animationView
        val backgroundAnimationView: LottieAnimationView? = activity.findViewById(R.id.animation_view_bg)

        dynamicLayout = view.findViewById(R.id.dynamicLayout)
        val expansionLayout: ExpansionLayout? = view.findViewById(R.id.expansionLayout)

        val rvAccentColors: RecyclerView? = view.findViewById(R.id.rvAccentColors)
        // The !! throws if the layout has no card with this id.
        cardTypeface = view.findViewById(R.id.card_typeface_card_view)!!


        aspectRatioList = view.findViewById(R.id.list_aspect_ratio)

        // The font sheet, its list and its search field belong to the activity layout, not to this
        // fragment's view.
        typefaceSheet = BottomSheetBehavior.from(activity.findViewById<LinearLayout>(R.id.bottom_sheet_typeface)!!)
        rvTypeface = activity.findViewById(R.id.bs_typeface_rv)!!
        fontSearchField = activity.findViewById(R.id.find_font_et)!!

        // Software rendering is set before the looping animation starts.
        backgroundAnimation?.renderMode = RenderMode.SOFTWARE
        backgroundAnimation?.loop(true)
        backgroundAnimation?.playAnimation()

        //Make the view model

        viewModel = ViewModelProvider(this).get(FontViewModel::class.java)
        // Make the loading snackbar
        loadingSnackbar = Snackbar.make(
            coordinatorLayout!!,
            "Loading",
            Snackbar.LENGTH_LONG
        )
        // Builds a tint from the colour resource to replace the snackbar's default background.
        val snackbarBackground: ColorStateList = ColorStateList.valueOf(
            resources.getColor(R.color.colorPrimaryLessLight)
        )

        loadingSnackbar.view.setBackgroundTintList(snackbarBackground)
        // Change the TextView colour
        val textColor = resources.getColor(R.color.colorOnPrimary)
        // Treats the snackbar's first child as a SnackbarContentLayout to reach its message and
        // action views; a different child type would throw here.
        val snackbarTextView: TextView = (((loadingSnackbar.view as ViewGroup).getChildAt(0)) as SnackbarContentLayout).getMessageView()
        snackbarTextView.setTextColor(textColor)
        // Change the Action colour
        val actionTextColor = resources.getColor(R.color.colorAccent)
        val snackbarActionView: TextView = (((loadingSnackbar.view as ViewGroup).getChildAt(0)) as SnackbarContentLayout).getActionView()
        snackbarActionView.setTextColor(actionTextColor)
        // The snackbar is styled and then dismissed, so it starts out hidden; FontStatusObserver
        // reaches it later through the snackbar property.
        loadingSnackbar.dismiss()

        // This must run before the loadEffect call below, because loadEffect branches on this
        // value. It is -1 when the extra is missing.
        effectId = requireActivity().intent.getIntExtra("MAIN_ACTIVITY_EFFECT_ID",-1)

        //Call the loadEffect Method now
        backgroundAnimation?.let { loadEffect(null, it) }

        binding.actionButton.setOnClickListener(ViewClickAction(this, 1))

        cardTypeface.setOnClickListener(CardClickAction(this, 1))

        // Items in the aspect ratio list are laid out horizontally, and selections go to
        // AspectRatioListener.
        val lm = AspectRatioAdapter()
        aspectRatioList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        aspectRatioList?.adapter = lm
        lm.onItemSelected = AspectRatioListener(this)

        //***************** GET FONTS (start) *****************//

        viewModel.fonts.observe(viewLifecycleOwner, FontListObserver(this))
        // fonts and fontStatus are observed with the view's lifecycle owner, so both observers
        // stop when the view is destroyed.
        viewModel.fontStatus.observe(viewLifecycleOwner, FontStatusObserver(this, 1))

        // Only IOException is caught; any other exception from this setup still propagates.
        try {
            val fragmentActivity = requireActivity()
            ActivityListeners.register(fragmentActivity, FontSheetToggle(this))

            // For filtering the fonts by typing:
            fontSearchField.addTextChangedListener(

                FontSearchWatcher(this)
            )

            // Make the typeface adapter to deal with the recycler view
            val fontList: MutableList<FontInfo> = ArrayList()
            // The adapter starts with an empty list.
            typefaceAdapter = TypefaceAdapter(fontList)
            // Fonts are shown in a vertical staggered grid with three columns.
            rvTypeface.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            rvTypeface.adapter = typefaceAdapter
            rvTypeface.addOnScrollListener(TypefaceScrollListener(this))

            // Set the hide/appearance listener for the bottom sheet
            typefaceSheet.addBottomSheetCallback(TypefaceSheetCallback(this))

            typefaceAdapter?.onItemClicked = TypefaceClickListener(this)

        } catch (e: IOException){
            e.printStackTrace()
            Log.i("EditPenal", "getFonts: error")
        }
        //***************** GET FONTS (end) *****************//

    }

    /**
     * Does nothing once the fragment is detached, because requireContext and binding would not be
     * usable then.
     */
    fun onFontSelected(dt: FontInfo) {
        if (isAdded && activity != null) {
            // Builds the preview typeface directly from the font file at dt.path.
            binding.fontPreview.setTypeface(Typeface.createFromFile(dt.path))
            binding.fontName.setText(dt.name)
            val gc = requireContext().applicationContext as GlobalClass
            gc.fontStore.select(dt)
            // The picked font becomes the template's (the tile's rebuild applies the template's font).
            gc.currentTemplate?.font = dt
            val mainActivity = requireContext() as MainActivity
            // Reloads the effect with the new font path into the view returned by
            // prepareAnimationView(false), then starts the activity's animation.
            loadEffect(dt.path, mainActivity.prepareAnimationView(false), null)
            mainActivity.animationView
                ?.playAnimation()
            // Logs the font change with the onClicked flag set to true.
            BundleFactory.of("onClicked", true)
                .let { firebaseAnalytics.logEvent("onChangeFontsClicked", it) }
        }
    }

}
