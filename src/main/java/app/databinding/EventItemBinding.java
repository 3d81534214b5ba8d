/*
 * Binds an event card layout to an EventViewModel and an EventClickListener using data binding's
 * dirty-bit scheme. Setters and LiveData change callbacks only set bits in mDirtyFlags, under the
 * object's lock, and then request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData values and pushes them into the views. Three ClickListener
 * instances send taps back into onClick with a source id. onClick forwards each tap, with the
 * current view model, to whatever listener is set at the moment of the click.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.zalvevo.utils.BindingAdapterKt;
import listener.EventClickListener;
import app.resources.ViewIds;

public class EventItemBinding extends EventBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots 8–15 of the bindings array so mapBindings can find those views
     * by id. Slots 0–7 hold the views located by their binding tags, and those are the views this
     * class writes to or attaches clicks to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.content_view, 8);
        sViewsWithIds.put(ViewIds.carousel, 9);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 10);
        sViewsWithIds.put(ViewIds.adView, 11);
        sViewsWithIds.put(ViewIds.imageButton, 12);
        sViewsWithIds.put(ViewIds.date_month_view, 13);
        sViewsWithIds.put(ViewIds.name_location_view, 14);
        sViewsWithIds.put(ViewIds.button_view, 15);
    }
    /**
     * Built once in the constructor, each callback carries a source id (2, 3 or 1) that onClick
     * uses to tell which view was tapped. executeBindings attaches them only on the initial pass.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public EventItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 16 slots, one for each layout view the binding keeps, then passes the filled
        // array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots, matching ids 0–7 in
        // updateLiveDataRegistration and onFieldChange. Each cast fixes which array slot feeds
        // which base-class field, so these indices must change together with the layout.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.rd.PageIndicatorView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to locate these eight views, now that
        // references to them are stored in fields.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.innerLayout.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Must come after the callbacks are created, because the first pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.EventViewModel) variable);
        }
        else if (2 == variableId) {
            setListener((EventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvevo.viewModel.event.EventViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every LiveData mask, so the next pass fetches all eight
            // LiveData from the new object and moves the observers onto them. With null, each slot
            // is registered with null, and the views receive null text and false flags.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable EventClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x200 is outside the 0x5ff mask, so this rebind re-applies nothing. handleClick
            // reads the listener when the click happens, so the new listener still takes effect.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStream((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEventLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveStreamLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEventNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFav((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMonthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern. On fieldId 0, the id a LiveData change arrives
     * with, it sets one bit and returns true so the base class schedules a rebind; any other
     * fieldId changes nothing. For example, a new isAds value sets 0x2, and the next pass runs
     * only the isAds read and the four visibility calls, because 0x2 appears only in mask 0x502.
     */
    public final boolean onChangeLiveStream(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Ads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> EventLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateText(androidx.lifecycle.MutableLiveData<java.lang.String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveStreamLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> LiveStreamLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventNameText(androidx.lifecycle.MutableLiveData<java.lang.String> EventNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the favourite image on backButton, through mask 0x540.
     */
    public final boolean onChangeFav(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Fav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only descriptionText, which shows the month text, through mask 0x580.
     */
    public final boolean onChangeMonthText(androidx.lifecycle.MutableLiveData<java.lang.String> MonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change reported while this pass runs
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never written to a view when their block is skipped, because each
        // write below is guarded by the same mask as the read that sets it.
        java.lang.Boolean isLiveStreamUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isAds = null;
        java.lang.Boolean isFavUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isFav = null;
        java.lang.String eventLocationTextGet = null;
        java.lang.String dateTextGet = null;
        java.lang.String liveStreamLabelTextGet = null;
        java.lang.String eventNameTextGet = null;
        java.lang.String monthTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLiveStream = null;
        androidx.lifecycle.LiveData<java.lang.String> eventLocationText = null;
        androidx.lifecycle.LiveData<java.lang.String> monthText = null;
        androidx.lifecycle.LiveData<java.lang.String> dateText = null;
        androidx.lifecycle.LiveData<java.lang.String> liveStreamLabelText = null;
        com.zalvevo.viewModel.event.EventViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> eventNameText = null;
        boolean viewModelIsAdsUnboxed = false;
        java.lang.Boolean isLiveStreamBoolean1GetBoolean1Unboxed = false;


        // 0x5ff is the union of all eight LiveData bits, the view-model bit and the initial bit. A
        // pass with only 0x200 set skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // Each read block runs when its own LiveData bit, the view-model bit 0x100 or the
                // initial bit 0x400 is set; here 0x501 = 0x400 | 0x100 | 0x1. Registering slot 0
                // again keeps the observer on whichever LiveData the current view model returns.
                if ((dirtyFlags & 0x501L) != 0) {

                        // read viewModel.isLiveStream()
                        isLiveStream = (viewModel != null) ? viewModel.isLiveStream() : null;
                        updateLiveDataRegistration(0, isLiveStream);


                        // A missing view model, a null LiveData or a null value all end as false
                        // after safeUnbox, so titleText is then passed false.
                        if (isLiveStream != null) {
                            // read viewModel.isLiveStream().get()
                            isLiveStreamUnboxed = isLiveStream.getValue();
                        }

                        // unbox viewModel.isLiveStream().get()
                        isLiveStreamBoolean1GetBoolean1Unboxed = safeUnbox(isLiveStreamUnboxed);
                }
                // The flag is the negation of isAds. A value of true passes false to the four
                // views. A null value or missing LiveData unboxes to false and so passes true.
                if ((dirtyFlags & 0x502L) != 0) {

                        // read viewModel.isAds()
                        isAds = (viewModel != null) ? viewModel.isAds() : null;
                        updateLiveDataRegistration(1, isAds);



                        // read !viewModel.isAds().get()
                        viewModelIsAdsUnboxed = safeUnbox(!safeUnbox(isAds != null ? isAds.getValue() : null));
                }
                // isFav follows the same path as isLiveStream: if the value is absent,
                // isFavUnboxed stays at false or is unboxed from null to false.
                if ((dirtyFlags & 0x540L) != 0) {

                        // read viewModel.isFav()
                        isFav = (viewModel != null) ? viewModel.isFav() : null;
                        updateLiveDataRegistration(6, isFav);



                        if (isFav != null) {
                            // read viewModel.isFav().get()
                            isFavUnboxed = isFav.getValue();
                        }

                        // unbox viewModel.isFav().get()
                        isFavUnboxed = safeUnbox(isFavUnboxed);
                }
                // In every text block, a missing view model, LiveData or value leaves the string
                // null, and setText then receives null.
                if ((dirtyFlags & 0x504L) != 0) {

                        // read viewModel.getEventLocationText()
                        eventLocationText = (viewModel != null) ? viewModel.getEventLocationText() : null;
                        updateLiveDataRegistration(2, eventLocationText);


                        if (eventLocationText != null) {
                            // read viewModel.getEventLocationText().get()
                            eventLocationTextGet = eventLocationText.getValue();
                        }
                }
                if ((dirtyFlags & 0x508L) != 0) {

                        // read viewModel.getDateText()
                        dateText = (viewModel != null) ? viewModel.getDateText() : null;
                        updateLiveDataRegistration(3, dateText);


                        if (dateText != null) {
                            // read viewModel.getDateText().get()
                            dateTextGet = dateText.getValue();
                        }
                }
                if ((dirtyFlags & 0x510L) != 0) {

                        // read viewModel.getLiveStreamLabelText()
                        liveStreamLabelText = (viewModel != null) ? viewModel.getLiveStreamLabelText() : null;
                        updateLiveDataRegistration(4, liveStreamLabelText);


                        if (liveStreamLabelText != null) {
                            // read viewModel.getLiveStreamLabelText().get()
                            liveStreamLabelTextGet = liveStreamLabelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x520L) != 0) {

                        // read viewModel.getEventNameText()
                        eventNameText = (viewModel != null) ? viewModel.getEventNameText() : null;
                        updateLiveDataRegistration(5, eventNameText);


                        if (eventNameText != null) {
                            // read viewModel.getEventNameText().get()
                            eventNameTextGet = eventNameText.getValue();
                        }
                }
                if ((dirtyFlags & 0x580L) != 0) {

                        // read viewModel.getMonthText()
                        monthText = (viewModel != null) ? viewModel.getMonthText() : null;
                        updateLiveDataRegistration(7, monthText);


                        if (monthText != null) {
                            // read viewModel.getMonthText().get()
                            monthTextGet = monthText.getValue();
                        }
                }
        }
        // Only the initial bit attaches the click callbacks. A new view model or listener does not
        // need re-attaching, because onClick reads both fields at tap time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.shareButton.setOnClickListener(mCallback2);
            this.innerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // backButton is updated from two independent masks: the favourite image through 0x540
            // and the inverted ads flag through 0x502.
            BindingAdapterKt.setFavouriteImage(this.backButton, isFavUnboxed);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The four views share the one negated isAds flag, so they always get the same value
            // in a pass.
            BindingAdapterKt.setVisible(this.backButton, viewModelIsAdsUnboxed);
            BindingAdapterKt.setVisible(this.dateText, viewModelIsAdsUnboxed);
            BindingAdapterKt.setVisible(this.priceText, viewModelIsAdsUnboxed);
            BindingAdapterKt.setVisible(this.descriptionText, viewModelIsAdsUnboxed);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // titleText likewise takes its text through 0x510 and its visibility from isLiveStream
            // through 0x501.
            TextViewBindingAdapter.setText(this.titleText, liveStreamLabelTextGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            BindingAdapterKt.setVisible(this.titleText, isLiveStreamBoolean1GetBoolean1Unboxed);
        }
        // The text sources are fixed by these masks: dateText gets the date, venueText the event
        // name, priceText the location and descriptionText the month text.
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateTextGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.venueText, eventNameTextGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, eventLocationTextGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, monthTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zalvevo.viewModel.event.EventViewModel viewModel = this.viewModel;
        // listener
        EventClickListener listener = this.listener;



        // sourceId is the id given to each ClickListener in the constructor. Per the attachments
        // in executeBindings, 2 is shareButton, 3 is backButton and 1 is innerLayout. Both fields
        // were read once above, so when no listener is set the tap is dropped.
        switch(sourceId) {
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onShareClick(callbackArg_0, viewModel);
                }
                break;
            }
            // backButton's tap goes to onFavouriteClick, which matches the favourite image that
            // executeBindings sets on it.
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onFavouriteClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onEventClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLiveStream()
        flag 1 (0x2L): viewModel.isAds()
        flag 2 (0x4L): viewModel.getEventLocationText()
        flag 3 (0x8L): viewModel.getDateText()
        flag 4 (0x10L): viewModel.getLiveStreamLabelText()
        flag 5 (0x20L): viewModel.getEventNameText()
        flag 6 (0x40L): viewModel.isFav()
        flag 7 (0x80L): viewModel.getMonthText()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): listener
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
