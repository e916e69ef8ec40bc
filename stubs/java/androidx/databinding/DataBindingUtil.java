// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served here).
// Inflates a layout and hands it to the app's generated mapper (DataBinderMapperImpl), as the real
// runtime does.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            for (String name : new String[]{"androidx.databinding.DataBinderMapperImpl", "com.evnovik.typography.DataBinderMapperImpl"}) {
                try {
                    sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
                    break;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return sMapper;
    }

    /** The app sets no default binding component. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub; androidx returns the component last passed to
        // setDefaultComponent.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            view = parent.getChildAt(parent.getChildCount() - 1);
            // When the layout adds several children, only the first added one is bound; androidx
            // binds them all as an array through the mapper's View[] getDataBinder.
            if (parent.getChildCount() - startChildren != 1) {
                view = parent.getChildAt(startChildren);
            }
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        DataBinderMapper mapper = mapper();
        if (mapper == null) {
            throw new IllegalStateException("no DataBinderMapperImpl for layout " + layoutId);
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
