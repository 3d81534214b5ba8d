/*
 * A smaller search row that holds only a title and a rounded thumbnail. It takes the same
 * SearchItemViewModel and ItemClickListener inputs as the full row, and subclasses implement the
 * two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.event.SearchItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.ItemClickListener;

public abstract class AbstractSearchItemCompactBinding extends ViewDataBinding {

  public final TextView title;

  public final RoundedImageView thumbnail;

  /**
   * Both inputs start null, and the getters return them as stored, without locking.
   */
  public ItemClickListener mHandler;

  public SearchItemViewModel mViewModel;

  public AbstractSearchItemCompactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, RoundedImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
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
