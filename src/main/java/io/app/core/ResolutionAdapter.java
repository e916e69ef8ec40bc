package io.app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.R;

import java.util.ArrayList;

/**
 * Rows of the rendering dialog's resolution list (R.layout.item_video_resolution): "<height>p", the
 * option's label, and the pro lock on 720p-1080p for users without pro, as VideoResolutionAdapter
 * draws them. context must be an AppCompatActivity whose application is a GlobalClass.
 */
public class ResolutionAdapter extends ArrayAdapter<ResolutionOption> {
    public final ArrayList<ResolutionOption> items;
    public final Context context;

    public ResolutionAdapter(Context context, ArrayList<ResolutionOption> items) {
        super(context, R.layout.item_video_resolution, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_resolution, parent, false);
        }
        ResolutionOption item = items.get(position);
        TextView qualityText = convertView.findViewById(R.id.item_video_resolution_text);
        TextView labelText = convertView.findViewById(R.id.item_video_size);
        ImageView lock = convertView.findViewById(R.id.pro_res_lock);
        qualityText.setText(item.height + "p");
        labelText.setText(item.label);
        boolean isPro = ((GlobalClass) ((AppCompatActivity) context).getApplication()).isPro;
        if (item.isLocked(isPro)) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            labelText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            qualityText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            lock.setVisibility(View.VISIBLE);
        } else {
            lock.setVisibility(View.GONE);
        }
        return convertView;
    }
}
