/*
 * Keeps the event detail screen in step with the LiveData fields of an EventDetailViewModel and
 * passes button clicks on to an EventDetailHandler. Changes arrive through onFieldChange or the
 * two setters. Each of these ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected LiveData values,
 * re-registers observers on them and writes the results into the views. The constructor must
 * create the click callback before calling invalidateAll, because the first pass binds every view
 * and attaches that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import com.zalvevo.model.Description;
import com.zalvevo.viewModel.event.EventDetailViewModel;
import listener.EventDetailHandler;
import app.resources.Colors;
import app.resources.ViewIds;

import java.util.List;

/**
 * Binds the event detail layout to an EventDetailViewModel and an EventDetailHandler. mDirtyFlags
 * bits: 0x1 descriptions, 0x2 venueName, 0x4 eventName, 0x8 purchasable, 0x10 eventDate, 0x20
 * priceList, 0x40 availableStatusText, 0x80 availableStatus, 0x100 viewModel, 0x200 handler,
 * 0x400 full invalidation.
 */
public class EventDetailBinding extends AbstractEventDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps the layout IDs of views that have no binding expressions to their slots, 10 to 15, in
     * the array that mapBindings fills, so the constructor can hand them to the superclass by
     * index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.content_view, 10);
        sViewsWithIds.put(ViewIds.banner, 11);
        sViewsWithIds.put(ViewIds.date_loc_title_view, 12);
        sViewsWithIds.put(ViewIds.publisherAdView, 13);
        sViewsWithIds.put(ViewIds.price_title, 14);
        sViewsWithIds.put(ViewIds.desc_title, 15);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists; the constructor's invalidateAll then replaces it with the single 0x400 bit. Every
     * read and write goes through synchronized(this) because the change callbacks, the setters and
     * executeBindings all share it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Single click listener for actionButton; it routes to onClick below with source id 1, and
     * because it is final one attachment is enough.
     */
    public final android.view.View.OnClickListener mCallback1;

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 16-slot array: tagged views land at indices
        // 0 to 9 and the IDs listed in sViewsWithIds at 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the superclass how many observable slots to reserve; it matches the local
        // field ids 0 to 7 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.zalvevo.component.IconTitleView) bindings[15]
            , (com.zalvevo.component.ExpandableWebView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zalvevo.component.IconTitleView) bindings[14]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalvevo.component.TicketPriceView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these ten views, now that each one is
        // held in a field.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.descriptionWebView.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.bottomLayout.setTag(null);
        this.ticketPriceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Must come after mCallback1 is created: invalidateAll schedules the first pass, and that
        // pass's 0x400 bit attaches the listener to actionButton.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, and
        // each handler marks the bit 1 shifted left by that id; for example id 5, priceList, marks
        // 0x20. Returning true asks the framework to schedule a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeDescriptions((MutableLiveData<List<Description>>) object, fieldId);
        case 1 :
            return onChangeVenueName((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeEventName((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangePurchasable((MutableLiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeEventDate((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangePriceList((MutableLiveData<List<Double>>) object, fieldId);
        case 6 :
            return onChangeAvailableStatusText((MutableLiveData<String>) object, fieldId);
        case 7 :
            return onChangeAvailableStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id under which LiveData changes are reported, marks bit
     * 0x80; any other id leaves the flags alone and returns false. The seven handlers below follow
     * the same pattern with their own bits.
     */
    public final boolean onChangeAvailableStatus(MutableLiveData<Integer> AvailableStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAvailableStatusText(MutableLiveData<String> AvailableStatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDescriptions(MutableLiveData<List<Description>> Descriptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEventDate(MutableLiveData<String> EventDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEventName(MutableLiveData<String> EventName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePriceList(MutableLiveData<List<Double>> PriceList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePurchasable(MutableLiveData<Boolean> Purchasable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVenueName(MutableLiveData<String> VenueName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is waiting, even one that alters no view, such as a
            // new handler, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((EventDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((EventDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every LiveData mask in executeBindings, 0x501 through 0x580, so a
            // new view model causes every field to be re-read and re-registered, and observers
            // move off the old model's LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(EventDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x200, so a new handler changes no view; it
            // takes effect because onClick reads mHandler at click time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x400 on its own is enough because every mask in
            // executeBindings contains it, including the 0x400-only check that attaches the click
            // listener.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelAvailableStatusText = null;
        java.util.List<com.zalvevo.model.Description> viewModelDescriptionsGetValue = null;
        LiveData<List<Description>> viewModelDescriptions = null;
        boolean isAvailable = false;
        com.zalvevo.viewModel.event.EventDetailViewModel viewModel = this.mViewModel;
        java.lang.String viewModelEventDateGetValue = null;
        int viewModelIsPurchasableViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsPurchasable = null;
        java.lang.String viewModelAvailableStatusTextGetValue = null;
        LiveData<Integer> viewModelAvailableStatus = null;
        java.lang.String viewModelVenueNameGetValue = null;
        LiveData<String> viewModelVenueName = null;
        LiveData<String> viewModelEventName = null;
        java.util.List<java.lang.Double> viewModelPriceListGetValue = null;
        LiveData<String> viewModelEventDate = null;
        LiveData<List<Double>> viewModelPriceList = null;
        java.lang.String viewModelEventNameGetValue = null;
        int statusLayoutBackgroundTint = 0;
        int statusTextTextColor = 0;

        // 0x5ff covers the eight LiveData bits, the view-model bit and full invalidation, but not
        // the handler bit 0x200, so a change of handler alone skips all reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Runs when descriptions changed (0x1), the view model was replaced (0x100) or
            // everything was invalidated (0x400). Each block below uses the same pattern with its
            // own bit, for example 0x502 for venueName.
            if ((dirtyFlags & 0x501L) != 0) {
                    // read viewModel.descriptions
                    viewModelDescriptions = null;
                    // read viewModel.descriptions.getValue()
                    viewModelDescriptionsGetValue = null;
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.descriptions
                        viewModelDescriptions = viewModel.getDescriptions();
                    }
                    // Registration happens even when the LiveData is null, which removes any
                    // observer left on a previous view model's LiveData; with a null view model
                    // the value stays null and the view is bound with null.
                    updateLiveDataRegistration(0, viewModelDescriptions);


                    if (viewModelDescriptions != null) {
                        // read viewModel.descriptions.getValue()
                        viewModelDescriptionsGetValue = viewModelDescriptions.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    // read viewModel.venueName
                    viewModelVenueName = null;
                    // read viewModel.venueName.getValue()
                    viewModelVenueNameGetValue = null;
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.venueName
                        viewModelVenueName = viewModel.getVenueName();
                    }
                    updateLiveDataRegistration(1, viewModelVenueName);


                    if (viewModelVenueName != null) {
                        // read viewModel.venueName.getValue()
                        viewModelVenueNameGetValue = viewModelVenueName.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    // read viewModel.eventName
                    viewModelEventName = null;
                    // read viewModel.eventName.getValue()
                    viewModelEventNameGetValue = null;
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.eventName
                        viewModelEventName = viewModel.getEventName();
                    }
                    updateLiveDataRegistration(2, viewModelEventName);


                    if (viewModelEventName != null) {
                        // read viewModel.eventName.getValue()
                        viewModelEventNameGetValue = viewModelEventName.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isPurchasable
                        viewModelIsPurchasable = viewModel.isPurchasable();
                    }
                    // After registration, safeUnbox turns a null LiveData or null value into
                    // false. The result then chooses View.VISIBLE for TRUE and View.GONE
                    // otherwise, so the button stays hidden until the flag is actually set.
                    updateLiveDataRegistration(3, viewModelIsPurchasable);


                    // read viewModel.isPurchasable.getValue()
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasableGetValue = ViewDataBinding.safeUnbox(viewModelIsPurchasable != null ? viewModelIsPurchasable.getValue() : null);
                    if((dirtyFlags & 0x508L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasableGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPurchasable.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsPurchasableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    // read viewModel.eventDate
                    viewModelEventDate = null;
                    // read viewModel.eventDate.getValue()
                    viewModelEventDateGetValue = null;
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.eventDate
                        viewModelEventDate = viewModel.getEventDate();
                    }
                    updateLiveDataRegistration(4, viewModelEventDate);


                    if (viewModelEventDate != null) {
                        // read viewModel.eventDate.getValue()
                        viewModelEventDateGetValue = viewModelEventDate.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    // read viewModel.priceList
                    viewModelPriceList = null;
                    // read viewModel.priceList.getValue()
                    viewModelPriceListGetValue = null;
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.priceList
                        viewModelPriceList = viewModel.getPriceList();
                    }
                    updateLiveDataRegistration(5, viewModelPriceList);


                    if (viewModelPriceList != null) {
                        // read viewModel.priceList.getValue()
                        viewModelPriceListGetValue = viewModelPriceList.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    // read viewModel.availableStatusText
                    viewModelAvailableStatusText = null;
                    // read viewModel.availableStatusText.getValue()
                    viewModelAvailableStatusTextGetValue = null;
                if((dirtyFlags & 0x540L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.availableStatusText
                        viewModelAvailableStatusText = viewModel.getAvailableStatusText();
                    }
                    updateLiveDataRegistration(6, viewModelAvailableStatusText);


                    if (viewModelAvailableStatusText != null) {
                        // read viewModel.availableStatusText.getValue()
                        viewModelAvailableStatusTextGetValue = viewModelAvailableStatusText.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                if(viewModel != null) {
                    // read viewModel.availableStatus
                    viewModelAvailableStatus = viewModel.getAvailableStatus();
                }
                // safeUnbox maps a null LiveData or null value to 0, so only a status of exactly 1
                // counts as available; 0, 2 or null all take the red color.
                updateLiveDataRegistration(7, viewModelAvailableStatus);


                // read viewModel.availableStatus.getValue() == 1
                isAvailable = ViewDataBinding.safeUnbox((viewModelAvailableStatus != null) ? viewModelAvailableStatus.getValue() : null) == 1;
                    if((dirtyFlags & 0x580L) != 0) {
                        dirtyFlags |= isAvailable ? (0x4000L | 0x10000L) : (0x2000L | 0x8000L);
                    }

                // status colors: green when available, red otherwise
                statusLayoutBackgroundTint = getColorFromResource(this.rootLayout, isAvailable ? Colors.green_sale : Colors.red_not_sale);
                // Resolved through titleText, while the tint above goes through rootLayout; both
                // pick the same color resource for the current status.
                statusTextTextColor = getColorFromResource(this.titleText, isAvailable ? Colors.green_sale : Colors.red_not_sale);
            }
        }

        // Apply phase: each view is written only when its group's bits are set. A venueName change
        // (0x2) on its own passes just the 0x502 check below, so only venueText is rewritten. This
        // block writes the event name into dateText.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelEventNameGetValue);
        }
        // The event date value is written into descriptionText.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelEventDateGetValue);
        }
        // A single status string feeds both titleText and subtitleText.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAvailableStatusTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAvailableStatusTextGetValue);
        }
        // The description list, which may be null, is rendered into the web view by the
        // setDescriptions adapter.
        if ((dirtyFlags & 0x501L) != 0) {

            com.zalvevo.utils.BindingAdapterKt.setDescriptions(this.descriptionWebView, viewModelDescriptionsGetValue);
        }
        // Only full invalidation attaches the listener; since mCallback1 is final, one attachment
        // lasts for the binding's lifetime.
        if ((dirtyFlags & 0x400L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        // The price list, possibly null, is handed to ticketPriceView through setItems.
        if ((dirtyFlags & 0x520L) != 0) {

            com.zalvevo.utils.BindingAdapterKt.setItems(this.ticketPriceView, viewModelPriceListGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, viewModelVenueNameGetValue);
        }
        // The color int is wrapped in a single-color ColorStateList, which is what
        // setBackgroundTintList takes.
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.core.view.ViewCompat.setBackgroundTintList(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToColorStateList(statusLayoutBackgroundTint));
            this.titleText.setTextColor(statusTextTextColor);
        }
        // Applies the VISIBLE or GONE value worked out from isPurchasable in the read phase.
        if ((dirtyFlags & 0x508L) != 0) {

            this.actionButton.setVisibility(viewModelIsPurchasableViewVISIBLEViewGONE);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        EventDetailHandler handler = this.mHandler;



        // mHandler is read at click time, so the handler set most recently receives the clicked
        // view; with no handler the click is dropped. sourceId is not checked because mCallback1
        // is the only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick(callbackArg_0);
        }
    }
}
