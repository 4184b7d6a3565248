package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler makes it per app; no module declares
 * a binding adapter, so it has no getter.
 */
public interface DataBindingComponent {
}
