/*
 * Declares the binding for a shopping-cart and checkout screen. It holds final references to the
 * cart's buttons and image buttons, an order list, payment tabs, a credit-card selector and many
 * text inputs for contact, card, address, ticket count and code. It also holds spinner-style
 * selector views, section titles, total, status and hint texts, plus the ShoppingCartViewModel
 * currently bound. The constructor only stores what it receives, and assigning the model is left
 * to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.OrderListView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.component.tablayout.CreditCardSelectionView;
import com.zalvevo.viewModel.event.ShoppingCartViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Nothing in this type attaches listeners or writes to the views. It only exposes them as public
 * final fields for whoever holds the binding.
 */
public abstract class ShoppingCartBindingBase extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final ImageButton firstImageButton;

  public final ImageButton secondImageButton;

  public final LinearLayout contentLayout;

  public final OrderListView orderList;

  public final LinearLayout paymentLayout;

  public final LinearLayout couponLayout;

  public final LinearLayout ticketLayout;

  public final TabLayout paymentTabs;

  public final LinearLayout cardLayout;

  public final CreditCardSelectionView creditCardSelection;

  public final LinearLayout bottomLayout;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final EditText emailInput;

  public final EditText cardNumberInput;

  public final EditText expiryInput;

  public final EditText cvvInput;

  public final EditText addressInput;

  public final EditText cityInput;

  public final EditText zipInput;

  public final EditText noteInput;

  public final EditText remarkInput;

  public final EditText countInput;

  public final EditText codeInput;

  public final TextView totalText;

  public final LinearLayout footerLayout;

  public final SpinnerTextView dateSpinner;

  public final SpinnerTextView timeSpinner;

  public final SpinnerTextView seatSpinner;

  public final SpinnerTextView ticketTypeSpinner;

  public final SpinnerTextView paymentSpinner;

  public final SpinnerTextView bankSpinner;

  public final SpinnerTextView regionSpinner;

  public final TitleTextView titleOne;

  public final TitleTextView titleTwo;

  public final TitleTextView titleThree;

  public final TitleTextView titleFour;

  public final TextView statusText;

  public final TextView hintText;

  public ShoppingCartViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, thirteen EditText and seven SpinnerTextView
   * among them. A caller that swaps two of the same type still compiles but binds the wrong view,
   * so the argument order must match this parameter list exactly.
   */
  public ShoppingCartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageButton firstImageButton,
      ImageButton secondImageButton, LinearLayout contentLayout, OrderListView orderList,
      LinearLayout paymentLayout, LinearLayout couponLayout, LinearLayout ticketLayout,
      TabLayout paymentTabs, LinearLayout cardLayout,
      CreditCardSelectionView creditCardSelection, LinearLayout bottomLayout, EditText nameInput,
      EditText phoneInput, EditText emailInput, EditText cardNumberInput, EditText expiryInput,
      EditText cvvInput, EditText addressInput, EditText cityInput, EditText zipInput,
      EditText noteInput, EditText remarkInput, EditText countInput, EditText codeInput,
      TextView totalText, LinearLayout footerLayout, SpinnerTextView dateSpinner,
      SpinnerTextView timeSpinner, SpinnerTextView seatSpinner,
      SpinnerTextView ticketTypeSpinner, SpinnerTextView paymentSpinner,
      SpinnerTextView bankSpinner, SpinnerTextView regionSpinner, TitleTextView titleOne,
      TitleTextView titleTwo, TitleTextView titleThree, TitleTextView titleFour,
      TextView statusText, TextView hintText) {
    // The local field count passed up sets how many observable slots a subclass may register; this
    // type registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.contentLayout = contentLayout;
    this.orderList = orderList;
    this.paymentLayout = paymentLayout;
    this.couponLayout = couponLayout;
    this.ticketLayout = ticketLayout;
    this.paymentTabs = paymentTabs;
    this.cardLayout = cardLayout;
    this.creditCardSelection = creditCardSelection;
    this.bottomLayout = bottomLayout;
    // The input fields are assigned in declaration order from nameInput to codeInput, each taking
    // the parameter of the same name.
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.cardNumberInput = cardNumberInput;
    this.expiryInput = expiryInput;
    this.cvvInput = cvvInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.noteInput = noteInput;
    this.remarkInput = remarkInput;
    this.countInput = countInput;
    this.codeInput = codeInput;
    this.totalText = totalText;
    this.footerLayout = footerLayout;
    this.dateSpinner = dateSpinner;
    this.timeSpinner = timeSpinner;
    this.seatSpinner = seatSpinner;
    this.ticketTypeSpinner = ticketTypeSpinner;
    this.paymentSpinner = paymentSpinner;
    this.bankSpinner = bankSpinner;
    this.regionSpinner = regionSpinner;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * Returns the stored model as is, which is null until a model has been assigned.
   */
  public ShoppingCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here, so getViewModel reflects a new model only if the implementation assigns
   * mViewModel.
   */
  public abstract void setViewModel(ShoppingCartViewModel viewModel);
}
