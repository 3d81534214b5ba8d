/*
 * Holds the four views of one search result row and two bindable inputs, a SearchItemViewModel and
 * an ItemClickListener. SearchItemBindingImpl below implements the setters, fills the row from the
 * model's LiveData and routes taps to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.event.SearchItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.ItemClickListener;

public abstract class AbstractSearchItemBinding extends ViewDataBinding {

  public final ImageView image;

  public final TextView title;

  public final ImageView icon;

  public final RoundedImageView thumbnail;

  public ItemClickListener mHandler;

  public SearchItemViewModel mViewModel;

  /**
   * image and icon are both ImageView, so swapping them in a call still compiles but binds each
   * field to the other view.
   */
  public AbstractSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, ImageView icon, RoundedImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.icon = icon;
    this.thumbnail = thumbnail;
  }

  public ItemClickListener getHandler() {
    return mHandler;
  }

  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(ItemClickListener handler);

  public abstract void setViewModel(SearchItemViewModel viewModel);
}
