package io.app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evnovik.typography.R;
import com.github.dhaval2404.imagepicker.ImagePicker;

/**
 * An image asset of the template in the editor (LottieTextTile makes one per "image" asset of the
 * Lottie JSON): the asset, its place among the template's image assets, and the local file that
 * replaces it (path), set when the user picks an image or the saved one is downloaded (TileEditor).
 * Its row in the text panel's image list (imageAssetsDynamicLayout) shows the image; a tap picks
 * the one that replaces it, which MainActivity hands to EditPanelFragment.updateLayerImage.
 */
public final class ImageAssetView implements View.OnClickListener {
    /** The picker's request code for the image asset at index 0; each asset adds its index. */
    public static final int PICK_IMAGE_REQUEST = 1231300;

    public final Context context;
    public final ImageAsset imageAsset;
    public final int index;
    public final String json;
    public String path;
    public final ImageView row;

    public ImageAssetView(Context context, ImageAsset imageAsset, int index, String json) {
        this.context = context;
        this.imageAsset = imageAsset;
        this.index = index;
        this.json = json;
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        row = new ImageView(context);
        row.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        row.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.setOnClickListener(this);
        ((Activity) context).<LinearLayout>findViewById(R.id.imageAssetsDynamicLayout).addView(row);
        setImagePath(imageAsset.path);
    }

    // The image layer as the text panel (EditPanelFragment.updateLayerImage) reads it.
    public int getLayerId() {
        return index;
    }

    public void setImagePath(String path) {
        this.path = path;
        Glide.with(row).load(path).into(row);
    }

    public ImageAsset getImage() {
        return imageAsset;
    }

    @Override
    public void onClick(View view) {
        new ImagePicker.Builder((Activity) context).start(PICK_IMAGE_REQUEST + index);
    }
}
