/*
 * Declares the binding for one row of a support list: an icon, three buttons, a switch, two texts
 * and the root layout, plus the Support item bound to the row. Its static inflaters create the row
 * from the support_list_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.zalvevo.viewModel.support.SupportViewModel;

public abstract class SupportItemBindingBase extends ViewDataBinding {
  public final ImageView iconImage;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final ConstraintLayout rootLayout;

  public final SwitchCompat switchView;

  public final TextView titleText;

  public final TextView contentText;

  /**
   * Assigned by setSupport in the implementation. There is no getter here, so callers read the
   * field directly.
   */
  public SupportViewModel.Support mSupport;

  public SupportItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button firstButton, Button secondButton, Button thirdButton,
      ConstraintLayout rootLayout, SwitchCompat switchView, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setSupport(SupportViewModel.Support support);

  public static SupportItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so any globally registered component is used
    // for this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the support_list_item layout through the data-binding library, optionally attaching
    // it to root, and returns the binding created for it.
    return ViewDataBinding.<SupportItemBindingBase>inflateInternal(inflater, LayoutIds.support_list_item, root, attachToRoot, component);
  }
}
