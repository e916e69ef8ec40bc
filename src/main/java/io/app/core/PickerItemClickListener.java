package io.app.core;

import android.content.Intent;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.GlobalClass;

/**
 * What the picker does with a picked item: a premium one, for a user who hasn't subscribed, shows
 * the locked-template dialog (UpgradeClickHandler); any other opens the editor on its tile id.
 */
public final class PickerItemClickListener implements TemplateAdapter2.Callback {
    public final AnimPickerFragment fragment;

    public PickerItemClickListener(AnimPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(int position, EffectData item) {
        GlobalClass app = (GlobalClass) fragment.requireContext().getApplicationContext();
        if (Boolean.TRUE.equals(item.isPro) && !app.isSubscribed) {
            LockedTemplateDialog dialog = new LockedTemplateDialog();
            dialog.listener = new UpgradeClickHandler(fragment, item, dialog);
            dialog.show(fragment.getParentFragmentManager(), "LockedTemplateDialog");
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
        intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", item.tileId);
        fragment.startActivity(intent);
    }
}
