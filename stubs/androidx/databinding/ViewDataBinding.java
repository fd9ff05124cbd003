// Small stand-in for the androidx data binding runtime (no registry serves it). Not the library's
// code: only what this project's generated bindings use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every generated binding. It holds the layout root; subclasses hold the views.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * The outermost view of the bound layout.
     */
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings at once (the real runtime waits for the next frame).
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Stores this binding as the root's tag, so binding the same root again returns it.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Returns an array of numBindings slots: slot 0 is root, and each view below root whose id is
     * a key of viewsWithIds goes in the slot that key maps to (the first such view in tree order).
     * Included layouts are not supported; this project has none.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && viewsWithIds.indexOfKey(id) >= 0) {
                int index = viewsWithIds.get(id);
                if (bindings[index] == null) {
                    bindings[index] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.<T>inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.<ViewDataBinding>bind(toComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Expected a DataBindingComponent, got " + bindingComponent.getClass());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Describes layouts included with &lt;include&gt;. No layout here includes another, so every
     * binding passes null.
     */
    protected static class IncludedLayouts {
    }
}
