/*
 * Coordinates one pooled DecodeJob and the callbacks waiting for its result. start picks an
 * executor from the job's stage and the executor flags and runs the job there. addCallback
 * registers a callback and, if a resource or failure already exists, takes a reference and posts a
 * SuccessRunnable or ResultRunnable on the callback's executor. Each runnable notifies under this
 * job's monitor and then calls decrementRef; when the count reaches zero the engine resource is
 * released and release resets the fields and returns the instance to the pool. Removing the last
 * callback cancels the job and drops it from the engine's job map.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class EngineJob<R> implements DecodeJob.ResourceCallback<R>, FactoryPools.Poolable {
    public static final PlaceholderMarker placeholder = new PlaceholderMarker();
    public final GlideExecutor animationExecutor;
    public final CallbackList callbacks;
    public DataSource dataSource;
    public DecodeJob<R> decodeJob;
    public EngineResource<?> engineResource;
    public GlideException exception;
    public final GlideExecutor diskCacheExecutor;
    public boolean hasResource;
    public final GlideExecutor unlimitedExecutor;
    public final Pool<EngineJob<?>> pool;
    public final PlaceholderMarker placeholderRef;
    public Resource<?> resource;
    public boolean isCacheable;
    public boolean hasFailed;
    public boolean useDiskCacheExecutor;
    public boolean useUnlimitedExecutor;
    public boolean isOnDemand;
    public Key key;
    public final GlideExecutor sourceExecutor;
    /**
     * Volatile, so a write made by the unsynchronized cancel() is visible to readers on any
     * thread.
     */
    public volatile boolean isCancelled;
    public final EngineJobListener jobs;
    public final StateVerifier stateVerifier = new StateVerifier.Guard();
    /**
     * Counts result deliveries still pending; a move up from zero in addRef acquires
     * engineResource, and a return to zero in decrementRef releases it and recycles this job.
     */
    public final AtomicInteger refCount = new AtomicInteger();

    public EngineJob(GlideExecutor animationExecutor, GlideExecutor sourceExecutor, GlideExecutor unlimitedExecutor, GlideExecutor diskCacheExecutor, EngineJobListener jobs, Pool<EngineJob<?>> pool) {
        this.callbacks = new CallbackList();
        this.animationExecutor = animationExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.jobs = jobs;
        this.pool = pool;
        this.placeholderRef = placeholder;
    }

    public synchronized void start(DecodeJob<R> decodeJob) {
        this.decodeJob = decodeJob;
        int stage = decodeJob.getStage(1);
        // A stage of 2 or 3 from getStage(1) selects animationExecutor; otherwise the unlimited
        // flag, then the disk-cache flag, are checked in that order, falling back to
        // sourceExecutor, so stage 1 with both flags false runs on sourceExecutor.
        GlideExecutor executor = (stage == 2 || stage == 3) ? animationExecutor : useUnlimitedExecutor ? unlimitedExecutor : useDiskCacheExecutor ? diskCacheExecutor : sourceExecutor;
        executor.executor.execute(decodeJob);
    }

    public synchronized void addCallback(LoadCallback callback, Executor callbackExecutor) {
        stateVerifier.verify();
        // The callback is stored before any delivery is posted, so the runnable's contains() check
        // finds it; a cancelled job without a result still stores it and then throws from
        // checkState.
        this.callbacks.items.add(new CallbackInfo(callback, callbackExecutor));
        boolean hasResourceOrException = false;
        if (hasResource) {
            // The reference is taken before posting so the runnable's later decrementRef has one
            // to balance and the count cannot reach zero in between.
            addRef(1);
            callbackExecutor.execute(new SuccessRunnable(callback));
        } else if (hasFailed) {
            addRef(1);
            callbackExecutor.execute(new ResultRunnable(callback));
        } else {
            if (isCancelled) {
                hasResourceOrException = true;
            }
            Preconditions.checkState(!hasResourceOrException, "Cannot add callbacks to a cancelled EngineJob");
        }
    }

    public final synchronized void release() {
        // A null key, as after an earlier release, makes this throw IllegalArgumentException
        // before any field is reset.
        if (key == null) {
            throw new IllegalArgumentException();
        }
        callbacks.items.clear();
        key = null;
        engineResource = null;
        resource = null;
        hasFailed = false;
        isCancelled = false;
        hasResource = false;
        // Mark the decode job as released and release it right away if it has already finished
        DecodeJob<R> job = decodeJob;
        DecodeJob.ReleaseState releaseState = job.releaseState;
        boolean complete;
        synchronized (releaseState) {
            releaseState.released = true;
            complete = releaseState.isComplete(false);
        }
        if (complete) {
            job.releaseInternal();
        }
        // Cleared only after its release state has been handled, because the lines above read it.
        decodeJob = null;
        exception = null;
        dataSource = null;
        // Handing the instance back is the last step, so a reused job starts with every field
        // reset.
        pool.release(this);
    }

    public synchronized void removeCallback(LoadCallback callback) {
        stateVerifier.verify();
        // The lookup matches on the callback alone, so DirectExecutors.INSTANCE only fills the
        // executor slot.
        this.callbacks.items.remove(new CallbackInfo(callback, DirectExecutors.INSTANCE));
        // With no callbacks left the job is cancelled (a no-op once finished); it is recycled here
        // only when a result exists and no delivery holds a reference, otherwise the final
        // decrementRef recycles it.
        if (this.callbacks.isEmpty()) {
            cancel();
            if ((hasResource || hasFailed) && refCount.get() == 0) {
                release();
            }
        }
    }

    public void submitJob(DecodeJob<?> job) {
        // Same executor order as start() but without the stage check, so animationExecutor is
        // never chosen here.
        GlideExecutor executor = useUnlimitedExecutor ? unlimitedExecutor : useDiskCacheExecutor ? diskCacheExecutor : sourceExecutor;
        executor.executor.execute(job);
    }

    public void cancel() {
        // A job that already has a resource, has failed or was cancelled is left as is, so
        // repeated calls are harmless.
        if (isDone()) {
            return;
        }
        isCancelled = true;
        DecodeJob<R> job = decodeJob;
        job.cancelled = true;
        DataFetcher dataFetcher = job.dataFetcher;
        if (dataFetcher != null) {
            dataFetcher.cancel();
        }
        // Drop this job from the engine's job map if it is still the one registered for the key
        Key key = this.key;
        // The listener is cast to Engine and locked while the map chosen by isOnDemand is
        // inspected; EngineJob does not override equals, so the check is identity and another job
        // registered under the same key stays.
        Engine engine = (Engine) jobs;
        synchronized (engine) {
            Map map = engine.jobs.getJobMap(isOnDemand);
            if (equals(map.get(key))) {
                map.remove(key);
            }
        }
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    public final boolean isDone() {
        return hasFailed || hasResource || isCancelled;
    }

    public synchronized void decrementRef() {
        stateVerifier.verify();
        Preconditions.checkState(isDone(), "Not yet complete!");
        // With one pending delivery, addRef took the count from 0 to 1; this call takes it back to
        // 0, releases engineResource and recycles the job, while a result below 0 throws.
        int decremented = refCount.decrementAndGet();
        Preconditions.checkState(decremented >= 0, "Can't decrement below 0");
        if (decremented == 0) {
            if (engineResource != null) {
                engineResource.release();
            }
            release();
        }
    }

    public synchronized void addRef(int acquired) {
        Preconditions.checkState(isDone(), "Not yet complete!");
        // getAndAdd returns the old count, so two addRef(1) calls acquire engineResource once: the
        // first sees 0, the second sees 1.
        if (refCount.getAndAdd(acquired) == 0 && engineResource != null) {
            engineResource.acquire();
        }
    }

    public static final class CallbackList implements Iterable<CallbackInfo> {
        /**
         * Starts with room for two entries before the list grows.
         */
        public final List<CallbackInfo> items = new ArrayList<>(2);

        public CallbackList() {
        }

        public boolean isEmpty() {
            return this.items.isEmpty();
        }

        @Override
        public Iterator<CallbackInfo> iterator() {
            return this.items.iterator();
        }
    }

    public static final class CallbackInfo {
        public final LoadCallback callback;
        public final Executor executor;

        public CallbackInfo(LoadCallback callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        /**
         * Equality and hashCode use only the callback and ignore the executor, which lets lookups
         * build a CallbackInfo with any executor.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof CallbackInfo) {
                CallbackInfo other = (CallbackInfo) o;
                return callback.equals(other.callback);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.callback.hashCode();
        }
    }

    public static class PlaceholderMarker {
        public PlaceholderMarker() {
        }
    }

    public class SuccessRunnable implements Runnable {
        public final LoadCallback callback;

        public SuccessRunnable(LoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (EngineJob.this) {
                // Delivery happens only if the callback was not removed after the runnable was
                // posted.
                if (callbacks.items.contains(new CallbackInfo(callback, DirectExecutors.INSTANCE))) {
                    // A reference is acquired for the receiving callback before it is notified,
                    // and the callback is then unregistered.
                    engineResource.acquire();
                    notifyCallback(callback);
                    removeCallback(callback);
                }
                // Runs whether or not the callback was still registered, balancing the addRef made
                // when the runnable was posted.
                decrementRef();
            }
        }

        private void notifyCallback(LoadCallback cb) {
            try {
                ((SingleCallback) cb).onResourceReady(engineResource, dataSource);
            } catch (Throwable th) {
                // Any throwable from the callback is rethrown inside RuntimeWrapper, so it leaves
                // run() before the steps after the notify call.
                throw new RuntimeWrapper(th);
            }
        }
    }

    public class ResultRunnable implements Runnable {
        public final LoadCallback callback;

        public ResultRunnable(LoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (EngineJob.this) {
                if (callbacks.items.contains(new CallbackInfo(callback, DirectExecutors.INSTANCE))) {
                    // Only the stored exception is passed on; no resource is acquired and the
                    // callback stays registered.
                    notifyCallback(callback);
                }
                decrementRef();
            }
        }

        private void notifyCallback(LoadCallback cb) {
            try {
                ((SingleCallback) cb).onException(exception);
            } catch (Throwable th) {
                throw new RuntimeWrapper(th);
            }
        }
    }
}
