/*
 * Keeps the shopping cart screen in step with a ShoppingCartViewModel. Each pass of
 * executeBindings walks all 69 local fields, moving each observer to the current view model's
 * LiveData and reading its value through read, which remembers the last bound value per field. The
 * bindText, bindHint, bindVisibleOrGone and bindSpinner helpers, and the inline cases, set a view
 * only when read reports a change. The dirty mask only says whether a pass is due and whether it
 * is a full one, in which every view is set. Click listeners look up the view model at click time.
 */
package app.databinding;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.zalvevo.component.OrderListView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.component.tablayout.CreditCardSelectionView;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.event.ShoppingCartViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the shopping cart layout to a ShoppingCartViewModel: titles, hints, texts, lists,
 * spinners and section visibility follow its LiveData. Every LiveData has its own local field id
 * (0 to 68); when one changes, only the views that show it are set again. The promo button and
 * the expiry field call the view model when clicked.
 */
public class FragmentShoppingCartBinding extends ShoppingCartBindingBase {

    /**
     * Gives ids 0 to 68 and sizes boundValues and changed, so a new LiveData needs this raised.
     */
    private static final int LIVE_DATA_COUNT = 69;
    /**
     * This is the local field id 40 of the spinner max font size LiveData, not a font size; it is
     * read once per pass and applied by every bindSpinner.
     */
    private static final int MAX_FONT_SIZE = 40;
    /**
     * Bit 0 of mDirtyFlags, which executeBindings copies into fullRebind.
     */
    private static final long FULL_REBIND = 0x1L;
    /**
     * Bit 1 only marks a pass as due; read works out which views change.
     */
    private static final long FIELD_CHANGED = 0x2L;

    /**
     * Slot 0 of the mapped bindings.
     */
    public final LinearLayout rootLayout;

    /**
     * Non-zero while a rebind is pending: FULL_REBIND (a new view model, or the first pass) sets
     * every view, FIELD_CHANGED sets only the views whose value changed.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the last value read for each local field, which read compares against; each entry is
     * null until first read.
     */
    private final Object[] boundValues = new Object[LIVE_DATA_COUNT];
    /**
     * Holds the result of the latest read for each field, checked right after that read.
     */
    private final boolean[] changed = new boolean[LIVE_DATA_COUNT];
    /**
     * Set from the FULL_REBIND bit at the start of each pass, so that read marks every field as
     * changed.
     */
    private boolean fullRebind;

    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        // 42 slots: the root at 0 and the tagged views binding_1 to binding_41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, null));
    }

    /**
     * bindings[1] to bindings[41] are cast in the order the base class declares its views; a
     * tagged view of another type fails here with ClassCastException.
     */
    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LIVE_DATA_COUNT
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (OrderListView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TabLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (CreditCardSelectionView) bindings[12]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (SpinnerTextView) bindings[29]
            , (SpinnerTextView) bindings[30]
            , (SpinnerTextView) bindings[31]
            , (SpinnerTextView) bindings[32]
            , (SpinnerTextView) bindings[33]
            , (SpinnerTextView) bindings[34]
            , (SpinnerTextView) bindings[35]
            , (TitleTextView) bindings[36]
            , (TitleTextView) bindings[37]
            , (TitleTextView) bindings[38]
            , (TitleTextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Tags root with this binding.
        setRootTag(root);
        // The view model is read at click time, so a click with no view model does nothing, and a
        // later view model is used without setting the listener again.
        this.secondImageButton.setOnClickListener(view -> {
            ShoppingCartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onClickedPromo();
            }
        });
        // Same pattern as the promo button: clicks on the expiry field call showExpiryDialog on
        // the current view model.
        this.expiryInput.setOnClickListener(view -> {
            ShoppingCartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.showExpiryDialog();
            }
        });
        // The first pass is a full one, so every view is set even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than adding to it, which drops a pending FIELD_CHANGED
            // bit, but the full pass re-reads every field anyway.
            mDirtyFlags = FULL_REBIND;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending FIELD_CHANGED pass counts, even if the values turn out equal to those
            // bound.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the view model, as in the other screens' bindings.
        if (12 == variableId) {
            setViewModel((ShoppingCartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShoppingCartViewModel viewModel) {
        // With a null view model every read gives null, and the observers are removed on the next
        // pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every view is set from the new view model, not only those whose values differ from
            // what was last bound.
            mDirtyFlags |= FULL_REBIND;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (fieldId 0) asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Every LiveData change sets this same bit and the field is not recorded, so the
                // next pass reads all 69 fields and compares them.
                mDirtyFlags |= FIELD_CHANGED;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves the observer of the local field to the given LiveData and reads its value; a null
     * LiveData drops the observer and gives null. changed[localFieldId] tells whether the value
     * differs from the one bound last time, so a view is only set again when its value changed.
     */
    private <T> T read(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        T value = liveData != null ? liveData.getValue() : null;
        // For example, a hint read as null on two passes in a row gives false on the second unless
        // that pass is a full one, so setHint is not called again.
        changed[localFieldId] = fullRebind || !Objects.equals(value, boundValues[localFieldId]);
        // Stored even when unchanged, so the next comparison is against this pass's value.
        boundValues[localFieldId] = value;
        return value;
    }

    private void bindText(TextView view, int localFieldId, LiveData<String> liveData) {
        String value = read(localFieldId, liveData);
        // Skipped when read reports no change, which leaves the text and cursor of an EditText
        // alone while nothing in the view model changed.
        if (changed[localFieldId]) TextViewBindingAdapter.setText(view, value);
    }

    /** A hint the view model leaves unset shows as an empty one, which the checkout reads as "". */
    private void bindHint(TextView view, int localFieldId, LiveData<String> liveData) {
        String value = read(localFieldId, liveData);
        if (changed[localFieldId]) view.setHint(value == null ? "" : value);
    }

    private void bindVisibleOrGone(int localFieldId, LiveData<Boolean> liveData, View... views) {
        // safeUnbox turns a null Boolean, as when there is no view model, into false, so the views
        // are gone.
        boolean visible = safeUnbox(read(localFieldId, liveData));
        if (changed[localFieldId]) {
            // All views share the one flag, so field 26 shows or hides both claim password inputs
            // and the status text together.
            for (View view : views) {
                BindingAdapterKt.setVisibleOrGone(view, visible);
            }
        }
    }

    private void bindSpinner(SpinnerTextView view, int localFieldId, LiveData<? extends List> items,
            LiveData<String> selected, LiveData<String> listTitle,
            LiveData<Function1<Integer, Unit>> handler, Integer maxFontSize) {
        // Uses four consecutive field ids from localFieldId, for items, selection, list title and
        // handler; 41 covers 41 to 44, and the last spinner, at 65, ends at 68, the highest id
        // LIVE_DATA_COUNT allows.
        List itemsValue = read(localFieldId, items);
        // Null values are skipped, so a spinner keeps its last list, title and handler when the
        // view model is cleared.
        if (changed[localFieldId] && itemsValue != null) BindingAdapterKt.setItems(view, itemsValue);
        String selectedValue = read(localFieldId + 1, selected);
        if (changed[localFieldId + 1] && selectedValue != null) BindingAdapterKt.setTitle(view, selectedValue);
        String listTitleValue = read(localFieldId + 2, listTitle);
        if (changed[localFieldId + 2] && listTitleValue != null) BindingAdapterKt.setAlertTitle(view, listTitleValue);
        Function1<Integer, Unit> handlerValue = read(localFieldId + 3, handler);
        if (changed[localFieldId + 3] && handlerValue != null) BindingAdapterKt.setHandler(view, handlerValue);
        // This is keyed on field MAX_FONT_SIZE, which executeBindings reads before the spinners,
        // so one change of the size reaches all seven spinners.
        if (changed[MAX_FONT_SIZE] && maxFontSize != null) BindingAdapterKt.setSpinnerMaxFontSize(view, maxFontSize);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is zeroed under the lock, so a change reported during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Only bit 0 matters here; the initial -1L and invalidateAll both set it.
        fullRebind = (dirtyFlags & FULL_REBIND) != 0;
        ShoppingCartViewModel vm = mViewModel;
        // With no view model every helper gets a null LiveData, which removes its observer and
        // reads null.
        boolean has = vm != null;

        bindText(this.firstButton, 0, has ? vm.getBuyMoreButtonText() : null);
        bindText(this.secondButton, 1, has ? vm.getCheckOutButtonText() : null);
        bindText(this.titleOne, 2, has ? vm.getPersonalInfoTitle() : null);
        bindText(this.titleTwo, 3, has ? vm.getDeliveryTitle() : null);
        bindText(this.titleThree, 4, has ? vm.getPaymentTitle() : null);
        bindText(this.titleFour, 5, has ? vm.getPromoCodeTitle() : null);
        bindText(this.totalText, 6, has ? vm.getPromoCodeText() : null);
        bindText(this.statusText, 7, has ? vm.getClaimPwText() : null);
        bindText(this.hintText, 8, has ? vm.getNoPaymentMethodWarning() : null);
        // expiryInput takes a text at field 9 and a hint at field 22, each tracked on its own
        // field, so each changes independently.
        bindText(this.expiryInput, 9, has ? vm.getExpiryText() : null);

        bindHint(this.nameInput, 10, has ? vm.getFirstNameHint() : null);
        bindHint(this.noteInput, 11, has ? vm.getLastNameHint() : null);
        bindHint(this.phoneInput, 12, has ? vm.getContactNoHint() : null);
        bindHint(this.emailInput, 13, has ? vm.getEmailHint() : null);
        bindHint(this.addressInput, 14, has ? vm.getAddress1Hint() : null);
        bindHint(this.cityInput, 15, has ? vm.getAddress2Hint() : null);
        bindHint(this.zipInput, 16, has ? vm.getAddress3Hint() : null);
        bindHint(this.countInput, 17, has ? vm.getClaimPWHint() : null);
        bindHint(this.codeInput, 18, has ? vm.getConfirmClaimPWHint() : null);
        bindHint(this.remarkInput, 19, has ? vm.getCreditCardHolderHint() : null);
        bindHint(this.cardNumberInput, 20, has ? vm.getCreditCardNoHint() : null);
        bindHint(this.cvvInput, 21, has ? vm.getCvvHint() : null);
        bindHint(this.expiryInput, 22, has ? vm.getExpiryDateHint() : null);

        // Each visibility field shows or hides its views as one group.
        bindVisibleOrGone(23, has ? vm.getShowBottomButtons() : null, this.bottomLayout);
        bindVisibleOrGone(24, has ? vm.getShowPromoView() : null, this.couponLayout);
        bindVisibleOrGone(25, has ? vm.getShowClaimMethod() : null, this.paymentTabs);
        bindVisibleOrGone(26, has ? vm.getShowClaimPw() : null, this.countInput, this.codeInput, this.statusText);
        bindVisibleOrGone(27, has ? vm.getShowAddress() : null, this.addressInput, this.cityInput, this.zipInput);
        bindVisibleOrGone(28, has ? vm.getShowCreditCardHolder() : null, this.remarkInput);
        bindVisibleOrGone(29, has ? vm.getShowCreditCardNo() : null, this.cardLayout);
        bindVisibleOrGone(30, has ? vm.getShowCVVandExpiryDate() : null, this.footerLayout);
        bindVisibleOrGone(31, has ? vm.getShowNoPaymentMethodWarning() : null, this.hintText);
        bindVisibleOrGone(32, has ? vm.getShowSpinnerCountry() : null, this.timeSpinner);
        bindVisibleOrGone(33, has ? vm.getShowSpinnerCountryRegion() : null, this.seatSpinner);
        bindVisibleOrGone(34, has ? vm.getShowSpinnerExternalDelivery() : null,
                this.ticketTypeSpinner, this.paymentSpinner, this.bankSpinner, this.regionSpinner);

        List orders = read(35, has ? vm.getOrderList() : null);
        if (changed[35] && orders != null) BindingAdapterKt.setOrders(this.orderList, orders);
        boolean canRemove = safeUnbox(read(36, has ? vm.getCanRemoveOrder() : null));
        if (changed[36]) BindingAdapterKt.setCanRemove(this.orderList, canRemove);
        List<CreditCardSelectionView.PaymentOption> cards = read(37, has ? vm.getCreditCardImageList() : null);
        if (changed[37] && cards != null) BindingAdapterKt.plugCreditCards(this.creditCardSelection, cards);
        Function1<String, Unit> cardHandler = read(38, has ? vm.getCreditCardHandler() : null);
        if (changed[38] && cardHandler != null) BindingAdapterKt.setHandler(this.creditCardSelection, cardHandler);
        Integer cvvLength = read(39, has ? vm.getCvvLength() : null);
        // A new length filter replaces every filter on the CVV input; a null length leaves the
        // current filters in place.
        if (changed[39] && cvvLength != null) this.cvvInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(cvvLength) });
        // Read before the spinners, so changed[MAX_FONT_SIZE] is current when each bindSpinner
        // checks it.
        Integer maxFontSize = read(MAX_FONT_SIZE, has ? vm.getSpinnerMaxFontSize() : null);

        // Spinner ids start at 41, right after the font size field at 40, and step by four.
        bindSpinner(this.dateSpinner, 41, has ? vm.getDeliveryList() : null, has ? vm.getSelectedDeliveryName() : null,
                has ? vm.getDeliveryListTitle() : null, has ? vm.getDeliveryHandler() : null, maxFontSize);
        bindSpinner(this.timeSpinner, 45, has ? vm.getCountryList() : null, has ? vm.getSelectedCountryName() : null,
                has ? vm.getCountryListTitle() : null, has ? vm.getCountryHandler() : null, maxFontSize);
        bindSpinner(this.seatSpinner, 49, has ? vm.getCountryRegionList() : null, has ? vm.getSelectedCountryRegionName() : null,
                has ? vm.getCountryRegionListTitle() : null, has ? vm.getCountryRegionHandler() : null, maxFontSize);
        bindSpinner(this.ticketTypeSpinner, 53, has ? vm.getDistrictList() : null, has ? vm.getSelectedDistrict() : null,
                has ? vm.getDistrictListTitle() : null, has ? vm.getDistrictHandler() : null, maxFontSize);
        bindSpinner(this.paymentSpinner, 57, has ? vm.getAreaList() : null, has ? vm.getSelectedArea() : null,
                has ? vm.getAreaListTitle() : null, has ? vm.getAreaHandler() : null, maxFontSize);
        bindSpinner(this.bankSpinner, 61, has ? vm.getAddressList() : null, has ? vm.getSelectedAddress() : null,
                has ? vm.getAddressListTitle() : null, has ? vm.getAddressHandler() : null, maxFontSize);
        bindSpinner(this.regionSpinner, 65, has ? vm.getRegionList() : null, has ? vm.getSelectedRegion() : null,
                has ? vm.getRegionListTitle() : null, has ? vm.getRegionHandler() : null, maxFontSize);
    }
}
