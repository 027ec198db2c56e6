package android.databinding;

/**
 * The component handed to every binding. The bindings of this app reach their binding adapters
 * only through static methods, so no instance adapter needs a getter here.
 */
public interface DataBindingComponent {
}
