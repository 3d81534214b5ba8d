/*
 * Binds one order-seat row to an OrderSeatViewModel. Eight LiveData fields drive the seat
 * description, color swatch, ticket name and price, discount text and its visibility, and the
 * visibility of the remove and view-seat buttons, whose clicks call removeSeat and viewSeat. Each
 * LiveData change reaches onFieldChange, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the LiveData whose
 * bits are set, and writes only the views that depend on them. setViewModel and invalidateAll set
 * broad bits that cover every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.zalvevo.utils.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderSeatBindingImpl extends OrderSeatBinding implements ClickListener.ClickHandler {

    /**
     * No id map is used. The 8 slots from mapBindings hold the root in slot 0 and the seven views
     * passed to the super constructor in slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final android.view.View.OnClickListener removeSeatListener;
    public final android.view.View.OnClickListener viewSeatListener;
    /**
     * Bits 0x1 to 0x80 track the eight LiveData in slot order: appliedDiscount, seatDesc, color,
     * ticketName, canRemove, appliedDiscountText, canViewSeat, ticketPrice. 0x100 marks a new view
     * model and 0x200 a full invalidation. Reads and writes are guarded by this.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public OrderSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 view slots: the root at index 0 and seven child views at 1 to 7. This equals the
        // LiveData count passed below, but it counts something different.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public OrderSeatBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // 8 LiveData slots, indices 0 to 7. View slots by index: 1 ticketText, 2 viewSeatButton, 3
        // seatDescText, 4 colorView, 5 ticketPriceText, 6 discountText, 7 removeButton.
        super(binding, root, 8, (ImageView) bindings[7], (ImageView) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        this.removeButton.setTag(null);
        this.viewSeatButton.setTag(null);
        this.colorView.setTag(null);
        // The root LinearLayout in slot 0 is not passed to the super constructor, so it is cast
        // and kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountText.setTag(null);
        this.ticketPriceText.setTag(null);
        this.seatDescText.setTag(null);
        this.ticketText.setTag(null);
        setRootTag(root);
        // Source ids 2 (remove) and 1 (view seat) must match the cases in onClick. Both are
        // assigned before invalidateAll(), so a binding pass never reads an unset listener.
        this.removeSeatListener = new ClickListener(this, 2);
        this.viewSeatListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int phase, Object obj, int fieldId) {
        // phase is the LiveData slot index given to updateLiveDataRegistration. ticketPrice is
        // slot 7, so the slot order here differs from the read order in executeBindings. Unknown
        // slots report no change.
        switch (phase) {
        case 0:
            return onChangeAppliedDiscount((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
        case 1:
            return onChangeSeatDesc((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 2:
            return onChangeColor((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 3:
            return onChangeTicketName((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 4:
            return onChangeCanRemove((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
        case 5:
            return onChangeAppliedDiscountText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        case 6:
            return onChangeCanViewSeat((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
        case 7:
            return onChangeTicketPrice((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the view-model id, the same one passed to notifyPropertyChanged. Other ids return
        // false and nothing is stored.
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.OrderSeatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.zalvevo.viewModel.event.OrderSeatViewModel viewModel) {
        // The field is written before the flag is set, so the pass this call requests reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every mask except 0x200. The next pass therefore re-reads all eight
            // LiveData from the new view model but does not re-attach the click listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x200 is in every mask, so the next pass refreshes every
            // view and re-attaches both click listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the -1L set before invalidateAll.
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onChangeAppliedDiscount(androidx.lifecycle.MutableLiveData<Boolean> viewModelAppliedDiscount, int fieldId) {
        // Only fieldId 0 sets this field's bit and returns true to request a rebind. The seven
        // methods below apply the same rule with bits 0x2 through 0x80.
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeatDesc(androidx.lifecycle.MutableLiveData<String> viewModelSeatDesc, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeColor(androidx.lifecycle.MutableLiveData<String> viewModelColor, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTicketName(androidx.lifecycle.MutableLiveData<String> viewModelTicketName, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCanRemove(androidx.lifecycle.MutableLiveData<Boolean> viewModelCanRemove, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppliedDiscountText(androidx.lifecycle.MutableLiveData<String> viewModelAppliedDiscountText, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCanViewSeat(androidx.lifecycle.MutableLiveData<Boolean> viewModelCanViewSeat, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTicketPrice(androidx.lifecycle.MutableLiveData<String> viewModelTicketPrice, int fieldId) {
        if (fieldId ==0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAppliedDiscount = false;
        java.lang.String viewModelSeatDesc = null;
        java.lang.Boolean viewModelAppliedDiscountGetValue = null;
        java.lang.String viewModelColor = null;
        java.lang.String viewModelTicketNameViewModelTicketPrice = null;
        java.lang.String viewModelTicketName = null;
        java.lang.String viewModelTicketPrice = null;
        boolean viewModelCanRemove = false;
        java.lang.Boolean viewModelCanRemoveGetValue = null;
        java.lang.String viewModelAppliedDiscountText = null;
        boolean viewModelCanViewSeat = false;
        java.lang.Boolean viewModelCanViewSeatGetValue = null;
        com.zalvevo.viewModel.event.OrderSeatViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppliedDiscountTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanViewSeatGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSeatDescGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppliedDiscountGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelColorGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanRemoveGet = null;

        // 0x3ff covers every bit, and each inner mask is the field's bit plus 0x300, so a new view
        // model or full invalidation reads everything. Example: a canViewSeat change alone gives
        // 0x40, which matches only 0x340, so only viewSeatButton's visibility is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appliedDiscount
                        viewModelAppliedDiscountGet = viewModel.isAppliedDiscount();
                    }
                    // Re-points slot 0 at the current appliedDiscount LiveData, or at none when
                    // the view model is null, so later changes arrive as phase 0.
                    updateLiveDataRegistration(0, viewModelAppliedDiscountGet);


                    if (viewModelAppliedDiscountGet != null) {
                        // read viewModel.appliedDiscount.getValue()
                        viewModelAppliedDiscountGetValue = viewModelAppliedDiscountGet.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.appliedDiscount.getValue())
                    viewModelAppliedDiscount = ViewDataBinding.safeUnbox(viewModelAppliedDiscountGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.seatDesc
                    viewModelSeatDescGet = viewModel.getSeatDesc();
                }
                updateLiveDataRegistration(1, viewModelSeatDescGet);


                if (viewModelSeatDescGet != null) {
                    // read viewModel.seatDesc.getValue()
                    viewModelSeatDesc = viewModelSeatDescGet.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColorGet = viewModel.getColor();
                }
                updateLiveDataRegistration(2, viewModelColorGet);


                if (viewModelColorGet != null) {
                    // read viewModel.color.getValue()
                    viewModelColor = viewModelColorGet.getValue();
                }
            }
            // Ticket name and price share one block because ticketText joins them. A change to
            // either (0x8 or 0x80) re-reads and re-registers both.
            if ((dirtyFlags & 0x388L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ticketName
                    viewModelTicketNameGet = viewModel.getTicketName();
                    // read viewModel.ticketPrice
                    viewModelTicketPriceGet = viewModel.getTicketPrice();
                }
                updateLiveDataRegistration(3, viewModelTicketNameGet);
                updateLiveDataRegistration(7, viewModelTicketPriceGet);


                if (viewModelTicketNameGet != null) {
                    // read viewModel.ticketName.getValue()
                    viewModelTicketName = viewModelTicketNameGet.getValue();
                }
                if (viewModelTicketPriceGet != null) {
                    // read viewModel.ticketPrice.getValue()
                    viewModelTicketPrice = viewModelTicketPriceGet.getValue();
                }


                    // read (viewModel.ticketName.getValue()) + (" ")
                    viewModelTicketNameViewModelTicketPrice = (viewModelTicketName) + (" ");


                    // read ((viewModel.ticketName.getValue()) + (" ")) + (viewModel.ticketPrice.getValue())
                    viewModelTicketNameViewModelTicketPrice = viewModelTicketNameViewModelTicketPrice + viewModelTicketPrice;
            }
            if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canRemove
                    viewModelCanRemoveGet = viewModel.getCanRemove();
                }
                updateLiveDataRegistration(4, viewModelCanRemoveGet);


                if (viewModelCanRemoveGet != null) {
                    // read viewModel.canRemove.getValue()
                    viewModelCanRemoveGetValue = viewModelCanRemoveGet.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.canRemove.getValue())
                viewModelCanRemove = ViewDataBinding.safeUnbox(viewModelCanRemoveGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appliedDiscountText
                    viewModelAppliedDiscountTextGet = viewModel.getAppliedDiscountText();
                }
                updateLiveDataRegistration(5, viewModelAppliedDiscountTextGet);


                if (viewModelAppliedDiscountTextGet != null) {
                    // read viewModel.appliedDiscountText.getValue()
                    viewModelAppliedDiscountText = viewModelAppliedDiscountTextGet.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canViewSeat
                    viewModelCanViewSeatGet = viewModel.getCanViewSeat();
                }
                updateLiveDataRegistration(6, viewModelCanViewSeatGet);


                if (viewModelCanViewSeatGet != null) {
                    // read viewModel.canViewSeat.getValue()
                    viewModelCanViewSeatGetValue = viewModelCanViewSeatGet.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.canViewSeat.getValue())
                viewModelCanViewSeat = ViewDataBinding.safeUnbox(viewModelCanViewSeatGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.removeButton, viewModelCanRemove);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener objects never change, so they are attached only on a full invalidation,
            // which the constructor triggers.
            this.removeButton.setOnClickListener(removeSeatListener);
            this.viewSeatButton.setOnClickListener(viewSeatListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdapterKt.setVisible(this.viewSeatButton, viewModelCanViewSeat);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The color string is passed to setBgColor unchanged. With no view model, it is null.
            BindingAdapterKt.setBgColor(this.colorView, viewModelColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelAppliedDiscountText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // discountText gets its text from appliedDiscountText but its visibility from
            // appliedDiscount, so the two bits update it separately.
            BindingAdapterKt.setVisibleOrGone(this.discountText, viewModelAppliedDiscount);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Only the price bit updates this view, even though the price is read in the 0x388
            // block shared with the ticket name.
            TextViewBindingAdapter.setText(this.ticketPriceText, viewModelTicketPrice);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.seatDescText, viewModelSeatDesc);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            TextViewBindingAdapter.setText(this.ticketText, viewModelTicketNameViewModelTicketPrice);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Case numbers match the source ids given to ClickListener in the constructor. Any other
        // id does nothing, and each case does nothing while the view model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalvevo.viewModel.event.OrderSeatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.viewSeat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalvevo.viewModel.event.OrderSeatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = viewModel != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModel.removeSeat();
                }
                break;
            }
        }
    }
}
