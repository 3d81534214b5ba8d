/*
 * Declares the quantity spinner and the price and subtotal text views of a ticket type layout,
 * plus a TicketTypeViewModel variable for a subclass to bind. The constructor only stores the view
 * references, after passing the binding component, the root and the LiveData slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.viewModel.event.TicketTypeViewModel;

public abstract class TicketTypeBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerTextView quantitySpinner;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtotalText;

  public TicketTypeViewModel mTicketTypeViewModel;

  public TicketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerTextView quantitySpinner, TextView priceText, TextView subtotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantitySpinner = quantitySpinner;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
  }

  /**
   * Returns the field as it stands, so callers must handle null before any view model has been
   * assigned.
   */
  @Nullable
  public TicketTypeViewModel getTicketTypeViewModel() {
    return mTicketTypeViewModel;
  }

  public abstract void setTicketTypeViewModel(@Nullable TicketTypeViewModel ticketTypeViewModel);
}
