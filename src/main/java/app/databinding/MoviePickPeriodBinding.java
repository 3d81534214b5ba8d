/*
 * Holds final references to the views of a movie period-picking layout. These are a poster, banner
 * and thumbnail image, title and subtitle text, an ad view, three spinner text views, two
 * multi-line tab layouts, an option box and an action button, along with a
 * MoviePickPeriodViewModel field. A subclass supplies the views through the constructor and
 * implements setViewModel to bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.MultipleSelectionBoxView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.tablayout.MultiLineTextTabLayout;
import com.zalvevo.viewModel.movie.MoviePickPeriodViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MoviePickPeriodBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AdManagerAdView adView;
    public final RoundedImageView bannerImage;
    public final MultiLineTextTabLayout dayTabLayout;
    public final SpinnerTextView endDateSpinner;
    public final MultipleSelectionBoxView optionBox;
    public final RoundedImageView posterImage;
    public final MultiLineTextTabLayout secondTabLayout;
    public final SpinnerTextView startDateSpinner;
    public final SpinnerTextView ticketSpinner;
    public final TextView subtitleView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    /**
     * Null until setViewModel assigns it, so subclass binding code must handle a missing model.
     */
    public MoviePickPeriodViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views by
     * position in this signature. Swapping the two RoundedImageView or the three SpinnerTextView
     * arguments would compile but bind the wrong views.
     */
    public MoviePickPeriodBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView posterImage, Button actionButton, ImageView thumbnailView, TextView titleView, TextView subtitleView, RoundedImageView bannerImage, AdManagerAdView adView, SpinnerTextView startDateSpinner, SpinnerTextView endDateSpinner, SpinnerTextView ticketSpinner, MultiLineTextTabLayout dayTabLayout, MultiLineTextTabLayout secondTabLayout, MultipleSelectionBoxView optionBox) {
        // localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields
        // the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bannerImage = bannerImage;
        this.adView = adView;
        this.startDateSpinner = startDateSpinner;
        this.endDateSpinner = endDateSpinner;
        this.ticketSpinner = ticketSpinner;
        this.dayTabLayout = dayTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.optionBox = optionBox;
    }

    public abstract void setViewModel(MoviePickPeriodViewModel viewModel);
}
