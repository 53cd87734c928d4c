package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the data binding compiler generates into
 * each app (the runtime's ViewDataBinding names it). The picker's bindings use no binding adapters
 * held by a component, so it has no members.
 */
public interface DataBindingComponent {
}
