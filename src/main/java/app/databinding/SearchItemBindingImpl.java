/*
 * Keeps one search result row in step with a SearchItemViewModel. setViewModel and setHandler
 * store their input, set a dirty bit and request a rebind, while LiveData observers report changes
 * through onFieldChange, which maps local fields 0 to 5 onto bits 0x1 to 0x20. executeBindings
 * takes and clears the bits under the lock, re-reads only the LiveData whose masks are hit and
 * re-registers their observers. It then pushes the values to the title, image, icon and thumbnail.
 * The handler is never read while binding, only at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import listener.ItemClickListener;
import app.resources.Drawables;

/**
 * Binds a SearchItemViewModel's LiveData fields to one search row. It implements ClickHandler so
 * the shared click listener routes taps back into onClick.
 */
public class SearchItemBindingImpl extends AbstractSearchItemBinding implements callback.ClickListener.ClickHandler {

    /**
     * Null means mapBindings finds every view by its binding tag rather than by an id table.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the ConstraintLayout at 0, kept as mboundView0, and the four child views at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    public SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData local fields, ids 0 to 5, matching the cases in
        // onFieldChange and the updateLiveDataRegistration slots.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // The tags used to find views are cleared once each view is mapped.
        this.image.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        // Must come after mCallback1 is created, because the first pass attaches that listener to
        // mboundView0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass re-reads all
                // six LiveData and attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the handler-only bit 0x40 that no view depends
        // on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 matches the notifyPropertyChanged id in setHandler and 12 the one in setViewModel.
        // Any other id stores nothing and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((ItemClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.event.SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings, so a new handler updates no view; onClick
            // simply reads mHandler when the row is tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.zalvevo.viewModel.event.SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask. A new model therefore makes executeBindings
            // re-read all six LiveData, move the observers to them and refresh every view except
            // the click listener, which depends only on 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets bit 1
        // << localFieldId. Example: a name change arrives as slot 4 and sets 0x10. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedVenue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVenue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVenueImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedVenue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedVenue, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks the row dirty.
        // Returning true lets ViewDataBinding schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVenue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers; bit 0x4 later drives only the thumbnail URL.
     */
    public final boolean onChangeViewModelVenueImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVenueImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVenueImageUrlGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedVenue = null;
        // The model is read once, so the whole pass uses one instance even if setViewModel runs at
        // the same time.
        com.zalvevo.viewModel.event.SearchItemViewModel viewModel = mViewModel;
        boolean viewModelVenueGetValue = false;
        boolean viewModelVenueNotGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVenue = null;
        boolean viewModelSelectedVenueGetValue = false;
        java.lang.Boolean viewModelSelectedVenueGetValue1 = null;
        android.graphics.drawable.Drawable viewModelSelectedVenueForeground = null;
        float viewModelSelectedVenueAlpha = 0.0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVenueImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelVenueGetValue1 = null;
        android.graphics.drawable.Drawable viewModelImageGetValue = null;
        boolean viewModelCheckedGetValue1 = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelImage = null;

        // 0x1bf holds every bit that needs a LiveData read: the field bits 0x1 to 0x20, the model
        // bit 0x80 and the initial bit 0x100. It leaves out the handler bit 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block below tests its own field bit plus 0x80 and 0x100. Example: with only
            // 0x10 set, only the 0x190 block runs, so only the name is re-read and only the title
            // is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVenue
                        viewModelSelectedVenue = viewModel.getSelectedVenue();
                    }
                    // Observes the current LiveData in slot 0 and drops the observer on any
                    // earlier object. With a null model this registers null, so an old model's
                    // LiveData stops marking the row dirty.
                    updateLiveDataRegistration(0, viewModelSelectedVenue);


                    // If the LiveData or its value is null, safeUnbox below gives false.
                    if (viewModelSelectedVenue != null) {
                        // read viewModel.selectedVenue.getValue()
                        viewModelSelectedVenueGetValue1 = viewModelSelectedVenue.getValue();
                    }


                    // read safeUnbox(viewModel.selectedVenue.getValue())
                    viewModelSelectedVenueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedVenueGetValue1);
                if((dirtyFlags & 0x181L) != 0) {
                    // True gives the venue_search_item_border foreground and alpha 1.0. False,
                    // including a null value, gives no foreground and alpha 0.5, which dims the
                    // thumbnail.
                    if(viewModelSelectedVenueGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.selectedVenue.getValue()) ? (@drawable/venue_search_item_border) : (null)
                    viewModelSelectedVenueForeground = viewModelSelectedVenueGetValue ? (AppCompatResources.getDrawable(thumbnail.getContext(), Drawables.venue_search_item_border)) : (null);
                    // read (viewModel.selectedVenue.getValue()) ? (1.0f) : (0.5f)
                    viewModelSelectedVenueAlpha = viewModelSelectedVenueGetValue ? 1.0f : 0.5f;
            }
            // venue decides which picture is flagged visible. The image view gets the negated
            // value and the thumbnail gets the value itself, so true favours the thumbnail, while
            // false or null favours the image.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.venue
                        viewModelVenue = viewModel.isVenue();
                    }
                    updateLiveDataRegistration(1, viewModelVenue);


                    if (viewModelVenue != null) {
                        // read viewModel.venue.getValue()
                        viewModelVenueGetValue1 = viewModelVenue.getValue();
                    }


                    // read safeUnbox(viewModel.venue.getValue())
                    viewModelVenueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVenueGetValue1);
                    // read !(safeUnbox(viewModel.venue.getValue()))
                    viewModelVenueNotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelVenueGetValue);
            }
            // The URL is passed on as read and may be null when the model or its value is missing.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.venueImageUrl
                        viewModelVenueImageUrl = viewModel.getVenueImageUrl();
                    }
                    updateLiveDataRegistration(2, viewModelVenueImageUrl);


                    if (viewModelVenueImageUrl != null) {
                        // read viewModel.venueImageUrl.getValue()
                        viewModelVenueImageUrlGetValue = viewModelVenueImageUrl.getValue();
                    }
            }
            // checked drives only the icon, and a null value counts as false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(3, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }


                    // read safeUnbox(viewModel.checked.getValue())
                    viewModelCheckedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // The drawable is passed through as read; a null value reaches setImageDrawable
            // unchanged.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(5, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            com.zalvevo.utils.BindingAdapterKt.setVisible(this.image, viewModelVenueNotGetValue);
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.thumbnail, viewModelVenueGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNameGetValue);
        }
        // Only the initial bit attaches the listener, so later model or field changes never
        // re-attach it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.icon, viewModelCheckedGetValue1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.zalvevo.utils.BindingAdapterKt.setImageUrl(this.thumbnail, viewModelVenueImageUrlGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // View.setForeground exists only from API 23, so older devices skip the selection
            // border but still get the alpha below.
            if (getBuildSdkInt() >= 23) {
                this.thumbnail.setForeground(viewModelSelectedVenueForeground);
            }
            // View.setAlpha needs API 11.
            if (getBuildSdkInt() >= 11) {
                this.thumbnail.setAlpha(viewModelSelectedVenueAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ItemClickListener handler = mHandler;
        // viewModel
        com.zalvevo.viewModel.event.SearchItemViewModel viewModel = mViewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel.id
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelId = null;

        // The handler, the model and the model's id LiveData must each be non-null, checked in
        // that order, or the tap is dropped with no other effect. The id value is read at tap
        // time, not at bind time.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // viewModel != null
            handlerJavaLangObjectNull = (viewModel) != (null);
            if (handlerJavaLangObjectNull) {

                // viewModel.getId()
                viewModelId = viewModel.getId();

                // viewModel.getId() != null
                handlerJavaLangObjectNull = (viewModelId) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onItemClick(callbackArg_0, viewModelId.getValue());
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedVenue
        flag 1 (0x2L): viewModel.venue
        flag 2 (0x4L): viewModel.venueImageUrl
        flag 3 (0x8L): viewModel.checked
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.image
        flag 6 (0x40L): handler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flags 9-12 (0x200L-0x1000L): safeUnbox(viewModel.selectedVenue.getValue()) branches
    flag mapping end*/
}
