/*
 * Hosts an audio panel that loads a picked track into the player shared through MainActivity and
 * keeps a waveform view in step with playback. Results from the file pickers arrive in
 * onActivityResult, which resolves the returned Uri to a path and passes it to preparePlayback as
 * a MusicMeta. preparePlayback builds a progressive media source for that path, enables the play
 * controls and swaps its listener on the shared player. That listener polls the player on the main
 * looper to move the wave cursor, apply a one-time seek and pause at the wave view's range limit.
 * The view model is scoped to the activity and carries the chosen path as its message.
 */
package io.app.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import com.evnovik.typography.viewModels.MainActivityVM
import droidninja.filepicker.FilePickerActivity
import java.util.concurrent.Executors

class AudioPanelFragment : Fragment() {

    var binding: AudioPanelBinding? = null
    lateinit var analytics: FirebaseAnalytics
    var viewModel: MainActivityVM? = null
    /**
     * Set by preparePlayback and cleared by the polling runnable after its one seek, so the seek
     * to the track's stored duration value happens once per prepared track and not on every later
     * play/pause change.
     */
    private var seekPending: Boolean = false
    /**
     * Borrowed from MainActivity in preparePlayback; it stays null until a track has been
     * prepared.
     */
    private var player: PlayerHolder? = null
    /** The listener preparePlayback put on the shared player, taken off before the next one and with the view. */
    private var playerListener: PlayerControl.PlayerListener? = null
    /**
     * Request code for the system document picker on SDK 33 and above; the older file picker uses
     * 234, and onActivityResult branches on these two codes.
     */
    private val pickerRequestCode = 2

    /**
     * Registered in a field initializer because activity-result registration has to happen before
     * the fragment reaches its created state.
     */
    private val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(StringArrayContract(), PickerResultCallback(this))

    /**
     * On a single-thread executor, MusicStoreTask runs in the background when the store has
     * storage. On the calling thread, the path goes into the view model's message and the current
     * music, and then MusicSelectedTask is posted to the UI thread. Nothing orders the background
     * task against these later steps.
     */
    fun selectMusic(path: String) {
        val selectedMusicStore = ((requireContext() as Activity).application as GlobalClass).selectedMusicStore
        val musicStore = (requireContext().applicationContext as GlobalClass).musicStore
        if (musicStore.getStorage() != null) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(MusicStoreTask(musicStore, path, this))
            // Shutdown lets the already queued task finish and then ends the thread, so each call
            // uses a throwaway executor.
            executor.shutdown()
        }
        viewModel?.getMessageLiveData()?.set(path)
        selectedMusicStore?.getCurrentMusic()?.updatePath(path)
        requireActivity().runOnUiThread(MusicSelectedTask(this, selectedMusicStore))
    }

    /**
     * Handles both picker results. Any exception, including one from a null hit by a !! operator,
     * is printed and dropped rather than crashing the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            pickerRequestCode -> {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            val docPath: Uri? = data.data
                            if (docPath != null) {
                                // Turns the content Uri from the document picker into a File, so
                                // that the view model and preparePlayback get an absolute
                                // filesystem path.
                                val file =
                                    UriFiles.toFile(
                                        requireContext(),
                                        docPath
                                    )
                                viewModel!!.getMessageLiveData()?.set(file.absolutePath)
                                preparePlayback(
                                    MusicMeta(
                                        0L,
                                        path = file.absolutePath
                                    ), false
                                )

                            }
                            // Logged whenever the result carries an Intent, even when its Uri was
                            // null and nothing was played.
                            val bundle = Bundle().apply {
                                putString("onLocalMusicAdded", "onLocalMusicAdded")
                            }
                            val analytics = FirebaseAnalytics.getInstance(requireContext());
                            analytics.logEvent("onLocalMusicAdded", bundle);

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    // Result of FilePickerActivity, which openAudioPicker launches below SDK 33.
                    // Only the first selected Uri is used, since the picker is limited to one
                    // item.
                    if (requestCode == 234) {
                        if (resultCode == Activity.RESULT_OK) {
                            data?.let {
                                val docPaths = it.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")
                                val file = UriPaths.getPath(requireContext(), docPaths!![0]!!)
                                viewModel!!.getMessageLiveData()?.set(file)
                                preparePlayback(
                                    MusicMeta(
                                        0L,
                                        path = file!!
                                    ), false
                                )
                                val bundle = Bundle().apply {
                                    putString("onLocalMusicAdded", "onLocalMusicAdded")
                                }
                                val analytics = FirebaseAnalytics.getInstance(requireContext());
                                analytics.logEvent("onLocalMusicAdded", bundle);
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Loads music into the shared player and wires the panel to it. A null path logs and returns
     * before any state changes. With priority false, playback starts as soon as the player is
     * ready; with priority true, the track is only prepared and waits for the play controls.
     */
    fun preparePlayback(music: MusicMeta, priority: Boolean) {
        val musicPath = music.path
        if (musicPath == null) {
            Log.e("AudioPanel", "getByte: Local url can not be null")
            return
        }

        val activity = context as MainActivity

        activity.globalClass!!.musicStore.setMusicMeta(music)

        // Arms the one-time seek performed by the listener's runnable below.
        seekPending = true

        with(binding!!.waveView) {
            setAudioPath(musicPath)
        }

        player = (requireContext() as MainActivity).player
        binding!!.playButton.isEnabled = true
        binding!!.playToggle.isEnabled = true

        val music1_limbo = PlaybackAttributes(2, 0, 1, 1, 0, null)

        player?.setAudioAttributes(music1_limbo, true)


        val httpDataSourceFactory = MediaDataSource.Factory(requireContext())
        val dataSourceFactory: MediaDataSource.Factory = MediaDataSource.Factory(
            requireContext(), httpDataSourceFactory
        )

        val extractorsFactory = AudioExtractorsFactory()
        val defaultExtractorsFactory = ExtractorAdapter(extractorsFactory)

        val defaultDrmSessionManagerProvider = DrmProvider()
        val loadErrorHandlingPolicy = LoadErrorPolicy()
        val mediaItem = MediaEntry.fromUri(Uri.parse(music.path))

        val TAG = mediaItem.localConfig!!.tag
        val drmConfiguration = mediaItem.localConfig!!.drmConfig

        val drmSessionManager: DrmManager
        // Without a DRM configuration, or on SDK below 18, the source gets DrmManager.UNSUPPORTED
        // and no manager is built.
        if (drmConfiguration == null || PlatformUtil.sdkInt < 18) {
            drmSessionManager = DrmManager.UNSUPPORTED
        } else {
            // the manager is rebuilt only when the DRM configuration changes
            drmSessionManager = synchronized(defaultDrmSessionManagerProvider.lock) {
                if (!PlatformUtil.areEqual(drmConfiguration, defaultDrmSessionManagerProvider.drmConfig)) {
                    defaultDrmSessionManagerProvider.drmConfig = drmConfiguration
                    defaultDrmSessionManagerProvider.manager =
                        defaultDrmSessionManagerProvider.createManager(drmConfiguration)
                }
                defaultDrmSessionManagerProvider.manager!!
            }
        }
        val mediaSource = ProgressiveSource(
            mediaItem, dataSourceFactory, defaultExtractorsFactory,
            drmSessionManager, loadErrorHandlingPolicy, 1024 * 1024, null
        )
        player?.setMediaSource(mediaSource)

        player?.prepare()

        if (!priority) {
            player?.setPlayWhenReady(true)
        }


        // The previous track's listener comes off the shared player before this one goes on.
        playerListener?.let { player?.removeListener(it) }
        // Each change of play-when-ready mirrors isPlaying onto the toggle and, after 100 ms,
        // starts a main-thread polling runnable.
        playerListener = object : PlayerControl.PlayerListener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                binding!!.playToggle.setChecked(player!!.isPlaying())
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    object : Runnable {
                        override fun run() {
                            if (player != null) {
                                // The stored seek applies only once and only when reason is 3. Its
                                // cursor value is a percentage of the player's duration: a stored
                                // value of 30000 ms on a 120000 ms track gives 30000*100/120000 =
                                // 25.
                                if (seekPending && reason == 3) {

                                    player!!.seekTo(music.duration)
                                    val volume = (music.duration * 100f) / player!!.getDuration()
                                    viewModel!!.getCounterLiveData()?.set(music.duration)
                                    binding!!.waveView.progress = volume
                                    binding!!.waveView.cursorProgress = volume
                                    seekPending = false
                                }
                                // Cursor position as a percentage of the track; for example, 60000
                                // ms played of 120000 ms gives 50.
                                val currentVolume = (player!!.getCurrentPosition()
                                    .toFloat() * 100f) / player!!.getDuration()

                                binding!!.waveView.cursorProgress = currentVolume

                                // Once the played position reaches the wave view's range limit,
                                // play-when-ready is turned off, capping playback at that limit.
                                if (player!!.getPlayedPosition() >= binding!!.waveView.rangeLimitInMillls) {
                                    player?.setPlayWhenReady(false)
                                }
                                // keeps the wave cursor in step with playback while playing
                                if (player!!.isPlaying()) {
                                    handler.postDelayed(this, 50)
                                }
                            }
                        }
                    }, 100
                )
            }
        }
        player?.addListener(playerListener!!)
    }

    /**
     * Takes the listener off the shared player, because the player belongs to MainActivity rather
     * than to this view, and the listener's callbacks dereference binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerListener?.let { player?.removeListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflate(
            inflater, R.layout.audio_panel, container, false
        ) as AudioPanelBinding?
        binding?.lifecycleOwner = this
        // Scoped to the activity, so every fragment of that activity asking for MainActivityVM
        // gets this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(MainActivityVM::class.java)
        binding?.setViewModel(viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(requireContext())
        binding!!.backButton.setOnClickListener() {
            requireActivity().finish()
        }

        binding!!.waveView.waveColor =
            requireContext().resources.getColor(R.color.colorAccent)
        binding!!.waveView.setOnProgressChanged(WaveProgressListener(this))

        // Observed with the view lifecycle, so the observer stops with the view; PanelObserver
        // receives each path that selectMusic and onActivityResult write into the message live
        // data.
        viewModel!!.getMessageLiveData()?.observe(viewLifecycleOwner, PanelObserver(this, 0))

        // Needs preparePlayback to have run first, since that is where player is assigned (and
        // where the play controls, inactive until then, are enabled).
        binding!!.playButton.isEnabled = false
        binding!!.playToggle.isEnabled = false
        // Both controls flip play-when-ready against the player's current isPlaying state, so each
        // acts as a play/pause toggle.
        binding!!.playButton.setOnClickListener() {
            player!!.setPlayWhenReady(!player!!.isPlaying())
        }

        binding!!.playToggle.setOnClickListener() {
            player!!.setPlayWhenReady(!player!!.isPlaying())
        }

        binding?.pickAudioLayout?.setOnClickListener {
            openAudioPicker()
        }

        binding?.libraryButton?.setOnClickListener {
            openMusicLibrary()
        }
    }

    /** The music library sheet: a chosen track (downloaded by its row) becomes the panel's music. */
    fun openMusicLibrary() {
        val picker = MusicLibraryPickerFragment()
        // Runs MusicLibraryTask on the calling thread for the chosen asset, then closes the sheet.
        picker.onAssetSelected = { path, musicId, asset ->
            MusicLibraryTask(musicId, path, asset, this).run()
            picker.dismiss()
        }
        picker.show(childFragmentManager, "musicLibrary")
    }

    /**
     * Chooses the picker by SDK. On 33 and above, the system document picker is used for any audio
     * MIME type; older versions use FilePickerActivity with mp3 and m4a only, after a
     * write-storage permission check.
     */
    fun openAudioPicker() {
        if (Build.VERSION.SDK_INT >= 33) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "audio/*"
            }

            startActivityForResult(intent, pickerRequestCode)

        } else {
            val extensions = arrayOf("mp3", "m4a")
            val properties = Bundle()
            FilePickerSettings.selectionEnabled = false
            // FilePickerSettings is global, so earlier selections and file types are cleared
            // before this picker is configured.
            FilePickerSettings.selectedMedia.clear()
            FilePickerSettings.selectedDocs.clear()
            FilePickerSettings.fileTypes.clear()
            FilePickerSettings.maxCount = -1
            FilePickerSettings.maxCount = 1
            FilePickerSettings.fileTypes.add(SupportedFileType("Audio", extensions, R.drawable.icon_file_unknown))
            FilePickerSettings.theme = R.style.PickerTheme
            properties.putInt("EXTRA_PICKER_TYPE", 18)
            getContext()?.let {
                // On SDK 23 and above, missing write-storage permission only shows the rationale
                // toast; no permission is requested and the picker is not opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionCheck.checkPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        getContext(),
                        it.resources.getString(R.string.permission_filepicker_rationale),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val intent = Intent(getActivity(), FilePickerActivity::class.java)
                    intent.putExtras(properties)
                    startActivityForResult(intent, 234)
                }
            }
        }
    }

}
