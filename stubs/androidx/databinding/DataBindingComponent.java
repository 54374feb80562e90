// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
