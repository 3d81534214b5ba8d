/*
 * Binds a support screen layout that observes no data. The six views are located through
 * mapBindings and handed to ImageRecyclerBinding, and this class's own methods only track a single
 * dirty bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

public class SupportBinding extends ImageRecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for the five views found by id, mapped to slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds.put(app.resources.ViewIds.banner, 1);
        sViewsWithIds.put(app.resources.ViewIds.logo, 2);
        sViewsWithIds.put(app.resources.ViewIds.slogan, 3);
        sViewsWithIds.put(app.resources.ViewIds.support_title, 4);
        sViewsWithIds.put(app.resources.ViewIds.rv_support, 5);
    }

    public SupportBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The superclass takes the views in its own parameter order, not slot order; for example, the
     * recycler view from slot 5 is passed third.
     */
    public SupportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalvevo.component.RightCenterCropImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is inherited and was set from slot 0 by the superclass constructor; its tag
        // is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single 0x1 bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending bit, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
