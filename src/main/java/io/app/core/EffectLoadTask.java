/*
 * Loads the text panel's effect template off the UI thread and hands its display to the UI thread.
 * run reads the row for the fragment's effectId through the font DAO, decrypts its payload when
 * the GlobalClass asks for it, and builds a LottieTextTile over the preview and the fragment's
 * dynamic layout. That tile becomes the fragment's previewRenderer. Font lookup, layer building
 * and the not-found case are posted to the activity as separate tasks, and the database is closed
 * after the try block.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.Room.Database;
import com.evnovik.typography.Models.GlobalClass;

/**
 * The text panel's template load (UiTask's job 3, taken out of that R8-merged class): reads the
 * template of the panel's effectId from the database, builds its text tile and has the tile's
 * layers built on the UI thread. arg0 is the EditPanelFragment, arg1 the GlobalClass, arg2 the
 * preview, arg3 the font folder (or null).
 */
public final class EffectLoadTask implements Runnable {
    /**
     * The fields are untyped and run casts them in this order, so a constructor call must pass the
     * fragment, GlobalClass, preview and font folder in that order, or run throws
     * ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        final EditPanelFragment fragment = (EditPanelFragment) this.arg0;
        final GlobalClass global = (GlobalClass) this.arg1;
        final LottieAnimationView animationView = (LottieAnimationView) this.arg2;
        final String fontFolder = (String) this.arg3;
        final int defaultFontType = EditPanelFragment.DEFAULT_FONT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(global, "$global");
        Intrinsics.checkNotNullParameter(animationView, "$av");
        final Database database = Database.getInstance(fragment.requireContext());
        final ItemRepository fontDao = database.getFontDao();
        Log.i("EditPenal", Intrinsics.stringPlus("setEffect: ", fragment.effectId));
        final EffectData item = fontDao.getItem(fragment.effectId);
        try {
            final TextDecryptor decryptor = new TextDecryptor();
            if (global.needsDecrypt) {
                final Boolean encrypted = item.encrypted;
                Intrinsics.checkNotNull(encrypted);
                if (encrypted) {
                    // The key is the encoded device key followed by the stored preference value.
                    // The decrypted text is converted and kept in item.converted for the tile to
                    // read.
                    final String key = Intrinsics.stringPlus(ViewUtils.encodeDeviceKey(), PrefsHelper.readStoredValue());
                    final String encryptedData = item.encryptedData;
                    if (encryptedData != null) {
                        item.converted = TemplateConverters.convert(decryptor.decrypt(encryptedData, key));
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189162118526216107L));
                        throw null;
                    }
                }
            }
            if (item != null) {
                final Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                final LinearLayout dynamicLayout = fragment.dynamicLayout;
                Intrinsics.checkNotNull(dynamicLayout);
                final LottieTextTile lottieTextTile = new LottieTextTile(context, animationView, dynamicLayout, item);
                fragment.previewRenderer = lottieTextTile;
                // With a font folder given, the tile uses it directly. Otherwise PairTask job 3 is
                // posted with the item before TileLayersTask is posted.
                if (fontFolder != null) {
                    lottieTextTile.fontFolder = fontFolder;
                }
                else {
                    final Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new PairTask(fragment, item, 3));
                    }
                }
                fragment.requireActivity().runOnUiThread(new TileLayersTask(fragment));
            }
            else {
                fragment.requireActivity().runOnUiThread(new FragmentTask(fragment, 5));
            }
        }
        catch (final Exception ex) {
            Log.i("EditPenal", Intrinsics.stringPlus("init: ", ex.getMessage()));
            ex.printStackTrace();
        }
        database.close();
    }

    public EffectLoadTask(final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
