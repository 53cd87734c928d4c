package androidx.databinding;

/**
 * Stand-in: DataBindingComponent under the name the minified build gave it, as the picker's
 * bindings in binding/ spell it.
 */
public interface c_2 extends DataBindingComponent {
}
