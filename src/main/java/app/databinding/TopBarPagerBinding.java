/*
 * Binds a top-bar-and-pager layout that observes nothing. The five mapped views are split between
 * the base class's four fields and the root layout held here. The rebind cycle only sets one dirty
 * bit and clears it again.
 */
package app.databinding;

import android.view.View;

public class TopBarPagerBinding extends TopBarPagerBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the root layout.
        sViewsWithIds.put(app.resources.ViewIds.top_bar, 1);
        sViewsWithIds.put(app.resources.ViewIds.btn_back, 2);
        sViewsWithIds.put(app.resources.ViewIds.tv_title, 3);
        sViewsWithIds.put(app.resources.ViewIds.tickets_pager, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TopBarPagerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public TopBarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TopBarPagerBaseBinding, not slot order: the back button from slot
        // 2 comes first and the pager from slot 4 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the pending bit is set only after all fields exist.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value and is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view depends on data.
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
            // Every variable id is reported as set, and nothing is stored.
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
