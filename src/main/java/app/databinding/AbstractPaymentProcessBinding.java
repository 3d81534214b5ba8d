/*
 * Holds the views of a payment progress screen: a progress bar, an animated GIF view from the
 * droidsonroids library, five text views and a WebView. It also exposes a PaymentProcessViewModel
 * slot that a subclass fills through setViewModel and that getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.PaymentProcessViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class AbstractPaymentProcessBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final GifImageView gifView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView amountText;

  public final TextView statusText;

  public final WebView webView;

  public PaymentProcessViewModel mViewModel;

  /**
   * Five TextView parameters sit in a row, so their order must match the fields exactly, or text
   * ends up in the wrong view.
   */
  public AbstractPaymentProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, GifImageView gifView, TextView titleText,
      TextView subtitleText, TextView detailText, TextView amountText, TextView statusText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.gifView = gifView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.webView = webView;
  }

  public PaymentProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PaymentProcessViewModel viewModel);
}
