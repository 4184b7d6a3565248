// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): the part of
// ViewDataBinding that the project's generated binding classes call.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Applies the variables to the views. */
    protected abstract void executeBindings();

    /** The generated setters call this after a variable changes: the stand-in binds at once. */
    protected void requestRebind() {
        executeBindings();
    }

    public void invalidateAll() {
        requestRebind();
    }
}
