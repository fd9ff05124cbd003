// Small stand-in for the androidx data binding runtime (no registry serves it). Not the library's
// code: only what this project's generated bindings use.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Inflates layouts and binds their roots through the app's generated mapper.
 */
public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;
    /**
     * App mappers by package name, each loaded once.
     */
    private static final Map<String, DataBinderMapper> sMappers = new HashMap<>();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates layoutId and returns the binding of its root. When the new views are attached to
     * parent, the root is the child that inflation added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Sets the activity's content to layoutId and returns the binding of the new content view.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        if (endChildren - startChildren != 1) {
            throw new IllegalStateException("Expected one new root view in " + parent + ", found "
                    + (endChildren - startChildren));
        }
        return bind(component, parent.getChildAt(endChildren - 1), layoutId);
    }

    /**
     * The binding of root for layoutId: the one already stored on root, else the one built by
     * the app's mapper or, failing that, by the mappers it depends on. Null when none knows the
     * layout.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        DataBinderMapper mapper = getMapper(root.getContext());
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding == null) {
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                binding = dependency.getDataBinder(bindingComponent, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return (T) binding;
    }

    /**
     * Loads "&lt;package name&gt;.DataBinderMapperImpl" for the context's package, once per
     * package.
     */
    private static DataBinderMapper getMapper(Context context) {
        String packageName = context.getPackageName();
        synchronized (sMappers) {
            DataBinderMapper mapper = sMappers.get(packageName);
            if (mapper == null) {
                String className = packageName + ".DataBinderMapperImpl";
                try {
                    Class<?> mapperClass = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
                    mapper = (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalStateException("Cannot load data binding mapper " + className, e);
                }
                sMappers.put(packageName, mapper);
            }
            return mapper;
        }
    }
}
