package androidx.databinding;

/**
 * The app's binding component. No binding adapter of the project is an instance method, so the
 * component has no getters and every binding class accepts null for it.
 */
public interface DataBindingComponent {
}
