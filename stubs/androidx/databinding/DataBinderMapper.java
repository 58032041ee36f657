// Stands in for androidx.databinding:databinding-runtime's DataBinderMapper (not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Always 0 here; abstract in the library.
     */
    public int getLayoutId(String tag) { return 0; }

    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
