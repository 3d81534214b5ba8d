/*
 * Abstract binding for a payment screen that holds its views: layouts, image and button views,
 * eight EditText inputs, five SpinnerTextView pickers, a RecyclerView and several text views. The
 * constructor only forwards the binding component, root and observer-slot count to ViewDataBinding
 * and stores each view in a final field, so these references never change after construction. A
 * MoviePaymentViewModel sits in a public field readable through getViewModel, while setViewModel
 * is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.viewModel.movie.MoviePaymentViewModel;

public abstract class MoviePaymentBindingBase extends ViewDataBinding {
  public final LinearLayout paymentContainer;

  public final ImageView posterImage;

  public final Button submitButton;

  public final ImageButton backButton;

  public final ImageView logoImage;

  public final LinearLayout infoLayout;

  public final LinearLayout detailLayout;

  public final ConstraintLayout rootLayout;

  public final EditText cardNumberInput;

  public final EditText cardHolderInput;

  public final EditText expiryInput;

  public final EditText cvvInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText postcodeInput;

  public final ImageView cardIcon;

  public final ImageView secureIcon;

  public final ImageView termsIcon;

  public final LinearLayout termsLayout;

  public final TextView summaryText;

  public final ImageView couponIcon;

  public final ConstraintLayout couponLayout;

  public final TitleTextView seatTitle;

  public final LinearLayout ticketLayout;

  public final RecyclerView ticketList;

  public final SpinnerTextView spinnerFirst;

  public final SpinnerTextView spinnerSecond;

  public final SpinnerTextView spinnerThird;

  public final SpinnerTextView spinnerFourth;

  public final SpinnerTextView spinnerFifth;

  public final TextView errorText;

  public final TitleTextView totalTitle;

  public final ConstraintLayout totalLayout;

  public final TextView totalPriceText;

  public final TextView discountText;

  public final TextView warningText;

  public final TextView noteText;

  /**
   * Public and mutable, so writing it directly bypasses a subclass's setViewModel; it stays null
   * until something assigns it.
   */
  public MoviePaymentViewModel viewModel;

  /**
   * Views are taken in the same order the fields are declared; swapping two arguments of the same
   * type would still compile yet point a field at the wrong view, so any change to this list must
   * be matched by every caller.
   */
  public MoviePaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout paymentContainer, ImageView posterImage, Button submitButton,
      ImageButton backButton, ImageView logoImage, LinearLayout infoLayout,
      LinearLayout detailLayout, ConstraintLayout rootLayout, EditText cardNumberInput,
      EditText cardHolderInput, EditText expiryInput, EditText cvvInput, EditText emailInput,
      EditText phoneInput, EditText addressInput, EditText postcodeInput, ImageView cardIcon,
      ImageView secureIcon, ImageView termsIcon, LinearLayout termsLayout, TextView summaryText,
      ImageView couponIcon, ConstraintLayout couponLayout, TitleTextView seatTitle,
      LinearLayout ticketLayout, RecyclerView ticketList, SpinnerTextView spinnerFirst,
      SpinnerTextView spinnerSecond, SpinnerTextView spinnerThird, SpinnerTextView spinnerFourth,
      SpinnerTextView spinnerFifth, TextView errorText, TitleTextView totalTitle,
      ConstraintLayout totalLayout, TextView totalPriceText, TextView discountText,
      TextView warningText, TextView noteText) {
    // _localFieldCount sizes ViewDataBinding's table of observer slots, so a subclass may register
    // LiveData only under ids below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentContainer = paymentContainer;
    this.posterImage = posterImage;
    this.submitButton = submitButton;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.rootLayout = rootLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardHolderInput = cardHolderInput;
    this.expiryInput = expiryInput;
    this.cvvInput = cvvInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.postcodeInput = postcodeInput;
    this.cardIcon = cardIcon;
    this.secureIcon = secureIcon;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
    this.summaryText = summaryText;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.seatTitle = seatTitle;
    this.ticketLayout = ticketLayout;
    this.ticketList = ticketList;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
    this.spinnerFifth = spinnerFifth;
    this.errorText = errorText;
    this.totalTitle = totalTitle;
    this.totalLayout = totalLayout;
    this.totalPriceText = totalPriceText;
    this.discountText = discountText;
    this.warningText = warningText;
    this.noteText = noteText;
  }

  /**
   * Abstract, so each subclass decides how storing the model turns into a rebind of these views.
   */
  public abstract void setViewModel(MoviePaymentViewModel viewModel);

  /**
   * Plain read of the public field; it reflects direct writes as well as those made through
   * setViewModel.
   */
  public MoviePaymentViewModel getViewModel() {
    return viewModel;
  }
}
