/*
 * Holds the views of a movie detail layout: banner and poster images, a buy button, a favorite
 * image, fourteen numbered text views and four linear layouts. It also holds one view model that
 * is bound through the abstract setViewModel. Every view field is final and set only by the
 * constructor, while the view model field is public and mutable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.movie.MovieDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MovieDetailBinding extends ViewDataBinding {
  public final RoundedImageView bannerImage;

  public final Button buyButton;

  public final ImageView favoriteImage;

  public final LinearLayout layout;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final RoundedImageView posterImage;

  public final TextView textView1;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  /**
   * Not set by the constructor, so it is null until assigned.
   */
  public MovieDetailViewModel viewModel;

  /**
   * Callers pass the images and the button first, then the text views in numeric order 1 to 14,
   * then layout through layout3; the fields are declared in another order, so this parameter list
   * is the one to follow.
   */
  public MovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerImage, Button buyButton, ImageView favoriteImage,
      RoundedImageView posterImage, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, LinearLayout layout,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.buyButton = buyButton;
    this.favoriteImage = favoriteImage;
    this.posterImage = posterImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  /**
   * Abstract, so a concrete subclass decides how the view model reaches these views.
   */
  public abstract void setViewModel(MovieDetailViewModel viewModel);
}
