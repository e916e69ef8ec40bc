package io.app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Click on a row of the rendering dialog's resolution list. A resolution locked for the user
 * (720p-1080p without pro, as VideoResolutionAdapter marks it) is refused and the pro purchase
 * screen opens, as other locked content does; any other is handed to the dialog's listener.
 */
public final class ResolutionClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<JSONObject> resolutions;
    public final RenderingDialogFragment fragment;

    public ResolutionClickListener(ArrayList<JSONObject> resolutions, RenderingDialogFragment fragment) {
        this.resolutions = resolutions;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject option = resolutions.get(position);
        int height = option.optInt("height");
        Context context = fragment.requireContext();
        GlobalClass globalClass = (GlobalClass) ((AppCompatActivity) context).getApplication();
        if (!globalClass.isPro && height <= 1080 && height >= 720) {
            context.startActivity(new Intent(context, ProPurchaseActivity.class));
            return;
        }
        RenderingDialogFragment.RenderListener listener = fragment.getDismissListener();
        if (listener != null) {
            listener.onResolutionSelected(option);
        }
    }
}
