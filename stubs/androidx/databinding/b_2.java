// Stands in for the data-binding library's DataBindingComponent under its R8 name.
package androidx.databinding;

public interface b_2 extends DataBindingComponent {
}
