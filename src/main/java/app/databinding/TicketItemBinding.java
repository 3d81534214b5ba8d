/*
 * Holds references to an image and four text views together with an optional TicketsSortedByEvent
 * value, on the androidx ViewDataBinding base. A subclass passes the views once through the
 * constructor. The view references are final, while ticketData is a public nullable field that can
 * be replaced and may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.profile.TicketsSortedByEvent;

@SuppressWarnings("unused")
public abstract class TicketItemBinding extends ViewDataBinding {
    @Nullable
    public TicketsSortedByEvent ticketData;

    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView venueText;
    @NonNull
    public final TextView priceText;

    public TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView eventImage, TextView titleText, TextView dateText, TextView venueText,
        TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.priceText = priceText;
    }
}
