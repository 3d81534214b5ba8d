package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.listeners.ClickListener;
import app.resources.Drawables;
import app.resources.ViewIds;
import app.util.DrawableLoader;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.SingleTicketViewModel;

/**
 * Binds one SingleTicketViewModel to the single-ticket layout. Each of the 31 LiveData properties
 * owns one bit in mDirtyFlags. A bit's position equals the local field id used in onFieldChange
 * and updateLiveDataRegistration, and the flag mapping at the end of the class lists every bit.
 */
public class SingleTicketFragmentBinding extends AbstractSingleTicketBinding implements ClickListener.ClickHandler{

	/**
	 * Holds the views that carry no binding expression, keyed by view id, with their slot in the
	 * bindings array. Slots 33 to 48 continue after the tagged views in slots 0 to 32, so a new
	 * entry needs a free slot and a larger count in mapBindings.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the flags to the invalidate-all bit.
	 */
	public long mDirtyFlags = -1L;
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback2;
	static {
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

	public SingleTicketFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// 49 is the size of the bindings array. The highest slot the other constructor reads is
		// 48.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewIds));
	}
	public SingleTicketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 31 matches the local field ids 0 to 30 that executeBindings registers. Bits 31 and 32
		// are already taken by the view model and invalidate-all. A new field would therefore
		// shift those two bits and every mask that contains them.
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
		// The views that hold binding expressions were found through their layout tags. Those tags
		// are cleared once the views are captured.
		this.btnShowMore.setTag(null);
		this.btnTransferTicket.setTag(null);
		this.moreInfoLabel.setTag(null);
		this.qrCodeView.setTag(null);
		this.moreInfoLayout.setTag(null);
		this.scrollView.setTag(null);
		this.tvCountdownLabel.setTag(null);
		this.tvDate.setTag(null);
		this.tvDateTitle.setTag(null);
		this.tvDesc.setTag(null);
		this.tvDescTitle.setTag(null);
		this.tvEventName.setTag(null);
		this.tvEventNameTitle.setTag(null);
		this.tvMailingCharge.setTag(null);
		this.tvMailingChargeTitle.setTag(null);
		this.tvNoNetworkAccess.setTag(null);
		this.tvPrice.setTag(null);
		this.tvPriceTitle.setTag(null);
		this.tvScrollUpLabel.setTag(null);
		this.tvServiceCharge.setTag(null);
		this.tvServiceChargeTitle.setTag(null);
		this.tvTicketCount.setTag(null);
		this.tvTicketNumber.setTag(null);
		this.tvTicketNumberTitle.setTag(null);
		this.tvTicketTypeDescription.setTag(null);
		this.tvTicketTypeTitle.setTag(null);
		this.tvTotal.setTag(null);
		this.tvTotalDesc.setTag(null);
		this.tvTotalTitle.setTag(null);
		this.tvTransactionId.setTag(null);
		this.tvTransactionIdTitle.setTag(null);
		this.tvVenue.setTag(null);
		this.tvVenueTitle.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new app.listeners.ClickListener(this, 1);
		// Source ids 1 and 2 are what onClick switches on. Id 1 is wired to the transfer-ticket
		// button and id 2 to the show-more button in executeBindings.
		mCallback2 = new app.listeners.ClickListener(this, 2);
		// The listeners are created first because the full pass scheduled here attaches them to
		// the buttons. If they were still null, the buttons would get no listener.
		invalidateAll();
	}

	/**
	 * Assigns the flags rather than ORing into them. Bit 32 is in every mask executeBindings
	 * checks, so this one bit redoes every field, both visibility groups and the click listeners.
	 */
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x100000000L;
		}
		L();
	}

	/**
	 * Any set bit counts, including one raised by a single LiveData change.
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
	 * Called with the local field id of the LiveData that changed. Ids outside 0 to 30 fall
	 * through and return false, so nothing is marked for rebinding.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onShowMoreButtonTextChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 1 :
				return onTransferTicketTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 2 :
				return onTicketPriceTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 3 :
				return onMailingChargeChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 4 :
				return onDescTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 5 :
				return onTotalDescChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 6 :
				return onVenueChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 7 :
				return onTransactionIDChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 8 :
				return onTicketTypeDescriptionChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 9 :
				return onTicketTypeTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 10 :
				return onCountdownLabelChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 11 :
				return onTicketPriceChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 12 :
				return onTicketCountTextChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 13 :
				return onTicketNumberTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 14 :
				return onVenueTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 15 :
				return onShowMoreChanged((androidx.lifecycle.w_2<Boolean>) object, fieldId);
			case 16 :
				return onEventNameChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 17 :
				return onDescChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 18 :
				return onServiceChargeTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 19 :
				return onDateChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 20 :
				return onQrCodeChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 21 :
				return onDateTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 22 :
				return onTotalTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 23 :
				return onNoNetworkAccessLabelChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 24 :
				return onServiceChargeChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 25 :
				return onMailingChargeTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 26 :
				return onTicketNumberChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 27 :
				return onTransactionIDTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 28 :
				return onTotalChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 29 :
				return onEventNameTitleChanged((androidx.lifecycle.w_2<String>) object, fieldId);
			case 30 :
				return onScrollUpToShowQRCodeLabelChanged((androidx.lifecycle.w_2<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks the field dirty; any other fieldId returns false and leaves the flags
	 * as they are. Every handler below follows the same rule with its own bit, which is 1 shifted
	 * left by its local field id. For example, id 12 gives 0x1000.
	 */
	public final boolean onShowMoreButtonTextChanged(androidx.lifecycle.w_2<String> ShowMoreButtonText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransferTicketTitleChanged(androidx.lifecycle.w_2<String> TransferTicketTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketPriceTitleChanged(androidx.lifecycle.w_2<String> TicketPriceTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onMailingChargeChanged(androidx.lifecycle.w_2<String> MailingCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDescTitleChanged(androidx.lifecycle.w_2<String> DescTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalDescChanged(androidx.lifecycle.w_2<String> TotalDesc, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVenueChanged(androidx.lifecycle.w_2<String> Venue, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransactionIDChanged(androidx.lifecycle.w_2<String> TransactionID, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketTypeDescriptionChanged(androidx.lifecycle.w_2<String> TicketTypeDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketTypeTitleChanged(androidx.lifecycle.w_2<String> TicketTypeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	public final boolean onCountdownLabelChanged(androidx.lifecycle.w_2<String> CountdownLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketPriceChanged(androidx.lifecycle.w_2<String> TicketPrice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketCountTextChanged(androidx.lifecycle.w_2<String> TicketCountText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketNumberTitleChanged(androidx.lifecycle.w_2<String> TicketNumberTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVenueTitleChanged(androidx.lifecycle.w_2<String> VenueTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onShowMoreChanged(androidx.lifecycle.w_2<Boolean> ShowMore, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onEventNameChanged(androidx.lifecycle.w_2<String> EventName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDescChanged(androidx.lifecycle.w_2<String> Desc, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onServiceChargeTitleChanged(androidx.lifecycle.w_2<String> ServiceChargeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDateChanged(androidx.lifecycle.w_2<String> Date, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onQrCodeChanged(androidx.lifecycle.w_2<String> QrCode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDateTitleChanged(androidx.lifecycle.w_2<String> DateTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalTitleChanged(androidx.lifecycle.w_2<String> TotalTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onNoNetworkAccessLabelChanged(androidx.lifecycle.w_2<String> NoNetworkAccessLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onServiceChargeChanged(androidx.lifecycle.w_2<String> ServiceCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onMailingChargeTitleChanged(androidx.lifecycle.w_2<String> MailingChargeTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTicketNumberChanged(androidx.lifecycle.w_2<String> TicketNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTransactionIDTitleChanged(androidx.lifecycle.w_2<String> TransactionIDTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onTotalChanged(androidx.lifecycle.w_2<String> Total, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onEventNameTitleChanged(androidx.lifecycle.w_2<String> EventNameTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onScrollUpToShowQRCodeLabelChanged(androidx.lifecycle.w_2<String> ScrollUpToShowQRCodeLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs each dirty block once. A block is skipped only when its own bit, the view-model bit 31
	 * and the invalidate-all bit 32 are all clear.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are taken and cleared under the lock. A change that arrives while views are
		// being updated then sets a fresh bit and triggers another pass, instead of being wiped
		// out along with this one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The view model is read once, so the whole pass uses one instance even if setViewModel
		// runs meanwhile. That call sets bit 31, which causes the next pass.
		SingleTicketViewModel viewModel = mViewModel;
		String showMoreButtonTextGetterValue = null;
		String transferTicketTitleGetterValue = null;
		String ticketPriceTitleGetterValue = null;
		String mailingChargeGetterValue = null;
		String descTitleGetterValue = null;
		String totalDescGetterValue = null;
		String venueGetterValue = null;
		String transactionIDGetterValue = null;
		String ticketTypeDescriptionGetterValue = null;
		boolean ticketTypeDescriptionHasViewModelVisibility = false;
		String ticketTypeTitleGetterValue = null;
		String countdownLabelGetterValue = null;
		String ticketPriceGetterValue = null;
		String ticketCountTextGetterValue = null;
		String ticketNumberTitleGetterValue = null;
		String venueTitleGetterValue = null;
		boolean showMoreGetterValue = false;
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

		// 0x1ffffffff covers bits 0 to 32, every bit that can reach mDirtyFlags.
		if ((dirtyFlags & 0x1ffffffffL) != 0) {


			// Each mask combines the field's own bit with bits 31 and 32. Here 0x180000001 =
			// 0x100000000 (invalidate all) + 0x80000000 (view model) + 0x1 (showMoreButtonText). A
			// new view model therefore refetches the LiveData object itself, not only its value.
			if ((dirtyFlags & 0x180000001L) != 0) {
				LiveData<String> showMoreButtonText = null;
				if(viewModel != null) {
					// read viewModel.showMoreButtonText
					showMoreButtonText = viewModel.getShowMoreButtonText();
				}
				// Registration comes before the value is read and also runs with null. The slot
				// thus always tracks the current LiveData object, and a null view model leaves no
				// observer on the previous model's LiveData.
				updateLiveDataRegistration(0, showMoreButtonText);


				// With no view model or no LiveData the value stays null, and null is what the
				// text adapter receives.
				if (showMoreButtonText != null) {
					// read viewModel.showMoreButtonText.getValue()
					showMoreButtonTextGetterValue = showMoreButtonText.e();
				}
			}
			if ((dirtyFlags & 0x180000002L) != 0) {
				LiveData<String> transferTicketTitle = null;
				if(viewModel != null) {
					// read viewModel.transferTicketTitle
					transferTicketTitle = viewModel.getTransferTicketTitle();
				}
				updateLiveDataRegistration(1, transferTicketTitle);


				if (transferTicketTitle != null) {
					// read viewModel.transferTicketTitle.getValue()
					transferTicketTitleGetterValue = transferTicketTitle.e();
				}
			}
			if ((dirtyFlags & 0x180000004L) != 0) {
				LiveData<String> ticketPriceTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketPriceTitle
					ticketPriceTitle = viewModel.getTicketPriceTitle();
				}
				updateLiveDataRegistration(2, ticketPriceTitle);


				if (ticketPriceTitle != null) {
					// read viewModel.ticketPriceTitle.getValue()
					ticketPriceTitleGetterValue = ticketPriceTitle.e();
				}
			}
			if ((dirtyFlags & 0x180000008L) != 0) {
				LiveData<String> mailingCharge = null;
				if(viewModel != null) {
					// read viewModel.mailingCharge
					mailingCharge = viewModel.getMailingCharge();
				}
				updateLiveDataRegistration(3, mailingCharge);


				if (mailingCharge != null) {
					// read viewModel.mailingCharge.getValue()
					mailingChargeGetterValue = mailingCharge.e();
				}
			}
			if ((dirtyFlags & 0x180000010L) != 0) {
				LiveData<String> descTitle = null;
				if(viewModel != null) {
					// read viewModel.descTitle
					descTitle = viewModel.getDescTitle();
				}
				updateLiveDataRegistration(4, descTitle);


				if (descTitle != null) {
					// read viewModel.descTitle.getValue()
					descTitleGetterValue = descTitle.e();
				}
			}
			if ((dirtyFlags & 0x180000020L) != 0) {
				LiveData<String> totalDesc = null;
				if(viewModel != null) {
					// read viewModel.totalDesc
					totalDesc = viewModel.getTotalDesc();
				}
				updateLiveDataRegistration(5, totalDesc);


				if (totalDesc != null) {
					// read viewModel.totalDesc.getValue()
					totalDescGetterValue = totalDesc.e();
				}
			}
			if ((dirtyFlags & 0x180000040L) != 0) {
				LiveData<String> venue = null;
				if(viewModel != null) {
					// read viewModel.venue
					venue = viewModel.getVenue();
				}
				updateLiveDataRegistration(6, venue);


				if (venue != null) {
					// read viewModel.venue.getValue()
					venueGetterValue = venue.e();
				}
			}
			if ((dirtyFlags & 0x180000080L) != 0) {
				LiveData<String> transactionID = null;
				if(viewModel != null) {
					// read viewModel.transactionID
					transactionID = viewModel.getTransactionID();
				}
				updateLiveDataRegistration(7, transactionID);


				if (transactionID != null) {
					// read viewModel.transactionID.getValue()
					transactionIDGetterValue = transactionID.e();
				}
			}
			// ticketTypeDescription also drives visibility. A non-null value, even an empty
			// string, shows both the description and the ticket type title, and null hides both.
			// The title's text still comes from its own bit 9, so a title change alone does not
			// re-evaluate its visibility.
			if ((dirtyFlags & 0x180000100L) != 0) {
				LiveData<String> ticketTypeDescription = null;
				if(viewModel != null) {
					// read viewModel.ticketTypeDescription
					ticketTypeDescription = viewModel.getTicketTypeDescription();
				}
				updateLiveDataRegistration(8, ticketTypeDescription);


				if (ticketTypeDescription != null) {
					// read viewModel.ticketTypeDescription.getValue()
					ticketTypeDescriptionGetterValue = ticketTypeDescription.e();
				}


				// read viewModel.ticketTypeDescription.getValue() != null
				ticketTypeDescriptionHasViewModelVisibility = (ticketTypeDescriptionGetterValue) != (null);
			}
			if ((dirtyFlags & 0x180000200L) != 0) {
				LiveData<String> ticketTypeTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketTypeTitle
					ticketTypeTitle = viewModel.getTicketTypeTitle();
				}
				updateLiveDataRegistration(9, ticketTypeTitle);


				if (ticketTypeTitle != null) {
					// read viewModel.ticketTypeTitle.getValue()
					ticketTypeTitleGetterValue = ticketTypeTitle.e();
				}
			}
			if ((dirtyFlags & 0x180000400L) != 0) {
				LiveData<String> countdownLabel = null;
				if(viewModel != null) {
					// read viewModel.countdownLabel
					countdownLabel = viewModel.getCountdownLabel();
				}
				updateLiveDataRegistration(10, countdownLabel);


				if (countdownLabel != null) {
					// read viewModel.countdownLabel.getValue()
					countdownLabelGetterValue = countdownLabel.e();
				}
			}
			if ((dirtyFlags & 0x180000800L) != 0) {
				LiveData<String> ticketPrice = null;
				if(viewModel != null) {
					// read viewModel.ticketPrice
					ticketPrice = viewModel.getTicketPrice();
				}
				updateLiveDataRegistration(11, ticketPrice);


				if (ticketPrice != null) {
					// read viewModel.ticketPrice.getValue()
					ticketPriceGetterValue = ticketPrice.e();
				}
			}
			if ((dirtyFlags & 0x180001000L) != 0) {
				LiveData<String> ticketCountText = null;
				if(viewModel != null) {
					// read viewModel.ticketCountText
					ticketCountText = viewModel.getTicketCountText();
				}
				updateLiveDataRegistration(12, ticketCountText);


				if (ticketCountText != null) {
					// read viewModel.ticketCountText.getValue()
					ticketCountTextGetterValue = ticketCountText.e();
				}
			}
			if ((dirtyFlags & 0x180002000L) != 0) {
				LiveData<String> ticketNumberTitle = null;
				if(viewModel != null) {
					// read viewModel.ticketNumberTitle
					ticketNumberTitle = viewModel.getTicketNumberTitle();
				}
				updateLiveDataRegistration(13, ticketNumberTitle);


				if (ticketNumberTitle != null) {
					// read viewModel.ticketNumberTitle.getValue()
					ticketNumberTitleGetterValue = ticketNumberTitle.e();
				}
			}
			if ((dirtyFlags & 0x180004000L) != 0) {
				LiveData<String> venueTitle = null;
				if(viewModel != null) {
					// read viewModel.venueTitle
					venueTitle = viewModel.getVenueTitle();
				}
				updateLiveDataRegistration(14, venueTitle);


				if (venueTitle != null) {
					// read viewModel.venueTitle.getValue()
					venueTitleGetterValue = venueTitle.e();
				}
			}
			if ((dirtyFlags & 0x180008000L) != 0) {
				LiveData<Boolean> showMore = null;
				if(viewModel != null) {
					// read viewModel.showMore
					showMore = viewModel.isShowMore();
				}
				// safeUnbox turns a missing LiveData or a null value into false. The more-info
				// section then stays collapsed and the down arrow shows until showMore holds true.
				updateLiveDataRegistration(15, showMore);


				// read ViewDataBinding.safeUnbox(viewModel.showMore.getValue())
				showMoreGetterValue = ViewDataBinding.safeUnbox(showMore != null ? showMore.e() : null);
			if((dirtyFlags & 0x180008000L) != 0) {
				if(showMoreGetterValue) {
						dirtyFlags |= 0x400000000L;
				}
				else {
						dirtyFlags |= 0x200000000L;
				}
			}


				// arrow icon of the show-more button follows the expanded state
				showMoreShowMoreAndroidDrawableDrawableVarIcMenuButtonUpPurpleVarIcMenuButtonPurple = DrawableLoader.getDrawable(this.btnShowMore.getContext(),
						showMoreGetterValue ? Drawables.ic_menu_button_up_purple_xml : Drawables.ic_menu_button_purple_xml);
			}
			if ((dirtyFlags & 0x180010000L) != 0) {
				LiveData<String> eventName = null;
				if(viewModel != null) {
					// read viewModel.eventName
					eventName = viewModel.getEventName();
				}
				updateLiveDataRegistration(16, eventName);


				if (eventName != null) {
					// read viewModel.eventName.getValue()
					eventNameGetterValue = eventName.e();
				}
			}
			if ((dirtyFlags & 0x180020000L) != 0) {
				LiveData<String> desc = null;
				if(viewModel != null) {
					// read viewModel.desc
					desc = viewModel.getDesc();
				}
				updateLiveDataRegistration(17, desc);


				if (desc != null) {
					// read viewModel.desc.getValue()
					descGetterValue = desc.e();
				}
			}
			if ((dirtyFlags & 0x180040000L) != 0) {
				LiveData<String> serviceChargeTitle = null;
				if(viewModel != null) {
					// read viewModel.serviceChargeTitle
					serviceChargeTitle = viewModel.getServiceChargeTitle();
				}
				updateLiveDataRegistration(18, serviceChargeTitle);


				if (serviceChargeTitle != null) {
					// read viewModel.serviceChargeTitle.getValue()
					serviceChargeTitleGetterValue = serviceChargeTitle.e();
				}
			}
			if ((dirtyFlags & 0x180080000L) != 0) {
				LiveData<String> date = null;
				if(viewModel != null) {
					// read viewModel.date
					date = viewModel.getDate();
				}
				updateLiveDataRegistration(19, date);


				if (date != null) {
					// read viewModel.date.getValue()
					dateGetterValue = date.e();
				}
			}
			if ((dirtyFlags & 0x180100000L) != 0) {
				LiveData<String> qrCode = null;
				if(viewModel != null) {
					// read viewModel.qrCode
					qrCode = viewModel.getQrCode();
				}
				updateLiveDataRegistration(20, qrCode);


				if (qrCode != null) {
					// read viewModel.qrCode.getValue()
					qrCodeGetterValue = qrCode.e();
				}
			}
			if ((dirtyFlags & 0x180200000L) != 0) {
				LiveData<String> dateTitle = null;
				if(viewModel != null) {
					// read viewModel.dateTitle
					dateTitle = viewModel.getDateTitle();
				}
				updateLiveDataRegistration(21, dateTitle);


				if (dateTitle != null) {
					// read viewModel.dateTitle.getValue()
					dateTitleGetterValue = dateTitle.e();
				}
			}
			if ((dirtyFlags & 0x180400000L) != 0) {
				LiveData<String> totalTitle = null;
				if(viewModel != null) {
					// read viewModel.totalTitle
					totalTitle = viewModel.getTotalTitle();
				}
				updateLiveDataRegistration(22, totalTitle);


				if (totalTitle != null) {
					// read viewModel.totalTitle.getValue()
					totalTitleGetterValue = totalTitle.e();
				}
			}
			if ((dirtyFlags & 0x180800000L) != 0) {
				LiveData<String> noNetworkAccessLabel = null;
				if(viewModel != null) {
					// read viewModel.noNetworkAccessLabel
					noNetworkAccessLabel = viewModel.getNoNetworkAccessLabel();
				}
				updateLiveDataRegistration(23, noNetworkAccessLabel);


				if (noNetworkAccessLabel != null) {
					// read viewModel.noNetworkAccessLabel.getValue()
					noNetworkAccessLabelGetterValue = noNetworkAccessLabel.e();
				}
			}
			if ((dirtyFlags & 0x181000000L) != 0) {
				LiveData<String> serviceCharge = null;
				if(viewModel != null) {
					// read viewModel.serviceCharge
					serviceCharge = viewModel.getServiceCharge();
				}
				updateLiveDataRegistration(24, serviceCharge);


				if (serviceCharge != null) {
					// read viewModel.serviceCharge.getValue()
					serviceChargeGetterValue = serviceCharge.e();
				}
			}
			if ((dirtyFlags & 0x182000000L) != 0) {
				LiveData<String> mailingChargeTitle = null;
				if(viewModel != null) {
					// read viewModel.mailingChargeTitle
					mailingChargeTitle = viewModel.getMailingChargeTitle();
				}
				updateLiveDataRegistration(25, mailingChargeTitle);


				if (mailingChargeTitle != null) {
					// read viewModel.mailingChargeTitle.getValue()
					mailingChargeTitleGetterValue = mailingChargeTitle.e();
				}
			}
			if ((dirtyFlags & 0x184000000L) != 0) {
				LiveData<String> ticketNumber = null;
				if(viewModel != null) {
					// read viewModel.ticketNumber
					ticketNumber = viewModel.getTicketNumber();
				}
				updateLiveDataRegistration(26, ticketNumber);


				if (ticketNumber != null) {
					// read viewModel.ticketNumber.getValue()
					ticketNumberGetterValue = ticketNumber.e();
				}
			}
			if ((dirtyFlags & 0x188000000L) != 0) {
				LiveData<String> transactionIDTitle = null;
				if(viewModel != null) {
					// read viewModel.transactionIDTitle
					transactionIDTitle = viewModel.getTransactionIDTitle();
				}
				updateLiveDataRegistration(27, transactionIDTitle);


				if (transactionIDTitle != null) {
					// read viewModel.transactionIDTitle.getValue()
					transactionIDTitleGetterValue = transactionIDTitle.e();
				}
			}
			if ((dirtyFlags & 0x190000000L) != 0) {
				LiveData<String> total = null;
				if(viewModel != null) {
					// read viewModel.total
					total = viewModel.getTotal();
				}
				updateLiveDataRegistration(28, total);


				if (total != null) {
					// read viewModel.total.getValue()
					totalGetterValue = total.e();
				}
			}
			if ((dirtyFlags & 0x1a0000000L) != 0) {
				LiveData<String> eventNameTitle = null;
				if(viewModel != null) {
					// read viewModel.eventNameTitle
					eventNameTitle = viewModel.getEventNameTitle();
				}
				updateLiveDataRegistration(29, eventNameTitle);


				if (eventNameTitle != null) {
					// read viewModel.eventNameTitle.getValue()
					eventNameTitleGetterValue = eventNameTitle.e();
				}
			}
			if ((dirtyFlags & 0x1c0000000L) != 0) {
				LiveData<String> scrollUpToShowQRCodeLabel = null;
				if(viewModel != null) {
					// read viewModel.scrollUpToShowQRCodeLabel
					scrollUpToShowQRCodeLabel = viewModel.getScrollUpToShowQRCodeLabel();
				}
				updateLiveDataRegistration(30, scrollUpToShowQRCodeLabel);


				if (scrollUpToShowQRCodeLabel != null) {
					// read viewModel.scrollUpToShowQRCodeLabel.getValue()
					scrollUpToShowQRCodeLabelGetterValue = scrollUpToShowQRCodeLabel.e();
				}
			}
		}

		// Every view tied to showMore is updated under mask 0x180008000, which is bit 15 plus bits
		// 31 and 32. moreInfoLabel and tvTotalDesc go through setVisible while the others use
		// setVisibleOrGone. Moving a view between the two changes which adapter handles its hidden
		// state.
		if ((dirtyFlags & 0x180008000L) != 0) {

			// The drawable was chosen in the showMore block with the button's own context, so it
			// is only ever set together with the visibility changes below.
			TextBindingAdapter.setDrawable(this.btnShowMore, showMoreShowMoreAndroidDrawableDrawableVarIcMenuButtonUpPurpleVarIcMenuButtonPurple);
			BindingAdapterKt.setVisible(this.moreInfoLabel, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.moreInfoLayout, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.tvTotal, showMoreGetterValue);
			BindingAdapterKt.setVisible(this.tvTotalDesc, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.tvTotalTitle, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.tvTransactionId, showMoreGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.tvTransactionIdTitle, showMoreGetterValue);
		}
		// Listeners are attached only on the invalidate-all bit, not on a view-model change.
		// onClick reads mViewModel at click time, so a replaced view model still receives the
		// clicks.
		if ((dirtyFlags & 0x100000000L) != 0) {

			this.btnShowMore.setOnClickListener(mCallback2);
			this.btnTransferTicket.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x180000001L) != 0) {

			TextBindingAdapter.setText(this.btnShowMore, showMoreButtonTextGetterValue);
		}
		if ((dirtyFlags & 0x180000002L) != 0) {

			TextBindingAdapter.setText(this.btnTransferTicket, transferTicketTitleGetterValue);
		}
		if ((dirtyFlags & 0x180100000L) != 0) {

			BindingAdapterKt.setQRCode(this.qrCodeView, qrCodeGetterValue);
		}
		if ((dirtyFlags & 0x180000400L) != 0) {

			TextBindingAdapter.setText(this.tvCountdownLabel, countdownLabelGetterValue);
		}
		if ((dirtyFlags & 0x180080000L) != 0) {

			TextBindingAdapter.setText(this.tvDate, dateGetterValue);
		}
		if ((dirtyFlags & 0x180200000L) != 0) {

			TextBindingAdapter.setText(this.tvDateTitle, dateTitleGetterValue);
		}
		if ((dirtyFlags & 0x180020000L) != 0) {

			TextBindingAdapter.setText(this.tvDesc, descGetterValue);
		}
		if ((dirtyFlags & 0x180000010L) != 0) {

			TextBindingAdapter.setText(this.tvDescTitle, descTitleGetterValue);
		}
		if ((dirtyFlags & 0x180010000L) != 0) {

			TextBindingAdapter.setText(this.tvEventName, eventNameGetterValue);
		}
		if ((dirtyFlags & 0x1a0000000L) != 0) {

			TextBindingAdapter.setText(this.tvEventNameTitle, eventNameTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000008L) != 0) {

			TextBindingAdapter.setText(this.tvMailingCharge, mailingChargeGetterValue);
		}
		if ((dirtyFlags & 0x182000000L) != 0) {

			TextBindingAdapter.setText(this.tvMailingChargeTitle, mailingChargeTitleGetterValue);
		}
		if ((dirtyFlags & 0x180800000L) != 0) {

			TextBindingAdapter.setText(this.tvNoNetworkAccess, noNetworkAccessLabelGetterValue);
		}
		if ((dirtyFlags & 0x180000800L) != 0) {

			TextBindingAdapter.setText(this.tvPrice, ticketPriceGetterValue);
		}
		if ((dirtyFlags & 0x180000004L) != 0) {

			TextBindingAdapter.setText(this.tvPriceTitle, ticketPriceTitleGetterValue);
		}
		if ((dirtyFlags & 0x1c0000000L) != 0) {

			TextBindingAdapter.setText(this.tvScrollUpLabel, scrollUpToShowQRCodeLabelGetterValue);
		}
		if ((dirtyFlags & 0x181000000L) != 0) {

			TextBindingAdapter.setText(this.tvServiceCharge, serviceChargeGetterValue);
		}
		if ((dirtyFlags & 0x180040000L) != 0) {

			TextBindingAdapter.setText(this.tvServiceChargeTitle, serviceChargeTitleGetterValue);
		}
		if ((dirtyFlags & 0x180001000L) != 0) {

			TextBindingAdapter.setText(this.tvTicketCount, ticketCountTextGetterValue);
		}
		if ((dirtyFlags & 0x184000000L) != 0) {

			TextBindingAdapter.setText(this.tvTicketNumber, ticketNumberGetterValue);
		}
		if ((dirtyFlags & 0x180002000L) != 0) {

			TextBindingAdapter.setText(this.tvTicketNumberTitle, ticketNumberTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000100L) != 0) {

			TextBindingAdapter.setText(this.tvTicketTypeDescription, ticketTypeDescriptionGetterValue);
			BindingAdapterKt.setVisibleOrGone(this.tvTicketTypeDescription, ticketTypeDescriptionHasViewModelVisibility);
			// The title's visibility follows the description's value, not the title's own value.
			BindingAdapterKt.setVisibleOrGone(this.tvTicketTypeTitle, ticketTypeDescriptionHasViewModelVisibility);
		}
		if ((dirtyFlags & 0x180000200L) != 0) {

			TextBindingAdapter.setText(this.tvTicketTypeTitle, ticketTypeTitleGetterValue);
		}
		if ((dirtyFlags & 0x190000000L) != 0) {

			TextBindingAdapter.setText(this.tvTotal, totalGetterValue);
		}
		if ((dirtyFlags & 0x180000020L) != 0) {

			TextBindingAdapter.setText(this.tvTotalDesc, totalDescGetterValue);
		}
		if ((dirtyFlags & 0x180400000L) != 0) {

			TextBindingAdapter.setText(this.tvTotalTitle, totalTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000080L) != 0) {

			TextBindingAdapter.setText(this.tvTransactionId, transactionIDGetterValue);
		}
		if ((dirtyFlags & 0x188000000L) != 0) {

			TextBindingAdapter.setText(this.tvTransactionIdTitle, transactionIDTitleGetterValue);
		}
		if ((dirtyFlags & 0x180000040L) != 0) {

			TextBindingAdapter.setText(this.tvVenue, venueGetterValue);
		}
		if ((dirtyFlags & 0x180004000L) != 0) {

			TextBindingAdapter.setText(this.tvVenueTitle, venueTitleGetterValue);
		}
	}
	/**
	 * Dispatches on the source id given to each ClickListener. A click with no view model set does
	 * nothing, and unknown ids are ignored.
	 */
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.zalvevo.viewModel.profile.SingleTicketViewModel viewModel = mViewModel;



		switch(sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.onClickTransferTicket();
				}
				break;
			}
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
	 * Only variable id 7 is accepted. Any other id returns false, telling the caller the variable
	 * does not belong to this layout. A non-null value of another type under id 7 fails the cast
	 * with a ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((com.zalvevo.viewModel.profile.SingleTicketViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(com.zalvevo.viewModel.profile.SingleTicketViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 31 is part of every field mask. The next pass therefore refetches all 31
			// LiveData objects from the new model and moves each registration over to them.
			mDirtyFlags |= 0x80000000L;
		}
		// 7 is the same variable id that setVariable accepts.
		d(7);
		super.L();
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
