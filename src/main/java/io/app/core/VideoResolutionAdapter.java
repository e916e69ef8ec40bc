/*
 * List adapter that shows one row per JSON resolution entry, with the height as quality text and
 * the size in megabytes. On first inflation a row stores its original background and text colours
 * as view tags. Each bind then either applies the locked colours and lock icon or restores those
 * stored values. Whether a row is locked depends on the application's pro flag and the entry's
 * height.
 */
package io.app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoResolutionAdapter extends ArrayAdapter<JSONObject> {
    public ArrayList<JSONObject> items;
    public Context context;

    public VideoResolutionAdapter(Context context, ArrayList<JSONObject> items) {
        super(context, R.layout.item_video_resolution, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        JSONObject item = items.get(position);

        // Rows are filled on every call; the layout's own background and text colours are kept in
        // view tags so that a reused convertView can be restored.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video_resolution, parent, false);
            // Without these tags, the restore branch would have no original background or colours
            // to put back on a reused row that was locked.
            convertView.setTag(convertView.getBackground());
            TextView newQualityText = convertView.findViewById(R.id.item_video_resolution_text);
            newQualityText.setTag(newQualityText.getTextColors());
            TextView newSizeText = convertView.findViewById(R.id.item_video_size);
            newSizeText.setTag(newSizeText.getTextColors());
        }

            try {
                String size = item.getString("size");
                String height = item.getString("height");
                // Quality is the height with "p" appended, so 720 becomes 720p. The height is read
                // again as a number for the lock check.
                String quality = item.getString("height") + "p";

                TextView qualityText = convertView.findViewById(R.id.item_video_resolution_text);
                TextView sizeText = convertView.findViewById(R.id.item_video_size);
                ImageView imageView_lock = convertView.findViewById(R.id.pro_res_lock);

                // The icon is hidden first so that a reused row shows it only when this entry is
                // locked.
                imageView_lock.setVisibility(View.GONE);

                qualityText.setText(quality);

                // The size is divided by 1,000,000 and rounded to a whole number by the # pattern.
                // For example, 2,499,000 gives 2 MB and 2,600,000 gives 3 MB.
                sizeText.setText(new DecimalFormat("#").format(Float.valueOf(size) / (1000 * 1000)) + " MB");

                // The context must be an AppCompatActivity whose application is GlobalClass, or
                // this cast throws.
                Boolean isPro =Boolean.valueOf((((GlobalClass)((AppCompatActivity)context).getApplication()).isPro));
                //720p to 1080p are locked for users without pro
                if(!isPro && Integer.parseInt(height)<=1080 && Integer.parseInt(height) >=720) {
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    sizeText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    qualityText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    imageView_lock.setVisibility(View.VISIBLE);
                } else {
                    // These are the values saved at inflation; they undo locked colours that a
                    // reused row may still carry.
                    convertView.setBackground((Drawable) convertView.getTag());
                    sizeText.setTextColor((ColorStateList) sizeText.getTag());
                    qualityText.setTextColor((ColorStateList) qualityText.getTag());
                }

            } catch (JSONException e) {
                // A missing key leaves the row without this item's text.
                e.printStackTrace();
            }
        return convertView;
    }
}
