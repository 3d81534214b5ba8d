/*
 * Holds direct references to the views of an event screen: header buttons, a paging area with its
 * indicator, nested layouts, and the title, date, venue, price and description texts. It also
 * holds a click listener and a view model. The view fields are final and set once by the
 * constructor. The listener and view model stay mutable and are reached through two abstract
 * setters that a concrete subclass must implement to push their data into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvevo.viewModel.event.EventViewModel;
import com.rd.PageIndicatorView;

import listener.EventClickListener;

public abstract class EventBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final LinearLayout bottomLayout;

  public final TextView dateText;

  public final TextView descriptionText;

  public final ConstraintLayout innerLayout;

  public final LinearLayout footerLayout;

  public final RelativeLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ImageButton menuButton;

  public final ConstraintLayout pagerLayout;

  public final PageIndicatorView pageIndicator;

  public final TextView priceText;

  public final ImageButton shareButton;

  public final TextView titleText;

  public final TextView venueText;

  public final ViewPager viewPager;

  /**
   * Left non-final, unlike the views, so it can be replaced after construction; the constructor
   * never sets it, so it starts as null.
   */
  public EventClickListener listener;

  public EventViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order, so callers must pass the views
   * exactly as listed here; only the first three arguments go to ViewDataBinding.
   */
  public EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageButton backButton, ImageButton shareButton,
      ConstraintLayout pagerLayout, ViewPager viewPager, ConstraintLayout contentLayout,
      LinearLayout footerLayout, ImageButton menuButton, TextView titleText, LinearLayout bottomLayout,
      PageIndicatorView pageIndicator, ConstraintLayout innerLayout, TextView dateText,
      TextView venueText, TextView priceText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.pagerLayout = pagerLayout;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.pageIndicator = pageIndicator;
    this.innerLayout = innerLayout;
    this.dateText = dateText;
    this.venueText = venueText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  /**
   * The binding is declared abstract and never assigns viewModel itself, so how a new model
   * reaches the views depends entirely on the subclass.
   */
  public abstract void setViewModel(EventViewModel viewModel);

  public abstract void setListener(EventClickListener listener);
}
