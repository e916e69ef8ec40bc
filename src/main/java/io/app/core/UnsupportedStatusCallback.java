/*
 * Status callback whose success and failure handlers both throw UnsupportedOperationException, so
 * delivering any status to it fails.
 */
package io.app.core;

import com.google.android.gms.common.api.Status;

public class UnsupportedStatusCallback extends StatusCallback {
    @Override
    public void onSuccess(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFailure(Status status) {
        throw new UnsupportedOperationException();
    }
}
