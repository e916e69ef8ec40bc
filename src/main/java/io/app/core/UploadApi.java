package io.app.core;


import androidx.compose.ui.Modifier;
/**
 * Upload service contract that also acts as a Modifier2 listener.
 */
public interface UploadApi extends Modifier.Listener {

    /**
     * Returns the HttpClient that requests from this API go through.
     */
    HttpClient getClient();

}
