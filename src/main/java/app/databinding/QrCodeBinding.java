/*
 * Exposes typed references to the views of a layout that shows a QR code image, an action button
 * and six text views. The constructor hands the binding component, root view and local field count
 * to ViewDataBinding, then stores each view argument in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.QRCodeImageView;

public abstract class QrCodeBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final TextView firstTextView;

  public final QRCodeImageView qrCodeImage;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  /**
   * The six TextView parameters share one type and are bound purely by position, so a caller that
   * reorders them still compiles but fills the wrong fields.
   */
  public QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout contentLayout, TextView firstTextView,
      QRCodeImageView qrCodeImage, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.qrCodeImage = qrCodeImage;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }
}
