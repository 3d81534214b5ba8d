/*
 * Abstract binding for a ticket row holding a spinner and a title text view fixed at construction,
 * plus a view-model field; MovieTicketBinding implements setViewModel to store it and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.viewModel.movie.MovieTicketViewModel;

public abstract class MovieTicketBindingBase extends ViewDataBinding {
  public final SpinnerTextView spinnerView;

  public final TextView titleText;

  public MovieTicketViewModel viewModel;

  public MovieTicketBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerTextView spinnerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerView = spinnerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MovieTicketViewModel viewModel);
}
