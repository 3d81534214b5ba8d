/*
 * Declares the views of an order confirmation screen as public final fields, plus the view model
 * slot that a concrete subclass fills. The subclass passes the inflated views up through the
 * single constructor, which copies each one into its field once the base ViewDataBinding is set
 * up. Reading the model goes through getViewModel, which returns mViewModel as stored, while
 * storing it is left to the abstract setViewModel. Most fields come in pairs named ...InfoText and
 * ...TitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.OrderListView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.viewModel.event.ConfirmationViewModel;

/**
 * Order preview views. They are final and set once, in the order of the subclass's super call.
 * mViewModel stays null until setViewModel runs.
 */
public abstract class ConfirmationBinding extends ViewDataBinding {
    public final Button confirmButton;
    /**
     * Payment is the only pair whose info side is an ImageView, so unlike the other info fields it
     * cannot take text.
     */
    public final ImageView paymentInfoImage;
    public final TextView addressInfoText;
    public final TextView claimPasswordInfoText;
    public final TextView creditCardHolderInfoText;
    public final TextView creditCardNoInfoText;
    public final TextView deliveryInfoText;
    public final TextView emailInfoText;
    public final TextView mailingChargeInfoText;
    public final TextView mobileInfoText;
    public final TextView nameInfoText;
    public final TextView serviceChargeInfoText;
    public final TextView ticketTotalInfoText;
    public final TextView ticketQtyInfoText;
    public final TextView totalInfoText;
    /**
     * orderListView and scrollView sit between the info group and the title group in both the
     * fields and the constructor, so a new view must keep to that order.
     */
    public final OrderListView orderListView;
    public final NestedScrollView scrollView;
    public final TextView addressTitleText;
    public final TextView claimPasswordTitleText;
    public final TextView creditCardHolderTitleText;
    public final TextView creditCardNoTitleText;
    public final TextView deliveryTitleText;
    public final TextView emailTitleText;
    public final TextView mailingChargeTitleText;
    public final TextView mobileTitleText;
    public final TextView nameTitleText;
    public final TextView paymentTitleText;
    /**
     * personalInfoTitleText is the only title typed as TitleTextView; the rest are plain TextView.
     */
    public final TitleTextView personalInfoTitleText;
    public final TextView serviceChargeTitleText;
    public final TextView ticketTotalTitleText;
    public final TextView ticketQtyTitleText;
    public final TextView totalTitleText;
    public final TextView warningTextView;
    /**
     * It is public and non-final so that the subclass's setViewModel can assign it; getViewModel
     * reads it with no lock and no copy.
     */
    public ConfirmationViewModel mViewModel;

    /**
     * Many parameters share the TextView type, so swapping two of them still compiles but wires
     * each field to the wrong view. The arguments must follow the parameter list exactly.
     */
    public ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, ImageView paymentInfoImage, TextView addressInfoText,
            TextView claimPasswordInfoText, TextView creditCardHolderInfoText,
            TextView creditCardNoInfoText, TextView deliveryInfoText, TextView emailInfoText,
            TextView mailingChargeInfoText, TextView mobileInfoText, TextView nameInfoText,
            TextView serviceChargeInfoText, TextView ticketTotalInfoText,
            TextView ticketQtyInfoText, TextView totalInfoText, OrderListView orderListView,
            NestedScrollView scrollView, TextView addressTitleText,
            TextView claimPasswordTitleText, TextView creditCardHolderTitleText,
            TextView creditCardNoTitleText, TextView deliveryTitleText, TextView emailTitleText,
            TextView mailingChargeTitleText, TextView mobileTitleText, TextView nameTitleText,
            TextView paymentTitleText, TitleTextView personalInfoTitleText,
            TextView serviceChargeTitleText, TextView ticketTotalTitleText,
            TextView ticketQtyTitleText, TextView totalTitleText, TextView warningTextView) {
        // Java requires the base constructor to run first. _localFieldCount is the number of
        // observable slots, as the 21 passed by EventPickSeatBindingImpl shows.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.paymentInfoImage = paymentInfoImage;
        this.addressInfoText = addressInfoText;
        this.claimPasswordInfoText = claimPasswordInfoText;
        this.creditCardHolderInfoText = creditCardHolderInfoText;
        this.creditCardNoInfoText = creditCardNoInfoText;
        this.deliveryInfoText = deliveryInfoText;
        this.emailInfoText = emailInfoText;
        this.mailingChargeInfoText = mailingChargeInfoText;
        this.mobileInfoText = mobileInfoText;
        this.nameInfoText = nameInfoText;
        this.serviceChargeInfoText = serviceChargeInfoText;
        this.ticketTotalInfoText = ticketTotalInfoText;
        this.ticketQtyInfoText = ticketQtyInfoText;
        this.totalInfoText = totalInfoText;
        this.orderListView = orderListView;
        this.scrollView = scrollView;
        this.addressTitleText = addressTitleText;
        this.claimPasswordTitleText = claimPasswordTitleText;
        this.creditCardHolderTitleText = creditCardHolderTitleText;
        this.creditCardNoTitleText = creditCardNoTitleText;
        this.deliveryTitleText = deliveryTitleText;
        this.emailTitleText = emailTitleText;
        this.mailingChargeTitleText = mailingChargeTitleText;
        this.mobileTitleText = mobileTitleText;
        this.nameTitleText = nameTitleText;
        this.paymentTitleText = paymentTitleText;
        this.personalInfoTitleText = personalInfoTitleText;
        this.serviceChargeTitleText = serviceChargeTitleText;
        this.ticketTotalTitleText = ticketTotalTitleText;
        this.ticketQtyTitleText = ticketQtyTitleText;
        this.totalTitleText = totalTitleText;
        this.warningTextView = warningTextView;
    }

    public ConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete binding implements this. In the pattern EventPickSeatBindingImpl follows for
     * its own model, the setter stores the field, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(ConfirmationViewModel viewModel);
}
