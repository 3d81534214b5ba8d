/*
 * Binds the views of a movie payment screen to a MoviePaymentViewModel by observing 46 of its
 * LiveData values and a ticket adapter. A change to any observed value sets one bit in dirtyFlags
 * through onFieldChange and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads and re-registers only the LiveData whose bits are set, and pushes the
 * values into text, hints, visibility, five spinner views, a RecyclerView and two images.
 * setViewModel marks every value stale, and the constructor's invalidateAll forces a first full
 * pass. A tap on the one view given the click listener calls the view model's showExpiryDialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.movie.adapter.MovieTicketAdapter;
import app.resources.ViewIds;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.movie.MoviePaymentViewModel;

import java.util.List;

/**
 * Implements ClickListener.ClickHandler so that this binding can hand itself to a ClickListener
 * and receive its taps through onClick, instead of building an anonymous listener that holds the
 * view model.
 */
public class MoviePaymentBindingImpl extends MoviePaymentBindingBase implements ClickListener.ClickHandler {

    // views with ids but without bindings, mapped to their index in the bindings array
    public static final SparseIntArray viewIds;
    static {
        // Keys are view ids from ViewIds and values are slots in the array built by mapBindings.
        // Slots 27 to 37 sit after the tagged views in slots 0 to 26, so the 38-slot array built
        // in the first constructor covers both groups.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.movie_desc_gradient, 27);
        viewIds.put(ViewIds.delivery_info, 28);
        viewIds.put(ViewIds.payment_title, 29);
        viewIds.put(ViewIds.img_visa, 30);
        viewIds.put(ViewIds.img_master, 31);
        viewIds.put(ViewIds.img_ae, 32);
        viewIds.put(ViewIds.credit_card_no_view, 33);
        viewIds.put(ViewIds.btn_scan, 34);
        viewIds.put(ViewIds.cvv_expiry_view, 35);
        viewIds.put(ViewIds.mailing_view, 36);
        viewIds.put(ViewIds.tnc_info, 37);
    }

    /**
     * Created once in the constructor and attached in executeBindings only on a full rebind.
     * Because it never changes, swapping the view model does not need to attach it again.
     */
    public final View.OnClickListener clickListener;

    /**
     * Each bit n from 0 to 45 stands for the observed LiveData in local slot n, so slot 33
     * (phoneText) owns 1L << 33 = 0x200000000L. The -1L start value never reaches a binding pass,
     * because the constructor calls invalidateAll, which replaces it with the full-rebind bit
     * alone.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills a
     * 38-slot array, using viewIds for the untagged views, and the array is passed to the second
     * constructor.
     */
    public MoviePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the array size, covering tagged slots 0 to 26 and id-mapped slots 27 to 37.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIds));
    }

    /**
     * Takes a binding array whose slots must hold views of the exact types cast below; a wrong
     * type at any index fails with ClassCastException before any field is set.
     */
    public MoviePaymentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 46 is the number of local observer slots, matching ids 0 to 45 handled in onFieldChange
        // and used with updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 46,
                (LinearLayout) bindings[15], (ImageView) bindings[1], (Button) bindings[26], (ImageButton) bindings[34],
                (ImageView) bindings[2], (LinearLayout) bindings[33], (LinearLayout) bindings[35], (ConstraintLayout) bindings[28],
                (EditText) bindings[20], (EditText) bindings[21], (EditText) bindings[10], (EditText) bindings[11],
                (EditText) bindings[13], (EditText) bindings[12], (EditText) bindings[22], (EditText) bindings[23], (ImageView) bindings[32],
                (ImageView) bindings[31], (ImageView) bindings[30], (LinearLayout) bindings[36], (TextView) bindings[3],
                (ImageView) bindings[27], (ConstraintLayout) bindings[0], (TitleTextView) bindings[7], (LinearLayout) bindings[29],
                (RecyclerView) bindings[8], (SpinnerTextView) bindings[19], (SpinnerTextView) bindings[18],
                (SpinnerTextView) bindings[14], (SpinnerTextView) bindings[17], (SpinnerTextView) bindings[16],
                (TextView) bindings[25], (TitleTextView) bindings[24], (ConstraintLayout) bindings[37], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5]);
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared and the views' tag slots are left empty for other code.
        this.paymentContainer.setTag(null);
        this.posterImage.setTag(null);
        this.submitButton.setTag(null);
        this.logoImage.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cardHolderInput.setTag(null);
        this.expiryInput.setTag(null);
        this.cvvInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.summaryText.setTag(null);
        this.couponLayout.setTag(null);
        this.seatTitle.setTag(null);
        this.ticketList.setTag(null);
        this.spinnerFirst.setTag(null);
        this.spinnerSecond.setTag(null);
        this.spinnerThird.setTag(null);
        this.spinnerFourth.setTag(null);
        this.spinnerFifth.setTag(null);
        this.errorText.setTag(null);
        this.totalTitle.setTag(null);
        this.totalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.warningText.setTag(null);
        this.noteText.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // again from the root.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // invalidate flag
        invalidateAll();
    }

    /**
     * Reports pending work whenever any bit is set, including bits that no later branch in
     * executeBindings acts on. The read happens under the same lock that guards every write of the
     * flags in this class.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with the full-rebind bit alone rather than OR-ing it in. Every mask
     * tested in executeBindings includes this bit, so the next pass re-reads all values,
     * re-registers all observers and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000000000L;
        }
        requestRebind();
    }

    /**
     * Called by the base binding when an observed object in slot localFieldId reports a change; a
     * true result makes the base request a rebind. Each case casts to the LiveData type that
     * executeBindings registered in that slot. Ids outside 0 to 45 return false and change
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegionListTitle((MutableLiveData<String>) observable, fieldId);
            case 1 :
                return onChangeChargeText((MutableLiveData<String>) observable, fieldId);
            case 2 :
                return onChangeExpiryText((MutableLiveData<String>) observable, fieldId);
            case 3 :
                return onChangeSpinnerMaxFontSize((MutableLiveData<Integer>) observable, fieldId);
            case 4 :
                return onChangeDeliveryHandler((MutableLiveData<Function1<Integer, Unit>>) observable, fieldId);
            case 5 :
                return onChangeLocation((MutableLiveData<String>) observable, fieldId);
            case 6 :
                return onChangeRegionHandler((MutableLiveData<Function1<Integer, Unit>>) observable, fieldId);
            case 7 :
                return onChangeAddress1Text((MutableLiveData<String>) observable, fieldId);
            case 8 :
                return onChangeAddressListTitle((MutableLiveData<String>) observable, fieldId);
            case 9 :
                return onChangeMovieName((MutableLiveData<String>) observable, fieldId);
            case 10 :
                return onChangeSelectedDistrict((MutableLiveData<String>) observable, fieldId);
            case 11 :
                return onChangeAddressHandler((MutableLiveData<Function1<Integer, Unit>>) observable, fieldId);
            case 12 :
                return onChangeRegionList((MutableLiveData<List<String>>) observable, fieldId);
            case 13 :
                return onChangeDistrictList((MutableLiveData<List<String>>) observable, fieldId);
            case 14 :
                return onChangePosterUrl((MutableLiveData<String>) observable, fieldId);
            case 15 :
                return onChangeDeliveryList((MutableLiveData<List<String>>) observable, fieldId);
            case 16 :
                return onChangeNameText((MutableLiveData<String>) observable, fieldId);
            case 17 :
                return onChangeSelectedArea((MutableLiveData<String>) observable, fieldId);
            case 18 :
                return onChangeMovieDesc((MutableLiveData<String>) observable, fieldId);
            case 19 :
                return onChangeShowTime((MutableLiveData<String>) observable, fieldId);
            case 20 :
                return onChangeCvvHint((MutableLiveData<String>) observable, fieldId);
            case 21 :
                return onChangeNextButtonText((MutableLiveData<String>) observable, fieldId);
            case 22 :
                return onChangeExpiryDateHint((MutableLiveData<String>) observable, fieldId);
            case 23 :
                return onChangeDistrictListTitle((MutableLiveData<String>) observable, fieldId);
            case 24 :
                return onChangeShowAddressInput((MutableLiveData<Boolean>) observable, fieldId);
            case 25 :
                return onChangeAddress2Text((MutableLiveData<String>) observable, fieldId);
            case 26 :
                return onChangeShowAddressContactView((MutableLiveData<Boolean>) observable, fieldId);
            case 27 :
                return onChangeAreaList((MutableLiveData<List<String>>) observable, fieldId);
            case 28 :
                return onChangeAreaListTitle((MutableLiveData<String>) observable, fieldId);
            case 29 :
                return onChangePhoneHint((MutableLiveData<String>) observable, fieldId);
            case 30 :
                return onChangeEmailHint((MutableLiveData<String>) observable, fieldId);
            case 31 :
                return onChangeDeliveryText((MutableLiveData<String>) observable, fieldId);
            case 32 :
                return onChangeAreaHandler((MutableLiveData<Function1<Integer, Unit>>) observable, fieldId);
            case 33 :
                return onChangePhoneText((MutableLiveData<String>) observable, fieldId);
            case 34 :
                return onChangeDeliveryAlertTitle((MutableLiveData<String>) observable, fieldId);
            case 35 :
                return onChangePaymentMethodText((MutableLiveData<String>) observable, fieldId);
            case 36 :
                return onChangeNameHint((MutableLiveData<String>) observable, fieldId);
            case 37 :
                return onChangeTermsTitleText((MutableLiveData<String>) observable, fieldId);
            case 38 :
                return onChangeCreditCardNoHint((MutableLiveData<String>) observable, fieldId);
            case 39 :
                return onChangeDistrictHandler((MutableLiveData<Function1<Integer, Unit>>) observable, fieldId);
            case 40 :
                return onChangeAddress1Hint((MutableLiveData<String>) observable, fieldId);
            case 41 :
                return onChangeSelectedRegion((MutableLiveData<String>) observable, fieldId);
            case 42 :
                return onChangeAddressList((MutableLiveData<List<String>>) observable, fieldId);
            case 43 :
                return onChangeSelectedAddress((MutableLiveData<String>) observable, fieldId);
            case 44 :
                return onChangeTermsContent((MutableLiveData<String>) observable, fieldId);
            case 45 :
                return onChangeAddress2Hint((MutableLiveData<String>) observable, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: marks bit 0x1. On the next pass only the regionListTitle block runs, and its value
     * becomes the alert title of spinnerFifth. Any fieldId other than 0 is ignored and returns
     * false, so no rebind follows.
     */
    public final boolean onChangeRegionListTitle(MutableLiveData<String> RegionListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2, which makes the next pass re-read chargeText and put it into
     * seatTitle.
     */
    public final boolean onChangeChargeText(MutableLiveData<String> ChargeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4; the next pass re-reads expiryText and writes it as the text of
     * phoneInput.
     */
    public final boolean onChangeExpiryText(MutableLiveData<String> ExpiryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8; the next pass unboxes spinnerMaxFontSize and applies it to
     * spinnerFirst, and a null value becomes 0.
     */
    public final boolean onChangeSpinnerMaxFontSize(MutableLiveData<Integer> SpinnerMaxFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10; the next pass hands the new deliveryHandler function to spinnerThird.
     */
    public final boolean onChangeDeliveryHandler(MutableLiveData<Function1<Integer, Unit>> DeliveryHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20; the next pass writes location into totalPriceText.
     */
    public final boolean onChangeLocation(MutableLiveData<String> Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40; the next pass gives spinnerFifth the new regionHandler.
     */
    public final boolean onChangeRegionHandler(MutableLiveData<Function1<Integer, Unit>> RegionHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80; the next pass writes address1Text as the text of cardNumberInput.
     */
    public final boolean onChangeAddress1Text(MutableLiveData<String> Address1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100; the next pass uses addressListTitle as the alert title of
     * spinnerFirst.
     */
    public final boolean onChangeAddressListTitle(MutableLiveData<String> AddressListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200; the next pass writes movieName into discountText.
     */
    public final boolean onChangeMovieName(MutableLiveData<String> MovieName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400; the next pass uses selectedDistrict as the title of spinnerFourth.
     */
    public final boolean onChangeSelectedDistrict(MutableLiveData<String> SelectedDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800; the next pass hands addressHandler to spinnerFirst.
     */
    public final boolean onChangeAddressHandler(MutableLiveData<Function1<Integer, Unit>> AddressHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000; the next pass passes regionList to spinnerFifth as its items.
     */
    public final boolean onChangeRegionList(MutableLiveData<List<String>> RegionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000; the next pass passes districtList to spinnerFourth as its items.
     */
    public final boolean onChangeDistrictList(MutableLiveData<List<String>> DistrictList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: sets bit 0x4000. One URL then refreshes two views: the blurred posterImage and the
     * plain logoImage.
     */
    public final boolean onChangePosterUrl(MutableLiveData<String> PosterUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: sets bit 0x8000; the next pass passes deliveryList to spinnerThird as its items.
     */
    public final boolean onChangeDeliveryList(MutableLiveData<List<String>> DeliveryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: sets bit 0x10000; the next pass writes nameText as the text of addressInput.
     */
    public final boolean onChangeNameText(MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: sets bit 0x20000; the next pass uses selectedArea as the title of spinnerSecond.
     */
    public final boolean onChangeSelectedArea(MutableLiveData<String> SelectedArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: sets bit 0x40000; the next pass writes movieDesc into summaryText.
     */
    public final boolean onChangeMovieDesc(MutableLiveData<String> MovieDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: sets bit 0x80000; the next pass writes showTime into noteText.
     */
    public final boolean onChangeShowTime(MutableLiveData<String> ShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: sets bit 0x100000; the next pass sets cvvHint as the hint of cvvInput.
     */
    public final boolean onChangeCvvHint(MutableLiveData<String> CvvHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: sets bit 0x200000; the next pass writes nextButtonText onto submitButton.
     */
    public final boolean onChangeNextButtonText(MutableLiveData<String> NextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: sets bit 0x400000; the next pass sets expiryDateHint as the hint of phoneInput.
     */
    public final boolean onChangeExpiryDateHint(MutableLiveData<String> ExpiryDateHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: sets bit 0x800000; the next pass uses districtListTitle as the alert title of
     * spinnerFourth.
     */
    public final boolean onChangeDistrictListTitle(MutableLiveData<String> DistrictListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24: sets bit 0x1000000. One boolean drives three views: cardNumberInput and
     * cardHolderInput follow it, and spinnerFirst follows its negation, so only one side is
     * visible at a time.
     */
    public final boolean onChangeShowAddressInput(MutableLiveData<Boolean> ShowAddressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: sets bit 0x2000000; the next pass writes address2Text as the text of
     * cardHolderInput.
     */
    public final boolean onChangeAddress2Text(MutableLiveData<String> Address2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: sets bit 0x4000000; the next pass shows or hides paymentContainer, and a null value
     * hides it.
     */
    public final boolean onChangeShowAddressContactView(MutableLiveData<Boolean> ShowAddressContactView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27: sets bit 0x8000000; the next pass passes areaList to spinnerSecond as its items.
     */
    public final boolean onChangeAreaList(MutableLiveData<List<String>> AreaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28: sets bit 0x10000000; the next pass uses areaListTitle as the alert title of
     * spinnerSecond.
     */
    public final boolean onChangeAreaListTitle(MutableLiveData<String> AreaListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29: sets bit 0x20000000; the next pass sets phoneHint as the hint of postcodeInput.
     */
    public final boolean onChangePhoneHint(MutableLiveData<String> PhoneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30: sets bit 0x40000000; the next pass sets emailHint as the hint of emailInput.
     */
    public final boolean onChangeEmailHint(MutableLiveData<String> EmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31: sets bit 0x80000000; the next pass uses deliveryText as the title of spinnerThird.
     */
    public final boolean onChangeDeliveryText(MutableLiveData<String> DeliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the first slot above 32 bits: 0x100000000L needs the long suffix, or the int
     * literal would not fit. The next pass hands areaHandler to spinnerSecond.
     */
    public final boolean onChangeAreaHandler(MutableLiveData<Function1<Integer, Unit>> AreaHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33: sets bit 0x200000000; the next pass writes phoneText as the text of postcodeInput.
     */
    public final boolean onChangePhoneText(MutableLiveData<String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34: sets bit 0x400000000; the next pass uses deliveryAlertTitle as the alert title of
     * spinnerThird.
     */
    public final boolean onChangeDeliveryAlertTitle(MutableLiveData<String> DeliveryAlertTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35: sets bit 0x800000000; the next pass writes paymentMethodText into warningText.
     */
    public final boolean onChangePaymentMethodText(MutableLiveData<String> PaymentMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36: sets bit 0x1000000000; the next pass sets nameHint as the hint of addressInput.
     */
    public final boolean onChangeNameHint(MutableLiveData<String> NameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37: sets bit 0x2000000000; the next pass writes termsTitleText into totalTitle.
     */
    public final boolean onChangeTermsTitleText(MutableLiveData<String> TermsTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38: sets bit 0x4000000000; the next pass sets creditCardNoHint as the hint of
     * expiryInput.
     */
    public final boolean onChangeCreditCardNoHint(MutableLiveData<String> CreditCardNoHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39: sets bit 0x8000000000; the next pass hands districtHandler to spinnerFourth.
     */
    public final boolean onChangeDistrictHandler(MutableLiveData<Function1<Integer, Unit>> DistrictHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40: sets bit 0x10000000000; the next pass sets address1Hint as the hint of
     * cardNumberInput.
     */
    public final boolean onChangeAddress1Hint(MutableLiveData<String> Address1Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41: sets bit 0x20000000000; the next pass uses selectedRegion as the title of
     * spinnerFifth.
     */
    public final boolean onChangeSelectedRegion(MutableLiveData<String> SelectedRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42: sets bit 0x40000000000; the next pass passes addressList to spinnerFirst as its
     * items.
     */
    public final boolean onChangeAddressList(MutableLiveData<List<String>> AddressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43: sets bit 0x80000000000; the next pass uses selectedAddress as the title of
     * spinnerFirst.
     */
    public final boolean onChangeSelectedAddress(MutableLiveData<String> SelectedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44: sets bit 0x100000000000. Its masks below read 0xd00000000000L because this bit sits
     * next to the two control bits 46 and 47. The next pass writes termsContent into errorText.
     */
    public final boolean onChangeTermsContent(MutableLiveData<String> TermsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45, the last observer slot: sets bit 0x200000000000, tested below with 0xe00000000000L.
     * The next pass sets address2Hint as the hint of cardHolderInput.
     */
    public final boolean onChangeAddress2Hint(MutableLiveData<String> Address2Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new model and sets bit 46, which every value mask in executeBindings includes.
     * The next pass therefore re-reads every LiveData from the new model, moves each observer
     * registration over to it and sets the ticket adapter again. A null model makes every value
     * null, 0 or false on that pass.
     */
    @Override
    public void setViewModel(MoviePaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000000000L;
        }
        // 12 is the same variable id that setVariable accepts, so observers of this binding hear
        // about the swap.
        notifyPropertyChanged(12);
        // Calls the base class's requestRebind directly.
        super.requestRebind();
    }

    /**
     * Generic entry point for layout variables. Only id 12 is recognised and routed to
     * setViewModel, which throws ClassCastException for a non-MoviePaymentViewModel object; any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((MoviePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reads bits and applies values in two phases: first it gathers values for the marked slots,
     * then it writes them to views. Locals keep their null, 0 or false defaults when their bits
     * are clear, and only the matching view writes run. For example, flags of 0x2 alone re-read
     * chargeText and set seatTitle, and nothing else happens.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched. A LiveData
        // change that arrives mid-pass therefore sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once so that the whole pass works against one model, even if
        // setViewModel runs meanwhile.
        MoviePaymentViewModel viewModel = this.viewModel;
        String regionListTitleValue = null;
        String chargeTextValue = null;
        String expiryTextValue = null;
        int spinnerMaxFontSizeValue = 0;
        Function1<Integer, Unit> deliveryHandlerValue = null;
        String locationValue = null;
        Function1<Integer, Unit> regionHandlerValue = null;
        String address1TextValue = null;
        String addressListTitleValue = null;
        String movieNameValue = null;
        String selectedDistrictValue = null;
        Function1<Integer, Unit> addressHandlerValue = null;
        List<String> regionListValue = null;
        List<String> districtListValue = null;
        String posterUrlValue = null;
        List<String> deliveryListValue = null;
        String nameTextValue = null;
        String selectedAreaValue = null;
        String movieDescValue = null;
        String showTimeValue = null;
        String cvvHintValue = null;
        String nextButtonTextValue = null;
        String expiryDateHintValue = null;
        String districtListTitleValue = null;
        boolean showAddressInputValue = false;
        boolean hideAddressInput = false;
        String address2TextValue = null;
        boolean showAddressContactViewValue = false;
        List<String> areaListValue = null;
        String areaListTitleValue = null;
        String phoneHintValue = null;
        String emailHintValue = null;
        String deliveryTextValue = null;
        Function1<Integer, Unit> areaHandlerValue = null;
        String phoneTextValue = null;
        String deliveryAlertTitleValue = null;
        MovieTicketAdapter movieTicketAdapter = null;
        String paymentMethodTextValue = null;
        String nameHintValue = null;
        String termsTitleTextValue = null;
        String creditCardNoHintValue = null;
        Function1<Integer, Unit> districtHandlerValue = null;
        String address1HintValue = null;
        String selectedRegionValue = null;
        List<String> addressListValue = null;
        String selectedAddressValue = null;
        String termsContentValue = null;
        String address2HintValue = null;

        // bits 0-45 mark the observed live data fields, bit 46 a new view model, bit 47 a full rebind
        if ((dirtyFlags & 0xffffffffffffL) != 0) {
            // Each test combines one slot bit with bits 46 and 47, so a new view model or a full
            // rebind re-reads every value. updateLiveDataRegistration moves slot 0's observer onto
            // the current LiveData, or drops it when the value is null, so later changes keep
            // reaching onFieldChange.
            if ((dirtyFlags & 0xc00000000001L) != 0) {
                LiveData<String> regionListTitle = viewModel != null ? viewModel.getRegionListTitle() : null;
                updateLiveDataRegistration(0, regionListTitle);
                regionListTitleValue = regionListTitle != null ? regionListTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000002L) != 0) {
                LiveData<String> chargeText = viewModel != null ? viewModel.getChargeText() : null;
                updateLiveDataRegistration(1, chargeText);
                chargeTextValue = chargeText != null ? chargeText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000004L) != 0) {
                LiveData<String> expiryText = viewModel != null ? viewModel.getExpiryText() : null;
                updateLiveDataRegistration(2, expiryText);
                expiryTextValue = expiryText != null ? expiryText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000008L) != 0) {
                LiveData<Integer> spinnerMaxFontSize = viewModel != null ? viewModel.getSpinnerMaxFontSize() : null;
                updateLiveDataRegistration(3, spinnerMaxFontSize);
                // safeUnbox turns a missing value into 0 instead of throwing on a null Integer.
                spinnerMaxFontSizeValue = ViewDataBinding.safeUnbox(spinnerMaxFontSize != null ? spinnerMaxFontSize.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000000010L) != 0) {
                LiveData<Function1<Integer, Unit>> deliveryHandler = viewModel != null ? viewModel.getDeliveryHandler() : null;
                updateLiveDataRegistration(4, deliveryHandler);
                deliveryHandlerValue = deliveryHandler != null ? deliveryHandler.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000020L) != 0) {
                LiveData<String> location = viewModel != null ? viewModel.getLocation() : null;
                updateLiveDataRegistration(5, location);
                locationValue = location != null ? location.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000040L) != 0) {
                LiveData<Function1<Integer, Unit>> regionHandler = viewModel != null ? viewModel.getRegionHandler() : null;
                updateLiveDataRegistration(6, regionHandler);
                regionHandlerValue = regionHandler != null ? regionHandler.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000080L) != 0) {
                LiveData<String> address1Text = viewModel != null ? viewModel.getAddress1Text() : null;
                updateLiveDataRegistration(7, address1Text);
                address1TextValue = address1Text != null ? address1Text.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000100L) != 0) {
                LiveData<String> addressListTitle = viewModel != null ? viewModel.getAddressListTitle() : null;
                updateLiveDataRegistration(8, addressListTitle);
                addressListTitleValue = addressListTitle != null ? addressListTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000200L) != 0) {
                LiveData<String> movieName = viewModel != null ? viewModel.getMovieName() : null;
                updateLiveDataRegistration(9, movieName);
                movieNameValue = movieName != null ? movieName.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000400L) != 0) {
                LiveData<String> selectedDistrict = viewModel != null ? viewModel.getSelectedDistrict() : null;
                updateLiveDataRegistration(10, selectedDistrict);
                selectedDistrictValue = selectedDistrict != null ? selectedDistrict.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000000800L) != 0) {
                LiveData<Function1<Integer, Unit>> addressHandler = viewModel != null ? viewModel.getAddressHandler() : null;
                updateLiveDataRegistration(11, addressHandler);
                addressHandlerValue = addressHandler != null ? addressHandler.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000001000L) != 0) {
                LiveData<List<String>> regionList = viewModel != null ? viewModel.getRegionList() : null;
                updateLiveDataRegistration(12, regionList);
                regionListValue = regionList != null ? regionList.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000002000L) != 0) {
                LiveData<List<String>> districtList = viewModel != null ? viewModel.getDistrictList() : null;
                updateLiveDataRegistration(13, districtList);
                districtListValue = districtList != null ? districtList.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000004000L) != 0) {
                LiveData<String> posterUrl = viewModel != null ? viewModel.getPosterUrl() : null;
                updateLiveDataRegistration(14, posterUrl);
                posterUrlValue = posterUrl != null ? posterUrl.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000008000L) != 0) {
                LiveData<List<String>> deliveryList = viewModel != null ? viewModel.getDeliveryList() : null;
                updateLiveDataRegistration(15, deliveryList);
                deliveryListValue = deliveryList != null ? deliveryList.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000010000L) != 0) {
                LiveData<String> nameText = viewModel != null ? viewModel.getNameText() : null;
                updateLiveDataRegistration(16, nameText);
                nameTextValue = nameText != null ? nameText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000020000L) != 0) {
                LiveData<String> selectedArea = viewModel != null ? viewModel.getSelectedArea() : null;
                updateLiveDataRegistration(17, selectedArea);
                selectedAreaValue = selectedArea != null ? selectedArea.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000040000L) != 0) {
                LiveData<String> movieDesc = viewModel != null ? viewModel.getMovieDesc() : null;
                updateLiveDataRegistration(18, movieDesc);
                movieDescValue = movieDesc != null ? movieDesc.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000080000L) != 0) {
                LiveData<String> showTime = viewModel != null ? viewModel.getShowTime() : null;
                updateLiveDataRegistration(19, showTime);
                showTimeValue = showTime != null ? showTime.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000100000L) != 0) {
                LiveData<String> cvvHint = viewModel != null ? viewModel.getCvvHint() : null;
                updateLiveDataRegistration(20, cvvHint);
                cvvHintValue = cvvHint != null ? cvvHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000200000L) != 0) {
                LiveData<String> nextButtonText = viewModel != null ? viewModel.getNextButtonText() : null;
                updateLiveDataRegistration(21, nextButtonText);
                nextButtonTextValue = nextButtonText != null ? nextButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000400000L) != 0) {
                LiveData<String> expiryDateHint = viewModel != null ? viewModel.getExpiryDateHint() : null;
                updateLiveDataRegistration(22, expiryDateHint);
                expiryDateHintValue = expiryDateHint != null ? expiryDateHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc00000800000L) != 0) {
                LiveData<String> districtListTitle = viewModel != null ? viewModel.getDistrictListTitle() : null;
                updateLiveDataRegistration(23, districtListTitle);
                districtListTitleValue = districtListTitle != null ? districtListTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc00001000000L) != 0) {
                LiveData<Boolean> showAddressInput = viewModel != null ? viewModel.getShowAddressInput() : null;
                updateLiveDataRegistration(24, showAddressInput);
                // A null or missing value unboxes to false, so cardNumberInput and cardHolderInput
                // hide while spinnerFirst shows.
                showAddressInputValue = ViewDataBinding.safeUnbox(showAddressInput != null ? showAddressInput.getValue() : null);
                // Always the opposite of showAddressInputValue; it is computed only inside this
                // block, and this block runs whenever the write that uses it is reached.
                hideAddressInput = ViewDataBinding.safeUnbox(!showAddressInputValue);
            }
            if ((dirtyFlags & 0xc00002000000L) != 0) {
                LiveData<String> address2Text = viewModel != null ? viewModel.getAddress2Text() : null;
                updateLiveDataRegistration(25, address2Text);
                address2TextValue = address2Text != null ? address2Text.getValue() : null;
            }
            if ((dirtyFlags & 0xc00004000000L) != 0) {
                LiveData<Boolean> showAddressContactView = viewModel != null ? viewModel.getShowAddressContactView() : null;
                updateLiveDataRegistration(26, showAddressContactView);
                showAddressContactViewValue = ViewDataBinding.safeUnbox(showAddressContactView != null ? showAddressContactView.getValue() : null);
            }
            if ((dirtyFlags & 0xc00008000000L) != 0) {
                LiveData<List<String>> areaList = viewModel != null ? viewModel.getAreaList() : null;
                updateLiveDataRegistration(27, areaList);
                areaListValue = areaList != null ? areaList.getValue() : null;
            }
            if ((dirtyFlags & 0xc00010000000L) != 0) {
                LiveData<String> areaListTitle = viewModel != null ? viewModel.getAreaListTitle() : null;
                updateLiveDataRegistration(28, areaListTitle);
                areaListTitleValue = areaListTitle != null ? areaListTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc00020000000L) != 0) {
                LiveData<String> phoneHint = viewModel != null ? viewModel.getPhoneHint() : null;
                updateLiveDataRegistration(29, phoneHint);
                phoneHintValue = phoneHint != null ? phoneHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc00040000000L) != 0) {
                LiveData<String> emailHint = viewModel != null ? viewModel.getEmailHint() : null;
                updateLiveDataRegistration(30, emailHint);
                emailHintValue = emailHint != null ? emailHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc00080000000L) != 0) {
                LiveData<String> deliveryText = viewModel != null ? viewModel.getDeliveryText() : null;
                updateLiveDataRegistration(31, deliveryText);
                deliveryTextValue = deliveryText != null ? deliveryText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00100000000L) != 0) {
                LiveData<Function1<Integer, Unit>> areaHandler = viewModel != null ? viewModel.getAreaHandler() : null;
                updateLiveDataRegistration(32, areaHandler);
                areaHandlerValue = areaHandler != null ? areaHandler.getValue() : null;
            }
            if ((dirtyFlags & 0xc00200000000L) != 0) {
                LiveData<String> phoneText = viewModel != null ? viewModel.getPhoneText() : null;
                updateLiveDataRegistration(33, phoneText);
                phoneTextValue = phoneText != null ? phoneText.getValue() : null;
            }
            if ((dirtyFlags & 0xc00400000000L) != 0) {
                LiveData<String> deliveryAlertTitle = viewModel != null ? viewModel.getDeliveryAlertTitle() : null;
                updateLiveDataRegistration(34, deliveryAlertTitle);
                deliveryAlertTitleValue = deliveryAlertTitle != null ? deliveryAlertTitle.getValue() : null;
            }
            // The adapter is a plain getter, not LiveData, so it has no observer slot. It is
            // fetched again only when the view model changes or on a full rebind; a different
            // adapter returned later by the same model is not picked up until then.
            if ((dirtyFlags & 0xc00000000000L) != 0 && viewModel != null) {
                movieTicketAdapter = viewModel.getMovieTicketAdapter();
            }
            if ((dirtyFlags & 0xc00800000000L) != 0) {
                LiveData<String> paymentMethodText = viewModel != null ? viewModel.getPaymentMethodText() : null;
                updateLiveDataRegistration(35, paymentMethodText);
                paymentMethodTextValue = paymentMethodText != null ? paymentMethodText.getValue() : null;
            }
            if ((dirtyFlags & 0xc01000000000L) != 0) {
                LiveData<String> nameHint = viewModel != null ? viewModel.getNameHint() : null;
                updateLiveDataRegistration(36, nameHint);
                nameHintValue = nameHint != null ? nameHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc02000000000L) != 0) {
                LiveData<String> termsTitleText = viewModel != null ? viewModel.getTermsTitleText() : null;
                updateLiveDataRegistration(37, termsTitleText);
                termsTitleTextValue = termsTitleText != null ? termsTitleText.getValue() : null;
            }
            if ((dirtyFlags & 0xc04000000000L) != 0) {
                LiveData<String> creditCardNoHint = viewModel != null ? viewModel.getCreditCardNoHint() : null;
                updateLiveDataRegistration(38, creditCardNoHint);
                creditCardNoHintValue = creditCardNoHint != null ? creditCardNoHint.getValue() : null;
            }
            if ((dirtyFlags & 0xc08000000000L) != 0) {
                LiveData<Function1<Integer, Unit>> districtHandler = viewModel != null ? viewModel.getDistrictHandler() : null;
                updateLiveDataRegistration(39, districtHandler);
                districtHandlerValue = districtHandler != null ? districtHandler.getValue() : null;
            }
            if ((dirtyFlags & 0xc10000000000L) != 0) {
                LiveData<String> address1Hint = viewModel != null ? viewModel.getAddress1Hint() : null;
                updateLiveDataRegistration(40, address1Hint);
                address1HintValue = address1Hint != null ? address1Hint.getValue() : null;
            }
            if ((dirtyFlags & 0xc20000000000L) != 0) {
                LiveData<String> selectedRegion = viewModel != null ? viewModel.getSelectedRegion() : null;
                updateLiveDataRegistration(41, selectedRegion);
                selectedRegionValue = selectedRegion != null ? selectedRegion.getValue() : null;
            }
            if ((dirtyFlags & 0xc40000000000L) != 0) {
                LiveData<List<String>> addressList = viewModel != null ? viewModel.getAddressList() : null;
                updateLiveDataRegistration(42, addressList);
                addressListValue = addressList != null ? addressList.getValue() : null;
            }
            if ((dirtyFlags & 0xc80000000000L) != 0) {
                LiveData<String> selectedAddress = viewModel != null ? viewModel.getSelectedAddress() : null;
                updateLiveDataRegistration(43, selectedAddress);
                selectedAddressValue = selectedAddress != null ? selectedAddress.getValue() : null;
            }
            if ((dirtyFlags & 0xd00000000000L) != 0) {
                LiveData<String> termsContent = viewModel != null ? viewModel.getTermsContent() : null;
                updateLiveDataRegistration(44, termsContent);
                termsContentValue = termsContent != null ? termsContent.getValue() : null;
            }
            if ((dirtyFlags & 0xe00000000000L) != 0) {
                LiveData<String> address2Hint = viewModel != null ? viewModel.getAddress2Hint() : null;
                updateLiveDataRegistration(45, address2Hint);
                address2HintValue = address2Hint != null ? address2Hint.getValue() : null;
            }
        }

        // batch finished
        if ((dirtyFlags & 0xc00004000000L) != 0) {
            // Each write below is guarded by the same mask that gathered its value, so a view is
            // touched only when its value was actually re-read in this pass.
            BindingAdapterKt.setVisibleOrGone(this.paymentContainer, showAddressContactViewValue);
        }
        if ((dirtyFlags & 0xc00000004000L) != 0) {
            // One posterUrl feeds both images, so a URL change always refreshes the blurred
            // backdrop and the plain image together.
            BindingAdapterKt.setBlurImageUrl(this.posterImage, posterUrlValue);
            BindingAdapterKt.setImageUrl(this.logoImage, posterUrlValue);
        }
        if ((dirtyFlags & 0xc00000200000L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, nextButtonTextValue);
        }
        if ((dirtyFlags & 0xc00001000000L) != 0) {
            // Both inputs and spinnerFirst share one mask, so their visibility always flips in the
            // same pass and never drifts apart.
            BindingAdapterKt.setVisibleOrGone(this.cardNumberInput, showAddressInputValue);
            BindingAdapterKt.setVisibleOrGone(this.cardHolderInput, showAddressInputValue);
            BindingAdapterKt.setVisibleOrGone(this.spinnerFirst, hideAddressInput);
        }
        // The hint and the text of cardNumberInput have separate bits, so a hint change does not
        // rewrite text the user typed, and the reverse also holds.
        if ((dirtyFlags & 0xc10000000000L) != 0) {
            this.cardNumberInput.setHint(address1HintValue);
        }
        if ((dirtyFlags & 0xc00000000080L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberInput, address1TextValue);
        }
        if ((dirtyFlags & 0xe00000000000L) != 0) {
            this.cardHolderInput.setHint(address2HintValue);
        }
        if ((dirtyFlags & 0xc00002000000L) != 0) {
            TextViewBindingAdapter.setText(this.cardHolderInput, address2TextValue);
        }
        if ((dirtyFlags & 0xc04000000000L) != 0) {
            this.expiryInput.setHint(creditCardNoHintValue);
        }
        if ((dirtyFlags & 0xc00000100000L) != 0) {
            this.cvvInput.setHint(cvvHintValue);
        }
        if ((dirtyFlags & 0xc00040000000L) != 0) {
            this.emailInput.setHint(emailHintValue);
        }
        if ((dirtyFlags & 0xc00000400000L) != 0) {
            this.phoneInput.setHint(expiryDateHintValue);
        }
        // Only the full-rebind bit attaches the listener. setViewModel alone never reaches this,
        // which is fine because onClick looks up the current model at tap time.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            this.phoneInput.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc00000000004L) != 0) {
            // Writing text into phoneInput does not remove its click listener; both the tap and
            // the expiry text stay on this one view.
            TextViewBindingAdapter.setText(this.phoneInput, expiryTextValue);
        }
        if ((dirtyFlags & 0xc01000000000L) != 0) {
            this.addressInput.setHint(nameHintValue);
        }
        if ((dirtyFlags & 0xc00000010000L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, nameTextValue);
        }
        if ((dirtyFlags & 0xc00200000000L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeInput, phoneTextValue);
        }
        if ((dirtyFlags & 0xc00020000000L) != 0) {
            this.postcodeInput.setHint(phoneHintValue);
        }
        if ((dirtyFlags & 0xc00000040000L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, movieDescValue);
        }
        if ((dirtyFlags & 0xc00000000002L) != 0) {
            TextViewBindingAdapter.setText(this.seatTitle, chargeTextValue);
        }
        if ((dirtyFlags & 0xc00000000000L) != 0) {
            // Runs on a model swap or a full rebind; with a null model the RecyclerView's adapter
            // is set to null and the list empties.
            this.ticketList.setAdapter(movieTicketAdapter);
        }
        if ((dirtyFlags & 0xc00000000100L) != 0) {
            // spinnerFirst receives five values from separate slots (alert title, handler, items,
            // selected title and font size), each updated on its own bit, so a new item list
            // leaves the current title and handler as they were.
            BindingAdapterKt.setAlertTitle(this.spinnerFirst, addressListTitleValue);
        }
        if ((dirtyFlags & 0xc00000000800L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerFirst, addressHandlerValue);
        }
        if ((dirtyFlags & 0xc40000000000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerFirst, addressListValue);
        }
        if ((dirtyFlags & 0xc80000000000L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerFirst, selectedAddressValue);
        }
        if ((dirtyFlags & 0xc00000000008L) != 0) {
            BindingAdapterKt.setSpinnerMaxFontSize(this.spinnerFirst, spinnerMaxFontSizeValue);
        }
        if ((dirtyFlags & 0xc00010000000L) != 0) {
            // spinnerSecond to spinnerFifth follow the same four-part pattern as spinnerFirst
            // without the font size: area, delivery, district and region values respectively.
            BindingAdapterKt.setAlertTitle(this.spinnerSecond, areaListTitleValue);
        }
        if ((dirtyFlags & 0xc00100000000L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerSecond, areaHandlerValue);
        }
        if ((dirtyFlags & 0xc00008000000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerSecond, areaListValue);
        }
        if ((dirtyFlags & 0xc00000020000L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerSecond, selectedAreaValue);
        }
        if ((dirtyFlags & 0xc00400000000L) != 0) {
            BindingAdapterKt.setAlertTitle(this.spinnerThird, deliveryAlertTitleValue);
        }
        if ((dirtyFlags & 0xc00000000010L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerThird, deliveryHandlerValue);
        }
        if ((dirtyFlags & 0xc00000008000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerThird, deliveryListValue);
        }
        if ((dirtyFlags & 0xc00080000000L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerThird, deliveryTextValue);
        }
        if ((dirtyFlags & 0xc00000800000L) != 0) {
            BindingAdapterKt.setAlertTitle(this.spinnerFourth, districtListTitleValue);
        }
        if ((dirtyFlags & 0xc08000000000L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerFourth, districtHandlerValue);
        }
        if ((dirtyFlags & 0xc00000002000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerFourth, districtListValue);
        }
        if ((dirtyFlags & 0xc00000000400L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerFourth, selectedDistrictValue);
        }
        if ((dirtyFlags & 0xc00000000001L) != 0) {
            BindingAdapterKt.setAlertTitle(this.spinnerFifth, regionListTitleValue);
        }
        if ((dirtyFlags & 0xc00000000040L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerFifth, regionHandlerValue);
        }
        if ((dirtyFlags & 0xc00000001000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerFifth, regionListValue);
        }
        if ((dirtyFlags & 0xc20000000000L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerFifth, selectedRegionValue);
        }
        if ((dirtyFlags & 0xd00000000000L) != 0) {
            // termsContent, guarded by the 0xd mask of slot 44, ends up as the text of errorText.
            TextViewBindingAdapter.setText(this.errorText, termsContentValue);
        }
        if ((dirtyFlags & 0xc02000000000L) != 0) {
            TextViewBindingAdapter.setText(this.totalTitle, termsTitleTextValue);
        }
        if ((dirtyFlags & 0xc00000000020L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, locationValue);
        }
        if ((dirtyFlags & 0xc00000000200L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, movieNameValue);
        }
        if ((dirtyFlags & 0xc00800000000L) != 0) {
            TextViewBindingAdapter.setText(this.warningText, paymentMethodTextValue);
        }
        if ((dirtyFlags & 0xc00000080000L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, showTimeValue);
        }
    }

    // click on the expiry field opens the expiry date picker
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the model at tap time, so a model set after the listener was attached still
        // receives the call. The source id and the view argument are ignored, and a tap with no
        // model set does nothing.
        MoviePaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.showExpiryDialog();
        }
    }
}
