// Stand-in for the data-binding DataBindingComponent: the app uses it only as a parameter type, and
// no binding adapter needs a component, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
