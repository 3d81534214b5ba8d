/*
 * Keeps typed references to six views of a layout built around a recycler, a cropped background
 * image and two image views. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.component.RightCenterCropImageView;

/**
 * Declared abstract although it adds no abstract method, so it is only created through a subclass.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final RightCenterCropImageView backgroundImage;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ImageView secondImageView;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RightCenterCropImageView backgroundImage, ImageView imageView, RecyclerView recyclerView,
      ImageView secondImageView, ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.secondImageView = secondImageView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
