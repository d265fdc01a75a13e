/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x is not served): the
 * component type that the generated bindings pass around. No binding adapters are used, so it is
 * empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
