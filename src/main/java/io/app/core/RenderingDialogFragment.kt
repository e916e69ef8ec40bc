/*
 * Runs a full-screen dialog that follows a video render from a loading state, through an arc
 * progress indicator, to a result screen where the rendered file can be opened, shared or
 * replayed. onCreateDialog builds the dialog from its view binding, sends most button clicks to
 * onClick, fills the resolution list, loads an interstitial ad for non-premium users and leaves
 * the dialog in its progress state. The hosting MainActivity then calls showRenderingMessage,
 * updateRenderProgress and finally onRenderComplete. Binding, analytics, globalState and
 * renderDialog are assigned only in onCreateDialog, so the other methods assume it has already
 * run.
 */
package io.app.core

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.preference.PreferenceManager

import com.facebook.ads.InterstitialAd
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.io.File
import java.util.ArrayList
import androidx.compose.ui.graphics.Color as ColorValue

/**
 * The host must be a MainActivity, because several paths cast the context to it. The fragment is
 * also its own click, animator and player listener.
 */
class RenderingDialogFragment : BaseDialogFragment(), View.OnClickListener,
    Animator.AnimatorListener, Player.Listener {

    /**
     * The fragment calls only onRenderDismissed, from onDismiss; onResolutionSelected is left to
     * the host's implementation.
     */
    interface RenderListener {
        fun onResolutionSelected(option: JSONObject)
        fun onRenderDismissed()
    }

    /**
     * Assigned in onCreateDialog, so touching it earlier throws for an uninitialized lateinit.
     */
    lateinit var binding: RenderingDialogBinding
    private lateinit var progressArc: ArcProgress
    private lateinit var closeButton: ImageButton
    private lateinit var openVideoButton: ImageButton
    private lateinit var renderButton: Button
    private lateinit var resolutionList: ListView
    private lateinit var progressContainer: LinearLayout
    private lateinit var cancelButton: Button
    private lateinit var shareButton: ImageButton
    private lateinit var shareWhatsAppButton: ImageButton
    private lateinit var shareInstagramButton: ImageButton
    private lateinit var shareTwitterButton: ImageButton
    private var shareContainer: LinearLayout? = null
    private var renderingWarning: LinearLayout? = null
    @JvmField var renderingSwitchContainer:LinearLayout?=null
    private lateinit var switchRenderingText:TextView
    private lateinit var encoderText : TextView
    private var renderingView: View? = null
    var dismissListener: RenderListener? = null
    private lateinit var followFacebookButton: ImageButton
    private lateinit var followInstagramButton: ImageButton
    private lateinit var followYoutubeButton: ImageButton
    @JvmField var renderDialog: AlertDialog?=null
    /**
     * Read only in onResume, where it dismisses the dialog only when the user is also premium.
     */
    private var dismissOnResume = false
    private var interstitialAd: InterstitialAd? = null
    @JvmField var encoderName :String? = null

    /**
     * Set by showRenderingMessage and cleared by onRenderComplete.
     */
    private var renderingStarted = false
    /**
     * The dialog never creates this player; it only releases it in onDestroy and seeks it on
     * replay.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Stays null until onRenderComplete, which the open and share paths in onClick rely on.
     */
    @JvmField var renderedVideoFile: File? = null
    private var exportOptionsContainer: LinearLayout? = null

    @JvmField var globalState: GlobalClass? = null
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var switchContainer: LinearLayout
    private lateinit var loadingBar:ProgressBar

    private lateinit var dialogBuilder: AlertDialog.Builder
    private var videoOpened = false

    @JvmField var analyticsHelper: AnalyticsHelper? = null
    @JvmField var analytics: FirebaseAnalytics? = null


    /**
     * Switches the dialog from progress to result: hides the arc, shows the share row and stores
     * the file for the open and share buttons.
     */
    fun onRenderComplete(file: File) {
        renderingStarted = false
        ViewUtils.crossFade(progressArc, null)
        binding.titleText.text = requireContext().getString(R.string.j_rd_video_has_been_rendered)
        ViewUtils.crossFade(null, shareContainer)
        Uri.parse(file.toString())
        renderedVideoFile = file
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main, block = OnRenderedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // These buttons were disabled in onCreateDialog and become usable only once a file exists.
        openVideoButton.isEnabled = true
        renderButton.isEnabled = true

        context?.let {
            renderButton.setTextColor(it.resources.getColor(R.color.colorAccent))
        }

        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            Log.d("FACEBOOKAD",  "FACEBOOKAD ${globalState?.isPremium}")
        }
        // globalState!! throws if onCreateDialog has not run. The ad is shown only when it has
        // finished loading; otherwise nothing happens.
        if (!globalState!!.isPremium) {
            if (interstitialAd?.isAdLoaded == true) {
                interstitialAd!!.show()
            }
        }
    }


    /**
     * Order matters here: analytics must be set before logEvent, views must come from the binding
     * before listeners are attached, and globalState must be set before the premium checks below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsHelper =
            AnalyticsHelper(requireContext(), null,null, null)
        context?.let {
            analytics = FirebaseAnalytics.getInstance(it)
        }
        analytics!!.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            null
        )
        layoutInflater = requireActivity().layoutInflater
        binding = RenderingDialogBinding.inflate(layoutInflater)
        renderingView = this.layoutInflater.inflate(R.layout.dialog_rendering, null)
        val params: ViewGroup.LayoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        renderingView?.layoutParams = params
        progressArc = binding.progressArc
        openVideoButton = binding.openVideoButton
        renderButton = binding.renderButton
        resolutionList = binding.resolutionList
        switchContainer = binding.switchContainer
        progressContainer = binding.progressContainer
        cancelButton = binding.cancelButton
        shareButton = binding.shareButton
        shareWhatsAppButton = binding.shareWhatsAppButton
        shareInstagramButton = binding.instagramButton
        shareTwitterButton = binding.shareTwitterButton
        closeButton = binding.closeButton
        shareContainer = binding.root.findViewById(R.id.share_container)
        renderingWarning = binding.root.findViewById(R.id.rendering_process_warning)
        encoderText = binding.encoderText
        followInstagramButton = binding.instagramButton
        followYoutubeButton = binding.followYoutubeButton
        followFacebookButton = binding.followFacebookButton
        exportOptionsContainer = binding.root.findViewById(R.id.export_o_container)
        switchRenderingText = binding.switchRenderingText

        renderingSwitchContainer = binding.root.findViewById(R.id.rendering_switch_container)
        loadingBar = binding.loadingBar

        val prefs = PreferenceManager.getDefaultSharedPreferences(this.context!!)
        // An empty string is the default when the preference was never written; the switch branch
        // in onClick later overwrites it.
        encoderName = prefs.getString("software encoder", "")

        encoderText.setText(encoderName)
        // The builder creates the AlertDialog with binding.root as its custom view.
        val builder = AlertDialog.Builder(this.context)
        dialogBuilder = builder
        dialogBuilder.setView(binding.root)
        binding.backButton.setOnClickListener(this)
        binding.replayButton.setOnClickListener(this)
        openVideoButton.setOnClickListener(this)
        renderButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)


        shareWhatsAppButton.setOnClickListener(this)
        shareInstagramButton.setOnClickListener(this)
        shareTwitterButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        shareButton.setOnClickListener(this)

        renderingSwitchContainer?.visibility = View.GONE
        switchRenderingText.setOnClickListener(this)


        binding.followFacebookButton.setOnClickListener(this)
        binding.instagramButton.setOnClickListener(this)
        binding.followYoutubeButton.setOnClickListener(this)
        // This replaces the listener attached to the same button above, so its clicks start
        // renderVideo1 on the host rather than reaching onClick.
        binding.renderButton.setOnClickListener {
            with(CoroutineScope(Dispatchers.Main)) {
                launch {
                    (requireContext() as MainActivity).renderVideo1()
                }
            }
        }
        binding.titleText.text = requireContext().getString(R.string.rd_select_video_resolution)
        renderDialog = dialogBuilder.create()
        // The activity's application must be a GlobalClass, or this cast throws.
        globalState = (context as AppCompatActivity).application as GlobalClass
        val color = Color.parseColor("#50e3c2")
        val ltr = ColorValue(color)
        shareContainer?.visibility = View.GONE

        // Both buttons stay disabled until onRenderComplete enables them.
        openVideoButton.isEnabled = false
        renderButton.isEnabled = false

        renderButton.setTextColor(requireContext().resources.getColor(R.color.colorPrimaryLight))
        // Premium users get no interstitial, and no ad is requested for them.
        if (!globalState!!.isPremium){
            interstitialAd = InterstitialAd(context , "YOUR_PLACEMENT_ID")
            val i = interstitialAd!!.buildLoadAdConfig().withAdListener(AdLoadListener(this)).build()
            interstitialAd!!.loadAd(i)
        }

        // Heights in pixels, highest first, each with its video size at 8, 5 and 2.5 Mbit/s.
        val resolutions = ArrayList<JSONObject>()
        resolutions.add(resolution(1080, 8.0))
        resolutions.add(resolution(720, 5.0))
        resolutions.add(resolution(480, 2.5))

        resolutionList.adapter = VideoResolutionAdapter(requireContext(), resolutions)
        // Opens in the progress state: the arc is made visible and then hidden again, so the
        // indeterminate loading bar shows until updateRenderProgress receives its first value.
        binding.renderButton.setVisibility(View.GONE)
        binding.resolutionHint.setVisibility(View.GONE)
        progressArc.setVisibility(View.VISIBLE)
        renderingWarning?.setVisibility(View.VISIBLE)
        switchContainer.setVisibility(View.GONE)
        progressContainer.setVisibility(View.VISIBLE)
        exportOptionsContainer?.setVisibility(View.GONE)
        loadingBar.setVisibility(View.VISIBLE)
        progressArc.setVisibility(View.GONE)

        resolutionList!!.onItemClickListener =
            ResolutionClickListener(
                resolutions,
                this
            )
        // The title feature is requested on the created dialog before it is shown; window!!
        // assumes the dialog already has a window.
        renderDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        renderDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        renderDialog?.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // Any null in this chain leaves pickedAsset null, which hides the asset row below.
        val pickedAsset: PickedAsset? = globalState?.effectTemplate?.getMusicMeta()?.getPickedAsset()


        if (pickedAsset?.getPath()!=null) {
            binding.assetContainer.visibility = View.VISIBLE
            binding.assetButton.setOnClickListener {
                val item = pickedAsset
                (requireContext() as MainActivity).openPickedAsset(item)
            }
        }else{
            binding.assetContainer.visibility = View.GONE
        }

        // The skip button dismisses the whole dialog, not just the ad row.
        if (globalState?.isPremium == false) {
            binding.adContainer.visibility = View.VISIBLE
            binding.skipAdButton.setOnClickListener {
                dismiss()
            }

        }else{
            binding.adContainer.visibility = View.GONE
        }
        // renderDialog is returned as the fragment's dialog, so onCreateView and the other methods
        // work on this same instance.
        return renderDialog!!
    }

    override fun onClick(view: View) {

        // Only the open-button branch without a file and the switch-method branch set this; it is
        // shown once after the when.
        var toast: Toast? = null
        when (view.id) {
            R.id.export_share -> {

                trackShareClick("others")
                val context = this.context
                val file = renderedVideoFile

                // Installs a VM policy built with no detections, which replaces any process-wide
                // StrictMode VM policy in effect.
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())

                var uri: Uri? = null
                // file!! throws if no render has completed yet; the URI is built before the
                // existence check below.
                uri = ShareIntentHelper.uriOf(requireContext(), file!!)

                // A file deleted after rendering ends here with a toast, and no chooser opens.
                if (!file.exists()) {
                    ToastUtils.showToast(
                        context,
                        R.string.j_rendered_file_not_found,
                        context,
                        Toast.LENGTH_LONG
                    );
                    return;
                }
                val activity: AppCompatActivity = context as AppCompatActivity
                // the intent action, types and extras are stored encoded
                val shareIntent1 = Intent(SessionTracker.decode(4189057123755698091L))
                shareIntent1.setType(SessionTracker.decode(4189057007791581099L))

                shareIntent1.putExtra(
                    SessionTracker.decode(4189056960546940843L),
                    SessionTracker.decode(4189056848877791147L)
                )
                // uriOf never returns null, so this branch always runs. Its type replaces the one
                // set above.
                if (uri != null) {
                    shareIntent1.putExtra(SessionTracker.decode(4189056767273412523L), uri)
                    shareIntent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent1.setType(SessionTracker.decode(4189056647014328235L))
                }
                // With no app able to take the chooser, an ActivityNotFoundException is caught and
                // a message is shown instead of crashing.
                try {
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent1,
                            activity.getString(R.string.share_video_with)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    if (context != null) {
                        ShareIntentHelper.showMessage(context, activity.getString(R.string.app_not_found))
                    }
                    e.printStackTrace()
                }
            }
            R.id.open_btn -> {
                if (renderedVideoFile != null) {
                    // Set only here and never read by the code shown.
                    videoOpened = true

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(ShareIntentHelper.uriOf(requireContext(), renderedVideoFile!!), "video/mp4")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, getString(R.string.open_video)))
                } else {
                    // The literal 1 equals Toast.LENGTH_LONG.
                    toast =
                        Toast.makeText(context, getString(R.string.video_is_not_created_yet), 1);
                }
            }
            // Each platform branch logs its name and then passes the target package and the
            // rendered file to ShareIntentHelper, which may be handed a null file.
            R.id.export_share_tw -> {
                trackShareClick("twitter")
                val twitterShareHelper =
                    ShareIntentHelper(context, "com.twitter.android", renderedVideoFile)
                twitterShareHelper.share()
            }
            R.id.export_share_wa -> {
                trackShareClick("whatsApp")
                val whatsAppShareHelper =
                    ShareIntentHelper(context, "com.whatsapp", renderedVideoFile)
                whatsAppShareHelper.share()
            }
            R.id.export_share_insta -> {
                trackShareClick("instagram")
                val instagramShareHelper =
                    ShareIntentHelper(context, "com.instagram.android", renderedVideoFile)
                instagramShareHelper.share()
            }
            // The follow branches log the platform and then open that platform's page through
            // ViewUtils.openUrl.
            R.id.export_o_instagram -> {
                trackFollowClick("instagram")
                ViewUtils.openUrl(
                    context,
                    "https://instagram.com/sampleapp"
                )
            }
            R.id.export_o_youtube -> {
                trackFollowClick("youtube")
                ViewUtils.openUrl(
                    context,
                    "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID"
                )
            }
            R.id.export_o_facebook -> {
                trackFollowClick("facebook")
                ViewUtils.openUrl(
                    context,
                    "https://www.facebook.com/sampleapp"
                )

            }
            R.id.dialog_rendering_button_close, R.id.dialog_rendering_cancel_0, R.id.dialog_rendering_back -> {
                dismissInternal(false, false, false)
            }

            // Logs the click, dismisses, stores the hardware value under the encoder preference
            // that onCreateDialog reads, and then asks MainActivity to render again with its
            // current renderConfig.
            R.id.dialog_rendering_switch_rendering_method -> {
                val bundle: Bundle =
                    BundleFactory.ofBoolean("onClicked", true)
                analytics!!
                    .logEvent("onRenderingSwitchClicked", bundle)

                dismissInternal(false, false, false)
                val prefs = PreferenceManager.getDefaultSharedPreferences(this.context!!)
                val editor = prefs.edit()
                editor.putString("software encoder", "hardware_encoder")
                editor.apply()

                val mainActivity = context as MainActivity
                mainActivity.renderVideo(mainActivity.renderConfig)

                // This local shadows the fragment's context; when it is null the method returns
                // before showing the toast.
                val context: Context = this.context ?: return
                toast = Toast.makeText(
                    context,
                    context.getString(R.string.j_rd_switched_to_hardware_rendering_method),
                    Toast.LENGTH_LONG
                )
            }

            // Removes the overlay that the ended state shows, and restarts from 0. With no player,
            // only the overlay changes.
            R.id.bs_template_replay_btn -> {
                ViewUtils.crossFade(binding.progressView, null)
                player?.seekTo(0L)
            }

            else -> {
            }
        }
        toast?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the full-screen theme
        // to apply.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before this runs, so dialog!! holds. The rounded
        // background replaces the black one set in onCreateDialog.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (this.dismissOnResume && (globalState?.isPremium == true)) {
            this.dismissInternal(false, false, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; safe-call leaves a null player alone.
        this.player?.release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the superclass handles the dismissal.
        if (dismissListener != null) {
            dismissListener!!.onRenderDismissed()
        }
        super.onDismiss(dialog)
    }

    /** Set by OnRenderedCoroutine once the rendered video plays in the dialog. */
    var rendering = false

    /** A row of the resolution list: its height and the video's size at mbps megabits a second for the template's length. */
    private fun resolution(height: Int, mbps: Double): JSONObject {
        // The duration comes from the host's animationView; any other host, or a null view, gives
        // 0 and so a size of 0.
        val millis = (activity as? MainActivity)?.animationView?.duration ?: 0L
        // mbps * 1000 / 8 gives bytes per millisecond; for example 8.0 gives 1000, and times
        // 10,000 ms gives 10,000,000. Both values are stored as strings.
        return JSONObject().put("height", height.toString()).put("size", (mbps * 1000 / 8 * millis).toLong().toString())
    }

    fun showRenderingMessage() {
        // Always leaves renderingStarted true; the check only skips a redundant write.
        if (!renderingStarted) {
            renderingStarted = true
        }
        // The message view is looked up by id in the AlertDialog; if it is not found, the safe
        // call sets no text.
        val messageView: TextView? = renderDialog?.findViewById(android.R.id.message)
        messageView?.text = getString(R.string.j_rd_video_is_rendering)
    }

    fun updateRenderProgress(progress: Float) {
        // Also guards the lateinit progressArc, since renderDialog is set only after
        // onCreateDialog has assigned the views.
        if (renderDialog == null) {
            return
        }
        // The first update swaps the loading bar for the arc; later updates skip this because the
        // arc is then visible.
        if (progressArc.visibility == View.GONE) {
            ViewUtils.crossFade(loadingBar, progressArc)
        }
        // The float is truncated, so 42.9 shows as 42.
        progressArc.progress = progress.toInt()
    }

    private fun trackShareClick(platform: String) {
        val bundle: Bundle =
            bundleOf("platform" to platform)
        // analytics!! throws if called before onCreateDialog has set it.
        analytics!!
            .logEvent("onShareButtonClick", bundle)
    }

    private fun trackFollowClick(platform: String) {
        val bundle: Bundle =
            bundleOf("platform" to platform)
        analytics!!
            .logEvent("onFollowUsClick", bundle)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The Animator.AnimatorListener callbacks take no action; they only fill the interface.
     */
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Playback errors change nothing in the dialog.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    companion object {
        const val defaultFlag = 0
    }

    /**
     * The numbers match Player.STATE_BUFFERING, STATE_READY and STATE_ENDED. State 1, idle, takes
     * no action. The ended state shows the progress view again, which the replay button later
     * removes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // buffering
            2 -> {
                ViewUtils.crossFade(null, binding.playerContainer)
            }
            // ready
            3 -> {
                ViewUtils.crossFade(binding.playerContainer, null)
                ViewUtils.crossFade(binding.progressView, null)
            }
            // ended
            4 -> {
                ViewUtils.crossFade(null, binding.progressView)
                (context as MainActivity).onPreviewEnded()
            }
        }
    }

}
