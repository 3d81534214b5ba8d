/*
 * Declares the binding for a web page screen. It holds close, back and forward image buttons, a
 * progress bar, a title text, the WebView and the root layout. It has no bound variable, so it
 * only gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ImageButton backButton;

  public final ImageButton forwardButton;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final WebView webView;

  public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageButton backButton, ImageButton forwardButton,
      ConstraintLayout rootLayout, ProgressBar progressBar, TextView titleText, WebView webView) {
    // The views are stored as given; nothing here loads content or attaches listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }
}
