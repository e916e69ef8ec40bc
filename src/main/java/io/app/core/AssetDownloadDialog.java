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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.List;

/**
 * Dialog that enqueues each download request and shows progress in a Compose view. The Fetch
 * listener registered here is removed on dismiss.
 */
public final class AssetDownloadDialog extends BaseDialogFragment
{
  public FetchConfiguration fetchConfiguration;
  public final List<DownloadRequest> items;
  public final ContinuationBlock<Boolean, UnitObject> onResult;
  public final boolean dismissOnDone;
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    LayoutInflater inflater = requireActivity().getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
    int sdkInt = DialogBinding.SDK_INT;
    BindingComponent defaultComponent = BindingDefaults.defaultComponent;
    DialogBinding binding = ((DialogBinding)ViewDataBinding.inflateInternal(inflater, com.evnovik.typography.R.layout.dialog_asset_download_manager, null, false, null));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
    AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.root).create();
    {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Context context2 = context.getApplicationContext();
      DownloaderFactory downloaderFactory = FetchDefaults.downloader;
      LoggerFactory loggerFactory = FetchDefaults.logger;
      FetchFileProvider fileProvider = FetchDefaults.fileProvider;
      FileServerDownloader fileServerDownloader = FetchDefaults.fileServer;
      Intrinsics.checkExpressionValueIsNotNull(context2, "appContext");
      String defaultNamespace = AppInfo.getNamespace(context2);
      HttpClient httpClient = new HttpClient(context2, defaultNamespace);
      NetworkInfoProvider networkInfoProvider = FetchDefaults.networkInfo;
      
      // If the file provider still uses the default "fetch2" namespace, it is renamed to match the
      // namespace given to the configuration below.
      boolean z = fileProvider instanceof NamespaceFileProvider;
      ((NamespaceFileProvider)fileProvider).enabled = false;
      if (z)
      {
        NamespaceFileProvider namespaceFileProvider = (NamespaceFileProvider)fileProvider;
        
        String str = namespaceFileProvider.namespace;
        if (Intrinsics.areEqual(str, "fetch2"))
        namespaceFileProvider.namespace = "LibGlobalFetchLib";
      }
      
      this.fetchConfiguration = new FetchConfiguration(context2, "LibGlobalFetchLib", 3, 2000L, false, downloaderFactory, 1, fileProvider, true, true, fileServerDownloader, false, true, httpClient, null, null, null, networkInfoProvider, null, 300000L, true, -1, true, null);
    }
    // Outside touches do not cancel the dialog, so it stays up until dismissed in code.
    dialog.setCanceledOnTouchOutside(false);
    DownloadViewModel viewModel = ((DownloadViewModel)new ViewModelProvider(this).get(DownloadViewModel.class));
    // The background job gets its own copy of the list, not the caller's list.
    List<DownloadRequest> itemsCopy = ListUtil.copyOf(items);
    final class ResultCallback extends LambdaBase2 implements ContinuationBlock 
    {
      @Override
      public Object invoke(Object p1Obj)
      {
        boolean success = ((Boolean) p1Obj).booleanValue();
        
        ContinuationBlock<Boolean, UnitObject> block = onResult;
        if (block != null)
         block.invoke(success);
        
        // Dismisses only when asked to and while the fragment is still attached, so a late result
        // after detach does nothing.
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
    ContinuationBlock<Boolean, ?> callback = new ResultCallback();
    viewModel.resultCallback = (ContinuationBlock)callback;
    BuildersJVM.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new FetchItemsJob(viewModel, itemsCopy, null), 3, null);
    int iterationStart;
    
    FetchConfiguration config = this.fetchConfiguration;
    Intrinsics.checkNotNull(config);
    String cacheDir = requireContext().getCacheDir().getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(cacheDir, "requireContext().cacheDir.absolutePath");
    Context dialogContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
    
    RequestBuilder2 builder = RequestBuilder2.Factory.INSTANCE.create(config);
    // Removes a listener left from an earlier dialog creation first, so one view model never has
    // two listeners on the same builder.
    FetchListener existingListener = viewModel.downloadListener;
    if (existingListener != null)
     ((RequestBuilderImpl)builder).removeListener(existingListener);
    FetchListener newListener = new AssetDownloadListener(viewModel, dialogContext);
    viewModel.downloadListener = newListener;
    ((RequestBuilderImpl)builder).addListener(newListener);
    iterationStart = 0;
    // The bound is read once, before the loop starts.
    int iterationEnd = viewModel.downloadItems.size();
    while (iterationStart < iterationEnd)
    {
      int index = iterationStart++;
      // Held in a reference so the success and error listeners read the item with its request id,
      // which is set below.
      ObjectRef capturedItem = new ObjectRef();
      capturedItem.element = (DownloadRequest)viewModel.downloadItems.get(index);
      
      // The directory under the cache dir is created before its path is given to the request.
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
      // Example: cache "/c", dir "fonts", name "a", ext "ttf" gives "/c/fonts/a.ttf".
      fullPath = pathBuilder.toString();
      
      FetchRequest request;
      {
        String originalUrl = ((DownloadRequest) capturedItem.element).url;
        
        request = new FetchRequest(originalUrl, fullPath);
      }
      int priorityValue = 1;
      request.setPriority(priorityValue);
      // Each header gets its own yen() call, not one shared value.
      String yen1 = ViewUtils.yen();
      Intrinsics.checkNotNullExpressionValue(yen1, "yen()");
      request.headers.put("x-wild-salt", yen1);
      yen1 = ViewUtils.yen();
      Intrinsics.checkNotNullExpressionValue(yen1, "yen()");
      request.headers.put("x-media-salt", yen1);
      request.setNetworkType(2);
      
      DownloadRequest updatedItem = DownloadRequest.copy$default((DownloadRequest) capturedItem.element, null, null, 0, null, null, null, null, request.id, null, null, null, 1919);
      capturedItem.element = updatedItem;
      RequestBuilderImpl impl = (RequestBuilderImpl) builder;
      SuccessListener successListener = new SuccessListener(capturedItem);
      ErrorListener errorListener = new ErrorListener(capturedItem);
      impl.enqueue(request, successListener, errorListener);
      
      // The stored item now carries the request id, at the same index.
      viewModel.setItem(index, (DownloadRequest) capturedItem.element);
      
    }
    final class DialogContent extends LambdaBase2 implements ComposeFunction2
    {
      @Override
      public Object invoke(Object p1Obj, Object p2)
      {
        Composer content = (Composer) p1Obj;
        int key = ((Number) p2).intValue();
        // Java binds & before ^, so this is true only when key & 0xb equals 2; only then may the
        // composer skip.
        if ((key & 0xb ^ 2) == 0 && content.getSkipping())
        {
          content.skipToGroupEnd();
        }
        else
        {
          DefaultCameraDistance.Scaffold(true, false, (ComposeFunction2)ComposeLambdas2.composableLambda(content, -819892710, true, new DownloadScreen(viewModel, AssetDownloadDialog.this)), content, 390, 2);
        }
        return UnitObject.instance;
      }
      
      public DialogContent()
      {
        super(2);
      }
    }
    binding.composeView.setContent((ComposeFunction2)ComposeLambdas2.composableLambdaInstance(-985532117, true, new DialogContent()));
    return dialog;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // mDialog is created by onCreateDialog before this runs; the check throws if it is absent.
    Dialog dialog = mDialog;
    Intrinsics.checkNotNull(dialog);
    Window window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    window.setBackgroundDrawableResource(com.evnovik.typography.R.drawable.rounded_dialog);
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // Runs only if onCreateDialog built a configuration. It then needs the listener stored there,
    // or checkNotNull throws.
    if (fetchConfiguration != null)
    {
      DownloadViewModel viewModel = (DownloadViewModel) new ViewModelProvider(this).get(DownloadViewModel.class);
      FetchConfiguration config = fetchConfiguration;
      Intrinsics.checkNotNull(config);
      int defaultValue = RequestBuilder2.DEFAULT_VALUE;
      RequestBuilder2 builder = RequestBuilder2.Factory.INSTANCE.create(config);
      FetchListener viewModelListener = viewModel.downloadListener;
      Intrinsics.checkNotNull(viewModelListener);
      RequestBuilderImpl builderImpl = ((RequestBuilderImpl) builder);
      // The listener is removed before close() so it gets no more callbacks.
      builderImpl.removeListener(viewModelListener);
      builderImpl.close();
    }
    super.onDismiss(dialog);
  }
  
  /**
   * The mask follows the default-argument pattern: bit 2 forces onResult to null and bit 4 forces
   * dismissOnDone to true, whatever was passed.
   */
  public AssetDownloadDialog(List items, ContinuationBlock onResult, boolean dismissOnDone, int mask)
  {
    onResult = ((mask & 2) != 0 ? null : (ContinuationBlock<Boolean, UnitObject>)onResult);
    dismissOnDone = ((mask & 4) != 0 ? true : dismissOnDone);
    this.items = (List<DownloadRequest>) items;
    this.onResult = (ContinuationBlock<Boolean, UnitObject>) onResult;
    this.dismissOnDone = dismissOnDone;
  }
}
