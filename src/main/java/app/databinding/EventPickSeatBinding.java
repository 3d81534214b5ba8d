/*
 * Holds typed references to the views of a seat-picking layout, plus a slot for its view model, so
 * callers reach each view through a field instead of looking it up by id. The constructor forwards
 * the binding component, root view and local field count to ViewDataBinding. It then stores every
 * view it receives in a final field, while binding a model goes through setViewModel, which a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.component.MultipleSelectionBoxView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.component.tablayout.MultiLineTextTabLayout;
import com.zalvevo.component.tablayout.PriceZoneTabLayout;
import com.zalvevo.viewModel.event.EventPickSeatViewModel;

/**
 * Abstract because setViewModel has no body here, so an instance only comes from a subclass that
 * passes in views that already exist.
 */
public abstract class EventPickSeatBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final MultiLineTextTabLayout categoryTabLayout;

  public final LinearLayout leftLayout;

  public final ExpandableListView expandableList;

  public final MultiLineTextTabLayout sessionTabLayout;

  public final PriceZoneTabLayout priceZoneTabLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView recyclerView;

  public final SpinnerTextView spinnerTextView;

  public final MultipleSelectionBoxView selectionBoxView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TitleTextView titleTextView;

  public final TextView fifthTextView;

  /**
   * Unlike the view fields, this is public and not final, and nothing in this class assigns it, so
   * it reads null until some other code stores a model here.
   */
  public EventPickSeatViewModel viewModel;

  /**
   * Arguments are matched purely by position, so swapping two views of the same type, such as two
   * of the five TextViews or the two MultiLineTextTabLayouts, still compiles but silently wires
   * the fields to the wrong views.
   */
  public EventPickSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button firstButton, Button secondButton, Button thirdButton,
      MultiLineTextTabLayout categoryTabLayout, LinearLayout leftLayout,
      ExpandableListView expandableList, MultiLineTextTabLayout sessionTabLayout,
      PriceZoneTabLayout priceZoneTabLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
      SpinnerTextView spinnerTextView, MultipleSelectionBoxView selectionBoxView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TitleTextView titleTextView, TextView fifthTextView) {
    // Java requires the base constructor to run first; the local field count tells ViewDataBinding
    // how many observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.categoryTabLayout = categoryTabLayout;
    this.leftLayout = leftLayout;
    this.expandableList = expandableList;
    this.sessionTabLayout = sessionTabLayout;
    this.priceZoneTabLayout = priceZoneTabLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.spinnerTextView = spinnerTextView;
    this.selectionBoxView = selectionBoxView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.titleTextView = titleTextView;
    this.fifthTextView = fifthTextView;
  }

  /**
   * Each concrete binding decides how the given model is kept and applied to the views.
   */
  public abstract void setViewModel(EventPickSeatViewModel viewModel);
}
