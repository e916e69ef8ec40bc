/*
 * A Modifier2 listener that also exposes an HttpClient.
 */
package io.app.core;

public interface UploadApi extends Modifier2.Listener {

    HttpClient getClient();

}
