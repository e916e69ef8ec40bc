/*
 * Wires the sync subsystem's providers once, in the constructor, from a platform component, a
 * context and a name. Each provider is built from earlier ones, so the assignment order matters:
 * context and queue come first, then scheduler and store, then the dispatcher that the database
 * and service factories both take. Scheduler, store, dispatcher, database and service are wrapped
 * in CachingProvider unless they already are one. Context, queue and name are stored unwrapped.
 */
package io.app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SyncComponent {
    public SourceProvider<Context> contextProvider;

    public SourceProvider<EntryQueue<QueueKey, QueueEntry>> queueProvider;

    public SourceProvider<Scheduler> schedulerProvider;

    public SourceProvider<WorkStore> storeProvider;

    public SourceProvider<Dispatcher> dispatcherProvider;

    public SourceProvider<DatabaseHandle> databaseProvider;

    public SourceProvider<String> nameProvider;

    public SourceProvider<ServiceHandle> serviceProvider;

    public SyncComponent(PlatformComponent platform, Context context, String name, ViewModelScopes viewModelScopes) {
        // A null context fails here, before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        ValueHolder3 contextHolder = (ValueHolder3) (contextProvider = new ValueHolder3<>(context));
        SourceProvider<JobTrigger> jobStartTrigger = platform.jobTriggerProvider;
        SourceProvider<SchedulerConfig> schedulerConfig = platform.schedulerConfigProvider;
        // The queue factory takes the context holder and the platform's job trigger and scheduler
        // config.
        this.queueProvider = new DependencyProvider(contextHolder, jobStartTrigger, schedulerConfig, 4);
        SourceProvider schedulerSource = new SwitchingProvider2(jobStartTrigger, 2);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // The instanceof check keeps an existing CachingProvider from being wrapped twice; the
        // same pattern repeats for store, dispatcher, database and service.
        schedulerProvider = !(schedulerSource instanceof CachingProvider)
                ? new CachingProvider<>(schedulerSource) : schedulerSource;
        StoreFactory storeFactory = ProviderDefaults.storeFactory;
        SourceProvider workStore;
        if ((Object) storeFactory instanceof CachingProvider) {
            workStore = storeFactory;
        } else {
            workStore = new CachingProvider<>(storeFactory);
        }
        this.storeProvider = workStore;
        SourceProvider<Context> contextSource = contextProvider;
        SourceProvider<Executor> uiExecutor = platform.executorProvider;
        SourceProvider<EventStore> eventStore = platform.eventStoreProvider;
        SourceProvider<EntryQueue<QueueKey, QueueEntry>> conditionStore = this.queueProvider;
        SourceProvider<Scheduler> workScheduler = schedulerProvider;
        TimeSource clock = Clocks.timeSource;
        // The dispatcher receives the same scheduler and store provider objects that the database
        // and service factories get later, so all three read from one pair of providers.
        SourceProvider dispatcher =
                new DispatcherFactory(contextSource, uiExecutor, eventStore, conditionStore, workScheduler, clock, workStore);
        if (!(dispatcher instanceof CachingProvider)) {
            dispatcher = new CachingProvider<>(dispatcher);
        }

        dispatcherProvider = dispatcher;
        SourceProvider<Scheduler> workScheduler2 = schedulerProvider;
        SourceProvider<WorkStore> workStore2 = this.storeProvider;
        // The database factory takes the wrapped dispatcher built just above, not the raw factory.
        SourceProvider database = new DatabaseFactory(dispatcher, workScheduler2, workStore2, 2);
        databaseProvider = !(database instanceof CachingProvider) ? new CachingProvider<>(database) : database;
        // The name is wrapped without the null check that is applied to the context.
        Provider nameSource = (Provider) (nameProvider = ValueHolder3.ofNullable(name));
        SourceProvider<Dispatcher> dispatcher2 = dispatcherProvider;
        SourceProvider<Context> contextSource2 = contextProvider;
        SourceProvider<Scheduler> workScheduler3 = schedulerProvider;
        SourceProvider<WorkStore> workStore3 = this.storeProvider;
        // The service factory receives the name provider first, then the same dispatcher, context,
        // scheduler and store providers as the others.
        SourceProvider service =
                new ServiceFactory(nameSource, dispatcher2, contextSource2, workScheduler3, workStore3, 1);
        serviceProvider = !(service instanceof CachingProvider) ? new CachingProvider<>(service) : service;
    }
}
