/*
 * Collects a view model's SavedStateHandle and ViewModelLifecycle, rejecting either when null. It
 * then builds an AppComponent from them and from the singleton and retained components given at
 * construction. Both setters must run before build(); a missing one makes build() throw.
 */
package io.app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one AppComponent (the view-model component) per view model that HiltViewModelFactory
 * creates (GlobalClass_HiltComponents ViewModelCBuilder).
 */
public final class ViewModelBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * The third argument is not kept.
     */
    public ViewModelBuilderImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, Object unused) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each check throws when its value was never set, naming the class that is missing.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each call builds a new AppComponent; the last argument passed is null.
        return new AppComponent(singletonComponent, retainedComponent, savedStateHandle, viewModelLifecycle, null);
    }
}
