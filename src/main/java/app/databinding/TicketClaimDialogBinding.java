/*
 * Binds a ten-view dialog layout that observes no data. mapBindings fills a ten-slot array,
 * QrCodeBinding receives nine of those views, and this class keeps the root scroll view itself.
 * invalidateAll sets a single dirty bit and requests a rebind, and hasPendingBindings reports
 * whether any bit is set. executeBindings only clears that bit, so this class never writes text or
 * images into the views.
 */
package app.databinding;

import android.view.View;

public class TicketClaimDialogBinding extends QrCodeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 1 to 9; slot 0, the root scroll view, is not looked up here.
        sViewsWithIds.put(app.resources.ViewIds.dlg_title, 1);
        sViewsWithIds.put(app.resources.ViewIds.tv_transaction_number, 2);
        sViewsWithIds.put(app.resources.ViewIds.qrcode_image_view, 3);
        sViewsWithIds.put(app.resources.ViewIds.tv_claim_id_title, 4);
        sViewsWithIds.put(app.resources.ViewIds.tv_claim_id, 5);
        sViewsWithIds.put(app.resources.ViewIds.tv_claim_pw_title, 6);
        sViewsWithIds.put(app.resources.ViewIds.tv_claim_pw, 7);
        sViewsWithIds.put(app.resources.ViewIds.button_view, 8);
        sViewsWithIds.put(app.resources.ViewIds.btn_ok, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ScrollView rootScrollView;

    public TicketClaimDialogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public TicketClaimDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The views go to QrCodeBinding in its parameter order, so
        // the button from slot 9 comes first and the title text from slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.zalvevo.component.QRCodeImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so the all-ones value left by the field initializer
                // becomes just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the only bit is the whole pass; no view is updated.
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
            // Reports every variable id as set, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there is never a change to react to.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
