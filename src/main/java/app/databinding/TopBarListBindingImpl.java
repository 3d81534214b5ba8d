/*
 * Locates the toolbar, back button, title and list views of a layout with no bound expressions,
 * and runs the base class's dirty-flag cycle with a single bit. The constructor fills the abstract
 * class's fields from the bindings array and keeps the root layout itself. It then invalidates
 * once, so one empty pass clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class TopBarListBindingImpl extends TopBarListBinding  {

    /**
     * Slots 1 to 4 go to the toolbar, back button, title and list; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topBar, 1);
        sViewsWithIds.put(ViewIds.btn_back, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.rv_title_desc, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public TopBarListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, cover the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public TopBarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take views by slot, so the argument order must follow the abstract
        // constructor: back button, list, toolbar, title.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root layout, which the abstract class does not expose. Its tag is cleared
        // before setRootTag links the root to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones field initializer, leaving exactly one
                // pending pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
        // consistent.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
