/*
 * Builds the seat-plan binding. It finds the web view and the pick-seat button by id, keeps the
 * root RelativeLayout, and schedules one binding pass. It observes no data, so that pass only
 * clears its pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeatPlanFragmentBindingImpl extends SeatPlanFragmentBinding  {

    /**
     * Slot indices for mapBindings, with slot 0 left for the root. The constructor reads
     * bindings[1] as the WebView and bindings[2] as the Button, so these numbers must stay in step
     * with its casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.resources.ViewIds.seat_plan_web_view, 1);
        sViewsWithIds.put(app.resources.ViewIds.btn_pick_seat, 2);
    }

    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public SeatPlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public SeatPlanFragmentBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (Button) bindings[2], (WebView) bindings[1]);
        mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int phase, Object obj, int fieldId) {
        // Nothing is observed and the field count passed up is 0, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 only marks a pass as pending, so hasPendingBindings() reports true until executeBindings() runs. It has
            // nothing to update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
