// Small stand-in for the androidx data binding runtime (no registry serves it). Not the library's
// code: only what this project's generated bindings use.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its binding. Each module with layouts has one subclass.
 */
public abstract class DataBinderMapper {
    /**
     * The binding for root, or null when layoutId is not one of this mapper's layouts.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/fragment_home_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the modules this one depends on; DataBindingUtil asks them when this mapper has
     * no binding for a layout.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
