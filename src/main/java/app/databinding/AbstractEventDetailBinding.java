/*
 * Holds the views of an event detail screen: titles, a thumbnail, description text and an
 * expandable web view, date and venue info, an ad view from the Google Mobile Ads library and a
 * ticket price panel. It also holds two bindable inputs, an EventDetailViewModel for data and an
 * EventDetailHandler for actions. The views are fixed at construction, while the model and handler
 * are set through abstract setters that a subclass implements and are read back through plain
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.ExpandableWebView;
import com.zalvevo.component.IconTitleView;
import com.zalvevo.component.TicketPriceView;
import com.zalvevo.viewModel.event.EventDetailViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.EventDetailHandler;

public abstract class AbstractEventDetailBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RoundedImageView thumbnail;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final LinearLayout detailsLayout;

  public final TextView descriptionText;

  public final IconTitleView venueInfo;

  public final ExpandableWebView descriptionWebView;

  public final TextView dateText;

  public final TextView venueText;

  public final IconTitleView locationInfo;

  public final AdManagerAdView adView;

  public final ConstraintLayout bottomLayout;

  public final TicketPriceView ticketPriceView;

  /**
   * Both inputs start null and are public and mutable. The getters below return them without
   * locking, and only the subclass setters are meant to assign them.
   */
  public EventDetailViewModel mViewModel;

  public EventDetailHandler mHandler;

  /**
   * Wiring is positional. Several TextView, two ConstraintLayout and two IconTitleView parameters
   * share types, so an order mistake compiles silently and binds the wrong view.
   */
  public AbstractEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, TextView subtitleText,
      RoundedImageView thumbnail, Button actionButton, ConstraintLayout contentLayout,
      LinearLayout detailsLayout, TextView descriptionText, IconTitleView venueInfo,
      ExpandableWebView descriptionWebView, TextView dateText, TextView venueText,
      IconTitleView locationInfo, AdManagerAdView adView, ConstraintLayout bottomLayout,
      TicketPriceView ticketPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.descriptionText = descriptionText;
    this.venueInfo = venueInfo;
    this.descriptionWebView = descriptionWebView;
    this.dateText = dateText;
    this.venueText = venueText;
    this.locationInfo = locationInfo;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.ticketPriceView = ticketPriceView;
  }

  /**
   * Returns null until a subclass setter has stored a model.
   */
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like getViewModel, this returns whatever the subclass stored, which is null before the first
   * setHandler call.
   */
  public EventDetailHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(EventDetailViewModel viewModel);

  public abstract void setHandler(EventDetailHandler handler);
}
