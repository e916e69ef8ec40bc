/*
 * Runs one of two background maintenance jobs, chosen by taskId and exposed as two shared
 * instances. Id 0 queues CacheTask.refreshTask on the SDK executor while holding the CacheStore
 * class lock; any other id checks processes through MemoryMonitor. Each job is skipped once
 * CrashGuard flags its class, and failures are reported back to CrashGuard against that class.
 */
package io.app.core

import android.app.ActivityManager

class TrimTask(@JvmField val taskId: Int) : Runnable {
    companion object {
        @JvmField val cacheTask = TrimTask(0)
        @JvmField val trimTask = TrimTask(1)
    }
    override fun run() {
        when (taskId) {
            0 -> {
                // Work is skipped for classes the crash guard has already flagged
                if (!CrashGuard.isObjectCrashing(CacheMonitor::class.java)) {
                    try {
                        synchronized(CacheStore::class.java) {
                            // The inner check and catch attribute executor failures to CacheStore;
                            // the outer catch blames CacheMonitor for anything else, such as
                            // failures in the lock or the first check.
                            if (!CrashGuard.isObjectCrashing(CacheStore::class.java)) {
                                try {
                                    SdkRuntime.getExecutor().execute(CacheTask.refreshTask)
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(e, CacheStore::class.java)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, CacheMonitor::class.java)
                    }
                }
            }
            else -> {
                if (!CrashGuard.isObjectCrashing(MemoryMonitor::class.java)) {
                    try {
                        // Ordinary Exceptions from this lookup or the process check are swallowed,
                        // so only Errors and other non-Exception throwables reach CrashGuard.
                        val activityManager = SdkRuntime.getApplicationContext().getSystemService("activity") as ActivityManager
                        MemoryMonitor.checkProcesses(activityManager)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, MemoryMonitor::class.java)
                    }
                }
            }
        }
    }
}
