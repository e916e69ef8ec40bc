/*
 * Runs one of four jobs chosen by taskId, reading its inputs from four untyped slots whose cast
 * types depend on that id. Id 0 forwards a load-started event to a media listener. Id 1 runs a
 * command through FfmpegTasks and logs the outcome. Id 2 inserts a favourite record if none
 * exists. Any other id loads an effect item from the database, decrypts it if needed and builds a
 * text tile. UI follow-ups are posted to the main looper or runOnUiThread rather than run inline.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.Room.Database;
import com.evnovik.typography.models.GlobalClass;

import java.io.File;
import java.util.Arrays;

public final class UiTask implements Runnable {
    public final int taskId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                final MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.arg0;
                final MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.arg1;
                final LoadInfo loadInfo = (LoadInfo) this.arg2;
                final LoadData loadData = (LoadData) this.arg3;
                // The dispatcher supplies the window index and media period id that go with the
                // load info and data.
                mediaSourceEventListener.onLoadStarted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadInfo, loadData);
                break;
            }
            case 1: {
                final String[] command = (String[]) arg0;
                final File outFile = (File) arg1;
                final FfmpegJob job = (FfmpegJob) arg2;
                final File destImageFile = (File) arg3;
                final int flag = FfmpegJob.flag;
                // Each argument is checked for null before use, so a null slot throws before the
                // command runs.
                Intrinsics.checkNotNullParameter(command, EncodedStrings.get(4189110097882326955L));
                Intrinsics.checkNotNullParameter(outFile, EncodedStrings.get(4189110059227621291L));
                Intrinsics.checkNotNullParameter(job, EncodedStrings.get(4189110011982981035L));
                Intrinsics.checkNotNullParameter(destImageFile, EncodedStrings.get(4189109981918209963L));
                // The exit code picks the branch. 0 means success, 255 gets its own fixed log
                // message, and any other code is formatted into a message, so 1 becomes the single
                // format argument.
                final int execute = FfmpegTasks.execute(command);
                if (execute == 0) {
                    // Deletes the output file only on success, and only if it exists, before the
                    // result task is posted.
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // The follow-up that uses the job and destination file is posted to the main
                    // thread.
                    handler.post(new PairTask(job, destImageFile, 1));
                    Log.i(EncodedStrings.get(4189109960443373483L), EncodedStrings.get(4189109900313831339L));
                }
                else if (execute != 255) {
                    final String tag = EncodedStrings.get(4189109500881872811L);
                    final String pattern = EncodedStrings.get(4189109440752330667L);
                    final Object[] args = new Object[1];
                    args[0] = execute;
                    // The code is copied into a one-element array to be passed as the varargs of
                    // String.format.
                    final String format = String.format(pattern, Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNullExpressionValue(format, EncodedStrings.get(4189109191644227499L));
                    Log.i(tag, format);
                }
                else {
                    Log.i(EncodedStrings.get(4189109719925204907L), EncodedStrings.get(4189109659795662763L));
                }
                break;
            }
            case 2: {
                final FavouriteAdapter adapter = (FavouriteAdapter) this.arg0;
                final TemplatePayload item = (TemplatePayload) this.arg1;
                final Context context = (Context) this.arg2;
                final FavouriteAdapter.ViewHolder holder = (FavouriteAdapter.ViewHolder) this.arg3;
                // A record is inserted only when no entry exists for the template id, and each
                // outcome posts a different holder task to the main thread.
                if (adapter.favouriteDao.find(item.templateId) == null) {
                    adapter.favouriteDao.insert(new FavouriteEntry(item.templateId));
                    new Handler(Looper.getMainLooper()).post(new ContextHolderTask(context, holder, 3));
                    break;
                }
                new Handler(Looper.getMainLooper()).post(new HolderContextTask(holder, context, 6));
                break;
            }
            default: {
                final EditPanelFragment fragment = (EditPanelFragment) this.arg0;
                final GlobalClass global = (GlobalClass) this.arg1;
                final LottieAnimationView animationView = (LottieAnimationView) this.arg2;
                final String fontFolder = (String) this.arg3;
                // Any taskId other than 0, 1 and 2 falls into this branch.
                final int defaultFontType = EditPanelFragment.DEFAULT_FONT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(global, "$global");
                Intrinsics.checkNotNullParameter(animationView, "$av");
                // The database opened here is closed after the try block, so it is released even
                // when the block throws an Exception.
                final Database database = Database.getInstance(fragment.requireContext());
                final ItemRepository fontDao = database.getFontDao();
                Log.i("EditPenal", Intrinsics.stringPlus("setEffect: ", fragment.effectId));
                final EffectData item = fontDao.getItem(fragment.effectId);
                try {
                    final TextDecryptor decryptor = new TextDecryptor();
                    // Decryption happens only when the global flag is set and the item is marked
                    // encrypted. The result replaces item.converted.
                    if (global.needsDecrypt) {
                        final Boolean encrypted = item.encrypted;
                        Intrinsics.checkNotNull(encrypted);
                        if (encrypted) {
                            // The key is built by joining a prefix and a suffix from two helpers.
                            final String key = Intrinsics.stringPlus(ViewUtils.getKeyPrefix(), PrefsHelper.getKeySuffix());
                            final String encryptedData = item.encryptedData;
                            if (encryptedData != null) {
                                item.converted = TemplateConverters.convert(decryptor.decrypt(encryptedData, key));
                            }
                            else {
                                // This call throws, so the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.get(4189162118526216107L));
                                throw null;
                            }
                        }
                    }
                    if (item != null) {
                        final Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        final LinearLayout dynamicLayout = fragment.dynamicLayout;
                        Intrinsics.checkNotNull(dynamicLayout);
                        // The tile is built and stored on the fragment before any UI follow-up is
                        // scheduled.
                        final LottieTextTile lottieTextTile = new LottieTextTile(context, animationView, dynamicLayout, item);
                        fragment.textTile = lottieTextTile;
                        // With no font folder, a follow-up task runs on the UI thread, but only if
                        // the fragment still has an activity.
                        if (fontFolder != null) {
                            lottieTextTile.fontFolder = fontFolder;
                        }
                        else {
                            final Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new PairTask(fragment, item, 3));
                            }
                        }
                        // requireActivity throws if the fragment is detached, and the catch below
                        // then logs the error.
                        fragment.requireActivity().runOnUiThread(new TaskRunner3(fragment, 3));
                    }
                    else {
                        // A missing item schedules a separate UI task instead of building a tile.
                        fragment.requireActivity().runOnUiThread(new FragmentTask(fragment, 5));
                    }
                }
                catch (final Exception ex) {
                    // Any exception in loading, decrypting or building is logged with its message
                    // and printed, and is not rethrown.
                    Log.i("EditPenal", Intrinsics.stringPlus("init: ", ex.getMessage()));
                    ex.printStackTrace();
                }
                database.close();
                break;
            }
        }
    }

    /**
     * taskId is the last parameter and selects the branch in run, and the four arguments must
     * match the types that branch casts to.
     */
    public UiTask(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final int taskId) {
        this.taskId = taskId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
