/*
 * Binds an event order view to an EventOrderViewModel. Its five LiveData fields feed the name,
 * price, status, icon and description views, its adapter feeds the item list, and a click on the
 * icon calls removeOrder. Each LiveData change reaches onFieldChange, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the bits, re-reads and
 * re-registers only the sources whose bits are set, and writes only the affected views. Setting a
 * view model refreshes every value, and invalidateAll also re-attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OrderSeatListAdapter;
import callback.ClickListener;
import com.zalvevo.component.ExpandableWebView;
import com.zalvevo.utils.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventOrderFragmentBindingImpl extends EventOrderBinding implements ClickListener.ClickHandler {

    /**
     * No id map is used. The constructor takes all seven slots from mapBindings: the root in slot
     * 0 and six child views in slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and reused for every pass. executeBindings attaches it to
     * iconView.
     */
    public final android.view.View.OnClickListener removeOrderListener;
    /**
     * The bits are 0x1 venue, 0x2 showRemoveButton, 0x4 eventName, 0x8 remarkText, 0x10 time, 0x20
     * a new view model and 0x40 a full invalidation. Reads and writes are guarded by this.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public EventOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public EventOrderFragmentBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, indices 0 to 4. They match the phases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(binding, root, 5, (ImageView) bindings[2], (ExpandableWebView) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // The -1L is replaced by invalidateAll() at the end of this constructor.
        mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root LinearLayout in slot 0 is not passed to the super constructor, so this class
        // casts and keeps it.
        this.rootLayout.setTag(null);
        this.descriptionWebView.setTag(null);
        this.itemList.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Source id 1. onClick ignores the id because this is the only listener. It is assigned
        // before invalidateAll(), so any binding pass that reads it finds it set.
        this.removeOrderListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int phase, Object obj, int fieldId) {
        // phase is the LiveData slot index given to updateLiveDataRegistration, so each case casts
        // to the type registered in that slot. An unknown slot reports no change.
        switch (phase) {
        case 0:
            return onChangeVenue((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 1:
            return onChangeShowRemoveButton((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
        case 2:
            return onChangeEventName((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 3:
            return onChangeRemarkText((androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.Description>>) obj, fieldId);
        case 4:
            return onChangeTime((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the view-model variable id, the same one passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and nothing is stored.
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.EventOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.zalvevo.viewModel.event.EventOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings except 0x40. The next pass therefore
            // re-reads all five LiveData, re-registers them against the new view model and reloads
            // the adapter, but leaves the click listener as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 is in every mask, so the next pass refreshes every
            // view and also re-attaches the click listener.
            mDirtyFlags = 0x40L;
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

    public final boolean onChangeVenue(androidx.lifecycle.MutableLiveData<String> viewModelVenue, int fieldId) {
        // Only fieldId 0 sets the venue bit and returns true to request a rebind. The other four
        // onChange methods apply the same rule with their own bits.
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowRemoveButton(androidx.lifecycle.MutableLiveData<Boolean> viewModelShowRemoveButton, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEventName(androidx.lifecycle.MutableLiveData<String> viewModelEventName, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRemarkText(androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.Description>> viewModelRemarkText, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTime(androidx.lifecycle.MutableLiveData<String> viewModelTime, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVenue = null;
        java.util.List<com.zalvevo.model.Description> viewModelRemarkText = null;
        java.lang.String viewModelEventName = null;
        java.lang.Boolean viewModelShowRemoveButton = null;
        boolean viewModelShowRemoveButtonBoolean = false;
        OrderSeatListAdapter viewModelAdapter = null;
        boolean viewModelShowRemoveButtonGetValueBooleanTrueViewModelShowRemoveButtonGetValueBoolean = false;
        java.lang.String viewModelTime = null;
        com.zalvevo.viewModel.event.EventOrderViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVenueGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalvevo.model.Description>> viewModelRemarkText1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEventName1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRemoveButtonGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeGet = null;

        // 0x7f covers every bit, and each inner mask is the field's own bit plus 0x20 and 0x40.
        // Example: a time change alone gives 0x10, which matches only 0x70, so only statusView is
        // rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.venue
                    viewModelVenueGet = viewModel.getVenue();
                }
                // Re-points slot 0 at the current venue LiveData, or at none when the view model
                // is null, so later changes arrive as phase 0. With no LiveData, the value stays
                // null.
                updateLiveDataRegistration(0, viewModelVenueGet);


                if (viewModelVenueGet != null) {
                    // read viewModel.venue.getValue()
                    viewModelVenue = viewModelVenueGet.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRemoveButton
                    viewModelShowRemoveButtonGet = viewModel.getShowRemoveButton();
                }
                updateLiveDataRegistration(1, viewModelShowRemoveButtonGet);


                if (viewModelShowRemoveButtonGet != null) {
                    // read viewModel.showRemoveButton.getValue()
                    viewModelShowRemoveButton = viewModelShowRemoveButtonGet.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showRemoveButton.getValue())
                viewModelShowRemoveButtonBoolean = ViewDataBinding.safeUnbox(viewModelShowRemoveButton);


                // read ViewDataBinding.safeUnbox(viewModelShowRemoveButtonGetValue) ? false : true
                viewModelShowRemoveButtonGetValueBooleanTrueViewModelShowRemoveButtonGetValueBoolean = ViewDataBinding.safeUnbox(!viewModelShowRemoveButtonBoolean);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName1 = viewModel.getEventName();
                }
                updateLiveDataRegistration(2, viewModelEventName1);


                if (viewModelEventName1 != null) {
                    // read viewModel.eventName.getValue()
                    viewModelEventName = viewModelEventName1.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText1 = viewModel.getRemarkText();
                }
                updateLiveDataRegistration(3, viewModelRemarkText1);


                if (viewModelRemarkText1 != null) {
                    // read viewModel.remarkText.getValue()
                    viewModelRemarkText = viewModelRemarkText1.getValue();
                }
            }
            // The adapter comes from a plain getter, not LiveData, so it is read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTimeGet = viewModel.getTime();
                }
                updateLiveDataRegistration(4, viewModelTimeGet);


                if (viewModelTimeGet != null) {
                    // read viewModel.time.getValue()
                    viewModelTime = viewModelTimeGet.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.iconView, viewModelShowRemoveButtonBoolean);
            // The description web view gets the inverted flag, so it and iconView always receive
            // opposite values.
            BindingAdapterKt.setVisibleOrGone(this.descriptionWebView, viewModelShowRemoveButtonGetValueBooleanTrueViewModelShowRemoveButtonGetValueBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation,
            // which the constructor triggers.
            this.iconView.setOnClickListener(removeOrderListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapterKt.setPreviewDescriptions(this.descriptionWebView, viewModelRemarkText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelEventName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // priceView shows the venue string, while nameView shows the event name.
            TextViewBindingAdapter.setText(this.priceView, viewModelVenue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, viewModelTime);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalvevo.viewModel.event.EventOrderViewModel viewModel = this.viewModel;
        // Clicks before a view model is set, or after it is set to null, do nothing.
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.removeOrder();
        }
    }
}
