// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): maps tagged views, rebinds on observable changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final WeakHashMap<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Observable[] mTargets;
    private final Observable.OnPropertyChangedCallback[] mListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mIsExecutingPendingBindings;
    /**
     * Runs the bindings even when the root is detached; on API 19 and later the library waits for
     * the root to be reattached.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };
    private final LifecycleEventObserver mStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mTargets = new Observable[localFieldCount];
        mListeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public abstract boolean setVariable(int variableId, Object value);
    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    public View getRoot() { return mRoot; }

    static ViewDataBinding getBinding(View view) { return view == null ? null : sRootBindings.get(view); }

    protected void setRootTag(View view) { sRootBindings.put(view, this); }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mStartListener);
    }

    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        Observable old = mTargets[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(mListeners[localFieldId]);
        mTargets[localFieldId] = observable;
        if (observable != null) {
            // This callback holds the binding strongly, so a registered observable keeps it
            // reachable; the library's weak listeners do not.
            if (mListeners[localFieldId] == null) mListeners[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override public void onPropertyChanged(Observable sender, int propertyId) {
                    if (mTargets[localFieldId] == sender && onFieldChange(localFieldId, sender, propertyId)) requestRebind();
                }
            };
            observable.addOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        return true;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Posts to the main looper's handler; on API 16 and later the library uses Choreographer
        // frame callbacks.
        sMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) { other.executeBindingsInternal(); }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            // A layout tag whose part after the last '_' is not a number throws
            // NumberFormatException here; the library checks for digits and leaves the view
            // unbound.
            index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = Integer.parseInt(tagString.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) bindings[idIndex] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes == null || index < 0 ? null : includes.layouts[index];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = layouts == null ? -1 : findInclude(child.getTag(), layouts);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Searches from the first include each time and binds one child; the library resumes after the
     * last match, so repeated includes of one layout fill separate slots, and it binds every root
     * view of an included merge layout together.
     */
    private static int findInclude(Object tag, String[] layouts) {
        if (!(tag instanceof String)) return -1;
        String s = (String) tag;
        if (!s.startsWith("layout") || !s.endsWith("_0") || s.indexOf('/') < 0) return -1;
        String name = s.substring(s.indexOf('/') + 1, s.length() - 2);
        for (int i = 0; i < layouts.length; i++) if (name.equals(layouts[i])) return i;
        return -1;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
