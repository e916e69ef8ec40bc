/*
 * Downloads one URL per call into a folder under the app's external files directory and relays
 * that request's events to callbacks the caller supplies. It uses a Fetch instance stored on
 * MainActivity and shared between calls. download builds the target path, creates the folder and
 * gets or rebuilds the shared Fetch. It then builds a high-priority request with two extra
 * headers, registers this object as a listener and enqueues the request. The listener sees every
 * download on the shared Fetch, so each relaying callback first matches the event's id against the
 * stored request. Completion, error and cancellation unregister the listener; the other events are
 * only logged.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import com.evnovik.typography.MainActivity;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Downloads a file with Fetch into the app's external files directory and reports
 * progress, completion and errors through callbacks.
 */
public final class FetchDownloader extends AbstractFetchListener {


    /**
     * Set by download. The listener callbacks compare event ids against it, and they only arrive
     * after download has registered this object.
     */
    public Request request;
    /**
     * The shared Fetch taken from MainActivity. It is kept so the listener can later be removed
     * from the same instance it was added to.
     */
    public Fetch fetch;


    /**
     * Full path of the file being downloaded
     */
    public String filePath;
    /**
     * The external files root plus directoryName. This is the folder that holds filePath; download
     * creates it when it is missing.
     */
    public String directoryPath;

    /**
     * Fetch callback to notify progress
     */
    public Function1<? super Download, Unit> progressCallback;
    /**
     * Receives the name of the Fetch Error constant when this request fails. It is not invoked
     * when null.
     */
    public Function1<? super String, Unit> errorCallback;



    /**
     * Receives filePath, not the file path Fetch reports, once this request completes. It is not
     * invoked when null.
     */
    public Function1<? super String, Unit> completedCallback;

    static {
        SessionTracker.decrypt(4189059468807841707L);
        new FetchDownloader();
    }

    /**
     * context must be a MainActivity, since it is cast to reach fetchInstance. directoryName,
     * fileName and fileType are joined into the path exactly as given. Set the callbacks before
     * calling, because the listener is live as soon as the request is enqueued.
     */
    public final void download(Context context, String url, String directoryName, String fileType, String fileName) {

        Intrinsics.checkNotNullParameter(context, SessionTracker.decrypt(4189062904781678507L));
        Intrinsics.checkNotNullParameter(url, SessionTracker.decrypt(4189062870421940139L));
        SessionTracker.decrypt(4189062853242070955L);
        Intrinsics.checkNotNullParameter(fileType, SessionTracker.decrypt(4189062836062201771L));
        // The path has the form root/directoryName/fileName.fileType. For example, root /x/files,
        // directoryName fonts, fileName a and fileType ttf give /x/files/fonts/a.ttf. If
        // getExternalFilesDir returns null, StringBuilder appends the text "null" as the root.
        File externalFilesDir = context.getExternalFilesDir(null);
        StringBuilder append = new StringBuilder().append((externalFilesDir == null ? null : externalFilesDir.getAbsolutePath()));
        StringBuilder filePathBuilder = append.append('/').append(directoryName).append('/').append(fileName).append('.').append(fileType);
        this.filePath = filePathBuilder.toString();

        // The same root is queried again, so the folder path and the file path start from the same
        // directory.
        File externalFilesDir1 = context.getExternalFilesDir(null);
        StringBuilder basePath = new StringBuilder().append((externalFilesDir1 == null ? null : externalFilesDir1.getAbsolutePath()))
        .append('/').append(directoryName);

        this.directoryPath = basePath.toString();


        String directoryWithName = (directoryPath);

        File directory = new File(directoryWithName);

        // mkdirs also creates any missing parent folders. Its boolean result is ignored here.
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
        // Creates the shared Fetch lazily, with a fixed namespace, at most three downloads at
        // once, progress reported every 200 ms and logging off. Later calls reuse the instance
        // stored on the activity.
        if (((MainActivity)context).fetchInstance == null) {
            Context appContext = (((MainActivity)context)).getApplicationContext();
            Intrinsics.checkNotNull(appContext, "appContext");
            Intrinsics.checkNotNull(appContext, "appContext");
            ((MainActivity)context).fetchInstance = Fetch.Impl.getInstance(new FetchConfiguration.Builder(appContext).setNamespace("LibGlobalFetchLib").setDownloadConcurrentLimit(3).setProgressReportingInterval(200L).enableLogging(false).build());
        }
        Fetch requestBuilder2 = ((MainActivity)context).fetchInstance;
        Intrinsics.checkNotNull(requestBuilder2);

        // Recreate the shared Fetch instance if the existing one was closed
        if (requestBuilder2.isClosed()) {
            Context appContext = ((MainActivity)context).getApplicationContext();
            Intrinsics.checkNotNull(appContext, "appContext");
            Intrinsics.checkNotNull(appContext, "appContext");
            ((MainActivity)context).fetchInstance = Fetch.Impl.getInstance(new FetchConfiguration.Builder(appContext).setNamespace("LibGlobalFetchLib").setDownloadConcurrentLimit(3).setProgressReportingInterval(200L).enableLogging(false).build());
        }
        // After both checks fetchInstance should be set. The null branch throws before any request
        // is built or any listener is added.
        Fetch fetch = ((MainActivity)context).fetchInstance;
        if (fetch == null) {
            String format = SessionTracker.decrypt(4189187248379865003L);
            throw new NullPointerException(format);
        } else {
            this.fetch = fetch;
            // The request writes straight to filePath. Its getId() is what every relaying callback
            // below compares incoming events against.
            Request request = new Request(url, this.filePath);
            this.request = request;
            request.setPriority(Priority.HIGH);
            String key1 = SessionTracker.decrypt(4189062694328281003L);

            // Both extra headers carry a value from ViewUtils.encodeDeviceKey(), obtained
            // separately for each header.
            String value1 = ViewUtils.encodeDeviceKey();
            Intrinsics.checkNotNullExpressionValue(value1, SessionTracker.decrypt(4189062642788673451L));
            request.getHeaders().put(key1, value1);
            String key2 = SessionTracker.decrypt(4189062582659131307L);
            String value2 = ViewUtils.encodeDeviceKey();
            Intrinsics.checkNotNullExpressionValue(value2, SessionTracker.decrypt(4189062526824556459L));
            request.getHeaders().put(key2, value2);
            // NetworkType.ALL lets the request run on any connection type.
            request.setNetworkType(NetworkType.ALL);
            Fetch listenerFetch = this.fetch;
            // The listener is added before enqueue so that no event for this request is missed. It
            // stays registered until completion, error or cancellation of this request.
            listenerFetch.addListener(this);
            Fetch enqueueFetch = this.fetch;
            Request downloadRequest = this.request;

            // The two nulls give the enqueue call no success or error callback of its own. Results
            // arrive only through the listener methods.
            enqueueFetch.enqueue(downloadRequest, null, null);
        }
    }


    /**
     * Method called on change of download progress
     *
     * @param videoItem               videoItem object
     * @param etaInMilliSeconds       estimated time remaining for download
     * @param downloadedBytesPerSecond current downloading speed
     */
    @Override
    public void onProgress(Download videoItem, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189060714348357547L));
        Log.i( SessionTracker.decrypt(4189060675693651883L), SessionTracker.decrypt(4189060611269142443L)+ videoItem+SessionTracker.decrypt(4189060555434567595L)+ downloadedBytesPerSecond);
        // The shared Fetch reports every download's progress here. Only events for this request
        // reach progressCallback, at the 200 ms reporting interval set in download.
        if (this.request.getId() == videoItem.getId() ) {
            if (this.progressCallback != null) {
                this.progressCallback.invoke(videoItem);
            }
        }
        Log.i( SessionTracker.decrypt(4189060491010058155L), SessionTracker.decrypt(4189060426585548715L)+etaInMilliSeconds);
    }

    /**
     * Method called on download completion
     *
     * @param videoItem videoItem object
     */
    @Override
    public void onCompleted(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189061848219723691L));
            // Events for other downloads are ignored. For this request, filePath goes to the
            // callback and the listener is removed, so later events from the shared Fetch no
            // longer reach this object.
            if (this.request.getId() == videoItem.getId()) {
                if (this.completedCallback != null) {
                    Function1<? super String, Unit> p2 = this.completedCallback;
                    p2.invoke(this.filePath);
                }
                Log.i( SessionTracker.decrypt(4189061753730443179L), SessionTracker.decrypt(4189061689305933739L)+videoItem.getFile());
                this.fetch.removeListener(this);
            }
    }

    /**
     * Method called on download Error
     *
     * @param videoItem videoItem object
     * @param errorCode error code of exception
     * @param throwable throwable object of exception
     */
    @Override
    public void onError(Download videoItem, Error errorCode, Throwable throwable) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189061203974629291L));
        Intrinsics.checkNotNullParameter(errorCode, SessionTracker.decrypt(4189061165319923627L));
        // Every error is logged with its throwable, including errors of other downloads on the
        // shared Fetch.
        Log.e( SessionTracker.decrypt(4189061139550119851L), SessionTracker.decrypt(4189061075125610411L)+ (throwable == null ? null : throwable.getMessage()), throwable);
            // Only this request's errors reach errorCallback and unregister the listener.
            if (this.request.getId() ==videoItem.getId()) {
                if (this.errorCallback != null) {
                    Function1<? super String, Unit> p2 = this.errorCallback;
                    p2.invoke(errorCode.name());
                }
                Log.i( SessionTracker.decrypt(4189060997816199083L), SessionTracker.decrypt(4189060933391689643L)+errorCode.name());
                Fetch requestBuilder2 = this.fetch;

                requestBuilder2.isClosed();
                requestBuilder2.removeListener(this);
            }
            }

    /**
     * Method called when a download is queued
     *
     * @param videoItem videoItem
     */
    @Override
    public void onQueued(Download videoItem, boolean waitingOnNetwork) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189062157457369003L));
        Log.i( SessionTracker.decrypt(4189062118802663339L), SessionTracker.decrypt(4189062054378153899L));
    }
    @Override
    public void onCancelled(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189059653491435435L));
        Log.i( SessionTracker.decrypt(4189059614836729771L), SessionTracker.decrypt(4189059550412220331L)+ videoItem);
        // Cancellation unregisters the listener for this request but calls none of the callbacks.
        // A caller waiting for completion or error is therefore not notified.
        if (this.request.getId() == videoItem.getId()) {
            this.fetch.removeListener(this);
        }
    }
    /**
     * The pause, start, block update, delete, resume and remove handlers only log. They do not
     * check the request id.
     */
    @Override
    public void onPaused(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189060220427118507L));
        Log.i( SessionTracker.decrypt(4189060181772412843L), SessionTracker.decrypt(4189060117347903403L));
    }
    @Override
    public void onStarted(Download videoItem, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189059911189473195L));
        Intrinsics.checkNotNullParameter(downloadBlocks, SessionTracker.decrypt(4189059872534767531L));
        Log.i( SessionTracker.decrypt(4189059808110258091L), SessionTracker.decrypt(4189059743685748651L)+ videoItem + SessionTracker.decrypt(4189059692146141099L)+ totalBlocks);
    }

    @Override
    public void onDownloadBlockUpdated(Download videoItem, DownloadBlock downloadBlockInfo, int totalBlocks) {
        SessionTracker.decrypt(4189061474557568939L);
        SessionTracker.decrypt(4189061435902863275L);
        Log.i( SessionTracker.decrypt(4189061375773321131L), SessionTracker.decrypt(4189061311348811691L));
    }
    @Override
    public void onDeleted(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189060864672212907L));
        Log.i( SessionTracker.decrypt(4189060826017507243L), SessionTracker.decrypt(4189060761592997803L)+ videoItem);
    }

    @Override
    public void onResumed(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189062011428480939L));
        Log.i( SessionTracker.decrypt(4189061972773775275L), SessionTracker.decrypt(4189061908349265835L));
    }

    public void onPrepared(Download videoItem, boolean useFallbackUrl) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189060370750973867L));
        Log.i( SessionTracker.decrypt(4189060332096268203L), SessionTracker.decrypt(4189060267671758763L)+ (useFallbackUrl));
    }




    @Override
    public void onRemoved(Download videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, SessionTracker.decrypt(4189061629176391595L));
        Log.i( SessionTracker.decrypt(4189061590521685931L), SessionTracker.decrypt(4189061526097176491L));
    }

    public FetchDownloader() {
        Intrinsics.stringPlus(SessionTracker.decrypt(4189063016450828203L), new SimpleDateFormat(SessionTracker.decrypt(4189062969206187947L), Locale.ENGLISH).format(new Date()));
    }
}
