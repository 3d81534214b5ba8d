/*
 * Binds a transaction history list screen to TransactionHistoryListViewModel. Seven LiveData
 * values drive a spinner's title, items, selection handler and visibility, an empty-list message
 * and its visibility, and a login id text. setViewModel and the LiveData callbacks only set bits
 * in mDirtyFlags: 0x1 to 0x40 for the LiveData, 0x80 for a new view model and 0x100 for full
 * invalidation. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers each LiveData whose own bit or one of the 0x180 bits is set, then pushes just those
 * values to the views.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.zalvevo.utils.BindingAdapterKt;

public class TransactionHistoryBinding extends TransactionHistoryListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe layout and the recycler view are found by id, at slots 4 and 5; slots 1
        // to 3 hold the bound spinner and two text views, and slot 0 holds the root.
        sViewsWithIds.put(app.resources.ViewIds.swipe_layout, 4);
        sViewsWithIds.put(app.resources.ViewIds.rv_transaction_list, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TransactionHistoryBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public TransactionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed LiveData, matching slots 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. The views are passed in the superclass's
        // order, so the recycler view from slot 5 comes first and the spinner from slot 1 second.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalvevo.component.SpinnerTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the three data-bound views as well as on the root; the swipe layout
        // and the recycler view are not touched.
        this.spinnerText.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because the rebind it requests writes to
        // spinnerText, firstTextView and secondTextView.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x100. That bit lies inside every mask
                // checked in executeBindings, so all seven values are read and every view is
                // updated.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a LiveData change, a new view model
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and passed to setViewModel; other ids return false.
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.profile.TransactionHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zalvevo.viewModel.profile.TransactionHistoryListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies inside every per-value mask, so setting a new view model, or null,
            // makes the next pass re-read all seven LiveData and move every observer registration
            // to the new sources.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is spinnerTitle, 1
        // spinnerItems, and so on up to 6 for showEmptyMessage; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSpinnerItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLoginId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSpinnerTrigger((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
            case 4 :
                return onChangeEmptyMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShowSpinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeShowEmptyMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers below treats only fieldId 0 as a change and sets its own bit,
     * from 0x1 here up to 0x40 for showEmptyMessage. Returning true makes ViewDataBinding request
     * a rebind.
     */
    public final boolean onChangeSpinnerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpinnerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpinnerItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSpinnerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoginId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new function posted to spinnerTrigger sets 0x8, so the next pass installs it on
     * spinnerText through setHandler.
     */
    public final boolean onChangeSpinnerTrigger(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelSpinnerTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 drives two views at once, because the visibility of both spinnerText and secondTextView
     * is derived from showSpinner.
     */
    public final boolean onChangeShowSpinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmptyMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving while the views
            // are being updated sets new bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks used when the view model or a LiveData value is missing: false for the unboxed
        // booleans and null for everything else.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSpinner = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotShowSpinner = false;
        java.lang.String viewModelLoginIdGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage = false;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelSpinnerTriggerGetValue = null;
        java.lang.String viewModelEmptyMessageTextGetValue = null;
        LiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> viewModelSpinnerTrigger = null;
        LiveData<java.lang.Boolean> viewModelShowEmptyMessage = null;
        java.util.List<java.lang.String> viewModelSpinnerItemsGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        LiveData<java.lang.String> viewModelEmptyMessageText = null;
        LiveData<java.util.List<java.lang.String>> viewModelSpinnerItems = null;
        java.lang.String viewModelSpinnerTitleGetValue = null;
        LiveData<java.lang.String> viewModelLoginId = null;
        LiveData<java.lang.String> viewModelSpinnerTitle = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        java.lang.Boolean viewModelShowEmptyMessageGetValue = null;
        com.zalvevo.viewModel.profile.TransactionHistoryListViewModel viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits; when none is set nothing is read, and no update
        // below fires either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block reads one LiveData when its own bit, 0x80 or 0x100 is set. For example,
            // mDirtyFlags of 0x1 alone re-reads only spinnerTitle, while 0x80 re-reads all seven.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpinnerTitle()
                        viewModelSpinnerTitle = viewModel.getSpinnerTitle();
                    }
                    // Registering a null source when viewModel is null drops the old observer in
                    // that slot, so a previous view model's LiveData no longer triggers rebinds;
                    // each later updateLiveDataRegistration call does the same for its own slot.
                    updateLiveDataRegistration(0, viewModelSpinnerTitle);


                    if (viewModelSpinnerTitle != null) {
                        // read viewModel.getSpinnerTitle().getValue()
                        viewModelSpinnerTitleGetValue = viewModelSpinnerTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpinnerItems()
                        viewModelSpinnerItems = viewModel.getSpinnerItems();
                    }
                    updateLiveDataRegistration(1, viewModelSpinnerItems);


                    if (viewModelSpinnerItems != null) {
                        // read viewModel.getSpinnerItems().getValue()
                        viewModelSpinnerItemsGetValue = viewModelSpinnerItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginId()
                        viewModelLoginId = viewModel.getLoginId();
                    }
                    updateLiveDataRegistration(2, viewModelLoginId);


                    if (viewModelLoginId != null) {
                        // read viewModel.getLoginId().getValue()
                        viewModelLoginIdGetValue = viewModelLoginId.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpinnerTrigger()
                        viewModelSpinnerTrigger = viewModel.getSpinnerTrigger();
                    }
                    updateLiveDataRegistration(3, viewModelSpinnerTrigger);


                    if (viewModelSpinnerTrigger != null) {
                        // read viewModel.getSpinnerTrigger().getValue()
                        viewModelSpinnerTriggerGetValue = viewModelSpinnerTrigger.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyMessageText()
                        viewModelEmptyMessageText = viewModel.getEmptyMessageText();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyMessageText);


                    if (viewModelEmptyMessageText != null) {
                        // read viewModel.getEmptyMessageText().getValue()
                        viewModelEmptyMessageTextGetValue = viewModelEmptyMessageText.getValue();
                    }
            }
            // A null showSpinner value, for example with no view model, unboxes to false, so
            // spinnerText receives false and secondTextView receives its negation, true.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowSpinner()
                        viewModelShowSpinner = viewModel.getShowSpinner();
                    }
                    updateLiveDataRegistration(5, viewModelShowSpinner);


                    if (viewModelShowSpinner != null) {
                        // read viewModel.getShowSpinner().getValue()
                        viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSpinner().getValue())
                androidxDatabindingViewDataBindingSafeUnboxShowSpinner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSpinner().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxNotShowSpinner = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxShowSpinner);
            }
            // showEmptyMessage likewise unboxes null to false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowEmptyMessage()
                        viewModelShowEmptyMessage = viewModel.getShowEmptyMessage();
                    }
                    updateLiveDataRegistration(6, viewModelShowEmptyMessage);


                    if (viewModelShowEmptyMessage != null) {
                        // read viewModel.getShowEmptyMessage().getValue()
                        viewModelShowEmptyMessageGetValue = viewModelShowEmptyMessage.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyMessage().getValue())
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyMessageGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

                // Every view update uses the same mask as the read that feeds it; a wider write
                // mask would push the default null or false instead of the real value.
                BindingAdapterKt.setHandler(this.spinnerText, viewModelSpinnerTriggerGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                BindingAdapterKt.setItems(this.spinnerText, viewModelSpinnerItemsGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                BindingAdapterKt.setTitle(this.spinnerText, viewModelSpinnerTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // secondTextView takes its visibility from showSpinner under 0x1a0, while its text
                // comes from loginId under 0x184.
                BindingAdapterKt.setVisibleOrGone(this.spinnerText, androidxDatabindingViewDataBindingSafeUnboxShowSpinner);
                BindingAdapterKt.setVisibleOrGone(this.secondTextView, androidxDatabindingViewDataBindingSafeUnboxNotShowSpinner);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // firstTextView's text and its visibility, set under 0x1c0, come from two separate
                // LiveData and are updated independently.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelEmptyMessageTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                BindingAdapterKt.setVisibleOrGone(this.firstTextView, androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // The text is null when there is no view model or loginId holds no value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelLoginIdGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spinnerTitle
        flag 1 (0x2L): viewModel.spinnerItems
        flag 2 (0x4L): viewModel.loginId
        flag 3 (0x8L): viewModel.spinnerTrigger
        flag 4 (0x10L): viewModel.emptyMessageText
        flag 5 (0x20L): viewModel.showSpinner
        flag 6 (0x40L): viewModel.showEmptyMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
