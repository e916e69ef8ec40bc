/*
 * A single InstanceProvider class that builds several kinds of objects, chosen by caseId. Each
 * get() call pulls its inputs from firstProvider and, in cases 0 to 4, also from secondProvider,
 * then combines them. Cases 0, 2, 3, 4 and the default branch construct a new object on every
 * call. Case 1 returns the result of a package lookup. The static factories fix the case: 1 for
 * package info, 2 for an executor binding and 4 for an analytics event. The module constructor
 * fixes case 5.
 */
package io.app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class DependencySwitchingProvider implements InstanceProvider {
    public final int caseId;
    /**
     * Holds a SourceProvider when the three-argument constructor is used, and a ProviderModule
     * when the two-argument one is used. Cases 0 to 4 cast it to SourceProvider, and the default
     * branch does not read it.
     */
    public final Object secondProvider;
    public final SourceProvider firstProvider;

    /**
     * caseId 5 matches no explicit case, so get() takes the default branch.
     */
    public DependencySwitchingProvider(ProviderModule module, SourceProvider firstProvider) {
        this.caseId = 5;
        this.secondProvider = module;
        this.firstProvider = firstProvider;
    }

    /**
     * A caseId outside 0 to 4 also lands in the default branch of get().
     */
    public DependencySwitchingProvider(SourceProvider sourceProvider, SourceProvider sourceProvider2, int i) {
        this.caseId = i;
        this.firstProvider = sourceProvider;
        this.secondProvider = sourceProvider2;
    }

    public static DependencySwitchingProvider createPackageInfoProvider(SourceProvider provider, SourceProvider provider2) {
        return new DependencySwitchingProvider(provider, provider2, 1);
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                EventBroadcaster eventBroadcaster = (EventBroadcaster) this.firstProvider.get();
                PreferenceStore prefs = (PreferenceStore) ((SourceProvider) this.secondProvider).get();
                return new RewardedAdListener(eventBroadcaster, prefs);
            case 1:
                Context context = (Context) this.firstProvider.get();
                ApplicationInfo info = (ApplicationInfo) ((SourceProvider) this.secondProvider).get();
                // Stays null if the lookup below throws, so callers of case 1 must expect a null
                // result.
                PackageInfo packageInfo = null;
                try {
                    // Flags 0 asks for the basic PackageInfo of the package named in the supplied
                    // ApplicationInfo. A NameNotFoundException is swallowed, and null is returned.
                    packageInfo = PackageLookup.forContext(context).getPackageInfo(info.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                return packageInfo;
            case 2:
                RequestPipeline requestPipeline = (RequestPipeline) this.firstProvider.get();
                Executor executor = (Executor) ((SourceProvider) this.secondProvider).get();
                return new ExecutorBinding<>(requestPipeline, executor);
            case 3:
                Context context2 = (Context) this.firstProvider.get();
                SignalSource signalSource = (SignalSource) ((SourceProvider) this.secondProvider).get();
                return new AdHelper(context2, signalSource);
            case 4:
                TaskExecutorService executor2 = (TaskExecutorService) this.firstProvider.get();
                Bundle bundle = (Bundle) ((SourceProvider) this.secondProvider).get();
                return new AnalyticsEvent(executor2, bundle);
            default:
                // This covers caseId 5 and any value other than 0 to 4. It binds the runner to the
                // shared DefaultExecutor.instance rather than to a provided executor.
                BackgroundTaskRunner taskRunner = (BackgroundTaskRunner) this.firstProvider.get();
                return new ExecutorBinding<>(taskRunner, DefaultExecutor.instance);
        }
    }

    public static DependencySwitchingProvider createBundleProvider(SourceProvider provider, SourceProvider provider2) {
        return new DependencySwitchingProvider(provider, provider2, 4);
    }

    public static DependencySwitchingProvider createExecutorProvider(SourceProvider provider, SourceProvider provider2) {
        return new DependencySwitchingProvider(provider, provider2, 2);
    }
}
