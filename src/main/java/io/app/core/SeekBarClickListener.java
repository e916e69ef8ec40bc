/*
 * On click, turns the seek bar's progress into a position within the owner player's duration and
 * passes the label, that position and the picked item to the owner's seekListener.
 */
package io.app.core;

import android.view.View;

public final class SeekBarClickListener implements View.OnClickListener {
    public final AssetAdapter.ViewHolder holder;
    public final AssetAdapter owner;
    public final String label;
    public final PickedAsset item;

    public SeekBarClickListener(AssetAdapter.ViewHolder holder, AssetAdapter owner, String str, PickedAsset pickedAsset) {
        this.holder = holder;
        this.owner = owner;
        this.label = str;
        this.item = pickedAsset;
    }

    @Override
    public final void onClick(View view) {
        // Dividing by 100f turns progress into a fraction; for example, progress 25 gives 0.25.
        float f = this.holder.binding.seekBar.getProgress() / 100f;
        AudioPlayer player = this.owner.player;
        // Nothing happens when the owner has no player or no seekListener.
        if (player != null) {
            // For example, 0.25 of a duration of 200000 gives 50000; the cast to long below drops
            // any fractional part.
            float f1 = player.getDuration() * f;
            SuspendFunction3 seekListener = this.owner.seekListener;
            if (seekListener != null) {
                seekListener.invoke(this.label, (long) f1, this.item);
            }
        }
    }
}
