/*
 * Retrofit endpoint that sends one multipart POST to media/upload, with two salt strings as the
 * x-media-salt and x-wild-salt headers and one body part.
 */
package io.app.core;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Media upload endpoint.
 */
public interface MediaUploadApi {
    @Multipart
    @POST("media/upload")
    Call<UploadResult> upload(@Header("x-media-salt") String salt1,
                                      @Header("x-wild-salt") String salt2,
                                      @Part MultipartBody.Part body);
}
