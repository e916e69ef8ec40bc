package io.app.core;

/**
 * Media upload endpoint.
 */
public interface MediaUploadApi {
    /**
     * Multipart POST to media/upload. Both salts are sent as request headers.
     */
    @MultipartForm
    @PostTo("media/upload")
    CallHandle<UploadResult> upload(@HeaderValue("x-media-salt") String salt1,
                                      @HeaderValue("x-wild-salt") String salt2,
                                      @FormPart Multipart.Section body);
}
