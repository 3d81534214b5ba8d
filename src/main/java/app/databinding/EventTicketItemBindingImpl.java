/*
 * Binds one TicketsSortedByEvent group to a row made of an image and four texts. Changes are
 * tracked as bits in mDirtyFlags: setEvent adds bit 0x1, invalidateAll resets the flags to 0x2,
 * and both request a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the group's name, count text, label, venue and image id, and writes them into the views.
 * No observable fields are registered, so only these two calls lead to updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.TicketsSortedByEvent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventTicketItemBindingImpl extends TicketItemBinding  {

    /**
     * Being null, it gives mapBindings no id-to-index table for the six slots.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public EventTicketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5: index 0 becomes rootLayout and indices 1 to 5 go to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public EventTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.eventImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 so only bit 0x2 remains, then schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The constructor passes a local field count of 0 to the superclass, so nothing is
        // observed and this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id of the event variable
        if (9 == variableId) {
            // The cast throws ClassCastException for any other type; null passes and is stored as
            // is.
            setEvent((TicketsSortedByEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null event is accepted: the next pass then writes null texts and image id 0.
     */
    public void setEvent(TicketsSortedByEvent Event) {
        this.ticketData = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setEvent arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketsSortedByEventTicketLabel = null;
        TicketsSortedByEvent Event = ticketData;
        int ticketsSortedByEventEventImageId = 0;
        java.lang.String ticketsSortedByEventTicketCountText = null;
        java.lang.String ticketsSortedByEventEventVenue = null;
        java.lang.String ticketsSortedByEventEventName = null;

        // Example: after construction and one setEvent the flags are 0x2 | 0x1 = 0x3, and either
        // bit alone passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Event != null) {
                    // read Event.ticketLabel
                    ticketsSortedByEventTicketLabel = Event.getTicketLabel();
                    // read Event.eventImageId
                    ticketsSortedByEventEventImageId = Event.getEventImageId();
                    // read Event.ticketCountText
                    ticketsSortedByEventTicketCountText = Event.getTicketCountText();
                    // read Event.eventVenue
                    ticketsSortedByEventEventVenue = Event.getEventVenue();
                    // read Event.eventName
                    ticketsSortedByEventEventName = Event.getEventName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.setBlurImage(this.eventImage, ticketsSortedByEventEventImageId);
            // Text pairing as bound: titleText shows the event name, dateText the count text,
            // venueText the label, and priceText the venue.
            TextViewBindingAdapter.setText(this.titleText, ticketsSortedByEventEventName);
            TextViewBindingAdapter.setText(this.dateText, ticketsSortedByEventTicketCountText);
            TextViewBindingAdapter.setText(this.venueText, ticketsSortedByEventTicketLabel);
            TextViewBindingAdapter.setText(this.priceText, ticketsSortedByEventEventVenue);
        }
    }
}
