/*
 * Binds a movie list item, a poster image with share and favorite buttons, to a MovieViewModel and
 * routes the item's three clicks to a MovieClickListener. setViewModel and the two LiveData change
 * callbacks, for posterUrl and fav, OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, re-reads the dirty LiveData and updates the
 * poster and the favorite button. The listener and view model are read again on each click, so
 * click handling follows whichever values were set last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import listener.MovieClickListener;

public class MovieItemBinding extends MovieBinding implements ClickListener.ClickHandler {

    /**
     * No view is mapped by id alone, so mapBindings places only the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback33;
    public final android.view.View.OnClickListener mCallback31;
    public final android.view.View.OnClickListener mCallback32;
    // one bit per observed LiveData, 0x4 listener, 0x8 view model, 0x10 for a full rebind
    public long dirtyFlags = -1L;
    /**
     * 4 is the size of the bindings array: the root in slot 0 and the two buttons and the poster
     * in slots 1 to 3.
     */
    public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * 2 is the number of observed LiveData slots, posterUrl at 0 and fav at 1, matching the cases
     * in onFieldChange.
     */
    public MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        setRootTag(root);
        // Each wrapper carries the source id that onClick switches on; the ids, not the field
        // names, decide which listener method a click reaches.
        mCallback33 = new ClickListener(this, 3);
        mCallback31 = new ClickListener(this, 1);
        mCallback32 = new ClickListener(this, 2);
        // Runs after the three callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask checked by executeBindings, so the next pass re-reads both LiveData
     * and attaches all three click listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((MovieClickListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.zalvevo.viewModel.movie.MovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(MovieClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.zalvevo.viewModel.movie.MovieViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosterUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFav((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPosterUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosterUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFav(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock that the setters also use, so a change during this
            // pass sets new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPosterUrlGet = null;
        boolean viewModelFavGet = false;
        com.zalvevo.viewModel.movie.MovieViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelFavGet1 = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.posterUrl
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPosterUrl = null;
                    if (viewModel != null) {
                        viewModelPosterUrl = viewModel.getPosterUrl();
                    }
                    updateLiveDataRegistration(0, viewModelPosterUrl);


                    if (viewModelPosterUrl != null) {
                        viewModelPosterUrlGet = viewModelPosterUrl.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, so the fav read runs on a full rebind, a new view model or
            // a fav change, but not for a posterUrl change alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.fav
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFav = null;
                    if (viewModel != null) {
                        viewModelFav = viewModel.isFav();
                    }
                    updateLiveDataRegistration(1, viewModelFav);


                    if (viewModelFav != null) {
                        viewModelFavGet1 = viewModelFav.getValue();
                    }


                    // safeUnbox turns a null Boolean, from a missing view model, LiveData or
                    // value, into false, so setFavouriteImage then receives false.
                    viewModelFavGet = ViewDataBinding.safeUnbox(viewModelFavGet1);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setFavouriteImage(this.favoriteButton, viewModelFavGet);
        }
        // Listeners are attached only on a full rebind, since the three callbacks are final and
        // never replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shareButton.setOnClickListener(mCallback32);
            this.favoriteButton.setOnClickListener(mCallback33);
            this.posterImage.setOnClickListener(mCallback31);
        }
        // 0x19 is 0x10 | 0x8 | 0x1, so the poster updates on a full rebind, a new view model or a
        // posterUrl change.
        if ((dirtyFlags & 0x19L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setImageUrl(this.posterImage, viewModelPosterUrlGet);
        }
    }

    // sourceId 1: poster image, 2: share button, 3: favorite button
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case passes the clicked view and the current view model, which may be null, to the
        // listener; with no listener set the click is dropped.
        switch (sourceId) {
            case 1: {
                com.zalvevo.viewModel.movie.MovieViewModel viewModel = this.viewModel;
                MovieClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                com.zalvevo.viewModel.movie.MovieViewModel viewModel = this.viewModel;
                MovieClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                com.zalvevo.viewModel.movie.MovieViewModel viewModel = this.viewModel;
                MovieClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFavouriteClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
