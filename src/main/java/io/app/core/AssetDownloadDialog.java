/*
 * Shows a download dialog whose Compose content is driven by an AssetDownloaderViewModel, and
 * queues one Fetch download per view-model item into the app cache directory. onCreateDialog
 * builds the Fetch configuration and swaps the listener on the shared Fetch instance. It then
 * enqueues each request and stores a result callback on the view model that forwards to onResult.
 * onDismiss relies on onCreateDialog having set fetchConfiguration: it gets the same view model
 * through ViewModelProvider(this), removes its listener and closes the Fetch instance. The
 * fragment and its view model share the listener and the result callback as state.
 */
package io.app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.util.List;

public final class AssetDownloadDialog extends BaseDialogFragment
{
  /**
   * Stays null until onCreateDialog runs, so onDismiss skips all Fetch cleanup if the dialog was
   * never created.
   */
  public FetchConfiguration fetchConfiguration;
  public final List<DownloadRequest> items;
  public final Function1<Boolean, Unit> onResult;
  /**
   * When true, the result callback dismisses the dialog after reporting, but only while the
   * fragment is still added.
   */
  public final boolean dismissOnDone;
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    LayoutInflater inflater = requireActivity().getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
    int sdkInt = DialogBinding.SDK_INT;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    DialogBinding binding = ((DialogBinding)ViewDataBinding.inflateInternal(inflater, com.evnovik.typography.R.layout.dialog_asset_download_manager, null, false, null));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
    AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.root).create();
    {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Context context2 = context.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(context2, "appContext");
      
      // Both Fetch.Impl.getInstance calls in this class use this configuration: at most 3
      // downloads run at once, progress is reported every 2000 ms, and logging is off.
      this.fetchConfiguration = new FetchConfiguration.Builder(context2).setNamespace("LibGlobalFetchLib").setDownloadConcurrentLimit(3).setProgressReportingInterval(2000L).enableLogging(false).build();
    }
    dialog.setCanceledOnTouchOutside(false);
    AssetDownloaderViewModel viewModel = ((AssetDownloaderViewModel)new ViewModelProvider(this).get(AssetDownloaderViewModel.class));
    // toList makes a snapshot, so later changes to the caller's list do not reach the launched
    // job.
    List<DownloadRequest> itemsCopy = CollectionsKt.toList(items);
    // Unboxes the success flag and passes it to onResult if one was given. It dismisses only when
    // dismissOnDone is set and isAdded() is true, so a detached fragment is never dismissed.
    final class ResultCallback extends Lambda implements Function1 
    {
      @Override
      public Object invoke(Object p1Obj)
      {
        boolean success = ((Boolean) p1Obj).booleanValue();
        
        Function1<Boolean, Unit> block = onResult;
        if (block != null)
         block.invoke(success);
        
        AssetDownloadDialog self = AssetDownloadDialog.this;
        if (self.dismissOnDone && self.isAdded())
         dismissDialog(false, false, false);
        
        return UnitObject.instance;
      }
      
      public ResultCallback()
      {
        super(1);
      }
    }
    Function1<Boolean, ?> callback = new ResultCallback();
    // Set again on every dialog creation, so the view model always holds a callback bound to this
    // fragment instance.
    viewModel.resultCallback = (Function1)callback;
    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchItemsJob(viewModel, itemsCopy, null), 3, null);
    int iterationStart;
    
    FetchConfiguration config = this.fetchConfiguration;
    Intrinsics.checkNotNull(config);
    String cacheDir = requireContext().getCacheDir().getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(cacheDir, "requireContext().cacheDir.absolutePath");
    Context dialogContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
    
    Fetch builder = Fetch.Impl.getInstance(config);
    // The view model can outlive a recreated dialog, so its old listener is removed before a new
    // one is added. Otherwise the shared Fetch instance would report every event twice.
    FetchListener existingListener = viewModel.downloadListener;
    if (existingListener != null)
     builder.removeListener(existingListener);
    FetchListener newListener = new AssetDownloadListener(viewModel, dialogContext);
    viewModel.downloadListener = newListener;
    builder.addListener(newListener);
    iterationStart = 0;
    // The loop reads the view model's current downloadItems, not itemsCopy directly.
    int iterationEnd = viewModel.downloadItems.size();
    while (iterationStart < iterationEnd)
    {
      int index = iterationStart++;
      // A shared mutable holder lets the success and error listeners see the item as replaced
      // below, with its request id.
      ObjectRef capturedItem = new ObjectRef();
      capturedItem.element = (DownloadRequest)viewModel.downloadItems.get(index);
      
      // For example, cache dir "/c", dir "fonts", name "a" and ext "ttf" give "/c/fonts" here and
      // "/c/fonts/a.ttf" as the target file. mkdirs also creates any missing parent directories.
      String fullPath = cacheDir + "/" + ((DownloadRequest) capturedItem.element).dir;
      File dirFile = new File(fullPath);
      if (!dirFile.exists())
       dirFile.mkdirs();
      
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append(fullPath);
      pathBuilder.append("/");
      fullPath = ((DownloadRequest) capturedItem.element).name;
      pathBuilder.append(fullPath);
      pathBuilder.append(".");
      fullPath = ((DownloadRequest) capturedItem.element).ext;
      pathBuilder.append(fullPath);
      fullPath = pathBuilder.toString();
      
      Request request;
      {
        String originalUrl = ((DownloadRequest) capturedItem.element).url;
        
        request = new Request(originalUrl, fullPath);
      }
      Priority priorityValue = Priority.HIGH;
      request.setPriority(priorityValue);
      // Each salt header gets its own yen() call.
      String yen1 = ViewUtils.yen();
      Intrinsics.checkNotNullExpressionValue(yen1, "yen()");
      request.getHeaders().put("x-wild-salt", yen1);
      yen1 = ViewUtils.yen();
      Intrinsics.checkNotNullExpressionValue(yen1, "yen()");
      request.getHeaders().put("x-media-salt", yen1);
      // Fetch holds this request until an unmetered network is available.
      request.setNetworkType(NetworkType.UNMETERED);
      
      // The copy keeps the item's other fields and carries request.getId(). It replaces the
      // holder's element before enqueue, so both listeners see the id-bearing item.
      DownloadRequest updatedItem = DownloadRequest.copy$default((DownloadRequest) capturedItem.element, null, null, 0, null, null, null, null, request.getId(), null, null, null, 1919);
      capturedItem.element = updatedItem;
      Fetch impl = builder;
      SuccessListener successListener = new SuccessListener(capturedItem);
      ErrorListener errorListener = new ErrorListener(capturedItem);
      impl.enqueue(request, successListener, errorListener);
      
      // Writes the id-bearing item back at the same index, keeping the view model's list in step
      // with what was queued.
      viewModel.setItem(index, (DownloadRequest) capturedItem.element);
      
    }
    final class DialogContent extends Lambda implements Function2
    {
      @Override
      public Object invoke(Object p1Obj, Object p2)
      {
        Composer content = (Composer) p1Obj;
        int key = ((Number) p2).intValue();
        // When the changed flags show no input change and the composer allows skipping,
        // recomposition skips this group. Otherwise it shows the download screen.
        if ((key & 0xb ^ 2) == 0 && content.getSkipping())
        {
          content.skipToGroupEnd();
        }
        else
        {
          VisibilityContainer.show(true, false, (Function2)ComposeLambdas2.composableLambda(content, -819892710, true, new DownloadScreen(viewModel, AssetDownloadDialog.this)), content, 390, 2);
        }
        return UnitObject.instance;
      }
      
      public DialogContent()
      {
        super(2);
      }
    }
    binding.composeView.setContent((Function2)ComposeLambdas2.composableLambdaInstance(-985532117, true, new DialogContent()));
    return dialog;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Dialog dialog = getDialog();
    Intrinsics.checkNotNull(dialog);
    Window window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    // getDialog() is non-null here only because DialogFragment calls onCreateDialog first. Both
    // checkNotNull calls throw otherwise.
    window.setBackgroundDrawableResource(com.evnovik.typography.R.drawable.rounded_dialog);
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    if (fetchConfiguration != null)
    {
      AssetDownloaderViewModel viewModel = (AssetDownloaderViewModel) new ViewModelProvider(this).get(AssetDownloaderViewModel.class);
      FetchConfiguration config = fetchConfiguration;
      Intrinsics.checkNotNull(config);
      Fetch builder = Fetch.Impl.getInstance(config);
      FetchListener viewModelListener = viewModel.downloadListener;
      // Throws if no listener was ever registered. The Fetch instance is closed only after its
      // listener is detached.
      Intrinsics.checkNotNull(viewModelListener);
      Fetch builderImpl = builder;
      builderImpl.removeListener(viewModelListener);
      builderImpl.close();
    }
    super.onDismiss(dialog);
  }
  
  /**
   * The mask bits act as default arguments. Bit 2 forces onResult to null, and bit 4 forces
   * dismissOnDone to true. For example, mask 6 gives no callback and auto-dismiss.
   */
  public AssetDownloadDialog(List items, Function1 onResult, boolean dismissOnDone, int mask)
  {
    onResult = ((mask & 2) != 0 ? null : (Function1<Boolean, Unit>)onResult);
    dismissOnDone = ((mask & 4) != 0 ? true : dismissOnDone);
    this.items = (List<DownloadRequest>) items;
    this.onResult = (Function1<Boolean, Unit>) onResult;
    this.dismissOnDone = dismissOnDone;
  }
}
