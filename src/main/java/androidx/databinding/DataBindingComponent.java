package androidx.databinding;

/**
 * The component the data-binding compiler generates, with one getter for each binding-adapter class
 * that binds through an instance. The app's bindings call only static adapters, so it has none.
 */
public interface DataBindingComponent {
}
