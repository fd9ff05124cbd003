// Small stand-in for the androidx data binding runtime (no registry serves it). Not the library's
// code: only what this project's generated bindings use.
package androidx.databinding;

/**
 * The component handed to bindings. This project has no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
