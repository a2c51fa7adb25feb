// Stands in for androidx.databinding.DataBindingComponent of the androidx data binding runtime
// (databinding-runtime), which no registry serves. The app declares no binding adapters, so the
// interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
