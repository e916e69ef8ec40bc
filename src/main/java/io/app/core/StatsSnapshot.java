/*
 * Read-only snapshot of statistics: only getters, with long values for counts, times, sizes and
 * usage, plus three strings for label, session name and description. Units and time base are not
 * fixed here, so they are left to each implementation.
 */
package io.app.core;

public interface StatsSnapshot {
    long getActiveTime();

    long getAppVersion();

    long getBytesReceived();

    long getBytesSent();

    long getCacheHits();

    long getCacheMisses();

    long getCpuUsage();

    long getDroppedFrames();

    long getDuration();

    long getEndTime();

    long getErrorCount();

    long getFileSize();

    long getFrameCount();

    String getLabel();

    long getMemoryUsage();

    String getSessionName();

    long getNetworkUsage();

    long getPeakMemory();

    long getRequestCount();

    long getRetryCount();

    long getStartTime();

    long getThreadCount();

    long getTimestamp();

    long getBytesRead();

    long getBytesWritten();

    long getLaunchCount();

    long getCrashCount();

    long getWarningCount();

    long getCacheSize();

    long getQueueLength();

    long getLatency();

    long getUploadCount();

    long getDownloadCount();

    long getStorageUsed();

    String getDescription();

    long getIdleTime();
}
