package android.databinding;

/**
 * The component the bindings are handed. No layout uses a binding adapter that needs an instance,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
