/*
 * Declares the binding for a seat-plan screen. It holds final references to twelve views, among
 * them a zoom container, a price-zone tab layout, screen and map images and a confirm button, plus
 * the EventNativeSeatViewModel currently bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.tablayout.PriceZoneSeatPlanTabLayout;
import com.zalvevo.viewModel.event.EventNativeSeatViewModel;
import com.otaliastudios.zoom.ZoomLayout;

public abstract class SeatPlanBindingBase extends ViewDataBinding {
  public final Button confirmButton;

  public final ImageView screenImage;

  public final RelativeLayout screenLayout;

  public final TextView titleText;

  public final ImageView mapImage;

  public final RelativeLayout mapLayout;

  public final LinearLayout seatLayout;

  public final RelativeLayout legendLayout;

  public final LinearLayout footerLayout;

  public final PriceZoneSeatPlanTabLayout priceTabLayout;

  public final RelativeLayout bottomLayout;

  public final ZoomLayout zoomLayout;

  public EventNativeSeatViewModel mViewModel;

  public SeatPlanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView screenImage, RelativeLayout screenLayout,
      TextView titleText, ImageView mapImage, RelativeLayout mapLayout, LinearLayout seatLayout,
      RelativeLayout legendLayout, LinearLayout footerLayout,
      PriceZoneSeatPlanTabLayout priceTabLayout, RelativeLayout bottomLayout,
      ZoomLayout zoomLayout) {
    // Each view is stored exactly as passed. Callers must keep this positional order: four
    // parameters are RelativeLayout, two LinearLayout and two ImageView, so swapping two of the
    // same type compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.screenImage = screenImage;
    this.screenLayout = screenLayout;
    this.titleText = titleText;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.seatLayout = seatLayout;
    this.legendLayout = legendLayout;
    this.footerLayout = footerLayout;
    this.priceTabLayout = priceTabLayout;
    this.bottomLayout = bottomLayout;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the mViewModel field as is; it stays null until something assigns it.
   */
  public EventNativeSeatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EventNativeSeatViewModel viewModel);
}
