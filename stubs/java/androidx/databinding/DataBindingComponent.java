// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served
// by the registries here). Generated bindings only pass it along; no binding adapters are used.
package androidx.databinding;

public interface DataBindingComponent {
}
