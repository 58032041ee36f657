/*
 * Declares a public abstract class with no fields or bodies, so every behaviour comes from a
 * concrete subclass. Its methods take views, view groups, positions, objects, parcelable state,
 * class loaders and DataSetObserver instances, and a subclass must implement all of them.
 */
package androidx.viewpager.widget;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    /**
     * Most members share the names a and b and are told apart only by their parameter lists, so
     * retyping or reordering a parameter can make two overloads clash or change which one a call
     * binds to.
     */
    public abstract int a();

    public abstract boolean a(View view, Object object);

    public abstract float a(int position);

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract void a(ViewGroup container);

    public abstract void a(DataSetObserver observer);

    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    public abstract int a(Object object);

    public abstract void b(ViewGroup container);

    public abstract void b(ViewGroup container, int position, Object object);

    public abstract void c(DataSetObserver observer);

    /**
     * This method is package-private, so any concrete subclass must sit in this package to
     * implement it.
     */
    abstract void b(DataSetObserver observer);
}
