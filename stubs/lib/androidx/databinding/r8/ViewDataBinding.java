package androidx.databinding.r8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Stand-in for androidx.databinding.ViewDataBinding with its members under the names the minified
 * build gave them, as the picker's bindings in binding/ call them: c() executeBindings,
 * e() hasPendingBindings, i() requestRebind, a(int) notifyPropertyChanged, g(...) mapBindings.
 * Each hands on to the real data binding runtime.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Writes the bound values into the views (executeBindings). */
    public abstract void c();

    /** Whether values are waiting to be written (hasPendingBindings). */
    public abstract boolean e();

    public void i() {
        requestRebind();
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Finds the views of root into bindings: tagged ones by their tag, the others by viewsWithIds. */
    protected static void g(DataBindingComponent bindingComponent, View root, Object[] bindings,
                            SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = mapBindings(bindingComponent, root, bindings.length, null, viewsWithIds);
        System.arraycopy(found, 0, bindings, 0, bindings.length);
    }

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
