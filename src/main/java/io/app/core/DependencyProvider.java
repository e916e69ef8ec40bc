/*
 * Provides a different object on each get call, with the branch chosen by a providerIndex fixed at
 * construction. The three stored sources are read inside the chosen branch and passed as
 * arguments. The module constructor sets index 5, which falls through to the default branch and
 * builds an executor set. The static factories fix indices 0, 2 and 3; indices 1 and 4 are
 * reachable only through the four-argument constructor. Branches 0 to 4 fetch fresh values from
 * their sources and construct a new object on every call.
 */
package io.app.core;

import android.content.Context;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DependencyProvider implements Provider {
    /**
     * Selects the branch that get runs. Any value outside 0 to 4 runs the default branch.
     */
    public final int providerIndex;

    public final SourceProvider firstProvider;

    public final SourceProvider secondProvider;

    /**
     * Typed as Object because it holds a SourceProvider for indices 0 to 4, cast before use, or
     * the ProvidesModule from the three-argument constructor.
     */
    public final Object thirdProvider;

    public DependencyProvider(ProvidesModule module, SourceProvider firstProvider, SourceProvider secondProvider) {
        this.providerIndex = 5;
        this.thirdProvider = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                TimeRange l = (TimeRange) this.firstProvider.get();
                SessionHolder uo = (SessionHolder) this.secondProvider.get();
                String appId = ((AppInfo) ((SourceProvider) this.thirdProvider).get()).appId;
                // The counter's current BigInteger becomes the event id. The counter then advances
                // by one and stores that id as lastValue, all under the generator's lock, so
                // concurrent get calls never share an id. Example: value 41 yields id "41" and
                // leaves value 42.
                SequenceCounter generator = uo.counter;
                String v;
                synchronized (generator) {
                    v = ((BigInteger) generator.value).toString();
                    generator.value = ((BigInteger) generator.value).add(BigInteger.ONE);
                    generator.lastValue = v;
                }
                return new SessionEvent(l, uo, v, appId);
            }
            case 1: {
                Context context = (Context) this.firstProvider.get();
                BillingSource billingSource = (BillingSource) this.secondProvider.get();
                AppInfo splitterDataHandler = (AppInfo) ((SourceProvider) this.thirdProvider).get();
                return new BillingItemMapper(context, billingSource, splitterDataHandler);
            }
            case 2: {
                RequestContext requestContext = (RequestContext) this.firstProvider.get();
                TaskFactory taskFactory = (TaskFactory) this.secondProvider.get();
                PolicyGate policyGate = (PolicyGate) ((SourceProvider) this.thirdProvider).get();
                return new ComponentAssembly(requestContext, taskFactory, policyGate);
            }
            case 3: {
                TaskExecutorService executorService = (TaskExecutorService) this.firstProvider.get();
                Context context2 = (Context) this.secondProvider.get();
                Set set = (Set) ((SourceProvider) this.thirdProvider).get();
                return new TaskRegistry(executorService, context2, set);
            }
            case 4: {
                Context context3 = (Context) this.firstProvider.get();
                ProviderHolder yxVar = (ProviderHolder) this.secondProvider.get();
                AdLoader adLoader = (AdLoader) ((SourceProvider) this.thirdProvider).get();
                FlagKey<Integer> flagKey = FlagKeys.ENABLED_FLAG;
                Object result;
                // The rewarded-ad chain is built only when the ENABLED_FLAG value read from the
                // shared registry is positive. Zero or a negative value returns a bare new
                // Deferred instead.
                if (FlagRegistry.instance.flags.read(flagKey).intValue() > 0) {
                    RewardSignal iv2 = new RewardSignal<>();
                    RewardedAd qy = adLoader.load(AdType.Rewarded, context3, yxVar, new RewardListener(iv2));
                    Deferred yv = new Deferred<>();
                    DeferredWrapper xv = new DeferredWrapper<>(yv);
                    AdUnit by = qy.adUnit;
                    // The same DefaultExecutor instance drives both the mapper and the combiner.
                    TaskExecutorService b = DefaultExecutor.instance;
                    AdMapper qv = new AdMapper<>(by, b);
                    AdScheduler scheduler = qy.scheduler;
                    result = new AdCombiner<>(xv, qv, scheduler, b);
                } else {
                    result = new Deferred<>();
                }
                return result;
            }
            default: {
                Set provideSet = ProvidesModule.provideSet((ExecutorConfig) this.firstProvider.get(), (Executor) this.secondProvider.get());
                // A null set fails immediately with NullPointerException and this message, rather
                // than later in whatever receives the set.
                Objects.requireNonNull(provideSet, "Cannot return null from a non-@Nullable @Provides method");
                return provideSet;
            }
        }
    }

    /**
     * The int argument becomes providerIndex and picks the branch of get. The three sources fill
     * the first, second and third slots in that order.
     */
    public DependencyProvider(SourceProvider sourceProvider, SourceProvider sourceProvider2, SourceProvider sourceProvider3, int i) {
        this.providerIndex = i;
        this.firstProvider = sourceProvider;
        this.secondProvider = sourceProvider2;
        this.thirdProvider = sourceProvider3;
    }

    public static DependencyProvider createIndex0(SourceProvider sourceProvider, SourceProvider sourceProvider2, SourceProvider sourceProvider3) {
        return new DependencyProvider(sourceProvider, sourceProvider2, sourceProvider3, 0);
    }

    public static DependencyProvider createIndex3(SourceProvider sourceProvider, SourceProvider sourceProvider2, SourceProvider sourceProvider3) {
        return new DependencyProvider(sourceProvider, sourceProvider2, sourceProvider3, 3);
    }

    public static DependencyProvider createIndex2(SourceProvider sourceProvider, SourceProvider sourceProvider2, SourceProvider sourceProvider3) {
        return new DependencyProvider(sourceProvider, sourceProvider2, sourceProvider3, 2);
    }
}
