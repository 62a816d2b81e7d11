// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime): minimal working replacement, not the real library.
package androidx.databinding;

/**
 * Holder of instance binding adapters; this app has none, so it declares nothing.
 */
public interface DataBindingComponent {
}
