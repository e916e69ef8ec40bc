/*
 * Starts a download session for an app id and relays the downloader's progress, error and
 * completion events onto the Android main thread. startSession stamps the session with the current
 * time, creates and starts a FetchDownloader, then installs three one-argument callbacks on it.
 * Each callback builds a Handler on the main looper and posts a task bound to this session.
 */
package io.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ReporterSession {
   public final Context context;
   public FetchDownloader fetch;
   public String timestamp;
   public SessionCallback callback;
   public final String appId;

   static {
      SessionTracker.decode(4189057819540400043L);
   }

   public final void startSession() {
      // Runs on every call, so a restarted session gets a fresh timestamp and a new downloader
      // that replaces the old reference.
      this.timestamp = new SimpleDateFormat(SessionTracker.decode(4189057948389418923L)).format(new Date());
      this.fetch = new FetchDownloader();
      this.fetch.start(this.context, this.appId, SessionTracker.decode(4189057883964909483L), SessionTracker.decode(4189057836720269227L), this.timestamp);
      FetchDownloader downloader = this.fetch;
      if (downloader != null) {
         final class ProgressListener extends LambdaBase implements ContinuationBlock {
            @Override
            public Object invoke(Object arg) {
               VideoItem video = (VideoItem) arg;
               NullChecks.checkNotNullParameter(video, SessionTracker.decode(4189056367841453995L));
               // Progress is logged and posted whether or not a callback is set, and the view
               // count is carried into ProgressUpdateTask.
               int views = video.getViews();
               Log.i(SessionTracker.decode(4189056329186748331L), NullChecks.concat(SessionTracker.decode(4189056238992435115L), Integer.valueOf(views)));
               Handler handler = new Handler(Looper.getMainLooper());
               ReporterSession session = ReporterSession.this;
               handler.post(new ProgressUpdateTask(session, views));
               return UnitObject.instance;
            }

            public ProgressListener() {
               // The 1 passed up matches invoke's single argument.
               super(1);
            }
         }
         downloader.progressCallback = new ProgressListener();

         final class ErrorListener extends LambdaBase implements ContinuationBlock {
            @Override
            public Object invoke(Object arg) {
               String value = (String) arg;
               NullChecks.checkNotNullParameter(value, SessionTracker.decode(4189056011359168427L));
               // The callback field is read on the thread that reports the error; when it is null
               // the message is dropped instead of posted.
               if (ReporterSession.this.callback != null) {
                  Handler handler = new Handler(Looper.getMainLooper());
                  ReporterSession session = ReporterSession.this;
                  handler.post(new MessageTask(session, value, 0));
               }

               return UnitObject.instance;
            }

            public ErrorListener() {
               super(1);
            }
         }
         downloader.errorCallback = new ErrorListener();

         final class CompletionListener extends LambdaBase implements ContinuationBlock {
            @Override
            public Object invoke(Object arg) {
               NullChecks.checkNotNullParameter((String) arg, SessionTracker.decode(4189056153093089195L));
               if (ReporterSession.this.callback != null) {
                  Handler handler = new Handler(Looper.getMainLooper());
                  ReporterSession session = ReporterSession.this;
                  // The completion value is only null-checked; DispatchTask receives the session
                  // and the code 2, not the value.
                  handler.post(new DispatchTask(session, 2));
               }

               return UnitObject.instance;
            }

            public CompletionListener() {
               super(1);
            }
         }
         downloader.completedCallback = new CompletionListener();
      }

   }

   public ReporterSession(Context context, String appId, String baseUrl) {
      // Rejects a null context or app id before storing them; baseUrl is not kept in a field.
      NullChecks.checkNotNullParameter(context, SessionTracker.decode(4189058047173666731L));
      NullChecks.checkNotNullParameter(appId, SessionTracker.decode(4189058012813928363L));
      SessionTracker.decode(4189057995634059179L);
      this.context = context;
      this.appId = appId;
   }

   public static interface SessionCallback {
   }
}
