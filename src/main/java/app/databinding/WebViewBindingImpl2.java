/*
 * Locates the WebView, the close button and the ConstraintLayout root of a layout with no bound
 * expressions, then runs the base class's dirty-flag cycle on one bit. The constructor invalidates
 * once, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class WebViewBindingImpl2 extends WebViewBinding  {

    /**
     * The web view takes slot 1 and the close button slot 2, so the constructor's casts read them
     * from those indices.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.web_view, 1);
        sViewsWithIds.put(ViewIds.btn_close, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebViewBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, with the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public WebViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, so onFieldChange returns
        // false for every slot.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (WebView) bindings[1]
            );
        // The root is cast to ConstraintLayout; its tag is cleared, and setRootTag links the root
        // to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
