/*
 * Hilt component layer between the singleton component and each activity's component. Builder
 * needs a SavedStateHandleHolder before build creates a RetainedComponentImpl. That component
 * hands out a fresh ActivityBuilder on each call, and each builder needs an activity before build
 * creates an ActivityComponent that holds the singleton component, this retained component and the
 * activity.
 */
package io.app.core;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-retained component (GlobalClass_HiltComponents ActivityRetainedC): lives as long as an
 * activity's view models and builds the per-activity ActivityComponent.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Parent component, passed down unchanged to every activity component built from here.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Kept for the component's lifetime; no method shown reads it.
     */
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public RetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck.provider memoizes, so getActivityRetainedLifecycle returns the same
        // lifecycle object on every call for this component, while another retained component gets
        // its own.
        this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call, so activity components never share a half-filled builder.
        return new ActivityBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    /** Builds the ActivityComponent of one activity instance. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public final RetainedComponentImpl retainedComponent;
        /**
         * Stays null until activity() is called; build checks it.
         */
        public Activity activity;

        public ActivityBuilder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // A null activity fails here with a NullPointerException, at the point it is passed
            // rather than later at build.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException when activity() was never called, so an
            // ActivityComponent never holds a null activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(singletonComponent, retainedComponent, activity);
        }
    }

    /** Builds the retained component for one activity's SavedStateHandleHolder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder fails immediately rather than at build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // build without a prior savedStateHandleHolder call throws IllegalStateException.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }
}
