/*
 * Android IInterface callback that receives either one file path or a list of URIs.
 */
package io.app.core;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface FileUriCallback extends IInterface {
    void onPathReceived(String filePath);

    void onUrisReceived(List<Uri> uriList);
}
