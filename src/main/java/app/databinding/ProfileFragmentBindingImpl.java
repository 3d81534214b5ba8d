/*
 * Wires six views of a profile screen into MainBinding without binding any variables. The
 * constructor finds the views by id, passes them to the superclass, tags the root and marks the
 * binding dirty. executeBindings later only clears that mark, since no view here depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class ProfileFragmentBindingImpl extends MainBinding  {

    /**
     * Maps view ids to slots 1 to 5 of the array that mapBindings fills. Slot 0 is cast to the
     * ConstraintLayout that is passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.btn_logout, 1);
        viewIdMap.put(ViewIds.logo, 2);
        viewIdMap.put(ViewIds.btn_edit, 3);
        viewIdMap.put(ViewIds.tabLayout, 4);
        viewIdMap.put(ViewIds.viewPager, 5);
    }

    public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover the five id-mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not in slot order: slot 3 first,
        // then 1, 2, 0, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x1 before
                // requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound views, a pass only zeroes the flags, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
