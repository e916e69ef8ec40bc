package io.app.core;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import java.util.List;

/** A view model with element-type filter tabs: the types offered and the selected one. */
public abstract class FilterViewModel extends ViewModel {
    public abstract void onFilterSelected(ElementType rawType);

    public abstract List<ElementType> getFilterTypes();

    public abstract MutableState<ElementType> getSelectedType();
}
