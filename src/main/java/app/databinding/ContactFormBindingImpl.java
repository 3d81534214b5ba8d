/*
 * Builds the contact form binding. It finds fourteen views by id, takes the root from slot 0, and
 * casts each slot into a typed field of ContactFormBinding. It then schedules one binding pass,
 * and mDirtyFlags records only whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Static contact form with no view model and no observed fields, so onFieldChange() always reports
 * no change and executeBindings() only clears the pending flag.
 */
public class ContactFormBindingImpl extends ContactFormBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for the
     * root. For example, btn_submit goes to slot 14, which the constructor casts to the Button
     * stored as submitButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.resources.ViewIds.tv_desc, 1);
        sViewsWithIds.put(app.resources.ViewIds.tv_customer_service, 2);
        sViewsWithIds.put(app.resources.ViewIds.tv_phone, 3);
        sViewsWithIds.put(app.resources.ViewIds.tv_office_hour, 4);
        sViewsWithIds.put(app.resources.ViewIds.tv_email, 5);
        sViewsWithIds.put(app.resources.ViewIds.text_input_name, 6);
        sViewsWithIds.put(app.resources.ViewIds.et_name, 7);
        sViewsWithIds.put(app.resources.ViewIds.text_input_email, 8);
        sViewsWithIds.put(app.resources.ViewIds.et_email, 9);
        sViewsWithIds.put(app.resources.ViewIds.text_input_contact, 10);
        sViewsWithIds.put(app.resources.ViewIds.et_contact, 11);
        sViewsWithIds.put(app.resources.ViewIds.text_input_enquire, 12);
        sViewsWithIds.put(app.resources.ViewIds.et_enquire, 13);
        sViewsWithIds.put(app.resources.ViewIds.btn_submit, 14);
    }

    public long mDirtyFlags;

    public ContactFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: the root in slot 0 and the fourteen ids above in slots 1 to 14. The
        // count has to grow with any new id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public ContactFormBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // Arguments follow the ContactFormBinding constructor order, not slot order, so each index
        // must match its entry in sViewsWithIds. A wrong index fails the cast or binds the wrong
        // view. The 0 means no observed fields.
        super(binding, root, 0, (Button) bindings[14], (RelativeLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (TextInputEditText) bindings[7], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (TextInputLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Ties this binding to the root view after the root layout's tag is cleared. invalidateAll
        // runs last, once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int phase, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id while storing nothing.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 only marks a pass as pending, so hasPendingBindings() reports true until
            // executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the -1L set before invalidateAll.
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
