/*
 * Observer that, on every change, calls SharedViewModel.updateDefault with the owning fragment's
 * current selectedItem.
 */
package io.app.core;

public final class ToggleObserver<T> implements Observer {
    public  final OptionsFragment owner;

    public ToggleObserver(OptionsFragment multiple) {
        this.owner = multiple;
    }

    @Override
     public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        SharedViewModel viewModel = this.owner.viewModel;
        // If the fragment's viewModel has not been assigned yet, Intrinsics.ztqNMh is called and a
        // null throw follows. The observer must therefore only fire after viewModel is set.
        if (viewModel != null) {
            SharedViewModel.updateDefault(viewModel, null, this.owner.selectedItem, 1);
        } else {
            Intrinsics.ztqNMh("viewModel");
            throw null;
        }
    }
}
