package io.app.core;

import androidx.databinding.DataBindingComponent;

/** The app's data binding component (no binding adapters of its own). */
public interface BindingComponent extends DataBindingComponent {
}
