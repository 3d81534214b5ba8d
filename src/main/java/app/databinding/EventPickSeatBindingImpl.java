/*
 * Keeps the seat-picking screen's views in step with an EventPickSeatViewModel and routes three
 * button taps back to it. One bit mask, dirtyFlags, records what changed: setViewModel,
 * invalidateAll and the per-slot onChange handlers set bits. executeBindings then reads and clears
 * the mask, re-fetches only the affected LiveData, re-registers each under its slot number and
 * writes the values into the matching views. A LiveData update therefore reaches the screen only
 * through onFieldChange marking its bit and a later executeBindings pass. With no view model set,
 * taps do nothing and every bound value falls back to null, zero or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import listener.DateTab;
import app.resources.R;
import app.adapter.TicketTypeAdapter;
import app.adapter.TicketTypeExpandableAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvevo.component.MultipleSelectionBoxView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.TitleTextView;
import com.zalvevo.component.tablayout.MultiLineTextTabLayout;
import com.zalvevo.component.tablayout.PriceZoneTabLayout;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.event.EventPickSeatViewModel;

import java.util.List;

/**
 * Binds the view fields that the parent constructor receives, and acts as
 * ClickListener.ClickHandler so its own onClick gets the flag of whichever button listener fired.
 */
public class EventPickSeatBindingImpl extends EventPickSeatBinding
    implements ClickListener.ClickHandler {

    /**
     * Lists views reached by resource id rather than by a bound value, each paired with its index
     * in the array from mapBindings. The root takes index 0 and the bound views 1 to 16, so these
     * continue at 17 to 19. They are the ImageView and the two LinearLayouts passed to the parent;
     * none has its tag cleared below, and executeBindings never writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.event_info, 18);
        sViewsWithIds.put(R.id.pricezone_ticketype_info, 19);
    }
    // bits 0-20: observed LiveData fields, bit 21: view model, bit 22: full rebind
    public long dirtyFlags = -1L;
    /**
     * Index 0 of the bindings array; it is held here because it is not among the views passed to
     * the parent constructor.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Created with flag 3 and attached to firstButton, so a tap calls expressPurchase when a view
     * model is set.
     */
    public final View.OnClickListener expressPurchaseListener;
    /**
     * Created with flag 1 and attached to thirdButton, so a tap calls showSeatPlan when a view
     * model is set.
     */
    public final View.OnClickListener showSeatPlanListener;
    /**
     * Created with flag 2 and attached to secondButton, so a tap calls normalPurchase when a view
     * model is set.
     */
    public final View.OnClickListener normalPurchaseListener;

    /**
     * Maps root into an array of 20 views, which the next constructor reads at indices 0 to 19,
     * using sViewsWithIds for the three id-only views.
     */
    public EventPickSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    public EventPickSeatBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 21 passed here equals the count of LiveData slots, 0 to 20, that onFieldChange and
        // executeBindings handle. Each cast fixes which array index backs a named view field, so
        // changing an index here binds a different view.
        super(bindingComponent, root, 21
            , (ImageView) bindings[17]
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[11]
            , (MultiLineTextTabLayout) bindings[6]
            , (LinearLayout) bindings[18]
            , (ExpandableListView) bindings[10]
            , (MultiLineTextTabLayout) bindings[5]
            , (PriceZoneTabLayout) bindings[12]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[14]
            , (SpinnerTextView) bindings[8]
            , (MultipleSelectionBoxView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TitleTextView) bindings[13]
            , (TextView) bindings[3]
            );
        // Clears the tag of every view filled from the array by position. The three id-only views
        // at 17 to 19 are left alone.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.categoryTabLayout.setTag(null);
        this.expandableList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sessionTabLayout.setTag(null);
        this.priceZoneTabLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.spinnerTextView.setTag(null);
        this.selectionBoxView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.fifthTextView.setTag(null);
        // Registers this binding on the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        expressPurchaseListener = new ClickListener(this, 3);
        // The flags 1, 2 and 3 must match the case labels in onClick; a flag with no case gives a
        // tap that does nothing.
        showSeatPlanListener = new ClickListener(this, 1);
        normalPurchaseListener = new ClickListener(this, 2);
        // Runs last, after the listeners exist, because the first executeBindings pass attaches
        // them only when the full-rebind bit set here is present.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit left by the constructor.
        // The read takes the same lock that every writer of dirtyFlags uses.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 22 alone satisfies every mask tested in
            // executeBindings, since each includes 0x400000, so narrower bits set earlier add
            // nothing. It also replaces the -1 start value.
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted, and setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((EventPickSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventPickSeatViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 21 makes every per-slot mask, 0x600001 through 0x700000, match. The next pass
            // therefore re-reads all 21 LiveData from the new model, moves each registration to it
            // and swaps both adapters. The click listeners are not re-attached, because that needs
            // bit 22.
            dirtyFlags |= 0x200000L;
        }
        // Reports variable 12 as changed to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Receives the slot that updateLiveDataRegistration used and the changed field id. Each case
     * casts object to the LiveData type registered at that slot in executeBindings, so slot
     * numbers here and there must stay paired. An unknown slot returns false, meaning no bit was
     * set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots run 0 to 20 in the same order the values are fetched in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerMaxFontSize((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPerformanceOnTab((androidx.lifecycle.MutableLiveData<DateTab>) object, fieldId);
            case 2 :
                return onChangeViewModelNormalButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEventName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceZoneTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVenueName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceZoneLabels((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 7 :
                return onChangeViewModelEventDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeList((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedPerformance((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTicketTypeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDateTabList((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 12 :
                return onChangeViewModelPerformanceDropdownList((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 13 :
                return onChangeViewModelPerformanceHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<Integer, kotlin.Unit>>) object, fieldId);
            case 14 :
                return onChangeViewModelPerformanceTabTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelPerformanceTabList((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 16 :
                return onChangeViewModelPerformanceListTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelViewSeatButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelExpressButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowNormalButton((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelPriceZoneOnTab((androidx.lifecycle.MutableLiveData<DateTab>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler records a change only when fieldId is 0. It sets bit 1 shifted left by its slot
     * and returns true: slot 0 sets 0x1, slot 13 sets 0x2000, slot 20 sets 0x100000. Any other
     * fieldId returns false and leaves the mask untouched; the LiveData argument itself is never
     * read.
     */
    public final boolean onChangeViewModelSpinnerMaxFontSize(androidx.lifecycle.MutableLiveData<Integer> ViewModelSpinnerMaxFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives only the selected tab of sessionTabLayout.
     */
    public final boolean onChangeViewModelPerformanceOnTab(androidx.lifecycle.MutableLiveData<DateTab> ViewModelPerformanceOnTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, covers secondButton's text only; its visibility sits on slot 19.
     */
    public final boolean onChangeViewModelNormalButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelNormalButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEventName(androidx.lifecycle.MutableLiveData<String> ViewModelEventName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPriceZoneTitle(androidx.lifecycle.MutableLiveData<String> ViewModelPriceZoneTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelVenueName(androidx.lifecycle.MutableLiveData<String> ViewModelVenueName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, refreshes the items of priceZoneTabLayout but not its selected tab, which
     * is slot 20.
     */
    public final boolean onChangeViewModelPriceZoneLabels(androidx.lifecycle.MutableLiveData<List<String>> ViewModelPriceZoneLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEventDate(androidx.lifecycle.MutableLiveData<String> ViewModelEventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTimeList(androidx.lifecycle.MutableLiveData<List<String>> ViewModelTimeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPerformance(androidx.lifecycle.MutableLiveData<String> ViewModelSelectedPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTicketTypeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTicketTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDateTabList(androidx.lifecycle.MutableLiveData<List<String>> ViewModelDateTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, refreshes only the spinner's item list; its shown title comes from slot
     * 9.
     */
    public final boolean onChangeViewModelPerformanceDropdownList(androidx.lifecycle.MutableLiveData<List<String>> ViewModelPerformanceDropdownList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds a function rather than display text; bit 0x2000 later leads to setHandler on
     * the spinner.
     */
    public final boolean onChangeViewModelPerformanceHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<Integer, kotlin.Unit>> ViewModelPerformanceHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPerformanceTabTitle(androidx.lifecycle.MutableLiveData<String> ViewModelPerformanceTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPerformanceTabList(androidx.lifecycle.MutableLiveData<List<String>> ViewModelPerformanceTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPerformanceListTitle(androidx.lifecycle.MutableLiveData<String> ViewModelPerformanceListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelViewSeatButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelViewSeatButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelExpressButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelExpressButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, changes only secondButton's visibility and leaves its text alone.
     */
    public final boolean onChangeViewModelShowNormalButton(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowNormalButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 is the highest. Its bit 0x100000, together with bits 21 and 22, forms the 0x700000
     * mask used below.
     */
    public final boolean onChangeViewModelPriceZoneOnTab(androidx.lifecycle.MutableLiveData<DateTab> ViewModelPriceZoneOnTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First, for each set bit, it fetches that LiveData from the view model,
     * re-registers it under its slot and reads its current value. Then it writes each value into
     * its view under the identical mask. Values whose bits are clear keep a default of null, zero
     * or false, but are never written, because the write uses the same test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the mask under the lock. A LiveData change arriving mid-pass
        // then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        EventPickSeatViewModel viewModel = this.viewModel;
        TicketTypeExpandableAdapter priceZoneTicketTypeExpandableAdapter;
        TicketTypeAdapter ticketTypeAdapter;
        int spinnerMaxFontSizeValue;
        DateTab performanceOnTabValue;
        String normalButtonTextValue;
        String eventNameValue;
        String priceZoneTitleValue;
        String venueNameValue;
        List priceZoneLabelsValue;
        String eventDateValue;
        List timeListValue;
        String selectedPerformanceValue;
        String ticketTypeTitleValue;
        List dateTabListValue;
        List performanceDropdownListValue;
        kotlin.jvm.functions.Function1 performanceHandlerValue;
        String performanceTabTitleValue;
        List performanceTabListValue;
        String performanceListTitleValue;
        String viewSeatButtonTextValue;
        String expressButtonTextValue;
        boolean showNormalButtonValue;
        DateTab priceZoneOnTabValue;

        // 0x7fffff covers bits 0 to 22. With none set, every value takes its default and no view
        // below is touched.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Neither adapter is tied to a LiveData slot, only to bit 21 or 22. With a null view
            // model both become null and are still written to the views.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                priceZoneTicketTypeExpandableAdapter = viewModel.getPriceZoneTicketTypeExpandableAdapter();
                ticketTypeAdapter = viewModel.getTicketTypeAdapter();
            } else {
                priceZoneTicketTypeExpandableAdapter = null;
                ticketTypeAdapter = null;
            }
            // Each mask is 0x600000 plus the slot's own bit, so a new model, a full rebind or a
            // change in that slot refreshes the value. With no view model, a null LiveData is
            // registered, which drops whatever slot 0 observed before.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData viewModelSpinnerMaxFontSize = viewModel != null ? viewModel.getSpinnerMaxFontSize() : null;
                updateLiveDataRegistration(0, viewModelSpinnerMaxFontSize);
                // safeUnbox turns a missing LiveData or a null value into 0, so the spinner
                // receives a plain int.
                spinnerMaxFontSizeValue = ViewDataBinding.safeUnbox(viewModelSpinnerMaxFontSize != null ? (Integer) viewModelSpinnerMaxFontSize.getValue() : null);
            } else {
                spinnerMaxFontSizeValue = 0;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData viewModelPerformanceOnTab = viewModel != null ? viewModel.getPerformanceOnTab() : null;
                updateLiveDataRegistration(1, viewModelPerformanceOnTab);
                // A null model or a null value yields null here, and setOnTab receives that null
                // below.
                performanceOnTabValue = viewModelPerformanceOnTab != null ? (DateTab) viewModelPerformanceOnTab.getValue() : null;
            } else {
                performanceOnTabValue = null;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData viewModelNormalButtonText = viewModel != null ? viewModel.getNormalButtonText() : null;
                updateLiveDataRegistration(2, viewModelNormalButtonText);
                normalButtonTextValue = viewModelNormalButtonText != null ? (String) viewModelNormalButtonText.getValue() : null;
            } else {
                normalButtonTextValue = null;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData viewModelEventName = viewModel != null ? viewModel.getEventName() : null;
                updateLiveDataRegistration(3, viewModelEventName);
                eventNameValue = viewModelEventName != null ? (String) viewModelEventName.getValue() : null;
            } else {
                eventNameValue = null;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData viewModelPriceZoneTitle = viewModel != null ? viewModel.getPriceZoneTitle() : null;
                updateLiveDataRegistration(4, viewModelPriceZoneTitle);
                priceZoneTitleValue = viewModelPriceZoneTitle != null ? (String) viewModelPriceZoneTitle.getValue() : null;
            } else {
                priceZoneTitleValue = null;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData viewModelVenueName = viewModel != null ? viewModel.getVenueName() : null;
                updateLiveDataRegistration(5, viewModelVenueName);
                venueNameValue = viewModelVenueName != null ? (String) viewModelVenueName.getValue() : null;
            } else {
                venueNameValue = null;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData viewModelPriceZoneLabels = viewModel != null ? viewModel.getPriceZoneLabels() : null;
                updateLiveDataRegistration(6, viewModelPriceZoneLabels);
                // The list is used raw; its element type is not checked at this point.
                priceZoneLabelsValue = viewModelPriceZoneLabels != null ? (List) viewModelPriceZoneLabels.getValue() : null;
            } else {
                priceZoneLabelsValue = null;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData viewModelEventDate = viewModel != null ? viewModel.getEventDate() : null;
                updateLiveDataRegistration(7, viewModelEventDate);
                eventDateValue = viewModelEventDate != null ? (String) viewModelEventDate.getValue() : null;
            } else {
                eventDateValue = null;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData viewModelTimeList = viewModel != null ? viewModel.getTimeList() : null;
                updateLiveDataRegistration(8, viewModelTimeList);
                timeListValue = viewModelTimeList != null ? (List) viewModelTimeList.getValue() : null;
            } else {
                timeListValue = null;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData viewModelSelectedPerformance = viewModel != null ? viewModel.getSelectedPerformance() : null;
                updateLiveDataRegistration(9, viewModelSelectedPerformance);
                selectedPerformanceValue = viewModelSelectedPerformance != null ? (String) viewModelSelectedPerformance.getValue() : null;
            } else {
                selectedPerformanceValue = null;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData viewModelTicketTypeTitle = viewModel != null ? viewModel.getTicketTypeTitle() : null;
                updateLiveDataRegistration(10, viewModelTicketTypeTitle);
                ticketTypeTitleValue = viewModelTicketTypeTitle != null ? (String) viewModelTicketTypeTitle.getValue() : null;
            } else {
                ticketTypeTitleValue = null;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData viewModelDateTabList = viewModel != null ? viewModel.getDateTabList() : null;
                updateLiveDataRegistration(11, viewModelDateTabList);
                dateTabListValue = viewModelDateTabList != null ? (List) viewModelDateTabList.getValue() : null;
            } else {
                dateTabListValue = null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData viewModelPerformanceDropdownList = viewModel != null ? viewModel.getPerformanceDropdownList() : null;
                updateLiveDataRegistration(12, viewModelPerformanceDropdownList);
                performanceDropdownListValue = viewModelPerformanceDropdownList != null ? (List) viewModelPerformanceDropdownList.getValue() : null;
            } else {
                performanceDropdownListValue = null;
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData viewModelPerformanceHandler = viewModel != null ? viewModel.getPerformanceHandler() : null;
                updateLiveDataRegistration(13, viewModelPerformanceHandler);
                // The stored Function1 is cast as it is and handed to the spinner by setHandler
                // below.
                performanceHandlerValue = viewModelPerformanceHandler != null ? (kotlin.jvm.functions.Function1) viewModelPerformanceHandler.getValue() : null;
            } else {
                performanceHandlerValue = null;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData viewModelPerformanceTabTitle = viewModel != null ? viewModel.getPerformanceTabTitle() : null;
                updateLiveDataRegistration(14, viewModelPerformanceTabTitle);
                performanceTabTitleValue = viewModelPerformanceTabTitle != null ? (String) viewModelPerformanceTabTitle.getValue() : null;
            } else {
                performanceTabTitleValue = null;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData viewModelPerformanceTabList = viewModel != null ? viewModel.getPerformanceTabList() : null;
                updateLiveDataRegistration(15, viewModelPerformanceTabList);
                performanceTabListValue = viewModelPerformanceTabList != null ? (List) viewModelPerformanceTabList.getValue() : null;
            } else {
                performanceTabListValue = null;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData viewModelPerformanceListTitle = viewModel != null ? viewModel.getPerformanceListTitle() : null;
                updateLiveDataRegistration(16, viewModelPerformanceListTitle);
                performanceListTitleValue = viewModelPerformanceListTitle != null ? (String) viewModelPerformanceListTitle.getValue() : null;
            } else {
                performanceListTitleValue = null;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData viewModelViewSeatButtonText = viewModel != null ? viewModel.getViewSeatButtonText() : null;
                updateLiveDataRegistration(17, viewModelViewSeatButtonText);
                viewSeatButtonTextValue = viewModelViewSeatButtonText != null ? (String) viewModelViewSeatButtonText.getValue() : null;
            } else {
                viewSeatButtonTextValue = null;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData viewModelExpressButtonText = viewModel != null ? viewModel.getExpressButtonText() : null;
                updateLiveDataRegistration(18, viewModelExpressButtonText);
                expressButtonTextValue = viewModelExpressButtonText != null ? (String) viewModelExpressButtonText.getValue() : null;
            } else {
                expressButtonTextValue = null;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData viewModelShowNormalButton = viewModel != null ? viewModel.isShowNormalButton() : null;
                updateLiveDataRegistration(19, viewModelShowNormalButton);
                // safeUnbox maps a null LiveData or a null value to false before setVisibleOrGone
                // receives it.
                showNormalButtonValue = ViewDataBinding.safeUnbox(viewModelShowNormalButton != null ? (Boolean) viewModelShowNormalButton.getValue() : null);
            } else {
                showNormalButtonValue = false;
            }
            // Example: if only priceZoneOnTab changed, dirtyFlags is 0x100000. Then 0x100000 &
            // 0x700000 is non-zero, so this value is re-read and setOnTab later runs on
            // priceZoneTabLayout, while every other test fails and nothing else is refreshed.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData viewModelPriceZoneOnTab = viewModel != null ? viewModel.getPriceZoneOnTab() : null;
                updateLiveDataRegistration(20, viewModelPriceZoneOnTab);
                priceZoneOnTabValue = viewModelPriceZoneOnTab != null ? (DateTab) viewModelPriceZoneOnTab.getValue() : null;
            } else {
                priceZoneOnTabValue = null;
            }
        } else {
            // These defaults are never written to views, because every write below is guarded by a
            // mask lying inside 0x7fffff, which is zero on this path.
            expressButtonTextValue = null;
            viewSeatButtonTextValue = null;
            dateTabListValue = null;
            priceZoneTicketTypeExpandableAdapter = null;
            ticketTypeAdapter = null;
            performanceTabListValue = null;
            performanceOnTabValue = null;
            normalButtonTextValue = null;
            priceZoneOnTabValue = null;
            priceZoneLabelsValue = null;
            showNormalButtonValue = false;
            performanceHandlerValue = null;
            performanceListTitleValue = null;
            spinnerMaxFontSizeValue = 0;
            performanceDropdownListValue = null;
            selectedPerformanceValue = null;
            timeListValue = null;
            eventDateValue = null;
            eventNameValue = null;
            performanceTabTitleValue = null;
            priceZoneTitleValue = null;
            ticketTypeTitleValue = null;
            venueNameValue = null;
        }
        // Example: with dirtyFlags 0x40000 (slot 18 only), 0x40000 & 0x640000 is non-zero, so
        // firstButton's text updates. The 0x600004 test for secondButton's text fails, so that
        // text stays.
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, expressButtonTextValue);
        }
        // Listeners are attached only on a full rebind. onClick reads the current viewModel field
        // at tap time, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.firstButton.setOnClickListener(expressPurchaseListener);
            this.secondButton.setOnClickListener(normalPurchaseListener);
            this.thirdButton.setOnClickListener(showSeatPlanListener);
        }
        // secondButton has two bindings on separate bits, text on slot 2 and visibility on slot
        // 19, so either can change without the other.
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, normalButtonTextValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            BindingAdapterKt.setVisibleOrGone(this.secondButton, showNormalButtonValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, viewSeatButtonTextValue);
        }
        // categoryTabLayout gets its items from slot 11 only; no selected tab is bound for it.
        if ((dirtyFlags & 0x600800L) != 0) {
            BindingAdapterKt.setItems(this.categoryTabLayout, dateTabListValue);
        }
        // Both adapters are replaced only for a new view model or a full rebind, and a null model
        // leaves both views without an adapter.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.expandableList.setAdapter(priceZoneTicketTypeExpandableAdapter);
            this.recyclerView.setAdapter(ticketTypeAdapter);
        }
        // When both are dirty in one pass, sessionTabLayout gets its items (slot 15) before its
        // selected tab (slot 1). priceZoneTabLayout below follows the same order, slot 6 then slot
        // 20.
        if ((dirtyFlags & 0x608000L) != 0) {
            BindingAdapterKt.setItems(this.sessionTabLayout, performanceTabListValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            BindingAdapterKt.setOnTab(this.sessionTabLayout, performanceOnTabValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            BindingAdapterKt.setItems(this.priceZoneTabLayout, priceZoneLabelsValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            BindingAdapterKt.setOnTab(this.priceZoneTabLayout, priceZoneOnTabValue);
        }
        // The spinner takes five bindings on separate slots: alert title 16, handler 13, items 12,
        // title from selectedPerformance 9 and max font size 0. When several are dirty, they are
        // applied in that order.
        if ((dirtyFlags & 0x610000L) != 0) {
            BindingAdapterKt.setAlertTitle(this.spinnerTextView, performanceListTitleValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            BindingAdapterKt.setHandler(this.spinnerTextView, performanceHandlerValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            BindingAdapterKt.setItems(this.spinnerTextView, performanceDropdownListValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            BindingAdapterKt.setTitle(this.spinnerTextView, selectedPerformanceValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            BindingAdapterKt.setSpinnerMaxFontSize(this.spinnerTextView, spinnerMaxFontSizeValue);
        }
        // selectionBoxView is filled from slot 8 and has no other binding.
        if ((dirtyFlags & 0x600100L) != 0) {
            BindingAdapterKt.setItems(this.selectionBoxView, timeListValue);
        }
        // The plain text views map as follows: firstTextView to slot 7, secondTextView to 3,
        // thirdTextView to 14, fourthTextView to 4, titleTextView to 10 and fifthTextView to 5. A
        // null value is passed to setText unchanged.
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, eventDateValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, eventNameValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, performanceTabTitleValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, priceZoneTitleValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, ticketTypeTitleValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, venueNameValue);
        }
    }

    /**
     * Receives the flag of the listener that fired: 1 calls showSeatPlan, 2 normalPurchase and 3
     * expressPurchase. Any other flag matches no case and does nothing.
     */
    @Override
    public final void onClick(int flag, View view) {
        switch(flag) {
            case 1: {
                // Copies the field to a local before the null check, so the check and the call see
                // the same reference. With no view model set, the tap is ignored.
                EventPickSeatViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showSeatPlan();
                }
                break;
            }
            case 2: {
                EventPickSeatViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.normalPurchase();
                }
                break;
            }
            case 3: {
                EventPickSeatViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.expressPurchase();
                }
                break;
            }
        }
    }
}
