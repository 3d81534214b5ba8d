/*
 * Holds direct references to the views of a single-ticket layout together with the
 * SingleTicketViewModel bound to it. The constructor only stores the views it is given and passes
 * the binding component, root and field count to ViewDataBinding; it applies no data. Subclasses
 * supply the binding work and must implement setViewModel, while getViewModel returns whatever is
 * in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.DonutProgress;
import com.zalvevo.component.QRCodeImageView;
import com.zalvevo.component.TimerView;
import com.zalvevo.viewModel.profile.SingleTicketViewModel;

/**
 * Abstract, so a subclass must create it, pass every view, and implement the abstract binding
 * methods of ViewDataBinding as well as setViewModel.
 */
public abstract class SingleTicketBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout ticketLayout;
    /**
     * A project view type; this class only keeps the reference and calls nothing on it, as with
     * the QR code and timer fields below.
     */
    public final DonutProgress donutProgress;
    public final LinearLayout detailsLayout;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout bannerLayout;
    public final TextView descriptionText;
    public final LinearLayout qrContainer;
    public final QRCodeImageView qrCodeImage;
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final ScrollView scrollContainer;
    public final LinearLayout sectionLayout1;
    public final LinearLayout sectionLayout2;
    public final TimerView countdownTimer;
    /**
     * Most fields from here on are plain TextViews passed by position. Because they share one
     * type, swapping two arguments still compiles and binds the wrong view, so a subclass call
     * must follow this constructor's order exactly.
     */
    public final TextView ticketNumberText;
    public final TextView ticketDateText;
    public final TextView ticketTimeText;
    public final TextView ticketVenueText;
    public final TextView ticketSeatText;
    public final TextView ticketPriceText;
    public final TextView ticketTypeText;
    public final TextView ticketStatusText;
    public final TextView ticketNameText;
    public final TextView ticketCodeText;
    public final TextView ticketGateText;
    public final TextView ticketZoneText;
    public final TextView ticketRowText;
    public final TextView ticketSeatNoText;
    public final TextView ticketFeeText;
    public final TextView ticketTotalText;
    public final TextView ticketNoteText;
    public final TextView ticketTermsText;
    public final TextView ticketHintText;
    public final TextView ticketLabelText;
    public final TextView ticketValueText;
    public final TextView ticketAmountText;
    public final TextView ticketCountText;
    public final TextView ticketBarcodeText;
    public final TextView ticketOrderText;
    public final TextView ticketAddressText;
    public final TextView ticketWarningText;
    public final TextView ticketFooterText;
    public final LinearLayout ticketActionLayout;
    /**
     * Not set in this class. It stays null until a subclass stores a model, and getViewModel
     * returns it as it is.
     */
    public SingleTicketViewModel mViewModel;

    /**
     * Views are stored without null checks, so a view passed as null leaves its field null.
     * _localFieldCount goes to ViewDataBinding unchanged and must equal the number of observable
     * fields the subclass registers, since the base class sizes its observer slots from it.
     */
    public SingleTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, ConstraintLayout ticketLayout,
            DonutProgress donutProgress, LinearLayout detailsLayout, LinearLayout infoLayout,
            TextView titleText, TextView subtitleText, ImageView firstImage, ImageView secondImage,
            LinearLayout bannerLayout, TextView descriptionText, LinearLayout qrContainer,
            QRCodeImageView qrCodeImage, LinearLayout rowLayout1, LinearLayout rowLayout2,
            ScrollView scrollContainer, LinearLayout sectionLayout1, LinearLayout sectionLayout2,
            TimerView countdownTimer, TextView ticketNumberText, TextView ticketDateText,
            TextView ticketTimeText, TextView ticketVenueText, TextView ticketSeatText,
            TextView ticketPriceText, TextView ticketTypeText, TextView ticketStatusText,
            TextView ticketNameText, TextView ticketCodeText, TextView ticketGateText,
            TextView ticketZoneText, TextView ticketRowText, TextView ticketSeatNoText,
            TextView ticketFeeText, TextView ticketTotalText, TextView ticketNoteText,
            TextView ticketTermsText, TextView ticketHintText, TextView ticketLabelText,
            TextView ticketValueText, TextView ticketAmountText, TextView ticketCountText,
            TextView ticketBarcodeText, TextView ticketOrderText, TextView ticketAddressText,
            TextView ticketWarningText, TextView ticketFooterText, LinearLayout ticketActionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.ticketLayout = ticketLayout;
        this.donutProgress = donutProgress;
        this.detailsLayout = detailsLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.bannerLayout = bannerLayout;
        this.descriptionText = descriptionText;
        this.qrContainer = qrContainer;
        this.qrCodeImage = qrCodeImage;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.scrollContainer = scrollContainer;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.countdownTimer = countdownTimer;
        this.ticketNumberText = ticketNumberText;
        this.ticketDateText = ticketDateText;
        this.ticketTimeText = ticketTimeText;
        this.ticketVenueText = ticketVenueText;
        this.ticketSeatText = ticketSeatText;
        this.ticketPriceText = ticketPriceText;
        this.ticketTypeText = ticketTypeText;
        this.ticketStatusText = ticketStatusText;
        this.ticketNameText = ticketNameText;
        this.ticketCodeText = ticketCodeText;
        this.ticketGateText = ticketGateText;
        this.ticketZoneText = ticketZoneText;
        this.ticketRowText = ticketRowText;
        this.ticketSeatNoText = ticketSeatNoText;
        this.ticketFeeText = ticketFeeText;
        this.ticketTotalText = ticketTotalText;
        this.ticketNoteText = ticketNoteText;
        this.ticketTermsText = ticketTermsText;
        this.ticketHintText = ticketHintText;
        this.ticketLabelText = ticketLabelText;
        this.ticketValueText = ticketValueText;
        this.ticketAmountText = ticketAmountText;
        this.ticketCountText = ticketCountText;
        this.ticketBarcodeText = ticketBarcodeText;
        this.ticketOrderText = ticketOrderText;
        this.ticketAddressText = ticketAddressText;
        this.ticketWarningText = ticketWarningText;
        this.ticketFooterText = ticketFooterText;
        this.ticketActionLayout = ticketActionLayout;
    }

    /**
     * How a new model is applied is up to the subclass; getViewModel sees it only if the subclass
     * stores it in mViewModel.
     */
    public abstract void setViewModel(SingleTicketViewModel viewModel);

    /**
     * Returns the field directly, so it gives the last stored model even before any binding pass
     * has run, or null if none was stored.
     */
    public SingleTicketViewModel getViewModel() {
        return mViewModel;
    }
}
