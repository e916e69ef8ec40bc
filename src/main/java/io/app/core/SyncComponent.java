package io.app.core;


import androidx.lifecycle.ViewModelKt;
import javax.inject.Provider;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SyncComponent {
    public Provider<Context> contextProvider;

    public Provider<EntryQueue<QueueKey, QueueEntry>> queueProvider;

    public Provider<Scheduler> schedulerProvider;

    public Provider<WorkStore> storeProvider;

    public Provider<Dispatcher> dispatcherProvider;

    public Provider<DatabaseHandle> databaseProvider;

    public Provider<String> nameProvider;

    public Provider<ServiceHandle> serviceProvider;

    public SyncComponent(PlatformComponent platform, Context context, String name, ViewModelKt viewModelScopes) {
        // Context must not be null, but name may be, because it is wrapped with ofNullable.
        Objects.requireNonNull(context, "instance cannot be null");
        ValueHolder3 contextHolder = (ValueHolder3) (contextProvider = new ValueHolder3<>(context));
        Provider<JobTrigger> jobStartTrigger = platform.jobTriggerProvider;
        Provider<SchedulerConfig> schedulerConfig = platform.schedulerConfigProvider;
        // The queue provider is built before the dispatcher, which reads it through
        // conditionStore.
        this.queueProvider = new DependencyProvider(contextHolder, jobStartTrigger, schedulerConfig, 4);
        Provider schedulerSource = new SwitchingProvider2(jobStartTrigger, 2);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Each provider is wrapped in a CachingProvider unless it already is one, so it is never
        // wrapped twice.
        schedulerProvider = !(schedulerSource instanceof CachingProvider)
                ? new CachingProvider<>(schedulerSource) : schedulerSource;
        StoreFactory storeFactory = ProviderDefaults.storeFactory;
        Provider workStore;
        // The Object cast lets the instanceof test compile against the declared StoreFactory type.
        if ((Object) storeFactory instanceof CachingProvider) {
            workStore = storeFactory;
        } else {
            workStore = new CachingProvider<>(storeFactory);
        }
        this.storeProvider = workStore;
        Provider<Context> contextSource = contextProvider;
        Provider<Executor> uiExecutor = platform.executorProvider;
        Provider<EventStore> eventStore = platform.eventStoreProvider;
        Provider<EntryQueue<QueueKey, QueueEntry>> conditionStore = this.queueProvider;
        Provider<Scheduler> workScheduler = schedulerProvider;
        TimeSource clock = Clocks.timeSource;
        // The dispatcher needs context, executor, event store, queue, scheduler, clock and store,
        // so all of them must be assigned first.
        Provider dispatcher =
                new DispatcherFactory(contextSource, uiExecutor, eventStore, conditionStore, workScheduler, clock, workStore);
        if (!(dispatcher instanceof CachingProvider)) {
            dispatcher = new CachingProvider<>(dispatcher);
        }

        dispatcherProvider = dispatcher;
        Provider<Scheduler> workScheduler2 = schedulerProvider;
        Provider<WorkStore> workStore2 = this.storeProvider;
        // The wrapped dispatcher is passed in, so the database shares the same dispatcher
        // provider.
        Provider database = new DatabaseFactory(dispatcher, workScheduler2, workStore2, 2);
        databaseProvider = !(database instanceof CachingProvider) ? new CachingProvider<>(database) : database;
        Provider nameSource = (Provider) (nameProvider = ValueHolder3.ofNullable(name));
        Provider<Dispatcher> dispatcher2 = dispatcherProvider;
        Provider<Context> contextSource2 = contextProvider;
        Provider<Scheduler> workScheduler3 = schedulerProvider;
        Provider<WorkStore> workStore3 = this.storeProvider;
        // The service provider is built last because it depends on the name, dispatcher, context,
        // scheduler and store providers.
        Provider service =
                new ServiceFactory(nameSource, dispatcher2, contextSource2, workScheduler3, workStore3, 1);
        serviceProvider = !(service instanceof CachingProvider) ? new CachingProvider<>(service) : service;
    }
}
