/*
 * A cancellable task that, when run, passes the stream id and id list to the owner's push
 * listener. Only if the listener returns true does the task reset that stream with the CANCEL code
 * and then drop the id from the owner's pushRequests. It returns -1 on every path.
 */
package io.app.core;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask extends CancellableTask {
    public final StreamManager owner;
    public final int streamId;
    public final List streamIds;

    public CancelStreamTask(String str, boolean z, StreamManager streamManager, int i, List list) {
        super(str, z);
        this.owner = streamManager;
        this.streamId = i;
        this.streamIds = list;
    }

    @Override
    public long cancelStream() {
        if (this.owner.pushListener.onRequest(this.streamId, this.streamIds)) {
            try {
                // Lets the handler below catch an IOException the reset throws undeclared.
                if (false) {
                    throw (IOException) null;
                }
                StreamManager streamManager = this.owner;
                streamManager.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
                StreamManager streamManager2 = this.owner;
                // The owner's monitor is held for the removal, so this change to pushRequests is
                // serialized with any other code that locks the same StreamManager.
                synchronized (streamManager2) {
                    this.owner.pushRequests.remove(this.streamId);
                }
            } catch (IOException e) {
            }
        }
        return -1;
    }
}
