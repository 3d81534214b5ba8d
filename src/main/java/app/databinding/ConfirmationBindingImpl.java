/*
 * Keeps the views of a confirmation layout in step with a view-model whose values are LiveData: 36
 * observable slots, each tied to one bit of a long dirty mask. The constructor finds the views in
 * the inflated tree, stores them in fields and calls invalidateAll so the first pass binds
 * everything. After that, an emission from a slot reaches onFieldChange, which routes it to an
 * onChange method that ORs that slot's bit. setViewModel sets bit 36 and invalidateAll sets bit
 * 37. executeBindings takes and clears the mask under the object lock, reloads only the slots
 * whose own bit or bit 36 or 37 is set, re-registers their observers, and writes the values into
 * the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Holds the views and the dirty mask for one inflated layout. The superclass constructor receives
 * the typed views and the slot count, while this class assigns the root and the four container
 * layouts itself.
 */
public class ConfirmationBindingImpl extends ConfirmationBinding {

    /**
     * Maps a view id to its slot in the bindings array for views that mapBindings must locate by
     * id. Its single entry places the scroll view in slot 37, the last of the 38 slots numbered 0
     * through 37.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 37 is read back in the constructor as the NestedScrollView argument, so moving this
        // slot means changing that cast as well.
        sViewsWithIds.put(ViewIds.scrollview, 37);
    }
    /**
     * Bits 0 through 35 each mark one LiveData slot as changed (slot n is 1 << n), bit 36
     * (0x1000000000) marks a new view-model and bit 37 (0x2000000000) forces a full rebind. Every
     * read and write of this field happens inside synchronized(this). The -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    /**
     * These layouts are assigned in this class instead of being passed to the superclass.
     * claimPasswordContainer comes from slot 12, addressContainer from slot 15,
     * cardHolderContainer from slot 20 and cardHolderInfoContainer from slot 23, and
     * executeBindings drives each one from a boolean slot.
     */
    public final android.widget.LinearLayout claimPasswordContainer;
    public final android.widget.LinearLayout addressContainer;
    public final android.widget.LinearLayout cardHolderContainer;
    public final android.widget.LinearLayout cardHolderInfoContainer;

    /**
     * Entry point for an inflated root: mapBindings walks the tree under root and fills a
     * 38-element array with one slot per bound view, using sViewsWithIds for the views that are
     * found by id.
     */
    public ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each index used below must match the slot that mapBindings
     * assigned, for example slot 0 for the root RelativeLayout and slot 36 for the confirm button.
     * A wrong index fails with a ClassCastException or binds the wrong view.
     */
    public ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 36 is the number of observable slots, matching cases 0 through 35 of onFieldChange and
        // the localFieldId values passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 36
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (com.zalvevo.component.OrderListView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.zalvevo.component.TitleTextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            );
        // The tag of each view is cleared once the view is held in a field, removing the marker
        // mapBindings used to find it. The scroll view in slot 37 is not in this list because it
        // is located through sViewsWithIds.
        this.confirmButton.setTag(null);
        this.paymentInfoImage.setTag(null);
        this.addressInfoText.setTag(null);
        this.claimPasswordInfoText.setTag(null);
        this.creditCardHolderInfoText.setTag(null);
        this.creditCardNoInfoText.setTag(null);
        this.deliveryInfoText.setTag(null);
        this.emailInfoText.setTag(null);
        this.mailingChargeInfoText.setTag(null);
        this.mobileInfoText.setTag(null);
        this.nameInfoText.setTag(null);
        this.serviceChargeInfoText.setTag(null);
        this.ticketTotalInfoText.setTag(null);
        this.ticketQtyInfoText.setTag(null);
        this.totalInfoText.setTag(null);
        // The root comes from slot 0. Like the containers below, it is assigned in this class
        // rather than by the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 12; its visibility follows the boolean slot 26 in executeBindings.
        this.claimPasswordContainer = (android.widget.LinearLayout) bindings[12];
        this.claimPasswordContainer.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[15];
        this.addressContainer.setTag(null);
        // Slots 20 and 23 are both driven by the same boolean slot 15, so the two containers
        // always receive the same flag.
        this.cardHolderContainer = (android.widget.LinearLayout) bindings[20];
        this.cardHolderContainer.setTag(null);
        this.cardHolderInfoContainer = (android.widget.LinearLayout) bindings[23];
        this.cardHolderInfoContainer.setTag(null);
        // The list component from slot 2 is the target of two separate updates in executeBindings:
        // setCanRemove from slot 17 and setOrders from slot 4.
        this.orderListView.setTag(null);
        this.addressTitleText.setTag(null);
        this.claimPasswordTitleText.setTag(null);
        this.creditCardHolderTitleText.setTag(null);
        this.creditCardNoTitleText.setTag(null);
        this.deliveryTitleText.setTag(null);
        this.emailTitleText.setTag(null);
        this.mailingChargeTitleText.setTag(null);
        this.mobileTitleText.setTag(null);
        this.nameTitleText.setTag(null);
        this.paymentTitleText.setTag(null);
        this.personalInfoTitleText.setTag(null);
        this.serviceChargeTitleText.setTag(null);
        this.ticketTotalTitleText.setTag(null);
        this.ticketQtyTitleText.setTag(null);
        this.totalTitleText.setTag(null);
        this.warningTextView.setTag(null);
        // Associates this binding with the root view so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields. It also replaces the -1 start value of mDirtyFlags with bit 37 alone.
        invalidateAll();
    }

    /**
     * Assigns bit 37 instead of ORing it. No pending change is lost, because every check in
     * executeBindings includes bit 37, so the next pass reloads all 36 slots and updates every
     * view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        // Called outside the lock. It only schedules executeBindings, which then takes the flags
        // under the same lock.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalvevo.viewModel.event.ConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        // Notifies observers of this binding that property 12 changed, then schedules a pass.
        // Because bit 36 is in every mask, all 36 slots are fetched again from the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonalInfoTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmailInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeliveryInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderList((androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.Order>>) object, fieldId);
            case 5 :
                return onChangeTicketQtyInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWarningText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceChargeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMailingChargeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCreditCardNoInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTicketTotalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNameInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeTicketQtyTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeServiceChargeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDisplayAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDisplayCardHolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeClaimPasswordInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeCanRemoveOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeTotalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeMobileTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeConfirmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeClaimPasswordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeTicketTotalTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeAddressInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeMobileInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangePaymentInfo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 26 :
                return onChangeDisplayClaimPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeNameTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeCreditCardNoTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeAddressTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeCreditCardHolderTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangePaymentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeEmailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeDeliveryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeMailingChargeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeCreditCardHolderInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a fieldId of 0 means the whole LiveData value changed, so the method ORs bit 0 (0x1)
     * and returns true to request a rebind; any other fieldId returns false and sets nothing. The
     * OR happens under the lock so it cannot be lost while executeBindings clears the mask. Every
     * onChange method below has this shape and differs only in its bit.
     */
    public final boolean onChangeTotalTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 ORs 0x2 (1 << 1). A pass that holds only this bit updates personalInfoTitleText and
     * nothing else.
     */
    public final boolean onChangePersonalInfoTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonalInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 ORs 0x4. With dirtyFlags = 0x4, only the emailInfo load block runs and only
     * emailInfoText is written.
     */
    public final boolean onChangeEmailInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 ORs 0x8, which leads to a reload of deliveryInfo and a setText on deliveryInfoText.
     */
    public final boolean onChangeDeliveryInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 ORs 0x10. The resulting pass reloads the order list and hands it to setOrders on
     * orderListView, leaving its removable flag untouched unless bit 17 is also set.
     */
    public final boolean onChangeOrderList(androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.Order>> ViewModelOrderList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 ORs 0x20, which refreshes ticketQtyInfoText.
     */
    public final boolean onChangeTicketQtyInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketQtyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 ORs 0x40, which refreshes warningTextView.
     */
    public final boolean onChangeWarningText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarningText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 ORs 0x80, which refreshes serviceChargeInfoText.
     */
    public final boolean onChangeServiceChargeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceChargeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 ORs 0x100 (1 << 8), which refreshes mailingChargeInfoText.
     */
    public final boolean onChangeMailingChargeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMailingChargeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 ORs 0x200, which refreshes creditCardNoInfoText.
     */
    public final boolean onChangeCreditCardNoInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditCardNoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 ORs 0x400, which refreshes ticketTotalInfoText.
     */
    public final boolean onChangeTicketTotalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketTotalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 ORs 0x800, which refreshes nameInfoText.
     */
    public final boolean onChangeNameInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 ORs 0x1000, which refreshes ticketQtyTitleText. This localFieldId is unrelated to
     * variable id 12 in setVariable.
     */
    public final boolean onChangeTicketQtyTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketQtyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 ORs 0x2000, which refreshes serviceChargeTitleText.
     */
    public final boolean onChangeServiceChargeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceChargeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 ORs 0x4000. The pass unboxes displayAddress and passes the result to
     * setVisibleOrGone on addressContainer.
     */
    public final boolean onChangeDisplayAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 ORs 0x8000, and that single bit updates both cardHolderContainer and
     * cardHolderInfoContainer in the same pass.
     */
    public final boolean onChangeDisplayCardHolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayCardHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 ORs 0x10000 (1 << 16), which refreshes claimPasswordInfoText.
     */
    public final boolean onChangeClaimPasswordInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClaimPasswordInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 ORs 0x20000, which makes the pass call setCanRemove on orderListView without
     * reloading the order list itself.
     */
    public final boolean onChangeCanRemoveOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRemoveOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 ORs 0x40000, which refreshes totalInfoText.
     */
    public final boolean onChangeTotalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 ORs 0x80000, which refreshes mobileTitleText.
     */
    public final boolean onChangeMobileTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 ORs 0x100000, which sets the confirm button's text.
     */
    public final boolean onChangeConfirmButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 ORs 0x200000, which refreshes claimPasswordTitleText.
     */
    public final boolean onChangeClaimPasswordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClaimPasswordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 ORs 0x400000, which refreshes ticketTotalTitleText.
     */
    public final boolean onChangeTicketTotalTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketTotalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 ORs 0x800000, which refreshes addressInfoText.
     */
    public final boolean onChangeAddressInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 ORs 0x1000000 (1 << 24), which refreshes mobileInfoText.
     */
    public final boolean onChangeMobileInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 ORs 0x2000000. This slot carries a Drawable rather than text and leads to
     * setImageDrawable on paymentInfoImage.
     */
    public final boolean onChangePaymentInfo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 ORs 0x4000000, which drives the visibility call for claimPasswordContainer.
     */
    public final boolean onChangeDisplayClaimPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayClaimPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 ORs 0x8000000, which refreshes nameTitleText.
     */
    public final boolean onChangeNameTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 ORs 0x10000000, which refreshes creditCardNoTitleText.
     */
    public final boolean onChangeCreditCardNoTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditCardNoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 ORs 0x20000000, which refreshes addressTitleText.
     */
    public final boolean onChangeAddressTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 ORs 0x40000000, which refreshes creditCardHolderTitleText.
     */
    public final boolean onChangeCreditCardHolderTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditCardHolderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 ORs 0x80000000. The L suffix keeps this a positive long (2^31), so it does not
     * spread into the higher bits the way a negative int would.
     */
    public final boolean onChangePaymentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 ORs 0x100000000, the first bit above 32 bits, which is why mDirtyFlags is a long. It
     * refreshes emailTitleText.
     */
    public final boolean onChangeEmailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 ORs 0x200000000, which refreshes deliveryTitleText.
     */
    public final boolean onChangeDeliveryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliveryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 ORs 0x400000000, which refreshes mailingChargeTitleText.
     */
    public final boolean onChangeMailingChargeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMailingChargeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, the last slot, ORs 0x800000000 (1 << 35). The next bit up, 36, is taken by
     * setViewModel, so a new slot would need the bits for the model and full refresh to move.
     */
    public final boolean onChangeCreditCardHolderInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditCardHolderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step. A change that arrives during this pass
        // sets a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false because Java requires definite assignment. Values
        // from skipped blocks are never used, since each write below checks the same mask as the
        // block that loads it.
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalTitle = null;
        java.lang.String viewModelTotalTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPersonalInfoTitle = null;
        java.lang.String viewModelPersonalInfoTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailInfo = null;
        java.lang.String viewModelEmailInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeliveryInfo = null;
        java.lang.String viewModelDeliveryInfoGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalvevo.model.Order>> viewModelOrderList = null;
        java.util.List<com.zalvevo.model.Order> viewModelOrderListGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketQtyInfo = null;
        java.lang.String viewModelTicketQtyInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarningText = null;
        java.lang.String viewModelWarningTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceChargeInfo = null;
        java.lang.String viewModelServiceChargeInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMailingChargeInfo = null;
        java.lang.String viewModelMailingChargeInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditCardNoInfo = null;
        java.lang.String viewModelCreditCardNoInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketTotalInfo = null;
        java.lang.String viewModelTicketTotalInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameInfo = null;
        java.lang.String viewModelNameInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketQtyTitle = null;
        java.lang.String viewModelTicketQtyTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceChargeTitle = null;
        java.lang.String viewModelServiceChargeTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayCardHolder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClaimPasswordInfo = null;
        java.lang.String viewModelClaimPasswordInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanRemoveOrder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalInfo = null;
        java.lang.String viewModelTotalInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobileTitle = null;
        java.lang.String viewModelMobileTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmButtonText = null;
        java.lang.String viewModelConfirmButtonTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClaimPasswordTitle = null;
        java.lang.String viewModelClaimPasswordTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketTotalTitle = null;
        java.lang.String viewModelTicketTotalTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressInfo = null;
        java.lang.String viewModelAddressInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobileInfo = null;
        java.lang.String viewModelMobileInfoGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPaymentInfo = null;
        android.graphics.drawable.Drawable viewModelPaymentInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayClaimPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameTitle = null;
        java.lang.String viewModelNameTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditCardNoTitle = null;
        java.lang.String viewModelCreditCardNoTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressTitle = null;
        java.lang.String viewModelAddressTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditCardHolderTitle = null;
        java.lang.String viewModelCreditCardHolderTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentTitle = null;
        java.lang.String viewModelPaymentTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailTitle = null;
        java.lang.String viewModelEmailTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeliveryTitle = null;
        java.lang.String viewModelDeliveryTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMailingChargeTitle = null;
        java.lang.String viewModelMailingChargeTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditCardHolderInfo = null;
        java.lang.String viewModelCreditCardHolderInfoGet = null;
        boolean viewModelDisplayAddressGet = false;
        boolean viewModelDisplayCardHolderGet = false;
        boolean viewModelCanRemoveOrderGet = false;
        boolean viewModelDisplayClaimPasswordGet = false;
        java.lang.Boolean viewModelDisplayCardHolderView16 = null;
        java.lang.Boolean viewModelCanRemoveOrderView17 = null;
        java.lang.Boolean viewModelDisplayClaimPasswordView26 = null;
        java.lang.Boolean viewModelDisplayAddressView14 = null;

        // The model is read once, so every slot in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.zalvevo.viewModel.event.ConfirmationViewModel viewModel = mViewModel;

        // 0x3fffffffff has bits 0 through 37 set, so this check fails only for an empty mask.
        // Every later mask is a subset of it, so an empty pass writes nothing to any view.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {


            // 0x3000000001 is bit 0 (slot 0) ORed with bit 36 (new model) and bit 37 (full
            // refresh), so a model swap or invalidateAll reloads this slot just as a direct change
            // does. With dirtyFlags = 0x1, only this block and the totalTitleText write run.
            if ((dirtyFlags & 0x3000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTitle
                        viewModelTotalTitle = viewModel.getTotalTitle();
                    }
                    // Registration happens even when the LiveData is null. The slot's observer
                    // moves to the current LiveData or is dropped when there is none, so a
                    // replaced model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelTotalTitle);


                    // With no model or no LiveData, the value stays null, and setText later
                    // receives null.
                    if (viewModelTotalTitle != null) {
                        // read viewModel.totalTitle.get()
                        viewModelTotalTitleGet = viewModelTotalTitle.getValue();
                    }
            }
            // 0x3000000002 selects slot 1 along with bits 36 and 37. Registering under id 1 routes
            // future emissions to onChangePersonalInfoTitle through case 1.
            if ((dirtyFlags & 0x3000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalInfoTitle
                        viewModelPersonalInfoTitle = viewModel.getPersonalInfoTitle();
                    }
                    updateLiveDataRegistration(1, viewModelPersonalInfoTitle);


                    if (viewModelPersonalInfoTitle != null) {
                        // read viewModel.personalInfoTitle.get()
                        viewModelPersonalInfoTitleGet = viewModelPersonalInfoTitle.getValue();
                    }
            }
            // 0x3000000004 selects slot 2. The id passed to updateLiveDataRegistration must equal
            // this slot number, or emissions would set the bit of another slot.
            if ((dirtyFlags & 0x3000000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInfo
                        viewModelEmailInfo = viewModel.getEmailInfo();
                    }
                    updateLiveDataRegistration(2, viewModelEmailInfo);


                    if (viewModelEmailInfo != null) {
                        // read viewModel.emailInfo.get()
                        viewModelEmailInfoGet = viewModelEmailInfo.getValue();
                    }
            }
            // Slot 3 uses mask 0x3000000008 and registers under id 3.
            if ((dirtyFlags & 0x3000000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryInfo
                        viewModelDeliveryInfo = viewModel.getDeliveryInfo();
                    }
                    updateLiveDataRegistration(3, viewModelDeliveryInfo);


                    if (viewModelDeliveryInfo != null) {
                        // read viewModel.deliveryInfo.get()
                        viewModelDeliveryInfoGet = viewModelDeliveryInfo.getValue();
                    }
            }
            // Slot 4 (0x3000000010) loads a List of orders instead of a string. A null model or
            // null value gives setOrders a null list.
            if ((dirtyFlags & 0x3000000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderList
                        viewModelOrderList = viewModel.getOrderList();
                    }
                    updateLiveDataRegistration(4, viewModelOrderList);


                    if (viewModelOrderList != null) {
                        // read viewModel.orderList.get()
                        viewModelOrderListGet = viewModelOrderList.getValue();
                    }
            }
            // Slot 5 (0x3000000020) registers under id 5.
            if ((dirtyFlags & 0x3000000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketQtyInfo
                        viewModelTicketQtyInfo = viewModel.getTicketQtyInfo();
                    }
                    updateLiveDataRegistration(5, viewModelTicketQtyInfo);


                    if (viewModelTicketQtyInfo != null) {
                        // read viewModel.ticketQtyInfo.get()
                        viewModelTicketQtyInfoGet = viewModelTicketQtyInfo.getValue();
                    }
            }
            // Slot 6 (0x3000000040) loads the warning text.
            if ((dirtyFlags & 0x3000000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningText
                        viewModelWarningText = viewModel.getWarningText();
                    }
                    updateLiveDataRegistration(6, viewModelWarningText);


                    if (viewModelWarningText != null) {
                        // read viewModel.warningText.get()
                        viewModelWarningTextGet = viewModelWarningText.getValue();
                    }
            }
            // Slot 7 (0x3000000080) loads the service charge value.
            if ((dirtyFlags & 0x3000000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceChargeInfo
                        viewModelServiceChargeInfo = viewModel.getServiceChargeInfo();
                    }
                    updateLiveDataRegistration(7, viewModelServiceChargeInfo);


                    if (viewModelServiceChargeInfo != null) {
                        // read viewModel.serviceChargeInfo.get()
                        viewModelServiceChargeInfoGet = viewModelServiceChargeInfo.getValue();
                    }
            }
            // Slot 8 (0x3000000100) loads the mailing charge value.
            if ((dirtyFlags & 0x3000000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailingChargeInfo
                        viewModelMailingChargeInfo = viewModel.getMailingChargeInfo();
                    }
                    updateLiveDataRegistration(8, viewModelMailingChargeInfo);


                    if (viewModelMailingChargeInfo != null) {
                        // read viewModel.mailingChargeInfo.get()
                        viewModelMailingChargeInfoGet = viewModelMailingChargeInfo.getValue();
                    }
            }
            // Slot 9 (0x3000000200) loads the card number value.
            if ((dirtyFlags & 0x3000000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardNoInfo
                        viewModelCreditCardNoInfo = viewModel.getCreditCardNoInfo();
                    }
                    updateLiveDataRegistration(9, viewModelCreditCardNoInfo);


                    if (viewModelCreditCardNoInfo != null) {
                        // read viewModel.creditCardNoInfo.get()
                        viewModelCreditCardNoInfoGet = viewModelCreditCardNoInfo.getValue();
                    }
            }
            // Slot 10 (0x3000000400) registers under id 10.
            if ((dirtyFlags & 0x3000000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketTotalInfo
                        viewModelTicketTotalInfo = viewModel.getTicketTotalInfo();
                    }
                    updateLiveDataRegistration(10, viewModelTicketTotalInfo);


                    if (viewModelTicketTotalInfo != null) {
                        // read viewModel.ticketTotalInfo.get()
                        viewModelTicketTotalInfoGet = viewModelTicketTotalInfo.getValue();
                    }
            }
            // Slot 11 (0x3000000800) registers under id 11.
            if ((dirtyFlags & 0x3000000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameInfo
                        viewModelNameInfo = viewModel.getNameInfo();
                    }
                    updateLiveDataRegistration(11, viewModelNameInfo);


                    if (viewModelNameInfo != null) {
                        // read viewModel.nameInfo.get()
                        viewModelNameInfoGet = viewModelNameInfo.getValue();
                    }
            }
            // Slot 12 (0x3000001000) registers under id 12.
            if ((dirtyFlags & 0x3000001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketQtyTitle
                        viewModelTicketQtyTitle = viewModel.getTicketQtyTitle();
                    }
                    updateLiveDataRegistration(12, viewModelTicketQtyTitle);


                    if (viewModelTicketQtyTitle != null) {
                        // read viewModel.ticketQtyTitle.get()
                        viewModelTicketQtyTitleGet = viewModelTicketQtyTitle.getValue();
                    }
            }
            // Slot 13 (0x3000002000) registers under id 13.
            if ((dirtyFlags & 0x3000002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceChargeTitle
                        viewModelServiceChargeTitle = viewModel.getServiceChargeTitle();
                    }
                    updateLiveDataRegistration(13, viewModelServiceChargeTitle);


                    if (viewModelServiceChargeTitle != null) {
                        // read viewModel.serviceChargeTitle.get()
                        viewModelServiceChargeTitleGet = viewModelServiceChargeTitle.getValue();
                    }
            }
            // Slot 14 (0x3000004000) is a Boolean. If the model, the LiveData or its value is
            // null, the unboxed flag stays false and addressContainer receives false.
            if ((dirtyFlags & 0x3000004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayAddress
                        viewModelDisplayAddress = viewModel.getDisplayAddress();
                    }
                    updateLiveDataRegistration(14, viewModelDisplayAddress);


                    if (viewModelDisplayAddress != null) {
                        // read viewModel.displayAddress.get()
                        viewModelDisplayAddressView14 = viewModelDisplayAddress.getValue();
                    }


                    // unbox viewModel.displayAddress.get(), null becomes false
                    viewModelDisplayAddressGet = ViewDataBinding.safeUnbox(viewModelDisplayAddressView14);
            }
            // Slot 15 (0x3000008000) loads one flag that is later applied to two containers.
            if ((dirtyFlags & 0x3000008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayCardHolder
                        viewModelDisplayCardHolder = viewModel.getDisplayCardHolder();
                    }
                    updateLiveDataRegistration(15, viewModelDisplayCardHolder);


                    if (viewModelDisplayCardHolder != null) {
                        // read viewModel.displayCardHolder.get()
                        viewModelDisplayCardHolderView16 = viewModelDisplayCardHolder.getValue();
                    }


                    // unbox viewModel.displayCardHolder.get(), null becomes false
                    viewModelDisplayCardHolderGet = ViewDataBinding.safeUnbox(viewModelDisplayCardHolderView16);
            }
            // Slot 16 (0x3000010000) registers under id 16.
            if ((dirtyFlags & 0x3000010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimPasswordInfo
                        viewModelClaimPasswordInfo = viewModel.getClaimPasswordInfo();
                    }
                    updateLiveDataRegistration(16, viewModelClaimPasswordInfo);


                    if (viewModelClaimPasswordInfo != null) {
                        // read viewModel.claimPasswordInfo.get()
                        viewModelClaimPasswordInfoGet = viewModelClaimPasswordInfo.getValue();
                    }
            }
            // Slot 17 (0x3000020000): the unboxed flag defaults to false, so a missing model
            // passes false to setCanRemove.
            if ((dirtyFlags & 0x3000020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRemoveOrder
                        viewModelCanRemoveOrder = viewModel.getCanRemoveOrder();
                    }
                    updateLiveDataRegistration(17, viewModelCanRemoveOrder);


                    if (viewModelCanRemoveOrder != null) {
                        // read viewModel.canRemoveOrder.get()
                        viewModelCanRemoveOrderView17 = viewModelCanRemoveOrder.getValue();
                    }


                    // unbox viewModel.canRemoveOrder.get(), null becomes false
                    viewModelCanRemoveOrderGet = ViewDataBinding.safeUnbox(viewModelCanRemoveOrderView17);
            }
            // Slot 18 (0x3000040000) registers under id 18.
            if ((dirtyFlags & 0x3000040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalInfo
                        viewModelTotalInfo = viewModel.getTotalInfo();
                    }
                    updateLiveDataRegistration(18, viewModelTotalInfo);


                    if (viewModelTotalInfo != null) {
                        // read viewModel.totalInfo.get()
                        viewModelTotalInfoGet = viewModelTotalInfo.getValue();
                    }
            }
            // Slot 19 (0x3000080000) registers under id 19.
            if ((dirtyFlags & 0x3000080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileTitle
                        viewModelMobileTitle = viewModel.getMobileTitle();
                    }
                    updateLiveDataRegistration(19, viewModelMobileTitle);


                    if (viewModelMobileTitle != null) {
                        // read viewModel.mobileTitle.get()
                        viewModelMobileTitleGet = viewModelMobileTitle.getValue();
                    }
            }
            // Slot 20 (0x3000100000) loads the confirm button's text.
            if ((dirtyFlags & 0x3000100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonText
                        viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                    }
                    updateLiveDataRegistration(20, viewModelConfirmButtonText);


                    if (viewModelConfirmButtonText != null) {
                        // read viewModel.confirmButtonText.get()
                        viewModelConfirmButtonTextGet = viewModelConfirmButtonText.getValue();
                    }
            }
            // Slot 21 (0x3000200000) registers under id 21.
            if ((dirtyFlags & 0x3000200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimPasswordTitle
                        viewModelClaimPasswordTitle = viewModel.getClaimPasswordTitle();
                    }
                    updateLiveDataRegistration(21, viewModelClaimPasswordTitle);


                    if (viewModelClaimPasswordTitle != null) {
                        // read viewModel.claimPasswordTitle.get()
                        viewModelClaimPasswordTitleGet = viewModelClaimPasswordTitle.getValue();
                    }
            }
            // Slot 22 (0x3000400000) registers under id 22.
            if ((dirtyFlags & 0x3000400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketTotalTitle
                        viewModelTicketTotalTitle = viewModel.getTicketTotalTitle();
                    }
                    updateLiveDataRegistration(22, viewModelTicketTotalTitle);


                    if (viewModelTicketTotalTitle != null) {
                        // read viewModel.ticketTotalTitle.get()
                        viewModelTicketTotalTitleGet = viewModelTicketTotalTitle.getValue();
                    }
            }
            // Slot 23 (0x3000800000) registers under id 23.
            if ((dirtyFlags & 0x3000800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.getAddressInfo();
                    }
                    updateLiveDataRegistration(23, viewModelAddressInfo);


                    if (viewModelAddressInfo != null) {
                        // read viewModel.addressInfo.get()
                        viewModelAddressInfoGet = viewModelAddressInfo.getValue();
                    }
            }
            // Slot 24 (0x3001000000) registers under id 24.
            if ((dirtyFlags & 0x3001000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileInfo
                        viewModelMobileInfo = viewModel.getMobileInfo();
                    }
                    updateLiveDataRegistration(24, viewModelMobileInfo);


                    if (viewModelMobileInfo != null) {
                        // read viewModel.mobileInfo.get()
                        viewModelMobileInfoGet = viewModelMobileInfo.getValue();
                    }
            }
            // Slot 25 (0x3002000000) loads a Drawable. A null value reaches setImageDrawable as
            // null.
            if ((dirtyFlags & 0x3002000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentInfo
                        viewModelPaymentInfo = viewModel.getPaymentInfo();
                    }
                    updateLiveDataRegistration(25, viewModelPaymentInfo);


                    if (viewModelPaymentInfo != null) {
                        // read viewModel.paymentInfo.get()
                        viewModelPaymentInfoGet = viewModelPaymentInfo.getValue();
                    }
            }
            // Slot 26 (0x3004000000) is a Boolean flag. A null value unboxes to false before it
            // reaches claimPasswordContainer.
            if ((dirtyFlags & 0x3004000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayClaimPassword
                        viewModelDisplayClaimPassword = viewModel.getDisplayClaimPassword();
                    }
                    updateLiveDataRegistration(26, viewModelDisplayClaimPassword);


                    if (viewModelDisplayClaimPassword != null) {
                        // read viewModel.displayClaimPassword.get()
                        viewModelDisplayClaimPasswordView26 = viewModelDisplayClaimPassword.getValue();
                    }


                    // unbox viewModel.displayClaimPassword.get(), null becomes false
                    viewModelDisplayClaimPasswordGet = ViewDataBinding.safeUnbox(viewModelDisplayClaimPasswordView26);
            }
            // Slot 27 (0x3008000000) registers under id 27.
            if ((dirtyFlags & 0x3008000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTitle
                        viewModelNameTitle = viewModel.getNameTitle();
                    }
                    updateLiveDataRegistration(27, viewModelNameTitle);


                    if (viewModelNameTitle != null) {
                        // read viewModel.nameTitle.get()
                        viewModelNameTitleGet = viewModelNameTitle.getValue();
                    }
            }
            // Slot 28 (0x3010000000) registers under id 28.
            if ((dirtyFlags & 0x3010000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardNoTitle
                        viewModelCreditCardNoTitle = viewModel.getCreditCardNoTitle();
                    }
                    updateLiveDataRegistration(28, viewModelCreditCardNoTitle);


                    if (viewModelCreditCardNoTitle != null) {
                        // read viewModel.creditCardNoTitle.get()
                        viewModelCreditCardNoTitleGet = viewModelCreditCardNoTitle.getValue();
                    }
            }
            // Slot 29 (0x3020000000) registers under id 29.
            if ((dirtyFlags & 0x3020000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressTitle
                        viewModelAddressTitle = viewModel.getAddressTitle();
                    }
                    updateLiveDataRegistration(29, viewModelAddressTitle);


                    if (viewModelAddressTitle != null) {
                        // read viewModel.addressTitle.get()
                        viewModelAddressTitleGet = viewModelAddressTitle.getValue();
                    }
            }
            // Slot 30 (0x3040000000) registers under id 30.
            if ((dirtyFlags & 0x3040000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardHolderTitle
                        viewModelCreditCardHolderTitle = viewModel.getCreditCardHolderTitle();
                    }
                    updateLiveDataRegistration(30, viewModelCreditCardHolderTitle);


                    if (viewModelCreditCardHolderTitle != null) {
                        // read viewModel.creditCardHolderTitle.get()
                        viewModelCreditCardHolderTitleGet = viewModelCreditCardHolderTitle.getValue();
                    }
            }
            // Slot 31 (0x3080000000) registers under id 31.
            if ((dirtyFlags & 0x3080000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentTitle
                        viewModelPaymentTitle = viewModel.getPaymentTitle();
                    }
                    updateLiveDataRegistration(31, viewModelPaymentTitle);


                    if (viewModelPaymentTitle != null) {
                        // read viewModel.paymentTitle.get()
                        viewModelPaymentTitleGet = viewModelPaymentTitle.getValue();
                    }
            }
            // Slot 32 (0x3100000000) is the first load whose own bit lies above 32 bits.
            if ((dirtyFlags & 0x3100000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTitle
                        viewModelEmailTitle = viewModel.getEmailTitle();
                    }
                    updateLiveDataRegistration(32, viewModelEmailTitle);


                    if (viewModelEmailTitle != null) {
                        // read viewModel.emailTitle.get()
                        viewModelEmailTitleGet = viewModelEmailTitle.getValue();
                    }
            }
            // Slot 33 (0x3200000000) registers under id 33.
            if ((dirtyFlags & 0x3200000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryTitle
                        viewModelDeliveryTitle = viewModel.getDeliveryTitle();
                    }
                    updateLiveDataRegistration(33, viewModelDeliveryTitle);


                    if (viewModelDeliveryTitle != null) {
                        // read viewModel.deliveryTitle.get()
                        viewModelDeliveryTitleGet = viewModelDeliveryTitle.getValue();
                    }
            }
            // Slot 34 (0x3400000000) registers under id 34.
            if ((dirtyFlags & 0x3400000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailingChargeTitle
                        viewModelMailingChargeTitle = viewModel.getMailingChargeTitle();
                    }
                    updateLiveDataRegistration(34, viewModelMailingChargeTitle);


                    if (viewModelMailingChargeTitle != null) {
                        // read viewModel.mailingChargeTitle.get()
                        viewModelMailingChargeTitleGet = viewModelMailingChargeTitle.getValue();
                    }
            }
            // Slot 35 (0x3800000000) is the last load. Here the slot bit sits directly beside bits
            // 36 and 37 in the mask.
            if ((dirtyFlags & 0x3800000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardHolderInfo
                        viewModelCreditCardHolderInfo = viewModel.getCreditCardHolderInfo();
                    }
                    updateLiveDataRegistration(35, viewModelCreditCardHolderInfo);


                    if (viewModelCreditCardHolderInfo != null) {
                        // read viewModel.creditCardHolderInfo.get()
                        viewModelCreditCardHolderInfoGet = viewModelCreditCardHolderInfo.getValue();
                    }
            }
        }
        // From here on, each write repeats the mask of its load block. With dirtyFlags = 0x100000,
        // only the confirm button's text is set and every other view keeps its content.
        if ((dirtyFlags & 0x3000100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmButtonTextGet);
        }
        // Writes the Drawable loaded from slot 25.
        if ((dirtyFlags & 0x3002000000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentInfoImage, viewModelPaymentInfoGet);
        }
        if ((dirtyFlags & 0x3000800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoText, viewModelAddressInfoGet);
        }
        // Each text view pairs with exactly one slot, and each write runs only when that slot, the
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x3000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimPasswordInfoText, viewModelClaimPasswordInfoGet);
        }
        // Slot 35's mask 0x3800000000 gates the card holder value.
        if ((dirtyFlags & 0x3800000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardHolderInfoText, viewModelCreditCardHolderInfoGet);
        }
        if ((dirtyFlags & 0x3000000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNoInfoText, viewModelCreditCardNoInfoGet);
        }
        if ((dirtyFlags & 0x3000000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryInfoText, viewModelDeliveryInfoGet);
        }
        if ((dirtyFlags & 0x3000000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInfoText, viewModelEmailInfoGet);
        }
        if ((dirtyFlags & 0x3000000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingChargeInfoText, viewModelMailingChargeInfoGet);
        }
        if ((dirtyFlags & 0x3001000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInfoText, viewModelMobileInfoGet);
        }
        if ((dirtyFlags & 0x3000000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInfoText, viewModelNameInfoGet);
        }
        if ((dirtyFlags & 0x3000000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeInfoText, viewModelServiceChargeInfoGet);
        }
        if ((dirtyFlags & 0x3000000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTotalInfoText, viewModelTicketTotalInfoGet);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketQtyInfoText, viewModelTicketQtyInfoGet);
        }
        if ((dirtyFlags & 0x3000040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalInfoText, viewModelTotalInfoGet);
        }
        // Visibility calls receive the unboxed flag, so a null flag is passed as false.
        if ((dirtyFlags & 0x3004000000L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.claimPasswordContainer, viewModelDisplayClaimPasswordGet);
        }
        if ((dirtyFlags & 0x3000004000L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.addressContainer, viewModelDisplayAddressGet);
        }
        // One bit feeds two calls: cardHolderContainer and cardHolderInfoContainer always receive
        // the same flag in the same pass.
        if ((dirtyFlags & 0x3000008000L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.cardHolderContainer, viewModelDisplayCardHolderGet);
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.cardHolderInfoContainer, viewModelDisplayCardHolderGet);
        }
        // Slot 17 and slot 4 both target orderListView with separate bits. When both are dirty, as
        // after setViewModel, setCanRemove runs before setOrders.
        if ((dirtyFlags & 0x3000020000L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setCanRemove(this.orderListView, viewModelCanRemoveOrderGet);
        }
        // Runs only for bit 4, 36 or 37. A change to slot 17 alone does not pass the list again.
        if ((dirtyFlags & 0x3000000010L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setOrders(this.orderListView, viewModelOrderListGet);
        }
        // The title texts follow. Each is gated by its own slot mask, so the title and value of
        // the same row can update in different passes.
        if ((dirtyFlags & 0x3020000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTitleText, viewModelAddressTitleGet);
        }
        if ((dirtyFlags & 0x3000200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimPasswordTitleText, viewModelClaimPasswordTitleGet);
        }
        if ((dirtyFlags & 0x3040000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardHolderTitleText, viewModelCreditCardHolderTitleGet);
        }
        if ((dirtyFlags & 0x3010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNoTitleText, viewModelCreditCardNoTitleGet);
        }
        if ((dirtyFlags & 0x3200000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTitleText, viewModelDeliveryTitleGet);
        }
        if ((dirtyFlags & 0x3100000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTitleText, viewModelEmailTitleGet);
        }
        if ((dirtyFlags & 0x3400000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingChargeTitleText, viewModelMailingChargeTitleGet);
        }
        if ((dirtyFlags & 0x3000080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTitleText, viewModelMobileTitleGet);
        }
        if ((dirtyFlags & 0x3008000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTitleText, viewModelNameTitleGet);
        }
        if ((dirtyFlags & 0x3080000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTitleText, viewModelPaymentTitleGet);
        }
        // Slot 1's mask 0x3000000002 gates personalInfoTitleText.
        if ((dirtyFlags & 0x3000000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInfoTitleText, viewModelPersonalInfoTitleGet);
        }
        if ((dirtyFlags & 0x3000002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTitleText, viewModelServiceChargeTitleGet);
        }
        if ((dirtyFlags & 0x3000400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTotalTitleText, viewModelTicketTotalTitleGet);
        }
        if ((dirtyFlags & 0x3000001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketQtyTitleText, viewModelTicketQtyTitleGet);
        }
        // Slot 0, the lowest bit, gates totalTitleText. Its mask 0x3000000001 matches the first
        // load block.
        if ((dirtyFlags & 0x3000000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTitleText, viewModelTotalTitleGet);
        }
        // The last write uses slot 6's mask 0x3000000040. After it, all 36 slots have a matching
        // write, so a slot added to the load phase also needs a write here with the same mask.
        if ((dirtyFlags & 0x3000000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningTextView, viewModelWarningTextGet);
        }
    }
}
