package io.app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnovik.typography.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Binding of R.layout.card_audio_library_item, one track row of the music library: title, length,
 * size, the selected mark, the use button, the play/download control and, in the row's expansion,
 * the position bar. No variables are bound.
 */
public class AudioLibraryItemBinding extends ViewDataBinding {
    public final View root;
    public final TextView titleView;
    public final TextView durationView;
    public final TextView sizeView;
    public final ImageView selectedIndicator;
    public final ImageButton actionButton;
    public final View moreButton;
    public final ImageView downloadIcon;
    public final ToggleButton playButton;
    public final ExpansionLayout expansionLayout;
    /** The row's expansion, registered with the adapter's collection so one row is open at a time. */
    public final ExpansionLayout trackedView;
    public final SeekBar seekBar;

    public AudioLibraryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.titleView = root.findViewById(R.id.audio_item_title);
        this.durationView = root.findViewById(R.id.audio_item_duration);
        this.sizeView = root.findViewById(R.id.audio_item_size);
        this.selectedIndicator = root.findViewById(R.id.audio_item_selected);
        this.actionButton = root.findViewById(R.id.audio_item_use);
        this.moreButton = root.findViewById(R.id.audio_item_play_container);
        this.downloadIcon = root.findViewById(R.id.audio_item_download);
        this.playButton = root.findViewById(R.id.audio_item_play);
        this.expansionLayout = root.findViewById(R.id.audio_item_expansion);
        this.trackedView = this.expansionLayout;
        this.seekBar = root.findViewById(R.id.audio_item_seekbar);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
