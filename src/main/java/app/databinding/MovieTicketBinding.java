/*
 * Binds a ticket row, a SpinnerTextView and a title TextView, to a MovieTicketViewModel through
 * four LiveData values: the spinner's handler, its list of available prices, its title, and the
 * seat label shown in the text view. Setters and LiveData callbacks set bits in mDirtyFlags (0x1
 * handler, 0x2 prices, 0x4 seat label, 0x8 spinner title, 0x10 view model, 0x20 full refresh).
 * executeBindings takes and clears them, re-reads only the LiveData whose own bit or the model or
 * full-refresh bit is set, and pushes those values through the BindingAdapterKt adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.movie.MovieTicketViewModel;

public class MovieTicketBinding extends MovieTicketBindingBase {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x20 (32).
     */
    public long mDirtyFlags = -1L;

    public MovieTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound slots: bindings[0] is the root LinearLayout, and 1 and 2 are the text view
        // and spinner cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public MovieTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, ids 0 to 3 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 4
            , (SpinnerTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings contains (0x31, 0x32, 0x34, 0x38, 0x3f),
     * so the next pass rebinds everything.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags =  32L;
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

    /**
     * Routes a LiveData change by slot id; ids outside 0 to 3 return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSpinnerHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>>) object, fieldId);
        case 1 :
            return onChangeViewModelAvailablePrices((androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.movie.MovieAvailablePrice>>) object, fieldId);
        case 2 :
            return onChangeViewModelSeatLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelSpinnerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelSpinnerHandler, int fieldId) {
        // Only fieldId 0, the whole-value notice LiveData sends, counts; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvailablePrices(androidx.lifecycle.MutableLiveData<java.util.List<com.zalvevo.model.movie.MovieAvailablePrice>> ViewModelAvailablePrices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeatLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeatLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpinnerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 12 is this layout's id for the view model variable; any other id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((MovieTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags 0x10, which is in every read mask, so the new model's four LiveData are re-read and
     * re-registered; a null model makes every bound value null.
     */
    @Override
    public void setViewModel(MovieTicketViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a change that arrives mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.zalvevo.viewModel.movie.MovieTicketViewModel viewModel = this.viewModel;
        java.util.List<com.zalvevo.model.movie.MovieAvailablePrice> viewModelAvailablePricesGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelSpinnerHandlerGetValue = null;
        java.lang.String viewModelSeatLabelGetValue = null;
        java.lang.String viewModelSpinnerTitleGetValue = null;

        // Example: after setViewModel the flags are 0x10; 0x10 & 0x3f is nonzero and each inner
        // mask also has 0x10, so all four blocks run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        LiveData<kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>> ViewModelSpinnerHandler = null;
                        if (viewModel != null) {
                            // read ViewModel.spinnerHandler
                            ViewModelSpinnerHandler = viewModel.getSpinnerHandler();
                        }
                        // Called even with null, which removes the observer from any previous
                        // model's LiveData so that model stops marking this row dirty.
                        updateLiveDataRegistration(0, ViewModelSpinnerHandler);


                        if (ViewModelSpinnerHandler != null) {
                            // read ViewModel.spinnerHandler.getValue()
                            viewModelSpinnerHandlerGetValue = ViewModelSpinnerHandler.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        LiveData<java.util.List<com.zalvevo.model.movie.MovieAvailablePrice>> ViewModelAvailablePrices = null;
                        if (viewModel != null) {
                            // read ViewModel.availablePrices
                            ViewModelAvailablePrices = viewModel.getAvailablePrices();
                        }
                        updateLiveDataRegistration(1, ViewModelAvailablePrices);


                        if (ViewModelAvailablePrices != null) {
                            // read ViewModel.availablePrices.getValue()
                            viewModelAvailablePricesGetValue = ViewModelAvailablePrices.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        LiveData<java.lang.String> ViewModelSeatLabel = null;
                        if (viewModel != null) {
                            // read ViewModel.seatLabel
                            ViewModelSeatLabel = viewModel.getSeatLabel();
                        }
                        updateLiveDataRegistration(2, ViewModelSeatLabel);


                        if (ViewModelSeatLabel != null) {
                            // read ViewModel.seatLabel.getValue()
                            viewModelSeatLabelGetValue = ViewModelSeatLabel.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        LiveData<java.lang.String> ViewModelSpinnerTitle = null;
                        if (viewModel != null) {
                            // read ViewModel.spinnerTitle
                            ViewModelSpinnerTitle = viewModel.getSpinnerTitle();
                        }
                        updateLiveDataRegistration(3, ViewModelSpinnerTitle);


                        if (ViewModelSpinnerTitle != null) {
                            // read ViewModel.spinnerTitle.getValue()
                            viewModelSpinnerTitleGetValue = ViewModelSpinnerTitle.getValue();
                        }
            }
        }
        // Prices only refresh the spinner's item list; a null list from a missing model or unset
        // LiveData is passed through unchanged.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapterKt.setItems(this.spinnerView, viewModelAvailablePricesGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapterKt.setTitle(this.spinnerView, viewModelSpinnerTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter gets the Function1<Integer, Unit> the LiveData held at bind time, or
            // null when there is none; a later emission sets 0x1 and hands over the new one.
            com.zalvevo.utils.BindingAdapterKt.setHandler(this.spinnerView, viewModelSpinnerHandlerGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titleText receives the seat label, while the spinner title goes to the spinner
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSeatLabelGetValue);
        }
    }
}
