/*
 * Output stream wrapper that forwards each write to the wrapped stream and counts the bytes,
 * reporting progress at two levels: the xd4 tracker selected through US2fMa, and the request's
 * progress listeners. Every write goes through addBytes, which advances the current tracker and
 * the running total. Listeners are notified once the total has grown by at least updateThreshold
 * since the last report, or has reached totalBytes. close() closes the wrapped stream, calls
 * US2fMa on every tracker and sends a final report.
 */
package io.app.core;

import android.os.Handler;

import io.app.core.e22;
import io.app.core.hi1;
import io.app.core.i22;
import io.app.core.lo0;
import io.app.core.rj;
import io.app.core.sr3;
import io.app.core.vd4;
import io.app.core.xd4;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

public final class ProgressOutputStream extends FilterOutputStream implements vd4
{
    public final i22 request;
    public final Map<e22, xd4> progressMap;
    public final long totalBytes;
    public final long updateThreshold;

    public long bytesWritten;
    public long lastNotifiedBytes;

    public xd4 currentListener;

    public ProgressOutputStream(OutputStream output, i22 request, Map<e22, xd4> progressMap, long totalBytes)
    {
        super(output);
        sr3.pGA6Yp(progressMap, "progressMap");

        this.request = request;
        this.progressMap = progressMap;
        this.totalBytes = totalBytes;

        hi1 config = hi1.US2fMa;

        lo0.njVAPW();

        // The threshold is read once here, so later changes to hi1.u1tBRq do not affect an open
        // stream.
        this.updateThreshold = hi1.u1tBRq.get();
    }

    public final void notifyListeners()
    {
        // Skipping when nothing new was written keeps close() from repeating a report already sent
        // by the last write.
        if(bytesWritten > lastNotifiedBytes)
        {
            Iterator<i22.zkZFGr> iterator = request.flOIc2.iterator();

            while(iterator.hasNext())
            {
                i22.zkZFGr listener = iterator.next();

                // Only listeners of type i22.xfAluI receive progress; other listener types are
                // passed over.
                if(listener instanceof i22.xfAluI)
                {
                    // Try to notify listeners on a handler thread, falling back to the caller thread
                    Handler handler = request.L7o8s7;
                    Boolean posted = handler == null ?
                            null :
                            Boolean.valueOf(handler.post(new rj(listener, this, 4)));
                    if(posted == null)
                    {
                        // Fallback to notifying on the caller thread
                        i22.xfAluI progressListener = (i22.xfAluI) listener;
                        progressListener.US2fMa(request, bytesWritten, totalBytes);
                    }
                }
            }

            // Recorded after the loop, so the next threshold is measured from this report.
            lastNotifiedBytes = bytesWritten;
        }
    }

    public final void addBytes(long count)
    {
        if(currentListener != null)
        {
            xd4 currentListener = this.currentListener;
            // The tracker keeps its own count and has US2fMa called once that count reaches JohO2N
            // plus YY0had, or reaches mCAZe4.
            long requestProgress = currentListener.iXT2ys + count;
            currentListener.iXT2ys = requestProgress;
            if(requestProgress >= currentListener.JohO2N + currentListener.YY0had || requestProgress >= currentListener.mCAZe4)
            {
                currentListener.US2fMa();
            }
        }

        long newProgress = bytesWritten + count;

        bytesWritten = newProgress;
        // With a threshold of 8192 and a total of 20000, writes of 4096 report at 8192 and 16384,
        // and again at 20000 because the total is reached.
        if(newProgress >= lastNotifiedBytes + updateThreshold || newProgress >= totalBytes)
        {
            notifyListeners();
        }
    }

    @Override
    public void US2fMa(e22 key)
    {
        // A null key, or a key not in the map, leaves no tracker, so later bytes count only toward
        // the total.
        currentListener = key == null ? null : progressMap.get(key);
    }

    @Override
    public void close() throws IOException
    {
        // FilterOutputStream.close flushes and closes the wrapped stream before the trackers are
        // settled.
        super.close();

        Iterator<xd4> iterator = progressMap.values().iterator();

        while(iterator.hasNext())
        {
            xd4 entry = iterator.next();

            entry.US2fMa();
        }
        notifyListeners();
    }

    @Override
    public void write(int oneByte) throws IOException
    {
        out.write(oneByte);
        // Single-byte writes trigger the threshold check on every byte.
        addBytes(1L);
    }

    @Override
    public void write(byte[] buffer) throws IOException
    {
        sr3.pGA6Yp(buffer, "buffer");

        // Writes straight to out instead of calling super, whose byte-array writes loop through
        // write(int); that would count the same bytes a second time.
        out.write(buffer);
        addBytes(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException
    {
        sr3.pGA6Yp(buffer, "buffer");

        out.write(buffer, offset, length);
        addBytes(length);
    }

    public static final int INITIAL_VALUE;

    static
    {
        INITIAL_VALUE = 0;
    }
}
