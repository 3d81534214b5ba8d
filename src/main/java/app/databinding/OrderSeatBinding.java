/*
 * Declares the views of one order-seat row and the OrderSeatViewModel that drives them. The
 * constructor stores the seven view references once. The view model field stays unset until
 * setViewModel, which a subclass implements to store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.event.OrderSeatViewModel;

public abstract class OrderSeatBinding extends ViewDataBinding {
    public final ImageView removeButton;
    public final ImageView viewSeatButton;
    public final View colorView;
    public final AppCompatTextView discountText;
    public final AppCompatTextView ticketPriceText;
    public final TextView seatDescText;
    public final TextView ticketText;
    /**
     * Null until setViewModel runs. The binding and click code in OrderSeatBindingImpl checks for
     * null before using it.
     */
    public OrderSeatViewModel viewModel;

    public OrderSeatBinding(Object bindingComponent, View root, int localFieldCount, ImageView removeButton, ImageView viewSeatButton, View colorView, AppCompatTextView discountText, AppCompatTextView ticketPriceText, TextView seatDescText, TextView ticketText) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
        this.viewSeatButton = viewSeatButton;
        this.colorView = colorView;
        this.discountText = discountText;
        this.ticketPriceText = ticketPriceText;
        this.seatDescText = seatDescText;
        this.ticketText = ticketText;
    }

    public abstract void setViewModel(OrderSeatViewModel orderSeatViewModel);

}
