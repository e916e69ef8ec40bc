// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration (Fetch2 is not served by Maven
// Central): the settings of a Fetch instance, made with its Builder (the settings the app sets).
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {
    private final Context appContext;
    private final String namespace;
    private final int concurrentLimit;
    private final long progressReportingIntervalMillis;
    private final boolean loggingEnabled;

    private FetchConfiguration(Builder builder) {
        this.appContext = builder.appContext;
        this.namespace = builder.namespace;
        this.concurrentLimit = builder.concurrentLimit;
        this.progressReportingIntervalMillis = builder.progressReportingIntervalMillis;
        this.loggingEnabled = builder.loggingEnabled;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getConcurrentLimit() {
        return concurrentLimit;
    }

    public long getProgressReportingIntervalMillis() {
        return progressReportingIntervalMillis;
    }

    public boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Only these five settings are kept here, with the library's defaults; the library's Builder
     * also takes options such as an HTTP downloader and a logger, which this stub has no setters
     * for.
     */
    public static final class Builder {
        private final Context appContext;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private long progressReportingIntervalMillis = 2000L;
        private boolean loggingEnabled = false;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = (namespace == null || namespace.isEmpty()) ? "LibGlobalFetchLib" : namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            if (downloadConcurrentLimit < 0) {
                throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
            }
            this.concurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public Builder setProgressReportingInterval(long progressReportingIntervalMillis) {
            if (progressReportingIntervalMillis < 0) {
                throw new IllegalArgumentException("progressReportingIntervalMillis cannot be less than 0");
            }
            this.progressReportingIntervalMillis = progressReportingIntervalMillis;
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
