/*
 * Binds one search result row to a SearchItemViewModel and forwards taps on the row to an
 * ItemClickListener. Four LiveData properties of the view model (selected state, image URL, venue
 * flag and name) set the title text and the thumbnail's image, visibility, alpha and foreground.
 * Dirty bits 0x1 to 0x8 track those properties, 0x10 the handler, 0x20 the view model and 0x40 a
 * full refresh. Setters and LiveData callbacks only set bits and request a rebind, and
 * executeBindings re-reads and applies just the dirty parts. Taps reach onClick through mCallback,
 * which reads the handler and the view model's id at tap time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.Drawables;
import callback.ClickListener;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.event.SearchItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import listener.ItemClickListener;

public class SearchItemBinding extends AbstractSearchItemCompactBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout, taken from index 0 of the mapped array. It receives the click
     * listener.
     */
    public final ConstraintLayout mRoot;
    // listeners
    public final View.OnClickListener mCallback;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public SearchItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps three views: the root at 0, the thumbnail at 1 and the title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 4 observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
            , (TextView) objects[2]
            , (RoundedImageView) objects[1]
            );
        this.title.setTag(null);
        this.mRoot = (ConstraintLayout) objects[0];
        this.mRoot.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(view);
        // Built after the views are assigned and before invalidateAll, so the pass that attaches
        // it under bit 0x40 has it ready.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is inside every mask in executeBindings, so a full refresh re-reads all four
            // properties and re-attaches the click listener.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the handler variable, 12 the id of the viewModel variable
        if (2 == variableId) {
            setHandler((ItemClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((SearchItemViewModel) variable);
        }
        else {
            // Ids other than 2 and 12 change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ItemClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x10 is in no read or write mask, so a new handler leads to a pass that changes
            // no view. onClick picks up the new handler on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SearchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every property mask but is not tested by the 0x40 check. A new view model
            // therefore re-reads all four properties but leaves the click listener as it was.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order of the updateLiveDataRegistration calls: 0 selected, 1
        // image URL, 2 venue, 3 name. The handler methods below are listed in a different order,
        // but each one sets the bit of its own slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedVenue((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVenueImageUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVenue((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVenue(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVenue, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x4; other field ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedVenue(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectedVenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVenueImageUrl(androidx.lifecycle.MutableLiveData<String> ViewModelVenueImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during the pass set
        // new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVenueGet = false;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = null;
        Drawable viewModelSelectedVenueGetThumbnailGetContextDrawable = null;
        LiveData<Boolean> ViewModelVenue = null;
        LiveData<String> ViewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVenueGet = false;
        float viewModelSelectedVenuePrefixThumbnailSetAlpha = 0f;
        LiveData<Boolean> ViewModelSelectedVenue = null;
        LiveData<String> ViewModelVenueImageUrl = null;
        java.lang.String viewModelVenueImageUrlGet = null;

        // 0x6f leaves out the handler bit 0x10, so a handler-only change skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.selectedVenue
                ViewModelSelectedVenue = (viewModel != null) ? viewModel.getSelectedVenue() : null;

                updateLiveDataRegistration(0, ViewModelSelectedVenue);


                // A null view model, LiveData or value counts as not selected. Selected gives
                // alpha 1.0 and the border drawable as foreground; not selected gives alpha 0.5
                // and no foreground.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVenueGet = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelSelectedVenue != null) ? ViewModelSelectedVenue.getValue() : null);
                // read safeUnbox(viewModel.selectedVenue)
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVenueGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.selectedVenue) ? 1.0f : 0.5f
                viewModelSelectedVenuePrefixThumbnailSetAlpha = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVenueGet ? 1.0f : 0.5f;
                    // read safeUnbox(viewModel.selectedVenue) ? venue_search_item_border drawable : null
                viewModelSelectedVenueGetThumbnailGetContextDrawable = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVenueGet ? AppCompatResources.getDrawable(thumbnail.getContext(), Drawables.venue_search_item_border) : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.venueImageUrl
                ViewModelVenueImageUrl = (viewModel != null) ? viewModel.getVenueImageUrl() : null;

                // Moves slot 1's observer onto the current image-URL LiveData; null drops it.
                updateLiveDataRegistration(1, ViewModelVenueImageUrl);


                if (ViewModelVenueImageUrl != null) {
                    // read viewModel.venueImageUrl.getValue()
                    viewModelVenueImageUrlGet = ViewModelVenueImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.venue
                ViewModelVenue = (viewModel != null) ? viewModel.isVenue() : null;

                updateLiveDataRegistration(2, ViewModelVenue);


                // A missing venue flag unboxes to false, and that false is passed to
                // setVisibleOrGone for the thumbnail.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVenueGet = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelVenue != null) ? ViewModelVenue.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.name
                ViewModelName = (viewModel != null) ? viewModel.getName() : null;

                // Moves slot 3's observer onto the current name LiveData, so later name changes
                // set bit 0x8.
                updateLiveDataRegistration(3, ViewModelName);


                if (ViewModelName != null) {
                    // read viewModel.name.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = ViewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null view model or name passes null to setText.
            TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, since the listener depends on no variable. Later
            // view-model or handler changes leave it in place.
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null view model, LiveData or URL passes null to setImageUrl.
            BindingAdapterKt.setImageUrl(this.thumbnail, viewModelVenueImageUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.thumbnail, androidxDatabindingViewDataBindingSafeUnboxViewModelVenueGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // View.setAlpha exists from API 11 and View.setForeground from API 23, so older
            // devices skip these calls. Below API 23 the selected border is never drawn.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.thumbnail.setAlpha(viewModelSelectedVenuePrefixThumbnailSetAlpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.thumbnail.setForeground(viewModelSelectedVenueGetThumbnailGetContextDrawable);
            }
        }
    }

    /**
     * Calls onItemClick only when the handler, the view model and its id LiveData are all
     * non-null; otherwise the tap is dropped silently. The id value is read at tap time and may
     * itself be null. The id is never registered as an observed slot, so its changes cause no
     * rebind. The i argument is not consulted.
     */
    @Override
    public final void onClick(int i, View view) {
        // localize variables for thread safety
        // handler
        ItemClickListener handler = this.mHandler;
        // handler != null
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = false;
        // viewModel
        SearchItemViewModel viewModel = this.mViewModel;
        // viewModel.id.getValue()
        Integer viewModelIdE = null;
        // viewModel.id
        LiveData<Integer> ViewModelId = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.id != null
        boolean viewModelIdJavaLangObjectNull = false;



        androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = (handler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.id
                ViewModelId = viewModel.getId();


                viewModelIdJavaLangObjectNull = (ViewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {

                    // read viewModel.id.getValue()
                    viewModelIdE = ViewModelId.getValue();


                    // handler.onItemClick(view, viewModel.id.getValue())
                    handler.onItemClick(view, viewModelIdE);
                }
            }
        }
    }
}
