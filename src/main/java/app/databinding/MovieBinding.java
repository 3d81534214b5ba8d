/*
 * Holds the favorite and share buttons and the rounded poster image of a movie layout, plus a
 * listener and a view model bound through abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.movie.MovieViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.MovieClickListener;

public abstract class MovieBinding extends ViewDataBinding {
  public final ImageButton favoriteButton;

  public MovieClickListener listener;

  public final RoundedImageView posterImage;

  public final ImageButton shareButton;

  public MovieViewModel viewModel;

  /**
   * Views arrive in a different order from the field declarations: favorite, share, then poster.
   */
  public MovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton favoriteButton, ImageButton shareButton, RoundedImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.posterImage = posterImage;
  }

  public abstract void setListener(MovieClickListener listener);

  public abstract void setViewModel(MovieViewModel viewModel);
}
