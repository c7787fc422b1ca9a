package androidx.databinding;

/**
 * Holds the app's binding adapters; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
