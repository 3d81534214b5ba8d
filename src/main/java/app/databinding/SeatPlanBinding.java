/*
 * Binds a seat plan layout to its view model: the next button's text follows the view model's
 * nextButtonText LiveData, and a click calls submitSelectedSeat. Construction maps the layout's
 * views into an array, hands them to SeatPlanBaseBinding, clears their tags and marks everything
 * dirty through invalidateAll. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views those bits cover.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

public class SeatPlanBinding extends SeatPlanBaseBinding implements callback.ClickListener.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view is looked up by id, into slot 2; slot 0 (root layout) and slot 1 (next
        // button) are filled by mapBindings without this table.
        sViewsWithIds.put(app.resources.ViewIds.webview, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback12;

    public SeatPlanBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the length of the bindings array, covering slots 0 to 2 used by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public SeatPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the single observed LiveData, nextButtonText, which executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The mapped views' tags are cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback12 = new callback.ClickListener(this, 1);
        // Runs last because the rebind it requests reads the view fields and mCallback12, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the all-ones starting value of mDirtyFlags becomes
                // just 0x4, which still falls inside the 0x7 mask in executeBindings, so both the
                // click listener and the button text are applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled, by routing it to setViewModel; any other id returns false to
        // report it was not handled.
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.EventSeatPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zalvevo.viewModel.event.EventSeatPlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; 0x2 is inside the 0x7 mask, so the next pass re-reads
            // nextButtonText from the new view model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; with a single local field no other slot can occur, and any
                // other value returns false.
                return onChangeViewModelNextButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNextButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextButtonText, int fieldId) {
        // Only fieldId 0 counts as a change. For example, a new text posted to the LiveData turns
        // mDirtyFlags from 0 into 0x1 and returns true, which makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextButtonTextGetValue = null;
        LiveData<java.lang.String> viewModelNextButtonText = null;
        com.zalvevo.viewModel.event.EventSeatPlanViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits: a text change (0x1), a new view model (0x2) and a full
        // invalidation (0x4) each cause the text to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextButtonText()
                        viewModelNextButtonText = viewModel.getNextButtonText();
                    }
                    // Called even when viewModel is null, so the observer on a previous view
                    // model's LiveData is dropped and slot 0 is left empty.
                    updateLiveDataRegistration(0, viewModelNextButtonText);


                    if (viewModelNextButtonText != null) {
                        // read viewModel.getNextButtonText().getValue()
                        viewModelNextButtonTextGetValue = viewModelNextButtonText.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // Attached only under the 0x4 bit, that is after construction or invalidateAll;
                // the listener does not need rebinding when the view model changes, because
                // onClick reads this.viewModel at click time.
                this.nextButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, or a LiveData that holds no value, the button text is set to
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int lastClickId, android.view.View view0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalvevo.viewModel.event.EventSeatPlanViewModel viewModel = this.viewModel;



        // A click while no view model is set does nothing, and lastClickId is not consulted
        // because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitSelectedSeat();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextButtonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
