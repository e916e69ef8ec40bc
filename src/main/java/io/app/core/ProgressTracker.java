/*
 * Plain holder of progress state: a started flag that begins false, an ArraySet of progress
 * listeners, and a map from string keys to MeanCalculator. It has no behaviour of its own.
 */
package io.app.core;
import com.airbnb.lottie.utils.MeanCalculator;
import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProgressTracker
{

    public boolean started;
    public final Set<ProgressListener> listeners;
    public final Map<String, MeanCalculator> animations;
    
    public ProgressTracker() {
        super();
        this.started = false;
        this.listeners = new ArraySet<ProgressListener>(0);
        this.animations = new HashMap<String, MeanCalculator>();
    }
    
    public interface ProgressListener {
        void onProgress(float progress);
    }
}
