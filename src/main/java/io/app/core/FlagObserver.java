/*
 * On any change, it ignores the value and reloads the host's view model with the host's
 * loadArgument, throwing if viewModel is not yet set.
 */
package io.app.core;

public final class FlagObserver<T> implements Observer {

    public final FragmentHost host;

    public FlagObserver(FragmentHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object flag) {
        HostViewModel viewModel = host.viewModel;
        if (viewModel == null) {
            RuntimeChecks.throwUninitialized("viewModel");
            throw null;
        }
        HostViewModel.load(viewModel, null, host.loadArgument, 1);
    }
}
