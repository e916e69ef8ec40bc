/*
 * RecyclerView adapter that shows a list of PickedAsset audio items, one card_audio_library_item
 * binding per row. Binding a row fills the title with ".mp3" removed, an mm:ss duration and a size
 * in MB. It shows the selection indicator and sets an action-button listener only when the item
 * has a URI, wires the more button to MusicItemClickListener, and registers the row's trackedView
 * with one shared ExpansionLayoutCollection. The click callback, player, playing id and selected
 * position are public mutable fields.
 */
package io.app.core;


import androidx.media3.exoplayer.ExoPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

public final class AudioLibraryAdapter extends RecyclerView.Adapter {
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AudioLibraryItemBinding binding;

        public ItemViewHolder(AudioLibraryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final List<PickedAsset> items;
    public Function3<? super String, ? super Long, ? super PickedAsset, Unit> onItemClick;
    /**
     * Starts at -1 in the constructor, meaning no row is selected.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        AudioLibraryItemBinding binding = (AudioLibraryItemBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.card_audio_library_item,
                parent,
                false
        );
        
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ItemViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PickedAsset audioFile = items.get(position);
        AudioLibraryItemBinding currentAudioItem = viewHolder.binding;
        

        String str = ".mp3";
        // Case-sensitive and removes every occurrence, not only a suffix; for example "song.mp3"
        // becomes "song", while "Song.MP3" is left unchanged.
        String now = StringsKt.replace(audioFile.getName(), str, "", false);
        currentAudioItem.titleView.setText(now);
        // durationFormat treats its argument as whole seconds, and the cast to int drops any
        // fractional part or high bits of the value.
        currentAudioItem.durationView.setText(durationFormat((int) audioFile.getDuration()));
        currentAudioItem.sizeView.setText(Intrinsics.stringPlus(
                FileSizes.formatMegabytes(audioFile.getSizeBytes()),
                "MB"
        ));
                


        boolean hasUri = audioFile.getUri() != null;
        // 0 and 8 are View.VISIBLE and View.GONE, so the indicator is hidden entirely (taking no
        // space) for items without a URI.
        int visibility = 0;
        if(!hasUri) {
            visibility = 8;
        }

        currentAudioItem.selectedIndicator.setVisibility(visibility);


        // Holders are recycled, so the listener is explicitly cleared for URI-less items;
        // otherwise a listener left from a previously bound item would still fire.
        if(hasUri) {
            currentAudioItem.actionButton.setOnClickListener(new ItemActionListener(viewHolder, audioFile, 0));
        } else {
            currentAudioItem.actionButton.setOnClickListener(null);
        }

        currentAudioItem.moreButton.setOnClickListener(new MusicItemClickListener(this, viewHolder, audioFile, currentAudioItem));
        // Runs on every bind, including rebinds of recycled holders, so the same view can be
        // passed to the collection more than once.
        this.tracker.add(viewHolder.binding.trackedView);

        
    }
    
    public AudioLibraryAdapter(List<PickedAsset> audioList) {
        this.items = audioList;
        this.tracker = new ExpansionLayoutCollection();
        this.selectedPosition = -1;
    }


            /**
             * Formats seconds as zero-padded minutes and seconds; 125 gives "02:05", and minutes
             * are not capped at an hour, so 3725 gives "62:05".
             */
            private final String durationFormat(int seconds) {
                    int minutes = seconds / 60;
                    int secs = seconds % 60;

                
                    String formatted = String.format("%02d:%02d", Arrays.copyOf(
                            new Object[]{
                                   (Integer) minutes, 
                                    (Integer) secs
                            }, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");

                    return formatted;
                    }
                
            
        public final ExpansionLayoutCollection tracker;

        public String searchQuery;

        public ExoPlayer scope;

        /** Id of the track loaded in scope (MusicItemClickListener toggles it instead of reloading). */
        public String playingId;
}
