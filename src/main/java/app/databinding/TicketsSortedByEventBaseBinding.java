/*
 * Holds a ticket entry's views (two buttons, a logo image and ten text views) plus a nullable view
 * model. The constructor initialises ViewDataBinding with the given binding component, root and
 * observed-field count. It then copies each view it receives into a final field, in parameter
 * order. No setter for viewModel is declared, so how that field gets a value is up to the
 * subclass.
 */
package app.databinding;

import android.view.View;

public abstract class TicketsSortedByEventBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button cancelButton;
    @androidx.annotation.NonNull
    public final android.widget.Button confirmButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView eventNameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView venueText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView quantityText;
    @androidx.annotation.NonNull
    public final android.widget.TextView seatText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView detailText;
    @androidx.annotation.NonNull
    public final android.widget.TextView noteText;
    /**
     * Public, mutable and null until something assigns it, so any code reading it must handle
     * null.
     */
    @androidx.annotation.Nullable
    public com.zalvevo.viewModel.profile.TicketsSortedByEvent viewModel;

    /**
     * The views are taken in a fixed order: a caller that swaps two arguments of the same type,
     * such as two TextViews, still compiles but fills the wrong fields.
     */
    public TicketsSortedByEventBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.ImageView logoImage
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView eventNameText
        , android.widget.TextView venueText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView seatText
        , android.widget.TextView statusText
        , android.widget.TextView detailText
        , android.widget.TextView noteText
    ) {
        // Must run before the view fields are assigned, because Java requires the superclass
        // constructor to come first.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.eventNameText = eventNameText;
        this.venueText = venueText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.seatText = seatText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
    }
}
