/*
 * Declares the views of the movie list layout and the view model slot for a subclass to bind. The
 * constructor only stores the view references, after passing the binding component, the root and
 * the LiveData slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.viewModel.movie.MovieListViewModel;

public abstract class MovieListBinding extends ViewDataBinding {
  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView reloadMessageText;

  @NonNull
  public final GridView movieGrid;

  @NonNull
  public final RecyclerView movieList;

  /**
   * Public and non-final; nothing in this class assigns it, so it is null until setViewModel runs
   * in the implementation.
   */
  public MovieListViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reloadButton, TextView reloadMessageText, GridView movieGrid, RecyclerView movieList,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
    this.reloadMessageText = reloadMessageText;
    this.movieGrid = movieGrid;
    this.movieList = movieList;
    this.rootLayout = rootLayout;
  }

  /**
   * MovieListBindingImpl implements this by storing the value in mViewModel and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MovieListViewModel viewModel);
}
