/*
 * Declares the views of a movie list item, with a poster image, title and subtitle text and share
 * and favourite buttons, plus two bound variables: a MovieViewModel and a MovieClickListener. The
 * constructor only stores the view references, after handing the binding component, the root and
 * the LiveData slot count to ViewDataBinding. The setters are left for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.movie.MovieViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import listener.MovieClickListener;

public abstract class MovieListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Both variable fields are public and non-final, and nothing in this class assigns them, so they
   * are null after construction.
   */
  public MovieViewModel mMovieViewModel;

  public MovieClickListener mMovieClickHandler;

  public MovieListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton shareButton, ImageButton favouriteButton, TextView titleText,
      RoundedImageView posterImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.favouriteButton = favouriteButton;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so which dirty bits and views a new value affects depends entirely on the
   * implementing subclass.
   */
  public abstract void setMovieViewModel(@Nullable MovieViewModel MovieViewModel);

  public abstract void setMovieClickHandler(@Nullable MovieClickListener MovieClickHandler);
}
