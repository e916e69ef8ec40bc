/*
 * Holds the views of the audio panel layout, each looked up once by id from the inflated root,
 * plus a lifecycle owner and a view model that callers set afterwards. BindingInflater builds it
 * when the layout id is the audio panel's and builds EditPanelBinding otherwise. It does not
 * extend ViewDataBinding, so setting the view model only stores it and binds nothing.
 */
package io.app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.LifecycleOwner;

import com.evnovik.typography.R;
import com.evnovik.typography.viewModels.MainActivityVM;

import rm.com.audiowave.AudioWaveView;

/**
 * Binding of R.layout.audio_panel, the editor's audio panel (AudioPanelFragment): back, the pick
 * and music library buttons, the picked file's name, its wave and the play controls; its variable is the editor's
 * view model.
 */
public class AudioPanelBinding {
    public final View root;
    public final ImageButton backButton;
    public final View pickAudioLayout;
    public final View libraryButton;
    public final TextView fileName;
    public final AudioWaveView waveView;
    public final ToggleButton playToggle;
    public final ImageButton playButton;
    private LifecycleOwner lifecycleOwner;
    private MainActivityVM viewModel;

    /**
     * Each field is found under its own id, and an id missing from the inflated layout leaves that
     * field null.
     */
    public AudioPanelBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.audio_panel_back);
        this.pickAudioLayout = root.findViewById(R.id.audio_panel_pick);
        this.libraryButton = root.findViewById(R.id.audio_panel_library);
        this.fileName = root.findViewById(R.id.audio_panel_file_name);
        this.waveView = root.findViewById(R.id.audio_panel_wave);
        this.playToggle = root.findViewById(R.id.audio_panel_play_toggle);
        this.playButton = root.findViewById(R.id.audio_panel_play);
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The owner is only stored and returned by getLifecycleOwner; nothing in this class observes
     * with it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setViewModel(MainActivityVM viewModel) {
        this.viewModel = viewModel;
    }
}
