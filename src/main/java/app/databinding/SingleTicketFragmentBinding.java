/*
 * Binds a single-ticket screen's layout to a ticket view model, copying 31 observable string and
 * boolean values into buttons, text views, a QR-code image and the visibility of several views.
 * Each observable has a slot number that is also its bit in a 64-bit dirty mask; bit 31 marks a
 * new view model and bit 32 marks a full refresh. Change notifications and view-model swaps set
 * bits under the object's lock and request a rebind. executeBindings later takes and clears the
 * mask, rereads and re-registers only the affected observables, and pushes their values to the
 * views. Two click callbacks send button taps to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.resources.Drawables;
import app.resources.ViewIds;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.SingleTicketViewModel;

/**
 * Besides binding values, the class acts as the click handler for its own two callbacks, so click
 * routing and binding share the mViewModel field read at event time.
 */
public class SingleTicketFragmentBinding extends SingleTicketBinding implements ClickListener.ClickHandler{

	/**
	 * Maps layout view ids to fixed slots 33 through 48 of the bindings array. These views carry
	 * no binding expressions and are only handed to the superclass constructor.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
	 * the single full-refresh bit before any binding runs.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Built once in the constructor and attached to views only when a full refresh runs; the
	 * number given to each ClickListener selects the branch in onClick.
	 */
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback2;
	static {
		// The slot numbers must stay in step with the bindings[...] indices passed to the
		// superclass constructor, so moving one view means editing both places.
		sViewIds.put(ViewIds.cl_card, 33);
		sViewIds.put(ViewIds.iv_prev, 34);
		sViewIds.put(ViewIds.iv_next, 35);
		sViewIds.put(ViewIds.no_qrcode_msg, 36);
		sViewIds.put(ViewIds.transferee_label, 37);
		sViewIds.put(ViewIds.countdown_progress, 38);
		sViewIds.put(ViewIds.timerView, 39);
		sViewIds.put(ViewIds.dotted_line, 40);
		sViewIds.put(ViewIds.date_and_venue_view, 41);
		sViewIds.put(ViewIds.date_view, 42);
		sViewIds.put(ViewIds.venue_view, 43);
		sViewIds.put(ViewIds.tickettype_and_price_view, 44);
		sViewIds.put(ViewIds.price_view, 45);
		sViewIds.put(ViewIds.tickettype_view, 46);
		sViewIds.put(ViewIds.service_view, 47);
		sViewIds.put(ViewIds.mailing_view, 48);
	}

	/**
	 * Convenience constructor that finds the layout's views itself and forwards them to the
	 * array-based constructor.
	 */
	public SingleTicketFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// 49 is the length of the bindings array, slots 0 through 48, which has to cover the
		// highest slot (48) stored in sViewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewIds));
	}
	/**
	 * Receives the located views as an untyped array and casts each slot to its expected widget
	 * type, so a slot holding a different view type fails here with a ClassCastException.
	 */
	public SingleTicketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 31 is the number of observable slots, matching the localFieldId cases 0 through 30
		// handled in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
		super(bindingComponent, root, 31
			, (android.widget.Button) bindings[22]
			, (android.widget.Button) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
			, (com.zalvevo.component.DonutProgress) bindings[38]
			, (android.widget.LinearLayout) bindings[41]
			, (android.widget.LinearLayout) bindings[42]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[21]
			, (android.widget.ImageView) bindings[35]
			, (android.widget.ImageView) bindings[34]
			, (android.widget.LinearLayout) bindings[48]
			, (android.widget.TextView) bindings[36]
			, (android.widget.LinearLayout) bindings[45]
			, (com.zalvevo.component.QRCodeImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[25]
			, (android.widget.LinearLayout) bindings[47]
			, (android.widget.ScrollView) bindings[0]
			, (android.widget.LinearLayout) bindings[44]
			, (android.widget.LinearLayout) bindings[46]
			, (com.zalvevo.component.TimerView) bindings[39]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[27]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[30]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[13]
			, (android.widget.LinearLayout) bindings[43]
			);
		// Views that have binding expressions had their layout tags used to locate them; the tags
		// are cleared once the views are mapped. Views found through sViewIds are not touched.
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		this.subtitleText.setTag(null);
		this.qrCodeImage.setTag(null);
		this.rowLayout1.setTag(null);
		this.scrollContainer.setTag(null);
		this.ticketDateText.setTag(null);
		this.ticketTimeText.setTag(null);
		this.ticketVenueText.setTag(null);
		this.ticketSeatText.setTag(null);
		this.ticketPriceText.setTag(null);
		this.ticketTypeText.setTag(null);
		this.ticketStatusText.setTag(null);
		this.ticketNameText.setTag(null);
		this.ticketCodeText.setTag(null);
		this.ticketGateText.setTag(null);
		this.ticketZoneText.setTag(null);
		this.ticketRowText.setTag(null);
		this.ticketSeatNoText.setTag(null);
		this.ticketFeeText.setTag(null);
		this.ticketTotalText.setTag(null);
		this.ticketNoteText.setTag(null);
		this.ticketTermsText.setTag(null);
		this.ticketHintText.setTag(null);
		this.ticketLabelText.setTag(null);
		this.ticketValueText.setTag(null);
		this.ticketAmountText.setTag(null);
		this.ticketCountText.setTag(null);
		this.ticketBarcodeText.setTag(null);
		this.ticketOrderText.setTag(null);
		this.ticketAddressText.setTag(null);
		this.ticketWarningText.setTag(null);
		this.ticketFooterText.setTag(null);
		// Links this binding to the root view so the binding can later be looked up from that
		// view.
		setRootTag(root);
		// listeners
		mCallback1 = new callback.ClickListener(this, 1);
		// Listener 1 ends up on secondaryButton and listener 2 on primaryButton, as wired in
		// executeBindings.
		mCallback2 = new callback.ClickListener(this, 2);
		// Marks everything dirty so that the first executeBindings reads every observable and
		// attaches the click listeners.
		invalidateAll();
	}

	/**
	 * Forces the next executeBindings to reread every value and reattach the click listeners.
	 */
	public void invalidateAll() {
		synchronized(this) {
				// Assignment rather than OR is enough here, because bit 32 is part of every mask
				// checked in executeBindings, so any bits it overwrites would have been rebound
				// anyway.
				mDirtyFlags = 0x100000000L;
		}
		// Only schedules a rebind; views change when executeBindings runs, not on return from this
		// method.
		requestRebind();
	}

	/**
	 * Reports pending work whenever any bit is set, including a view-model swap (bit 31) or a full
	 * refresh (bit 32).
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Entry point for change notifications from registered observables; the slot number picks
	 * which handler sets its dirty bit, and a true result tells the caller a rebind is needed.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers here must match the first argument of each updateLiveDataRegistration call
		// in executeBindings; a mismatch would mark the wrong view dirty.
		switch (localFieldId) {
			case 0 :
				return onShowMoreButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 1 :
				return onTransferTicketTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 2 :
				return onTicketPriceTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 3 :
				return onMailingChargeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 4 :
				return onDescTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 5 :
				return onTotalDescChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 6 :
				return onVenueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 7 :
				return onTransactionIDChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 8 :
				return onTicketTypeDescriptionChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 9 :
				return onTicketTypeTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 10 :
				return onCountdownLabelChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 11 :
				return onTicketPriceChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 12 :
				return onTicketCountTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 13 :
				return onTicketNumberTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 14 :
				return onVenueTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 15 :
				// Slot 15 is the only boolean observable; its change drives the show-more icon and
				// the visibility of several views, not just one text.
				return onShowMoreChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 16 :
				return onEventNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 17 :
				return onDescChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 18 :
				return onServiceChargeTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 19 :
				return onDateChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 20 :
				return onQrCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 21 :
				return onDateTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 22 :
				return onTotalTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 23 :
				return onNoNetworkAccessLabelChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 24 :
				return onServiceChargeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 25 :
				return onMailingChargeTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 26 :
				return onTicketNumberChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 27 :
				return onTransactionIDTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 28 :
				return onTotalChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 29 :
				return onEventNameTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 30 :
				return onScrollUpToShowQRCodeLabelChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
		}
		// Unknown slot numbers are ignored and cause no rebind.
		return false;
	}
	/**
	 * Every handler from here on has the same shape: a notification with fieldId 0 ORs in the bit
	 * equal to the slot number, here slot 0 giving 0x1, and returns true; any other fieldId
	 * changes nothing and returns false.
	 */
	public final boolean onShowMoreButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ShowMoreButtonText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Setting bits under the lock keeps a notification from being lost when
				// executeBindings takes and clears the mask at the same moment.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransferTicketTitleChanged(androidx.lifecycle.MutableLiveData<String> TransferTicketTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketPriceTitleChanged(androidx.lifecycle.MutableLiveData<String> TicketPriceTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onMailingChargeChanged(androidx.lifecycle.MutableLiveData<String> MailingCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDescTitleChanged(androidx.lifecycle.MutableLiveData<String> DescTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalDescChanged(androidx.lifecycle.MutableLiveData<String> TotalDesc, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVenueChanged(androidx.lifecycle.MutableLiveData<String> Venue, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransactionIDChanged(androidx.lifecycle.MutableLiveData<String> TransactionID, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketTypeDescriptionChanged(androidx.lifecycle.MutableLiveData<String> TicketTypeDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketTypeTitleChanged(androidx.lifecycle.MutableLiveData<String> TicketTypeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	public final boolean onCountdownLabelChanged(androidx.lifecycle.MutableLiveData<String> CountdownLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketPriceChanged(androidx.lifecycle.MutableLiveData<String> TicketPrice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketCountTextChanged(androidx.lifecycle.MutableLiveData<String> TicketCountText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketNumberTitleChanged(androidx.lifecycle.MutableLiveData<String> TicketNumberTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVenueTitleChanged(androidx.lifecycle.MutableLiveData<String> VenueTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 15 (0x8000), which executeBindings tests both for rereading showMore and for the
	 * icon and visibility updates tied to it.
	 */
	public final boolean onShowMoreChanged(androidx.lifecycle.MutableLiveData<Boolean> ShowMore, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onEventNameChanged(androidx.lifecycle.MutableLiveData<String> EventName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDescChanged(androidx.lifecycle.MutableLiveData<String> Desc, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onServiceChargeTitleChanged(androidx.lifecycle.MutableLiveData<String> ServiceChargeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDateChanged(androidx.lifecycle.MutableLiveData<String> Date, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onQrCodeChanged(androidx.lifecycle.MutableLiveData<String> QrCode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDateTitleChanged(androidx.lifecycle.MutableLiveData<String> DateTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalTitleChanged(androidx.lifecycle.MutableLiveData<String> TotalTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onNoNetworkAccessLabelChanged(androidx.lifecycle.MutableLiveData<String> NoNetworkAccessLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onServiceChargeChanged(androidx.lifecycle.MutableLiveData<String> ServiceCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onMailingChargeTitleChanged(androidx.lifecycle.MutableLiveData<String> MailingChargeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketNumberChanged(androidx.lifecycle.MutableLiveData<String> TicketNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransactionIDTitleChanged(androidx.lifecycle.MutableLiveData<String> TransactionIDTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalChanged(androidx.lifecycle.MutableLiveData<String> Total, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onEventNameTitleChanged(androidx.lifecycle.MutableLiveData<String> EventNameTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Highest slot, 30, giving bit 0x40000000; the next bit up, 31, is reserved for a view-model
	 * swap in setViewModel.
	 */
	public final boolean onScrollUpToShowQRCodeLabelChanged(androidx.lifecycle.MutableLiveData<String> ScrollUpToShowQRCodeLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs the pending work in two passes: first it reads each dirty observable from the current
	 * view model, then it writes the read values to their views. Reading and writing use the same
	 * masks, so a value is only written when it was also read in this pass.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the mask and zeroing it in one locked step means a notification arriving during
		// the rest of this method sets fresh bits and triggers another rebind instead of being
		// erased.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local, so every block in this pass uses the same view model even if
		// setViewModel runs concurrently.
		SingleTicketViewModel viewModel = mViewModel;
		// Values start null or false, so when the view model or its observable is missing, the
		// views are cleared rather than left with old content.
		String showMoreButtonTextGetterValue = null;
		String transferTicketTitleGetterValue = null;
		String ticketPriceTitleGetterValue = null;
		String mailingChargeGetterValue = null;
		String descTitleGetterValue = null;
		String totalDescGetterValue = null;
		String venueGetterValue = null;
		String transactionIDGetterValue = null;
		String ticketTypeDescriptionGetterValue = null;
		// True only when the ticket type description holds a non-null value; an empty string still
		// counts as present.
		boolean ticketTypeDescriptionHasViewModelVisibility = false;
		String ticketTypeTitleGetterValue = null;
		String countdownLabelGetterValue = null;
		String ticketPriceGetterValue = null;
		String ticketCountTextGetterValue = null;
		String ticketNumberTitleGetterValue = null;
		String venueTitleGetterValue = null;
		boolean showMoreGetterValue = false;
		// Holds the end drawable for primaryButton, chosen from two icons by the show-more state.
		Drawable showMoreShowMoreAndroidDrawableDrawableVarIcMenuButtonUpPurpleVarIcMenuButtonPurple = null;
		String eventNameGetterValue = null;
		String descGetterValue = null;
		String serviceChargeTitleGetterValue = null;
		String dateGetterValue = null;
		String qrCodeGetterValue = null;
		String dateTitleGetterValue = null;
		String totalTitleGetterValue = null;
		String noNetworkAccessLabelGetterValue = null;
		String serviceChargeGetterValue = null;
		String mailingChargeTitleGetterValue = null;
		String ticketNumberGetterValue = null;
		String transactionIDTitleGetterValue = null;
		String totalGetterValue = null;
		String eventNameTitleGetterValue = null;
		String scrollUpToShowQRCodeLabelGetterValue = null;

		// Bits 0 through 32 together; when none is set no observable is reread, although the write
		// pass below still checks each mask.
		if ((dirtyFlags & 0x1ffffffffL) != 0) {


			// Each mask is the slot bit plus bits 31 and 32. For example, after setViewModel sets
			// 0x80000000, 0x80000000 & 0x180000001 is nonzero, so this block and every other read
			// block rerun against the new view model.
			if ((dirtyFlags & 0x180000001L) != 0) {
				LiveData<String> showMoreButtonText = null;
				// With no view model the observable stays null, which unregisters slot 0 below and
				// leaves the button text null.
				if(viewModel != null) {
					// read viewModel.showMoreButtonText
					showMoreButtonText = viewModel.getShowMoreButtonText();
				}
				// Re-registers slot 0 on whatever observable the view model now returns, dropping
				// any earlier one, so later changes to it come back through onFieldChange with id
				// 0. LiveData updates only arrive once a lifecycle owner is set on the binding.
				updateLiveDataRegistration(0, showMoreButtonText);


				// An observable that exists but holds no value also yields null text.
				if (showMoreButtonText != null) {
					// read viewModel.showMoreButtonText.getValue()
					showMoreButtonTextGetterValue = showMoreButtonText.getValue();
				}
			}
			// Slot 1, bit 0x2: the transfer title becomes the secondaryButton text.
			if ((dirtyFlags & 0x180000002L) != 0) {
				LiveData<String> transferTicketTitle = null;
				if(viewModel != null) {
					// read viewModel.transferTicketTitle
					transferTicketTitle = viewModel.getTransferTicketTitle();
				}
				updateLiveDataRegistration(1, transferTicketTitle);


				if (transferTicketTitle != null) {
					// read viewModel.transferTicketTitle.getValue()
					transferTicketTitleGetterValue = transferTicketTitle.getValue();
				}
			}
			// Slot 2, bit 0x4: the value ends up in ticketRowText.
			if ((dirtyFlags & 0x180000004L) != 0) {
				LiveData<String> ticketPriceTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketPriceTitle
					ticketPriceTitle = viewModel.getTicketPriceTitle();
				}
				updateLiveDataRegistration(2, ticketPriceTitle);


				if (ticketPriceTitle != null) {
					// read viewModel.ticketPriceTitle.getValue()
					ticketPriceTitleGetterValue = ticketPriceTitle.getValue();
				}
			}
			// Slot 3, bit 0x8: the value ends up in ticketNameText.
			if ((dirtyFlags & 0x180000008L) != 0) {
				LiveData<String> mailingCharge = null;
				if(viewModel != null) {
					// read viewModel.mailingCharge
					mailingCharge = viewModel.getMailingCharge();
				}
				updateLiveDataRegistration(3, mailingCharge);


				if (mailingCharge != null) {
					// read viewModel.mailingCharge.getValue()
					mailingChargeGetterValue = mailingCharge.getValue();
				}
			}
			// Slot 4, bit 0x10: the value ends up in ticketPriceText.
			if ((dirtyFlags & 0x180000010L) != 0) {
				LiveData<String> descTitle = null;
				if(viewModel != null) {
					// read viewModel.descTitle
					descTitle = viewModel.getDescTitle();
				}
				updateLiveDataRegistration(4, descTitle);


				if (descTitle != null) {
					// read viewModel.descTitle.getValue()
					descTitleGetterValue = descTitle.getValue();
				}
			}
			// Slot 5, bit 0x20: the value ends up in ticketCountText, whose visibility is driven
			// separately by showMore.
			if ((dirtyFlags & 0x180000020L) != 0) {
				LiveData<String> totalDesc = null;
				if(viewModel != null) {
					// read viewModel.totalDesc
					totalDesc = viewModel.getTotalDesc();
				}
				updateLiveDataRegistration(5, totalDesc);


				if (totalDesc != null) {
					// read viewModel.totalDesc.getValue()
					totalDescGetterValue = totalDesc.getValue();
				}
			}
			// Slot 6, bit 0x40: the value ends up in ticketWarningText.
			if ((dirtyFlags & 0x180000040L) != 0) {
				LiveData<String> venue = null;
				if(viewModel != null) {
					// read viewModel.venue
					venue = viewModel.getVenue();
				}
				updateLiveDataRegistration(6, venue);


				if (venue != null) {
					// read viewModel.venue.getValue()
					venueGetterValue = venue.getValue();
				}
			}
			// Slot 7, bit 0x80: the value ends up in ticketOrderText.
			if ((dirtyFlags & 0x180000080L) != 0) {
				LiveData<String> transactionID = null;
				if(viewModel != null) {
					// read viewModel.transactionID
					transactionID = viewModel.getTransactionID();
				}
				updateLiveDataRegistration(7, transactionID);


				if (transactionID != null) {
					// read viewModel.transactionID.getValue()
					transactionIDGetterValue = transactionID.getValue();
				}
			}
			// Slot 8, bit 0x100: besides supplying ticketLabelText's text, the value's presence
			// decides whether ticketLabelText and ticketValueText are shown at all.
			if ((dirtyFlags & 0x180000100L) != 0) {
				LiveData<String> ticketTypeDescription = null;
				if(viewModel != null) {
					// read viewModel.ticketTypeDescription
					ticketTypeDescription = viewModel.getTicketTypeDescription();
				}
				updateLiveDataRegistration(8, ticketTypeDescription);


				// The presence flag is computed after the read, so a null observable and a null
				// value both count as absent.
				if (ticketTypeDescription != null) {
					// read viewModel.ticketTypeDescription.getValue()
					ticketTypeDescriptionGetterValue = ticketTypeDescription.getValue();
				}


				// read viewModel.ticketTypeDescription.getValue() != null
				ticketTypeDescriptionHasViewModelVisibility = (ticketTypeDescriptionGetterValue) != (null);
			}
			// Slot 9, bit 0x200: the value ends up in ticketValueText, whose visibility depends on
			// slot 8 rather than on this value.
			if ((dirtyFlags & 0x180000200L) != 0) {
				LiveData<String> ticketTypeTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketTypeTitle
					ticketTypeTitle = viewModel.getTicketTypeTitle();
				}
				updateLiveDataRegistration(9, ticketTypeTitle);


				if (ticketTypeTitle != null) {
					// read viewModel.ticketTypeTitle.getValue()
					ticketTypeTitleGetterValue = ticketTypeTitle.getValue();
				}
			}
			// Slot 10, bit 0x400: the value ends up in ticketDateText.
			if ((dirtyFlags & 0x180000400L) != 0) {
				LiveData<String> countdownLabel = null;
				if(viewModel != null) {
					// read viewModel.countdownLabel
					countdownLabel = viewModel.getCountdownLabel();
				}
				updateLiveDataRegistration(10, countdownLabel);


				if (countdownLabel != null) {
					// read viewModel.countdownLabel.getValue()
					countdownLabelGetterValue = countdownLabel.getValue();
				}
			}
			// Slot 11, bit 0x800. For example, a ticketPrice change sets only 0x800; of the read
			// masks only 0x180000800 matches, so just ticketZoneText is rewritten.
			if ((dirtyFlags & 0x180000800L) != 0) {
				LiveData<String> ticketPrice = null;
				if(viewModel != null) {
					// read viewModel.ticketPrice
					ticketPrice = viewModel.getTicketPrice();
				}
				updateLiveDataRegistration(11, ticketPrice);


				if (ticketPrice != null) {
					// read viewModel.ticketPrice.getValue()
					ticketPriceGetterValue = ticketPrice.getValue();
				}
			}
			// Slot 12, bit 0x1000: the value ends up in ticketNoteText.
			if ((dirtyFlags & 0x180001000L) != 0) {
				LiveData<String> ticketCountText = null;
				if(viewModel != null) {
					// read viewModel.ticketCountText
					ticketCountText = viewModel.getTicketCountText();
				}
				updateLiveDataRegistration(12, ticketCountText);


				if (ticketCountText != null) {
					// read viewModel.ticketCountText.getValue()
					ticketCountTextGetterValue = ticketCountText.getValue();
				}
			}
			// Slot 13, bit 0x2000: the value ends up in ticketHintText.
			if ((dirtyFlags & 0x180002000L) != 0) {
				LiveData<String> ticketNumberTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketNumberTitle
					ticketNumberTitle = viewModel.getTicketNumberTitle();
				}
				updateLiveDataRegistration(13, ticketNumberTitle);


				if (ticketNumberTitle != null) {
					// read viewModel.ticketNumberTitle.getValue()
					ticketNumberTitleGetterValue = ticketNumberTitle.getValue();
				}
			}
			// Slot 14, bit 0x4000: the value ends up in ticketFooterText.
			if ((dirtyFlags & 0x180004000L) != 0) {
				LiveData<String> venueTitle = null;
				if(viewModel != null) {
					// read viewModel.venueTitle
					venueTitle = viewModel.getVenueTitle();
				}
				updateLiveDataRegistration(14, venueTitle);


				if (venueTitle != null) {
					// read viewModel.venueTitle.getValue()
					venueTitleGetterValue = venueTitle.getValue();
				}
			}
			// Slot 15, bit 0x8000: a boolean whose result is reused for one drawable choice and
			// several visibility calls in the write pass.
			if ((dirtyFlags & 0x180008000L) != 0) {
				LiveData<Boolean> showMore = null;
				if(viewModel != null) {
					// read viewModel.showMore
					showMore = viewModel.isShowMore();
				}
				// After registration the value is unboxed with safeUnbox, so a missing view model,
				// a missing observable or a null value all count as collapsed (false).
				updateLiveDataRegistration(15, showMore);


				// read ViewDataBinding.safeUnbox(viewModel.showMore.getValue())
				showMoreGetterValue = ViewDataBinding.safeUnbox(showMore != null ? showMore.getValue() : null);
			// The same mask is tested again, so this always runs inside the enclosing block; the
			// icon lookup after it uses primaryButton's context, so the drawable matches that
			// view's theme.
			if((dirtyFlags & 0x180008000L) != 0) {
				if(showMoreGetterValue) {
						dirtyFlags |= 0x400000000L;
				}
				else {
						dirtyFlags |= 0x200000000L;
				}
			}


				// arrow icon of the show-more button follows the expanded state
				showMoreShowMoreAndroidDrawableDrawableVarIcMenuButtonUpPurpleVarIcMenuButtonPurple = AppCompatResources.getDrawable(this.primaryButton.getContext(),
						showMoreGetterValue ? Drawables.ic_menu_button_up_purple_xml : Drawables.ic_menu_button_purple_xml);
			}
			// Slot 16, bit 0x10000: the value ends up in ticketTypeText.
			if ((dirtyFlags & 0x180010000L) != 0) {
				LiveData<String> eventName = null;
				if(viewModel != null) {
					// read viewModel.eventName
					eventName = viewModel.getEventName();
				}
				updateLiveDataRegistration(16, eventName);


				if (eventName != null) {
					// read viewModel.eventName.getValue()
					eventNameGetterValue = eventName.getValue();
				}
			}
			// Slot 17, bit 0x20000: the value ends up in ticketSeatText.
			if ((dirtyFlags & 0x180020000L) != 0) {
				LiveData<String> desc = null;
				if(viewModel != null) {
					// read viewModel.desc
					desc = viewModel.getDesc();
				}
				updateLiveDataRegistration(17, desc);


				if (desc != null) {
					// read viewModel.desc.getValue()
					descGetterValue = desc.getValue();
				}
			}
			// Slot 18, bit 0x40000: the value ends up in ticketTotalText.
			if ((dirtyFlags & 0x180040000L) != 0) {
				LiveData<String> serviceChargeTitle = null;
				if(viewModel != null) {
					// read viewModel.serviceChargeTitle
					serviceChargeTitle = viewModel.getServiceChargeTitle();
				}
				updateLiveDataRegistration(18, serviceChargeTitle);


				if (serviceChargeTitle != null) {
					// read viewModel.serviceChargeTitle.getValue()
					serviceChargeTitleGetterValue = serviceChargeTitle.getValue();
				}
			}
			// Slot 19, bit 0x80000: the value ends up in ticketTimeText.
			if ((dirtyFlags & 0x180080000L) != 0) {
				LiveData<String> date = null;
				if(viewModel != null) {
					// read viewModel.date
					date = viewModel.getDate();
				}
				updateLiveDataRegistration(19, date);


				if (date != null) {
					// read viewModel.date.getValue()
					dateGetterValue = date.getValue();
				}
			}
			// Slot 20, bit 0x100000: the string is handed to the QR-code adapter for qrCodeImage
			// instead of being shown as text.
			if ((dirtyFlags & 0x180100000L) != 0) {
				LiveData<String> qrCode = null;
				if(viewModel != null) {
					// read viewModel.qrCode
					qrCode = viewModel.getQrCode();
				}
				updateLiveDataRegistration(20, qrCode);


				if (qrCode != null) {
					// read viewModel.qrCode.getValue()
					qrCodeGetterValue = qrCode.getValue();
				}
			}
			// Slot 21, bit 0x200000: the value ends up in ticketVenueText.
			if ((dirtyFlags & 0x180200000L) != 0) {
				LiveData<String> dateTitle = null;
				if(viewModel != null) {
					// read viewModel.dateTitle
					dateTitle = viewModel.getDateTitle();
				}
				updateLiveDataRegistration(21, dateTitle);


				if (dateTitle != null) {
					// read viewModel.dateTitle.getValue()
					dateTitleGetterValue = dateTitle.getValue();
				}
			}
			// Slot 22, bit 0x400000: the value ends up in ticketBarcodeText.
			if ((dirtyFlags & 0x180400000L) != 0) {
				LiveData<String> totalTitle = null;
				if(viewModel != null) {
					// read viewModel.totalTitle
					totalTitle = viewModel.getTotalTitle();
				}
				updateLiveDataRegistration(22, totalTitle);


				if (totalTitle != null) {
					// read viewModel.totalTitle.getValue()
					totalTitleGetterValue = totalTitle.getValue();
				}
			}
			// Slot 23, bit 0x800000: the value ends up in ticketGateText.
			if ((dirtyFlags & 0x180800000L) != 0) {
				LiveData<String> noNetworkAccessLabel = null;
				if(viewModel != null) {
					// read viewModel.noNetworkAccessLabel
					noNetworkAccessLabel = viewModel.getNoNetworkAccessLabel();
				}
				updateLiveDataRegistration(23, noNetworkAccessLabel);


				if (noNetworkAccessLabel != null) {
					// read viewModel.noNetworkAccessLabel.getValue()
					noNetworkAccessLabelGetterValue = noNetworkAccessLabel.getValue();
				}
			}
			// Slot 24, bit 0x1000000: the value ends up in ticketFeeText.
			if ((dirtyFlags & 0x181000000L) != 0) {
				LiveData<String> serviceCharge = null;
				if(viewModel != null) {
					// read viewModel.serviceCharge
					serviceCharge = viewModel.getServiceCharge();
				}
				updateLiveDataRegistration(24, serviceCharge);


				if (serviceCharge != null) {
					// read viewModel.serviceCharge.getValue()
					serviceChargeGetterValue = serviceCharge.getValue();
				}
			}
			// Slot 25, bit 0x2000000: the value ends up in ticketCodeText.
			if ((dirtyFlags & 0x182000000L) != 0) {
				LiveData<String> mailingChargeTitle = null;
				if(viewModel != null) {
					// read viewModel.mailingChargeTitle
					mailingChargeTitle = viewModel.getMailingChargeTitle();
				}
				updateLiveDataRegistration(25, mailingChargeTitle);


				if (mailingChargeTitle != null) {
					// read viewModel.mailingChargeTitle.getValue()
					mailingChargeTitleGetterValue = mailingChargeTitle.getValue();
				}
			}
			// Slot 26, bit 0x4000000: the value ends up in ticketTermsText.
			if ((dirtyFlags & 0x184000000L) != 0) {
				LiveData<String> ticketNumber = null;
				if(viewModel != null) {
					// read viewModel.ticketNumber
					ticketNumber = viewModel.getTicketNumber();
				}
				updateLiveDataRegistration(26, ticketNumber);


				if (ticketNumber != null) {
					// read viewModel.ticketNumber.getValue()
					ticketNumberGetterValue = ticketNumber.getValue();
				}
			}
			// Slot 27, bit 0x8000000: the value ends up in ticketAddressText.
			if ((dirtyFlags & 0x188000000L) != 0) {
				LiveData<String> transactionIDTitle = null;
				if(viewModel != null) {
					// read viewModel.transactionIDTitle
					transactionIDTitle = viewModel.getTransactionIDTitle();
				}
				updateLiveDataRegistration(27, transactionIDTitle);


				if (transactionIDTitle != null) {
					// read viewModel.transactionIDTitle.getValue()
					transactionIDTitleGetterValue = transactionIDTitle.getValue();
				}
			}
			// Slot 28, bit 0x10000000: the value ends up in ticketAmountText.
			if ((dirtyFlags & 0x190000000L) != 0) {
				LiveData<String> total = null;
				if(viewModel != null) {
					// read viewModel.total
					total = viewModel.getTotal();
				}
				updateLiveDataRegistration(28, total);


				if (total != null) {
					// read viewModel.total.getValue()
					totalGetterValue = total.getValue();
				}
			}
			// Slot 29, bit 0x20000000: the value ends up in ticketStatusText.
			if ((dirtyFlags & 0x1a0000000L) != 0) {
				LiveData<String> eventNameTitle = null;
				if(viewModel != null) {
					// read viewModel.eventNameTitle
					eventNameTitle = viewModel.getEventNameTitle();
				}
				updateLiveDataRegistration(29, eventNameTitle);


				if (eventNameTitle != null) {
					// read viewModel.eventNameTitle.getValue()
					eventNameTitleGetterValue = eventNameTitle.getValue();
				}
			}
			// Slot 30, bit 0x40000000: the value ends up in ticketSeatNoText.
			if ((dirtyFlags & 0x1c0000000L) != 0) {
				LiveData<String> scrollUpToShowQRCodeLabel = null;
				if(viewModel != null) {
					// read viewModel.scrollUpToShowQRCodeLabel
					scrollUpToShowQRCodeLabel = viewModel.getScrollUpToShowQRCodeLabel();
				}
				updateLiveDataRegistration(30, scrollUpToShowQRCodeLabel);


				if (scrollUpToShowQRCodeLabel != null) {
					// read viewModel.scrollUpToShowQRCodeLabel.getValue()
					scrollUpToShowQRCodeLabelGetterValue = scrollUpToShowQRCodeLabel.getValue();
				}
			}
		}

		// Write pass for showMore. With showMore false, primaryButton gets the collapsed icon and
		// each listed view is hidden through one of two helpers; with true, the up icon is used
		// and those views are shown.
		if ((dirtyFlags & 0x180008000L) != 0) {

			TextViewBindingAdapter.setDrawableEnd(this.primaryButton, showMoreShowMoreAndroidDrawableDrawableVarIcMenuButtonUpPurpleVarIcMenuButtonPurple);
			// subtitleText, ticketCountText and the rest use different helpers, so how each
			// collapses is decided by the helper chosen for that view; swapping one helper for the
			// other changes the layout.
			BindingAdapterKt.setVisible(this.subtitleText, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.rowLayout1, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.ticketAmountText, showMoreGetterValue);
			BindingAdapterKt.setVisible(this.ticketCountText, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.ticketBarcodeText, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.ticketOrderText, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.ticketAddressText, showMoreGetterValue);
		}
		// Only a full refresh attaches the listeners. A view-model swap sets bit 31 alone, which
		// is enough because onClick reads mViewModel at click time.
		if ((dirtyFlags & 0x100000000L) != 0) {

			// primaryButton gets callback 2 (show more) and secondaryButton callback 1 (transfer),
			// matching the cases in onClick.
			this.primaryButton.setOnClickListener(mCallback2);
			this.secondaryButton.setOnClickListener(mCallback1);
		}
		// From here each write uses exactly the mask of its read block, so a view is written only
		// in a pass that also read its value, possibly as null.
		if ((dirtyFlags & 0x180000001L) != 0) {

			TextViewBindingAdapter.setText(this.primaryButton, showMoreButtonTextGetterValue);
		}
		if ((dirtyFlags & 0x180000002L) != 0) {

			TextViewBindingAdapter.setText(this.secondaryButton, transferTicketTitleGetterValue);
		}
		if ((dirtyFlags & 0x180100000L) != 0) {

			// The QR-code adapter is called even with null, for example before the view model is
			// set.
			BindingAdapterKt.setQRCode(this.qrCodeImage, qrCodeGetterValue);
		}
		if ((dirtyFlags & 0x180000400L) != 0) {

			TextViewBindingAdapter.setText(this.ticketDateText, countdownLabelGetterValue);
		}
		if ((dirtyFlags & 0x180080000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketTimeText, dateGetterValue);
		}
		if ((dirtyFlags & 0x180200000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketVenueText, dateTitleGetterValue);
		}
		if ((dirtyFlags & 0x180020000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketSeatText, descGetterValue);
		}
		if ((dirtyFlags & 0x180000010L) != 0) {

			TextViewBindingAdapter.setText(this.ticketPriceText, descTitleGetterValue);
		}
		if ((dirtyFlags & 0x180010000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketTypeText, eventNameGetterValue);
		}
		if ((dirtyFlags & 0x1a0000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketStatusText, eventNameTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000008L) != 0) {

			TextViewBindingAdapter.setText(this.ticketNameText, mailingChargeGetterValue);
		}
		if ((dirtyFlags & 0x182000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketCodeText, mailingChargeTitleGetterValue);
		}
		if ((dirtyFlags & 0x180800000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketGateText, noNetworkAccessLabelGetterValue);
		}
		if ((dirtyFlags & 0x180000800L) != 0) {

			TextViewBindingAdapter.setText(this.ticketZoneText, ticketPriceGetterValue);
		}
		if ((dirtyFlags & 0x180000004L) != 0) {

			TextViewBindingAdapter.setText(this.ticketRowText, ticketPriceTitleGetterValue);
		}
		if ((dirtyFlags & 0x1c0000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketSeatNoText, scrollUpToShowQRCodeLabelGetterValue);
		}
		if ((dirtyFlags & 0x181000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketFeeText, serviceChargeGetterValue);
		}
		if ((dirtyFlags & 0x180040000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketTotalText, serviceChargeTitleGetterValue);
		}
		if ((dirtyFlags & 0x180001000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketNoteText, ticketCountTextGetterValue);
		}
		if ((dirtyFlags & 0x184000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketTermsText, ticketNumberGetterValue);
		}
		if ((dirtyFlags & 0x180002000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketHintText, ticketNumberTitleGetterValue);
		}
		// Slot 8 drives three updates together: the label text plus the shown state of both the
		// label and the value view.
		if ((dirtyFlags & 0x180000100L) != 0) {

			TextViewBindingAdapter.setText(this.ticketLabelText, ticketTypeDescriptionGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.ticketLabelText, ticketTypeDescriptionHasViewModelVisibility);
			BindingAdapterKt.setVisibleOrGone(this.ticketValueText, ticketTypeDescriptionHasViewModelVisibility);
		}
		if ((dirtyFlags & 0x180000200L) != 0) {

			TextViewBindingAdapter.setText(this.ticketValueText, ticketTypeTitleGetterValue);
		}
		if ((dirtyFlags & 0x190000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketAmountText, totalGetterValue);
		}
		if ((dirtyFlags & 0x180000020L) != 0) {

			TextViewBindingAdapter.setText(this.ticketCountText, totalDescGetterValue);
		}
		if ((dirtyFlags & 0x180400000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketBarcodeText, totalTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000080L) != 0) {

			TextViewBindingAdapter.setText(this.ticketOrderText, transactionIDGetterValue);
		}
		if ((dirtyFlags & 0x188000000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketAddressText, transactionIDTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000040L) != 0) {

			TextViewBindingAdapter.setText(this.ticketWarningText, venueGetterValue);
		}
		if ((dirtyFlags & 0x180004000L) != 0) {

			TextViewBindingAdapter.setText(this.ticketFooterText, venueTitleGetterValue);
		}
	}
	/**
	 * Called by the two ClickListener instances with the id given at construction; each case calls
	 * the matching view-model action.
	 */
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.zalvevo.viewModel.profile.SingleTicketViewModel viewModel = mViewModel;



		// An id other than 1 or 2 falls through and does nothing.
		switch(sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// Taps made before a view model is set, or after it is set to null, are dropped
				// without error.
				if (viewModelJavaLangObjectNull) {




					viewModel.onClickTransferTicket();
				}
				break;
			}
			// Case 2 comes from primaryButton, the same button whose text, icon and the views it
			// controls follow showMore.
			case 2: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.onClickShowMore();
				}
				break;
			}
		}
	}
	/**
	 * Generic setter used by binding utilities; only the id for the view model is accepted, and
	 * the return value tells the caller whether the variable belongs to this layout.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 7 is the same id that setViewModel passes to notifyPropertyChanged.
		if (7 == variableId) {
			setViewModel((com.zalvevo.viewModel.profile.SingleTicketViewModel) variable);
		}
		else {
			// Unknown ids are rejected without changing any state.
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Replaces the view model and forces every observable to be reread and re-registered on the
	 * next pass.
	 */
	@Override
	public void setViewModel(com.zalvevo.viewModel.profile.SingleTicketViewModel ViewModel) {
		// The field is written before the bit is set, so the rebind triggered below already sees
		// the new view model.
		this.mViewModel = ViewModel;
		synchronized(this) {
			// ORs bit 31, which every read mask includes, so no pending slot bits are lost and all
			// slots are rebuilt from the new view model.
			mDirtyFlags |= 0x80000000L;
		}
		// Notifies property observers of this binding that the view model changed, before the
		// rebind is scheduled.
		notifyPropertyChanged(7);
		// Only schedules the work; the views update when executeBindings next runs.
		super.requestRebind();
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.showMoreButtonText
		flag 1 (0x2L): viewModel.transferTicketTitle
		flag 2 (0x4L): viewModel.ticketPriceTitle
		flag 3 (0x8L): viewModel.mailingCharge
		flag 4 (0x10L): viewModel.descTitle
		flag 5 (0x20L): viewModel.totalDesc
		flag 6 (0x40L): viewModel.venue
		flag 7 (0x80L): viewModel.transactionID
		flag 8 (0x100L): viewModel.ticketTypeDescription
		flag 9 (0x200L): viewModel.ticketTypeTitle
		flag 10 (0x400L): viewModel.countdownLabel
		flag 11 (0x800L): viewModel.ticketPrice
		flag 12 (0x1000L): viewModel.ticketCountText
		flag 13 (0x2000L): viewModel.ticketNumberTitle
		flag 14 (0x4000L): viewModel.venueTitle
		flag 15 (0x8000L): viewModel.showMore
		flag 16 (0x10000L): viewModel.eventName
		flag 17 (0x20000L): viewModel.desc
		flag 18 (0x40000L): viewModel.serviceChargeTitle
		flag 19 (0x80000L): viewModel.date
		flag 20 (0x100000L): viewModel.qrCode
		flag 21 (0x200000L): viewModel.dateTitle
		flag 22 (0x400000L): viewModel.totalTitle
		flag 23 (0x800000L): viewModel.noNetworkAccessLabel
		flag 24 (0x1000000L): viewModel.serviceCharge
		flag 25 (0x2000000L): viewModel.mailingChargeTitle
		flag 26 (0x4000000L): viewModel.ticketNumber
		flag 27 (0x8000000L): viewModel.transactionIDTitle
		flag 28 (0x10000000L): viewModel.total
		flag 29 (0x20000000L): viewModel.eventNameTitle
		flag 30 (0x40000000L): viewModel.scrollUpToShowQRCodeLabel
		flag 31 (0x80000000L): viewModel
		flag 32 (0x100000000L): invalidate all
		flag 33 (0x200000000L): !viewModel.showMore.getValue()
		flag 34 (0x400000000L): viewModel.showMore.getValue()
	flag mapping end*/
}
