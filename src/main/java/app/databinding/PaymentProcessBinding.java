/*
 * Keeps the views of a payment progress screen in step with a PaymentProcessViewModel. Seven
 * LiveData properties of the view model set the text of five TextViews and the visibility of a
 * progress bar, a GIF view and a WebView. Each change is recorded as a bit in mDirtyFlags: one bit
 * per LiveData slot (0x1 to 0x40), 0x80 for a new view model and 0x100 for a full refresh.
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the object
 * lock, re-reads only the dirty properties, re-registers their observers and then writes the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.PaymentProcessViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * The view fields and mViewModel come from the parent class; this class adds the dirty-bit
 * bookkeeping and the mapping from view-model properties to views.
 */
public class PaymentProcessBinding extends AbstractPaymentProcessBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings gets no extra id-to-index table for this layout.
        sViewsWithIds = null;
    }

    /**
     * The root RelativeLayout, taken from index 0 of the mapped array.
     */
    public final RelativeLayout mRoot;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with
     * 0x100.
     */
    public long mDirtyFlags = -1L;

    public PaymentProcessBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the hierarchy into a nine-element array, indexes 0 to 8. The other constructor
        // unpacks it by fixed position, so the count must stay one more than the highest index
        // used there.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    public PaymentProcessBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 7 is the number of observable slots. It must cover the localFieldId values 0 to 6 used
        // by onFieldChange and by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, view, 7
            , (ProgressBar) objects[5]
            , (GifImageView) objects[4]
            , (TextView) objects[7]
            , (TextView) objects[6]
            , (TextView) objects[1]
            , (TextView) objects[3]
            , (TextView) objects[2]
            , (WebView) objects[8]
            );
        // Clears the tags that the view lookup relied on, so the views keep no leftover tag
        // values.
        this.progressBar.setTag(null);
        this.mRoot = (RelativeLayout) objects[0];
        this.mRoot.setTag(null);
        this.gifView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.webView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(view);
        // Marks everything dirty and schedules the first pass, so the views get initial values
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it in is enough, because 0x100 is part of every mask
        // tested in executeBindings, so this single bit makes every property be re-read and every
        // view rewritten.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from setViewModel, invalidateAll or a LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((PaymentProcessViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false, so the caller learns that
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentProcessViewModel viewModel) {
        // The field is assigned before 0x80 is set. The next executeBindings therefore reads this
        // view model, and because 0x80 is in every read mask, all seven properties are re-read and
        // their observers move to the new LiveData objects.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 12 is the same viewModel id that setVariable checks.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to
        // updateLiveDataRegistration, so case N must set the bit of the property read into slot N.
        // Returning true asks the binding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelResponseMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWebView((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelResponseTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingMessage(androidx.lifecycle.MutableLiveData<String> ViewModelLoadingMessage, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Each handler sets only its own bit
        // (0x1 here), and any other fieldId is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelResponseMessage(androidx.lifecycle.MutableLiveData<String> ViewModelResponseMessage, int fieldId) {
        // Bit 0x2 is tested by mask 0x182, which rewrites amountText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingTitle(androidx.lifecycle.MutableLiveData<String> ViewModelLoadingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowWebView(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowWebView, int fieldId) {
        // Bit 0x8 is tested by mask 0x188, which changes only the WebView's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x10 is tested by mask 0x190, so a loading change toggles eight view calls but no
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelResponseTitle(androidx.lifecycle.MutableLiveData<String> ViewModelResponseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A LiveData change that arrives while the
        // views are being updated then sets a fresh bit and triggers another pass, instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLoadingMessageGet = null;
        // Read once into a local, so a setViewModel call made during this pass cannot switch view
        // models halfway through.
        PaymentProcessViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        String viewModelResponseMessageGet = null;
        LiveData<String> ViewModelLoadingMessage = null;
        LiveData<String> ViewModelResponseMessage = null;
        LiveData<String> ViewModelLoadingTitle = null;
        LiveData<Boolean> ViewModelShowWebView = null;
        String viewModelLoadingTitleGet = null;
        LiveData<Boolean> ViewModelLoading = null;
        LiveData<String> ViewModelOrderNumber = null;
        LiveData<String> ViewModelResponseTitle = null;
        String viewModelOrderNumberGet = null;
        String viewModelResponseTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGet = false;

        // 0x1ff covers all nine bits. Every later write mask lies inside it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block tests its own slot bit plus 0x80 and 0x100. For example, when only
            // the response message changes the flags are 0x2, so just the 0x182 block runs and
            // only amountText is rewritten later.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.loadingMessage
                ViewModelLoadingMessage = (viewModel != null) ? viewModel.getLoadingMessage() : null;

                // Re-registering on every read moves the observer onto whatever LiveData the
                // current view model returns. A null view model passes null, which drops the
                // observation for slot 0.
                updateLiveDataRegistration(0, ViewModelLoadingMessage);


                if (ViewModelLoadingMessage != null) {
                    // read viewModel.loadingMessage.getValue()
                    viewModelLoadingMessageGet = ViewModelLoadingMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.responseMessage
                ViewModelResponseMessage = (viewModel != null) ? viewModel.getResponseMessage() : null;

                updateLiveDataRegistration(1, ViewModelResponseMessage);


                if (ViewModelResponseMessage != null) {
                    // read viewModel.responseMessage.getValue()
                    viewModelResponseMessageGet = ViewModelResponseMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.loadingTitle
                ViewModelLoadingTitle = (viewModel != null) ? viewModel.getLoadingTitle() : null;

                updateLiveDataRegistration(2, ViewModelLoadingTitle);


                if (ViewModelLoadingTitle != null) {
                    // read viewModel.loadingTitle.getValue()
                    viewModelLoadingTitleGet = ViewModelLoadingTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.showWebView
                ViewModelShowWebView = (viewModel != null) ? viewModel.isShowWebView() : null;

                updateLiveDataRegistration(3, ViewModelShowWebView);


                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false, and false is what setVisible then receives for the WebView.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGet = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelShowWebView != null) ? ViewModelShowWebView.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.loading
                ViewModelLoading = (viewModel != null) ? viewModel.isLoading() : null;

                updateLiveDataRegistration(4, ViewModelLoading);


                // If loading is unknown (null), this flag becomes false and its negation on the
                // next line becomes true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelLoading != null) ? ViewModelLoading.getValue() : null);
                // read !viewModel.loading
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.orderNumber
                ViewModelOrderNumber = (viewModel != null) ? viewModel.getOrderNumber() : null;

                updateLiveDataRegistration(5, ViewModelOrderNumber);


                if (ViewModelOrderNumber != null) {
                    // read viewModel.orderNumber.getValue()
                    viewModelOrderNumberGet = ViewModelOrderNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.responseTitle
                ViewModelResponseTitle = (viewModel != null) ? viewModel.getResponseTitle() : null;

                updateLiveDataRegistration(6, ViewModelResponseTitle);


                if (ViewModelResponseTitle != null) {
                    // read viewModel.responseTitle.getValue()
                    viewModelResponseTitleGet = ViewModelResponseTitle.getValue();
                }
            }
        }
        // Two groups receive opposite values. The progress bar, titleText and subtitleText get the
        // loading flag; gifView, detailText, amountText and statusText get its negation.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapterKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            this.progressBar.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            BindingAdapterKt.setVisibleOrGone(this.gifView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
            BindingAdapterKt.setVisibleOrGone(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            BindingAdapterKt.setVisibleOrGone(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            BindingAdapterKt.setVisibleOrGone(this.detailText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
            BindingAdapterKt.setVisibleOrGone(this.amountText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
            BindingAdapterKt.setVisibleOrGone(this.statusText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
        }
        // Writes happen only after all reads, and each write uses the same mask as its read block.
        // A text view is therefore touched only when its own property, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLoadingMessageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelLoadingTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, viewModelResponseMessageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelResponseTitleGet);
        }
        // Uses setVisible like the progress bar, not setVisibleOrGone like the other views.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapterKt.setVisible(this.webView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGet);
        }
    }

}
