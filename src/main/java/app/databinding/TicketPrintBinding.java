/*
 * Binds a ticket layout's views to a TicketsSortedByEvent object and sends its two button clicks
 * back to that object. setVariable or setTicketsSortedByEvent stores the object, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings
 * reads every getter together and writes all texts, the display flag and the image id. Click
 * listeners are attached only when bit 0x2 is set. No LiveData is observed, so changes inside the
 * object show only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.TicketsSortedByEvent;
import app.resources.ViewIds;

/**
 * The two ClickListener objects built in the constructor are given this binding as their handler;
 * clicks are handled in onClick(int, View).
 */
public class TicketPrintBinding extends TicketsSortedByEventBaseBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Puts the view with this id at index 13 of the 14-slot bindings array.
        VIEW_IDS.put(ViewIds.tv_print_staus, 13);
    }
    // views
    public final LinearLayout mRootLayout;
    // listeners
    public final View.OnClickListener mPrintTicketSecondListener;
    public final View.OnClickListener mPrintTicketListener;

    public TicketPrintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    public TicketPrintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.logoImage.setTag(null);
        // Slot 0 is the layout root, kept in this class's own field.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.seatText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        mPrintTicketSecondListener = new ClickListener(this, 2);
        // Both listeners are created once and held in final fields; ids 2 and 1 passed here are
        // the sourceId values that onClick switches on.
        mPrintTicketListener = new ClickListener(this, 1);
        // Schedules the first pass with bit 0x2, the only bit that also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing; 0x2 lies inside the 0x3 mask, so the next pass
                // rewrites every view and reattaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit still set means a pass is owed; executeBindings clears both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 9 is the ticket object's variable id, matching notifyPropertyChanged(9) in the
            // setter. Any other id returns false.
            if (9 == variableId) {
                setTicketsSortedByEvent((TicketsSortedByEvent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTicketsSortedByEvent(TicketsSortedByEvent TicketsSortedByEvent) {
        // Stores the object in the inherited viewModel field, which onClick and executeBindings
        // both read.
        this.viewModel = TicketsSortedByEvent;
        synchronized(this) {
            // Bit 0x1 refreshes every view but, unlike 0x2, does not reattach listeners, which
            // stay attached from the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a bit to set.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TicketsSortedByEvent VM = viewModel;
        // Reading viewModel once into VM keeps the null check and the call on the same object even
        // if a new one is set in between.
        boolean VMNonNull = (null != VM) ? true : false;

        // Source ids 1 and 2 both call onClickPrintTicket. A null object or any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                if (VMNonNull) {
                    VM.onClickPrintTicket();
                }
                break;
            }
            case 2: {
                if (VMNonNull) {
                    VM.onClickPrintTicket();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String ticketsLabelTicketLabel = null;
        String ticketsTicketCountText = null;
        boolean viewModelDisplayRedeemButton = false;
        String ticketsEventVenue = null;
        String ticketsEventNameTitle = null;
        String viewModelRedeemTicketTitle = null;
        String viewModelRedeemTicketStatusTitle = null;
        String viewModelTransactionDateTitle = null;
        String viewModelEventName = null;
        String viewModelRedeemDate = null;
        String viewModelTransactionDate = null;
        int viewModelEventImageId = 0;
        // Taking and clearing the flags under the lock lets a setter call during this pass raise a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TicketsSortedByEvent VM = viewModel;

        // Bit 0x1 (new object) or 0x2 (full refresh) re-reads every getter. With a null object the
        // locals keep null, false and 0, and those defaults are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {

                if (VM != null) {
                    // read viewModel.displayRedeemButton
                    viewModelDisplayRedeemButton = VM.getDisplayRedeemButton();
                    // read viewModel.eventVenue
                    ticketsEventVenue = VM.getEventVenue();
                    // read viewModel.eventNameTitle
                    ticketsEventNameTitle = VM.getEventNameTitle();
                    // read viewModel.redeemTicketTitle
                    viewModelRedeemTicketTitle = VM.getRedeemTicketTitle();
                    // read viewModel.redeemTicketStatusTitle
                    viewModelRedeemTicketStatusTitle = VM.getRedeemTicketStatusTitle();
                    // read viewModel.transactionDateTitle
                    viewModelTransactionDateTitle = VM.getTransactionDateTitle();
                    // read viewModel.eventName
                    viewModelEventName = VM.getEventName();
                    // read viewModel.redeemDate
                    viewModelRedeemDate = VM.getRedeemDate();
                    // read viewModel.transactionDate
                    viewModelTransactionDate = VM.getTransactionDate();
                    // read viewModel.eventImageId
                    viewModelEventImageId = VM.getEventImageId();
                    // read viewModel.ticketLabel
                    ticketsLabelTicketLabel = VM.getTicketLabel();
                    // read viewModel.ticketCountText
                    ticketsTicketCountText = VM.getTicketCountText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancelButton receives the display-redeem flag through setVisibleOrGone; with no
            // object the flag passed is false.
            BindingAdapterKt.setVisibleOrGone(this.cancelButton, viewModelDisplayRedeemButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelRedeemTicketTitle);
            // Both buttons are given the same redeem-ticket title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelRedeemTicketTitle);
            // The event image id goes to setBlurImage as an int; with no object it is 0.
            BindingAdapterKt.setBlurImage(this.logoImage, viewModelEventImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketsEventVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ticketsEventNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, viewModelRedeemTicketStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ticketsTicketCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelRedeemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatText, ticketsLabelTicketLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelTransactionDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelEventName);
        }
        // Only the full-refresh bit attaches listeners, since the listener objects are final and
        // never change after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mPrintTicketListener);
            this.confirmButton.setOnClickListener(mPrintTicketSecondListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
