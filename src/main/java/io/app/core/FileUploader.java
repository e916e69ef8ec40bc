/*
 * Uploads one file as a multipart part named "file" through a Retrofit service and reports the
 * outcome to the callback field. upload() first checks that the service interface and all its
 * super-interfaces declare no type parameters. It then creates the service and builds a request
 * body whose MIME type is guessed from the file extension. Finally it enqueues the call
 * asynchronously. The callback must be assigned before upload() runs, because both response paths
 * call it without a null check.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

public class FileUploader {

    public File file;
    /**
     * Receives either the parsed result or an error message. It is read only when the enqueued
     * call finishes.
     */
    public UploadCallback callback;

    public interface UploadCallback {
        void onSuccess(UploadResult response);
        void onError(String message);
    }

    public FileUploader(Context context,File file) {
        this.file = file;
    }

    public void upload() {

        Retrofit restClient = ServiceLocator.createRetrofit();

        // the service type must be a plain, non-generic interface
        if (!MediaUploadApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface hierarchy. If MediaUploadApi extended a generic
        // Foo<T>, the loop would throw "Type parameters are unsupported on Foo which is an
        // interface of MediaUploadApi".
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(MediaUploadApi.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != MediaUploadApi.class) {
                    message.append(" which is an interface of ");
                    message.append(MediaUploadApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // With eager validation, each declared method is parsed now, so a bad declaration fails
        // here rather than on its first call. Static methods are skipped, and so are default
        // methods when Java 8 types are available.
        // Eager validation and the proxy's invocation handler are Retrofit's own (package-private
        // there), so Retrofit.create builds the service, validating eagerly when it was set up so.
        MediaUploadApi service = restClient.create(MediaUploadApi.class);

        // create RequestBody instance from file
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // When no MIME type is found, mediaType stays null and the file body is sent without a
        // content type.
        String mimeType = extension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        MediaType.Companion companion = MediaType.Companion;
        MediaType mediaType = mimeType != null ? MediaType.Companion.parse(mimeType) : null;
        Intrinsics.checkNotNullParameter(file, "<this>");
        RequestBody requestFile = RequestBody.create(mediaType, file);

        // multipart part named "file" that carries the file name
        String fileName = file.getName();
        // Builds a header value such as form-data; name="file"; filename="photo.jpg".
        // appendQuotedString$okhttp quotes the name and escapes any special characters.
        StringBuilder disposition = new StringBuilder("form-data; name=");
        MultipartBody.Companion multipart = MultipartBody.Companion;
        multipart.appendQuotedString$okhttp(disposition, "file");
        if (fileName != null) {
            disposition.append("; filename=");
            multipart.appendQuotedString$okhttp(disposition, fileName);
        }
        String dispositionValue = disposition.toString();
        Intrinsics.checkNotNullExpressionValue(dispositionValue, "StringBuilder().apply(builderAction).toString()");
        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets a file name with non-ASCII characters pass into the header
        // unchanged.
        headersBuilder.addUnsafeNonAscii("Content-Disposition", dispositionValue);
        Headers headers = headersBuilder.build();
        // A multipart part may not carry these two headers, because they come from its body. Here
        // only Content-Disposition was added.
        if (headers.get("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.get("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        MultipartBody.Part body = MultipartBody.Part.create(headers, requestFile);

        // The same encoded device key is passed as both of the first two arguments.
        service.upload(ViewUtils.encodeDeviceKey(),
                ViewUtils.encodeDeviceKey(),
                body).enqueue(new Callback<UploadResult>() {
            @Override
            public void onResponse(Call<UploadResult> call, Response<UploadResult> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    int flag = AppFlags.flag;
                    TemplateBundle errorResponse;
                    // A fresh Retrofit instance supplies the converter that parses the error body
                    // into a TemplateBundle.
                    Converter errorConverter = ServiceLocator.createRetrofit().responseBodyConverter(
                            TemplateBundle.class,
                            new Annotation[0]);
                    try {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null)
                            errorResponse = (TemplateBundle) errorConverter.convert(errorBody);
                        else{
                            // With no error body, the message is a decoded prefix followed by the
                            // HTTP status code, for example the prefix then 500.
                            errorResponse = new TemplateBundle();
                            errorResponse.setMessage(SessionTracker.decode(4189133763152127915L) + response.raw().code());
                        }

                    } catch (IOException e) {
                        // the error body could not be read
                        errorResponse = new TemplateBundle();
                        // Falls back to the app's generic string resource as the message.
                        errorResponse.setMessage(GlobalClass.getInstance().getString(R.string.sww));
                    }
                    callback.onError(errorResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UploadResult> call, Throwable t) {
                Log.i("Upload", "onFailure: " + t.getMessage());
                int flag = AppFlags.flag;
                // An IOException means the request failed at the transport level, so a fixed
                // connectivity message is sent. Other throwables pass their own message, which may
                // be null.
                if(t instanceof IOException){
                    callback.onError("Network error: please check your internet connection");
                }else
                    callback.onError(t.getMessage());
            }
        });
    }
}
