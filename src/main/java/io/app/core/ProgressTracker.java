package io.app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProgressTracker
{

    public boolean started;
    public final Set<ProgressListener> listeners;
    public final Map<String, Animation2> animations;
    
    /**
     * Starts not started, with an empty listener set and no named animations.
     */
    public ProgressTracker() {
        super();
        this.started = false;
        this.listeners = new ArraySet<ProgressListener>(0);
        this.animations = new HashMap<String, Animation2>();
    }
    
    public interface ProgressListener {
        void onProgress(float progress);
    }
}
