/*
 * Connects a MoviePickPeriodViewModel to the views of one screen: eighteen LiveData properties
 * drive button and subtitle text, two poster images, three spinners, two tab layouts and a
 * selection box. A change never touches views directly; setViewModel, invalidateAll and the
 * onChange methods only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the LiveData
 * whose bits are set, and pushes the values to views through BindingAdapterKt and
 * TextViewBindingAdapter. Clicks on the action button go through mCallback5 to onClick, which
 * calls pickSeat on the view model current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zalvevo.component.MultipleSelectionBoxView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.component.tablayout.MultiLineTextTabLayout;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.movie.MoviePickPeriodViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import callback.ClickListener;
import listener.DateTab;
import app.resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Acts as the ClickListener.ClickHandler for its own mCallback5, so the ClickListener built in the
 * constructor calls back into onClick here. All dirty state lives in the one long field
 * mDirtyFlags, and every read and write of it is inside synchronized(this).
 */
public class MoviePickPeriodBindingImpl extends MoviePickPeriodBinding implements ClickListener.ClickHandler {

    /**
     * Built once in the constructor and held for the binding's lifetime. executeBindings attaches
     * it to actionButton only in passes where bit 19 is set.
     */
    public final View.OnClickListener mCallback5;
    /**
     * The -1 starting value never survives, because the constructor ends with invalidateAll, which
     * assigns 0x80000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 0 of the bindings array. Its tag is cleared in the constructor, and
     * executeBindings binds no value to it.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Indices 11 to 13 are reached by view id alone. executeBindings binds no value to them, and their tags are
     * not cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Each index stored here is the slot mapBindings fills for that view id. The constructor
        // casts slot 11 to RoundedImageView, slot 12 to AdManagerAdView and slot 13 to TextView,
        // so changing an index here means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.movie_desc_gradient, 11);
        sViewsWithIds.put(ViewIds.publisherAdView, 12);
        sViewsWithIds.put(ViewIds.footer_textview, 13);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 14 slots, 0 to 13. The 14
     * must cover the highest index used, which is 13 both in sViewsWithIds and in the casts of the
     * other constructor.
     */
    public MoviePickPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects and hands the views to the
     * superclass, which keeps them as posterImage, actionButton and the other fields used in
     * executeBindings. A view of the wrong type in a slot fails here with ClassCastException.
     */
    public MoviePickPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 equals the count of LiveData local field ids, 0 to 17, that onFieldChange dispatches and executeBindings passes
        // to updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (RoundedImageView) bindings[1]
            , (Button) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[11]
            , (AdManagerAdView) bindings[12]
            , (SpinnerTextView) bindings[7]
            , (SpinnerTextView) bindings[8]
            , (SpinnerTextView) bindings[9]
            , (MultiLineTextTabLayout) bindings[4]
            , (MultiLineTextTabLayout) bindings[5]
            , (MultipleSelectionBoxView) bindings[6]
            );
        // The tags on the views from slots 0 to 10 are reset to null one by one. setRootTag runs
        // after all of them, so if bindings[0] is the root view, the tag that setRootTag stores is
        // not wiped by the clear on mboundView0.
        this.posterImage.setTag(null);
        this.actionButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.startDateSpinner.setTag(null);
        this.endDateSpinner.setTag(null);
        this.ticketSpinner.setTag(null);
        this.dayTabLayout.setTag(null);
        this.secondTabLayout.setTag(null);
        this.optionBox.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so any pass started by that rebind request finds a
        // non-null listener to attach to actionButton.
        this.mCallback5 = new ClickListener(this, 1);
        // The binding starts with only bit 19 set, which selects every block in executeBindings. The first pass
        // therefore reads every LiveData and attaches the click listener.
        invalidateAll();
    }

    /**
     * Only marks the binding dirty and schedules work; views change later, when executeBindings
     * consumes bit 19.
     */
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 19 alone already selects every block in executeBindings, so any
            // per-field bits it discards are still covered by the next pass.
            mDirtyFlags = 0x80000L;
        }
        // Runs after the synchronized block has ended, so the rebind is requested without holding
        // this binding's lock.
        requestRebind();
    }

    /**
     * Non-zero flags mean invalidateAll, setViewModel or an onChange method has set a bit that
     * executeBindings has not yet taken. executeBindings resets the field to 0 at its start, so
     * this turns false as soon as a pass begins, even before that pass has updated any views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts, and the same 4 is passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding untouched.
        if (4 == variableId) {
            // The cast is unchecked at compile time; an object of any other type passed with id 4
            // throws ClassCastException here before any state changes.
            setViewModel((MoviePickPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then finds every LiveData local null, passes null to
     * updateLiveDataRegistration for all 18 ids, which drops the observers they held, and pushes
     * null values, plus 0 for the font size, to the views.
     */
    @Override
    public void setViewModel(MoviePickPeriodViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 18 is in every read mask in executeBindings, so the next pass re-reads all 18 LiveData from
            // the new view model. The reference is stored before the bit is set under the lock, so
            // a pass that takes the bit also reads the new view model.
            mDirtyFlags |= 0x40000L;
        }
        // Id 4 is the same id that setVariable accepts, so listeners watching that property hear
        // about the new view model.
        notifyPropertyChanged(4);
        // Only schedules a pass; the views are updated when executeBindings runs and consumes bit
        // 18.
        super.requestRebind();
    }

    /**
     * A true result means a dirty bit was set for this change, so a rebind is due. A false result
     * leaves mDirtyFlags as it was.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same index passed to updateLiveDataRegistration for that LiveData in executeBindings, and the same bit
        // number in the flag mapping: case 0 is 0x1 and case 17 is 0x20000. Adding a LiveData
        // means keeping all three in step, along with the 18 passed to super in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeDateOnTab((androidx.lifecycle.MutableLiveData<listener.DateTab>) object, fieldId);
            case 1 :
                return onChangePerformanceHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
            case 2 :
                return onChangeSelectedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDates((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeDateHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
            case 5 :
                return onChangePerformanceListTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCinemas((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangePickSeatButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDateListTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSelectedPerformance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMovieDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePosterUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeCinemaListTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSpinnerMaxFontSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeCinemaOnTab((androidx.lifecycle.MutableLiveData<listener.DateTab>) object, fieldId);
            case 15 :
                return onChangeCinemaHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
            case 16 :
                return onChangeSelectedCinema((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeTimes((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        // A localFieldId outside 0 to 17 sets no bit and returns false, so the change causes no
        // rebind.
        return false;
    }
    /**
     * Sets bit 4 (0x10), whose blocks in executeBindings re-read dateHandler and pass its value to
     * setHandler on endDateSpinner. Only fieldId 0 marks the bit; any other fieldId returns false
     * and leaves the flags unchanged, and every onChange method below follows this same rule.
     */
    public final boolean onChangeDateHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelDateHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), so the next pass re-reads performanceHandler and passes it to setHandler
     * on ticketSpinner, leaving every other view untouched.
     */
    public final boolean onChangePerformanceHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelPerformanceHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), so the next pass re-reads selectedDate and passes it to setTitle on
     * endDateSpinner.
     */
    public final boolean onChangeSelectedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). One bit covers two views: the next pass sends the new list to setItems on
     * both endDateSpinner and secondTabLayout.
     */
    public final boolean onChangeDates(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), so the next pass re-reads performanceListTitle and passes it to
     * setAlertTitle on ticketSpinner.
     */
    public final boolean onChangePerformanceListTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPerformanceListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), so the next pass sends the new cinemas list to setItems on both
     * startDateSpinner and dayTabLayout.
     */
    public final boolean onChangeCinemas(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelCinemas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), so the next pass re-reads pickSeatButtonText and sets it as the text of
     * actionButton. The click listener is not re-attached by this bit.
     */
    public final boolean onChangePickSeatButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickSeatButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), so the next pass re-reads dateListTitle and passes it to setAlertTitle
     * on endDateSpinner.
     */
    public final boolean onChangeDateListTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), so the next pass re-reads selectedPerformance and passes it to setTitle
     * on ticketSpinner.
     */
    public final boolean onChangeSelectedPerformance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), so the next pass re-reads movieDesc and sets it as the text of
     * subtitleView.
     */
    public final boolean onChangeMovieDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovieDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), so the next pass re-reads posterUrl and sends the same URL to
     * setImageUrl on both posterImage and thumbnailView.
     */
    public final boolean onChangePosterUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosterUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), so the next pass re-reads cinemaListTitle and passes it to
     * setAlertTitle on startDateSpinner.
     */
    public final boolean onChangeCinemaListTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCinemaListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), so the next pass re-reads spinnerMaxFontSize, unboxes it and passes
     * the int to all three spinners.
     */
    public final boolean onChangeSpinnerMaxFontSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinnerMaxFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1), matching case 0 in onFieldChange, so the next pass re-reads dateOnTab and
     * passes it to setOnTab on secondTabLayout.
     */
    public final boolean onChangeDateOnTab(androidx.lifecycle.MutableLiveData<listener.DateTab> ViewModelDateOnTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) and is declared before the bit-14 method. The order of these methods
     * does not matter; only the bit value has to match the case number in onFieldChange.
     */
    public final boolean onChangeCinemaHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelCinemaHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), so the next pass re-reads cinemaOnTab and passes it to setOnTab on
     * dayTabLayout.
     */
    public final boolean onChangeCinemaOnTab(androidx.lifecycle.MutableLiveData<listener.DateTab> ViewModelCinemaOnTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), so the next pass re-reads selectedCinema and passes it to setTitle on
     * startDateSpinner.
     */
    public final boolean onChangeSelectedCinema(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCinema, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), the highest per-field bit, so the next pass sends the new list to
     * setItems on both ticketSpinner and optionBox.
     */
    public final boolean onChangeTimes(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the LiveData whose bits are set, then pushes values to
     * views under the same masks. Because a view block uses the same mask as its read block, a
     * view is only written with a value read in this same pass, and the null defaults below never
     * reach a view whose bit is clear.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives while this
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DateTab> viewModelDateOnTab = null;
        DateTab viewModelDateOnTabGetValue = null;
        LiveData<Function1<Integer, Unit>> viewModelPerformanceHandler = null;
        Function1<Integer, Unit> viewModelPerformanceHandlerGetValue = null;
        LiveData<String> viewModelSelectedDate = null;
        String viewModelSelectedDateGetValue = null;
        LiveData<List<String>> viewModelDates = null;
        List<String> viewModelDatesGetValue = null;
        LiveData<Function1<Integer, Unit>> viewModelDateHandler = null;
        Function1<Integer, Unit> viewModelDateHandlerGetValue = null;
        LiveData<String> viewModelPerformanceListTitle = null;
        String viewModelPerformanceListTitleGetValue = null;
        LiveData<List<String>> viewModelCinemas = null;
        List<String> viewModelCinemasGetValue = null;
        LiveData<String> viewModelPickSeatButtonText = null;
        String viewModelPickSeatButtonTextGetValue = null;
        LiveData<String> viewModelDateListTitle = null;
        String viewModelDateListTitleGetValue = null;
        LiveData<String> viewModelSelectedPerformance = null;
        String viewModelSelectedPerformanceGetValue = null;
        LiveData<String> viewModelMovieDesc = null;
        String viewModelMovieDescGetValue = null;
        LiveData<String> viewModelPosterUrl = null;
        String viewModelPosterUrlGetValue = null;
        LiveData<String> viewModelCinemaListTitle = null;
        String viewModelCinemaListTitleGetValue = null;
        LiveData<Integer> viewModelSpinnerMaxFontSize = null;
        Integer viewModelSpinnerMaxFontSizeGetValue = null;
        int viewModelSpinnerMaxFontSizeGetValue2 = 0;
        LiveData<DateTab> viewModelCinemaOnTab = null;
        DateTab viewModelCinemaOnTabGetValue = null;
        LiveData<Function1<Integer, Unit>> viewModelCinemaHandler = null;
        Function1<Integer, Unit> viewModelCinemaHandlerGetValue = null;
        LiveData<String> viewModelSelectedCinema = null;
        String viewModelSelectedCinemaGetValue = null;
        LiveData<List<String>> viewModelTimes = null;
        List<String> viewModelTimesGetValue = null;
        // Reading the field once means the whole pass uses a single view model, even if
        // setViewModel runs part-way through; that call's bit 18 then brings on another full pass.
        MoviePickPeriodViewModel viewModel = this.viewModel;

        // 0xfffff covers bits 0 to 19, every bit that is ever set, so this test fails only when
        // dirtyFlags is 0. Every view mask below also lies inside 0xfffff, so a zero snapshot
        // touches nothing.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is the field's own bit plus 0xc0000, which is bit 18 (view model
            // replaced) and bit 19 (set by invalidateAll). For example, 0xc0001 is 0x1 for
            // dateOnTab, plus 0x40000, plus 0x80000. A new view model or a full refresh therefore
            // re-reads every LiveData, while a change to one LiveData re-reads only that one.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With no view model the LiveData local stays null, so registration below
                    // drops the observer for id 0 and secondTabLayout later receives a null value.
                    if (viewModel != null) {
                        // read ViewModel.dateOnTab
                        viewModelDateOnTab = viewModel.getDateOnTab();
                    }
                    // Registers an observer on the current dateOnTab LiveData under local id 0,
                    // replacing whatever LiveData held that id before. It is this registration
                    // that later makes onFieldChange run with localFieldId 0; every read block
                    // below does the same with its own id.
                    updateLiveDataRegistration(0, viewModelDateOnTab);


                    if (viewModelDateOnTab != null) {
                        // read ViewModel.dateOnTab.value
                        viewModelDateOnTabGetValue = viewModelDateOnTab.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.performanceHandler
                        viewModelPerformanceHandler = viewModel.getPerformanceHandler();
                    }
                    updateLiveDataRegistration(1, viewModelPerformanceHandler);


                    if (viewModelPerformanceHandler != null) {
                        // read ViewModel.performanceHandler.value
                        viewModelPerformanceHandlerGetValue = viewModelPerformanceHandler.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDate);


                    if (viewModelSelectedDate != null) {
                        // read ViewModel.selectedDate.value
                        viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dates
                        viewModelDates = viewModel.getDates();
                    }
                    updateLiveDataRegistration(3, viewModelDates);


                    if (viewModelDates != null) {
                        // read ViewModel.dates.value
                        viewModelDatesGetValue = viewModelDates.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateHandler
                        viewModelDateHandler = viewModel.getDateHandler();
                    }
                    updateLiveDataRegistration(4, viewModelDateHandler);


                    if (viewModelDateHandler != null) {
                        // read ViewModel.dateHandler.value
                        viewModelDateHandlerGetValue = viewModelDateHandler.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.performanceListTitle
                        viewModelPerformanceListTitle = viewModel.getPerformanceListTitle();
                    }
                    updateLiveDataRegistration(5, viewModelPerformanceListTitle);


                    if (viewModelPerformanceListTitle != null) {
                        // read ViewModel.performanceListTitle.value
                        viewModelPerformanceListTitleGetValue = viewModelPerformanceListTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cinemas
                        viewModelCinemas = viewModel.getCinemas();
                    }
                    updateLiveDataRegistration(6, viewModelCinemas);


                    if (viewModelCinemas != null) {
                        // read ViewModel.cinemas.value
                        viewModelCinemasGetValue = viewModelCinemas.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pickSeatButtonText
                        viewModelPickSeatButtonText = viewModel.getPickSeatButtonText();
                    }
                    updateLiveDataRegistration(7, viewModelPickSeatButtonText);


                    if (viewModelPickSeatButtonText != null) {
                        // read ViewModel.pickSeatButtonText.value
                        viewModelPickSeatButtonTextGetValue = viewModelPickSeatButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateListTitle
                        viewModelDateListTitle = viewModel.getDateListTitle();
                    }
                    updateLiveDataRegistration(8, viewModelDateListTitle);


                    if (viewModelDateListTitle != null) {
                        // read ViewModel.dateListTitle.value
                        viewModelDateListTitleGetValue = viewModelDateListTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedPerformance
                        viewModelSelectedPerformance = viewModel.getSelectedPerformance();
                    }
                    updateLiveDataRegistration(9, viewModelSelectedPerformance);


                    if (viewModelSelectedPerformance != null) {
                        // read ViewModel.selectedPerformance.value
                        viewModelSelectedPerformanceGetValue = viewModelSelectedPerformance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.movieDesc
                        viewModelMovieDesc = viewModel.getMovieDesc();
                    }
                    updateLiveDataRegistration(10, viewModelMovieDesc);


                    if (viewModelMovieDesc != null) {
                        // read ViewModel.movieDesc.value
                        viewModelMovieDescGetValue = viewModelMovieDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.posterUrl
                        viewModelPosterUrl = viewModel.getPosterUrl();
                    }
                    updateLiveDataRegistration(11, viewModelPosterUrl);


                    if (viewModelPosterUrl != null) {
                        // read ViewModel.posterUrl.value
                        viewModelPosterUrlGetValue = viewModelPosterUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cinemaListTitle
                        viewModelCinemaListTitle = viewModel.getCinemaListTitle();
                    }
                    updateLiveDataRegistration(12, viewModelCinemaListTitle);


                    if (viewModelCinemaListTitle != null) {
                        // read ViewModel.cinemaListTitle.value
                        viewModelCinemaListTitleGetValue = viewModelCinemaListTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.spinnerMaxFontSize
                        viewModelSpinnerMaxFontSize = viewModel.getSpinnerMaxFontSize();
                    }
                    updateLiveDataRegistration(13, viewModelSpinnerMaxFontSize);


                    // If the LiveData or its value is null, the Integer stays null and safeUnbox
                    // below turns it into 0. For example, after setViewModel(null) all three
                    // spinners receive font size 0.
                    if (viewModelSpinnerMaxFontSize != null) {
                        // read ViewModel.spinnerMaxFontSize.value
                        viewModelSpinnerMaxFontSizeGetValue = viewModelSpinnerMaxFontSize.getValue();
                    }


                    // read ViewModel.spinnerMaxFontSize.value.intValue()
                    viewModelSpinnerMaxFontSizeGetValue2 = safeUnbox(viewModelSpinnerMaxFontSizeGetValue);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cinemaOnTab
                        viewModelCinemaOnTab = viewModel.getCinemaOnTab();
                    }
                    updateLiveDataRegistration(14, viewModelCinemaOnTab);


                    if (viewModelCinemaOnTab != null) {
                        // read ViewModel.cinemaOnTab.value
                        viewModelCinemaOnTabGetValue = viewModelCinemaOnTab.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cinemaHandler
                        viewModelCinemaHandler = viewModel.getCinemaHandler();
                    }
                    updateLiveDataRegistration(15, viewModelCinemaHandler);


                    if (viewModelCinemaHandler != null) {
                        // read ViewModel.cinemaHandler.value
                        viewModelCinemaHandlerGetValue = viewModelCinemaHandler.getValue();
                    }
            }
            // 0xd0000 follows the same rule as the other masks, though it looks different: 0x10000
            // for selectedCinema plus 0xc0000 gives 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedCinema
                        viewModelSelectedCinema = viewModel.getSelectedCinema();
                    }
                    updateLiveDataRegistration(16, viewModelSelectedCinema);


                    if (viewModelSelectedCinema != null) {
                        // read ViewModel.selectedCinema.value
                        viewModelSelectedCinemaGetValue = viewModelSelectedCinema.getValue();
                    }
            }
            // 0x20000 for times plus 0xc0000 gives 0xe0000, the last of the read masks.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.times
                        viewModelTimes = viewModel.getTimes();
                    }
                    updateLiveDataRegistration(17, viewModelTimes);


                    if (viewModelTimes != null) {
                        // read ViewModel.times.value
                        viewModelTimesGetValue = viewModelTimes.getValue();
                    }
            }
        }
        // Both image views take the one posterUrl value, so they are always refreshed together and
        // never show different URLs after a pass.
        if ((dirtyFlags & 0xc0800L) != 0) {

            BindingAdapterKt.setImageUrl(this.posterImage, viewModelPosterUrlGetValue);
            BindingAdapterKt.setImageUrl(this.thumbnailView, viewModelPosterUrlGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // actionButton gets its text here and, further down, its click listener, but under
            // different bits: text follows bit 7, 18 or 19, while the listener follows bit 19
            // alone.
            TextViewBindingAdapter.setText(this.actionButton, viewModelPickSeatButtonTextGetValue);
        }
        // Only bit 19 re-attaches the click listener; bit 18 does not. mCallback5 reads viewModel
        // at click time, so swapping the view model needs no new listener.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelMovieDescGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // When several bits are set in one pass, each spinner receives its alert title,
            // handler and items before its title, because the blocks run in that order for
            // startDateSpinner, endDateSpinner and ticketSpinner. Moving a block changes that
            // order.
            BindingAdapterKt.setAlertTitle(this.startDateSpinner, viewModelCinemaListTitleGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            BindingAdapterKt.setHandler(this.startDateSpinner, viewModelCinemaHandlerGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // startDateSpinner and dayTabLayout receive the same cinemas list.
            BindingAdapterKt.setItems(this.startDateSpinner, viewModelCinemasGetValue);
            BindingAdapterKt.setItems(this.dayTabLayout, viewModelCinemasGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            BindingAdapterKt.setTitle(this.startDateSpinner, viewModelSelectedCinemaGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // One unboxed value goes to all three spinners, so they always share the same maximum
            // font size.
            BindingAdapterKt.setSpinnerMaxFontSize(this.startDateSpinner, viewModelSpinnerMaxFontSizeGetValue2);
            BindingAdapterKt.setSpinnerMaxFontSize(this.endDateSpinner, viewModelSpinnerMaxFontSizeGetValue2);
            BindingAdapterKt.setSpinnerMaxFontSize(this.ticketSpinner, viewModelSpinnerMaxFontSizeGetValue2);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            BindingAdapterKt.setAlertTitle(this.endDateSpinner, viewModelDateListTitleGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            BindingAdapterKt.setHandler(this.endDateSpinner, viewModelDateHandlerGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // endDateSpinner and secondTabLayout receive the same dates list.
            BindingAdapterKt.setItems(this.endDateSpinner, viewModelDatesGetValue);
            BindingAdapterKt.setItems(this.secondTabLayout, viewModelDatesGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            BindingAdapterKt.setTitle(this.endDateSpinner, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            BindingAdapterKt.setAlertTitle(this.ticketSpinner, viewModelPerformanceListTitleGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            BindingAdapterKt.setHandler(this.ticketSpinner, viewModelPerformanceHandlerGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // ticketSpinner and optionBox receive the same times list.
            BindingAdapterKt.setItems(this.ticketSpinner, viewModelTimesGetValue);
            BindingAdapterKt.setItems(this.optionBox, viewModelTimesGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            BindingAdapterKt.setTitle(this.ticketSpinner, viewModelSelectedPerformanceGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // dayTabLayout's tab callback comes from cinemaOnTab, while secondTabLayout's below
            // comes from dateOnTab, each under its own bit.
            BindingAdapterKt.setOnTab(this.dayTabLayout, viewModelCinemaOnTabGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            BindingAdapterKt.setOnTab(this.secondTabLayout, viewModelDateOnTabGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        MoviePickPeriodViewModel viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is never checked, so any ClickListener that calls this handler ends in
        // pickSeat. With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Neither the clicked view nor sourceId is passed on; pickSeat is called with no
            // arguments on the view model read at the start of this click.
            viewModel.pickSeat();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dateOnTab
        flag 1 (0x2L): performanceHandler
        flag 2 (0x4L): selectedDate
        flag 3 (0x8L): dates
        flag 4 (0x10L): dateHandler
        flag 5 (0x20L): performanceListTitle
        flag 6 (0x40L): cinemas
        flag 7 (0x80L): pickSeatButtonText
        flag 8 (0x100L): dateListTitle
        flag 9 (0x200L): selectedPerformance
        flag 10 (0x400L): movieDesc
        flag 11 (0x800L): posterUrl
        flag 12 (0x1000L): cinemaListTitle
        flag 13 (0x2000L): spinnerMaxFontSize
        flag 14 (0x4000L): cinemaOnTab
        flag 15 (0x8000L): cinemaHandler
        flag 16 (0x10000L): selectedCinema
        flag 17 (0x20000L): times
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
