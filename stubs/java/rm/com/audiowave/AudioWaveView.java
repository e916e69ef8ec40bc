// Stand-in for rm.com.audiowave's AudioWaveView (audiowave library not served by any registry).
// Draws the amplitude of raw audio bytes as bars, shows the played part in the wave colour and
// reports progress changes (0..100) when the user touches it.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class AudioWaveView extends View {
    /**
     * The stub always draws at most 64 bars, whereas the library works out its chunk count from
     * the view's width and its chunk sizes.
     */
    private static final int BAR_COUNT = 64;

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] scaledData = new byte[0];
    private float progress = 0f;
    private Function2<? super Float, ? super Boolean, Unit> onProgressChanged;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playedPaint.setColor(Color.WHITE);
        restPaint.setColor(Color.GRAY);
    }

    public void setRawData(byte[] raw) {
        setRawData(raw, null);
    }

    /**
     * The library down-samples the bytes on a background thread and runs the callback afterwards
     * on the main thread. This stub scales them on the caller's thread and runs the callback
     * before returning.
     */
    public void setRawData(byte[] raw, Function0<Unit> callback) {
        byte[] data = raw == null ? new byte[0] : raw;
        byte[] bars = new byte[Math.min(BAR_COUNT, data.length)];
        if (bars.length > 0) {
            int chunk = data.length / bars.length;
            for (int i = 0; i < bars.length; i++) {
                int max = 0;
                for (int j = i * chunk; j < (i + 1) * chunk && j < data.length; j++) {
                    max = Math.max(max, Math.abs((int) data[j]));
                }
                bars[i] = (byte) Math.min(127, max);
            }
        }
        scaledData = bars;
        invalidate();
        if (callback != null) {
            callback.invoke();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public Function2<? super Float, ? super Boolean, Unit> getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(Function2<? super Float, ? super Boolean, Unit> listener) {
        onProgressChanged = listener;
    }

    public void setWaveColor(int color) {
        playedPaint.setColor(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setProgress(event.getX() * 100f / getWidth());
                if (onProgressChanged != null) {
                    onProgressChanged.invoke(progress, Boolean.TRUE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = scaledData.length;
        if (n == 0) {
            return;
        }
        float slot = getWidth() / (float) n;
        float mid = getHeight() / 2f;
        float playedX = getWidth() * progress / 100f;
        for (int i = 0; i < n; i++) {
            float half = Math.max(1f, mid * scaledData[i] / 127f);
            float left = i * slot + slot * 0.2f;
            canvas.drawRect(left, mid - half, left + slot * 0.6f, mid + half,
                    left < playedX ? playedPaint : restPaint);
        }
    }

    // Members of the app's version of the view (the audio panel's): the played-to cursor, the
    // end of the picked range, the colour, and a wave read from an audio file.
    private float cursorProgress;
    private long rangeLimitInMillls = Long.MAX_VALUE;

    public float getCursorProgress() {
        return cursorProgress;
    }

    public void setCursorProgress(float value) {
        cursorProgress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public long getRangeLimitInMillls() {
        return rangeLimitInMillls;
    }

    public void setRangeLimitInMillls(long value) {
        rangeLimitInMillls = value;
    }

    public int getWaveColor() {
        return playedPaint.getColor();
    }

    /** Draws the wave of the audio file at path (its bytes, scaled to the bars). */
    public void setAudioPath(String path) {
        try {
            setRawData(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()));
        } catch (java.io.IOException e) {
            setRawData(new byte[0]);
        }
    }
}
