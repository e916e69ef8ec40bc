package io.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one asset file (with the media salt headers the backend wants) into the app's files
 * folder dir, as name.ext. It starts at construction; the callbacks, set right after, are called
 * on the main thread. A file already there is reported complete without a new download.
 */
public final class FileDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnStart {
        void onStart();
    }

    public interface OnComplete {
        void onComplete(String path);
    }

    public interface OnProgress {
        void onProgress(int percent);
    }

    public interface OnError {
        void onError(String message);
    }

    public OnStart onStart;
    public OnComplete onComplete;
    public OnProgress onProgress;
    public OnError onError;
    public final File file;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileDownloader(Context context, String url, String dir, String ext, String name) {
        File folder = new File(context.getFilesDir(), dir);
        folder.mkdirs();
        this.file = new File(folder, name + "." + ext);
        main.post(() -> {
            if (onStart != null) {
                onStart.onStart();
            }
        });
        if (file.exists() && file.length() > 0) {
            main.post(() -> complete());
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url)
                    .header("x-wild-salt", SaltProvider.yen())
                    .header("x-media-salt", SaltProvider.yen())
                    .build();
        } catch (IllegalArgumentException e) {
            main.post(() -> fail(e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> fail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(file.getPath() + ".part");
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    main.post(() -> {
                                        if (onProgress != null) {
                                            onProgress.onProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    main.post(() -> complete());
                } catch (IOException e) {
                    part.delete();
                    main.post(() -> fail(e.getMessage()));
                }
            }
        });
    }

    private void complete() {
        if (onComplete != null) {
            onComplete.onComplete(file.getAbsolutePath());
        }
    }

    private void fail(String message) {
        if (onError != null) {
            onError.onError(message);
        }
    }
}
