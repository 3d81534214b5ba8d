/*
 * Binds a ticket-type row to a TicketTypeViewModel: six LiveData values drive a quantity
 * SpinnerTextView (its handler, list of quantities, picked quantity and alert title) and the two
 * text views priceText and subtotalText. Each value has a dirty bit in mDirtyFlags, 0x1 handler,
 * 0x2 name, 0x4 price, 0x8 quantities, 0x10 picked quantity, 0x20 spinner title, plus 0x40 for a
 * new view model and 0x80 for a full refresh. LiveData callbacks and setTicketTypeViewModel set
 * bits, and executeBindings takes and clears them, re-reads only the affected LiveData and calls
 * only the matching adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.event.TicketTypeViewModel;

public class TicketTypeItemBinding extends TicketTypeBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x80 (128).
     */
    public long mDirtyFlags = -1L;

    public TicketTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four bound slots: bindings[0] is the root LinearLayout, and 1 to 3 are the two text
        // views and the spinner cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public TicketTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the LiveData observer slots, ids 0 to 5, which is independent of the four
        // bound views.
        super(bindingComponent, root, 6
            , (SpinnerTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantitySpinner.setTag(null);
        this.priceText.setTag(null);
        this.subtotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80, present in every mask in executeBindings, so every LiveData is re-read and
     * every adapter called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags =  128L;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits a binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot ids follow updateLiveDataRegistration in executeBindings: 0 handler, 1 name, 2 price, 3
     * quantities, 4 picked quantity, 5 spinner title.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSpinnerHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
        case 1 :
            return onChangeViewModelTicketName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelTicketPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelQuantities((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        case 4 :
            return onChangeViewModelPickedQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelSpinnerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelSpinnerHandler, int fieldId) {
        // Only fieldId 0, the notice LiveData delivers, sets a bit, and returning true has the
        // base class schedule a rebind; the five methods below follow the same pattern with bits
        // 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTicketName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTicketPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuantities(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelQuantities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPickedQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickedQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpinnerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 8 is this layout's id for the ticket-type model; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTicketTypeViewModel((TicketTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags 0x40, part of every read mask, so all six LiveData are re-read and their observers
     * moved to the new model; notifyPropertyChanged(8) reports the change of variable 8.
     */
    @Override
    public void setTicketTypeViewModel(TicketTypeViewModel TicketTypeViewModel) {
        this.mTicketTypeViewModel = TicketTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock lets a change that lands during binding
        // set new bits for a later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six blocks in this pass use the same model even if the
        // setter runs meanwhile.
        com.zalvevo.viewModel.event.TicketTypeViewModel ticketTypeViewModel = this.mTicketTypeViewModel;
        java.util.List<java.lang.Integer> viewModelQuantitiesGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelSpinnerHandlerGetValue = null;
        java.lang.String viewModelPickedQuantityGetValue = null;
        java.lang.String viewModelSpinnerTitleGetValue = null;
        java.lang.String viewModelTicketPriceGetValue = null;
        java.lang.String viewModelTicketNameGetValue = null;

        // Example: only the picked quantity emits, flags = 0x10; among the inner masks only 0xd0
        // matches, so just pickedQuantity is read and only setTitle runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        LiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelSpinnerHandler = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.spinnerHandler
                            ViewModelSpinnerHandler = ticketTypeViewModel.getSpinnerHandler();
                        }
                        // Registering even a null LiveData drops the observer held in slot 0 from
                        // any earlier model, so that model's updates stop reaching this row.
                        updateLiveDataRegistration(0, ViewModelSpinnerHandler);


                        if (ViewModelSpinnerHandler != null) {
                            // read TicketTypeViewModel.spinnerHandler.getValue()
                            viewModelSpinnerHandlerGetValue = ViewModelSpinnerHandler.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        LiveData<java.lang.String> ViewModelTicketName = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.ticketName
                            ViewModelTicketName = ticketTypeViewModel.getTicketName();
                        }
                        updateLiveDataRegistration(1, ViewModelTicketName);


                        if (ViewModelTicketName != null) {
                            // read TicketTypeViewModel.ticketName.getValue()
                            viewModelTicketNameGetValue = ViewModelTicketName.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        LiveData<java.lang.String> ViewModelTicketPrice = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.ticketPrice
                            ViewModelTicketPrice = ticketTypeViewModel.getTicketPrice();
                        }
                        updateLiveDataRegistration(2, ViewModelTicketPrice);


                        if (ViewModelTicketPrice != null) {
                            // read TicketTypeViewModel.ticketPrice.getValue()
                            viewModelTicketPriceGetValue = ViewModelTicketPrice.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        LiveData<java.util.List<java.lang.Integer>> ViewModelQuantities = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.quantities
                            ViewModelQuantities = ticketTypeViewModel.getQuantities();
                        }
                        updateLiveDataRegistration(3, ViewModelQuantities);


                        if (ViewModelQuantities != null) {
                            // read TicketTypeViewModel.quantities.getValue()
                            viewModelQuantitiesGetValue = ViewModelQuantities.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        LiveData<java.lang.String> ViewModelPickedQuantity = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.pickedQuantity
                            ViewModelPickedQuantity = ticketTypeViewModel.getPickedQuantity();
                        }
                        updateLiveDataRegistration(4, ViewModelPickedQuantity);


                        if (ViewModelPickedQuantity != null) {
                            // read TicketTypeViewModel.pickedQuantity.getValue()
                            viewModelPickedQuantityGetValue = ViewModelPickedQuantity.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        LiveData<java.lang.String> ViewModelSpinnerTitle = null;
                        if (ticketTypeViewModel != null) {
                            // read TicketTypeViewModel.spinnerTitle
                            ViewModelSpinnerTitle = ticketTypeViewModel.getSpinnerTitle();
                        }
                        updateLiveDataRegistration(5, ViewModelSpinnerTitle);


                        if (ViewModelSpinnerTitle != null) {
                            // read TicketTypeViewModel.spinnerTitle.getValue()
                            viewModelSpinnerTitleGetValue = ViewModelSpinnerTitle.getValue();
                        }
            }
        }
        // The spinner title goes to setAlertTitle, while the picked quantity goes to setTitle
        // below; both act on quantitySpinner.
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdapterKt.setAlertTitle(this.quantitySpinner, viewModelSpinnerTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The handler is the Function1<Integer, Unit> the LiveData held at bind time; a later
            // emission sets 0x1 and rebinds it.
            com.zalvevo.utils.BindingAdapterKt.setHandler(this.quantitySpinner, viewModelSpinnerHandlerGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null list, from a missing model or an unset LiveData, reaches the adapter
            // unchanged.
            com.zalvevo.utils.BindingAdapterKt.setItems(this.quantitySpinner, viewModelQuantitiesGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapterKt.setTitle(this.quantitySpinner, viewModelPickedQuantityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The price arrives as a String, so no formatting happens in this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTicketPriceGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // subtotalText receives the value read from slot 1, the ticketName LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, viewModelTicketNameGetValue);
        }
    }
}
