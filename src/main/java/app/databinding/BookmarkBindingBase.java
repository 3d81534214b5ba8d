/*
 * Abstract binding for a bookmark layout that keeps three views handed in at construction and a
 * view-model field, leaving setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.bookmark.BookmarkViewModel;

public abstract class BookmarkBindingBase extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FrameLayout contentFrame;

  public final Button actionButton;

  /**
   * Public and non-final, so assigning it directly skips whatever a subclass's setViewModel does.
   */
  public BookmarkViewModel viewModel;

  public BookmarkBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout contentFrame, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(BookmarkViewModel viewModel);
}
