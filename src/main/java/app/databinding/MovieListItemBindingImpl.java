/*
 * Binds one movie list row to a MovieViewModel: four LiveData values (poster URL, movie name,
 * favourite flag, description) feed a poster image, two text views and a favourite button, and
 * three click listeners forward poster, favourite and share clicks to a MovieClickListener. The
 * setters and onChange methods record changes as bits in mDirtyFlags, and executeBindings reads
 * and clears them in one step, then touches only the views whose bits are set. Bit layout: 0x1
 * poster URL, 0x2 name, 0x4 favourite, 0x8 description, 0x10 click handler, 0x20 view model, 0x40
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import listener.MovieClickListener;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.movie.MovieViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieListItemBindingImpl extends MovieListItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40,
     * so the first pass sets every view, click listeners included.
     */
    public long mDirtyFlags = -1L;

    public MovieListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into six slots: index 0 is the root layout, and 1 to 5 are the
        // image, text and button views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public MovieListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4, (ImageButton) bindings[4], (ImageButton) bindings[5], (TextView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2]);
        favouriteButton.setTag(null);
        shareButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        titleText.setTag(null);
        posterImage.setTag(null);
        subtitleText.setTag(null);

        setRootTag(root);
        // Ids 1, 2 and 3 match the cases in onClick; executeBindings attaches 1 to the poster, 2
        // to the favourite button and 3 to the share button.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);

        // Schedules the first full bind, without which the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in; every mask in executeBindings contains
     * 0x40, so all views are rebound and the listeners reattached.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including 0x10 from setMovieClickHandler, which
     * executeBindings uses for no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each case sets that slot's
     * dirty bit; an unknown slot returns false, so nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPosterUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelMovieName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelFav((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPosterUrl(androidx.lifecycle.MutableLiveData<String> ViewModelPosterUrl, int fieldId) {
        // Only fieldId 0, the whole-value change LiveData reports, marks bit 0x1; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMovieName(androidx.lifecycle.MutableLiveData<String> ViewModelMovieName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFav(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable ids 2 and 4 select the click handler and the view model; any other id returns false
     * so the caller knows the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMovieClickHandler((MovieClickListener) variable);
        }
        else if (4 == variableId) {
            setMovieViewModel((MovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x10 only; onClick reads mMovieClickHandler at click time, so a handler set after
     * binding still receives clicks.
     */
    @Override
    public void setMovieClickHandler(MovieClickListener MovieClickHandler) {
        this.mMovieClickHandler = MovieClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in every read mask, so a new model re-reads all four LiveData and moves each
     * observer registration onto the new model's values.
     */
    @Override
    public void setMovieViewModel(MovieViewModel MovieViewModel) {
        this.mMovieViewModel = MovieViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being set
        // marks fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieViewModel movieViewModel = this.mMovieViewModel;
        java.lang.String posterUrlText = null;
        java.lang.String movieNameText = null;
        java.lang.Boolean fav = null;
        boolean favBoolean = false;
        java.lang.String descriptionText = null;
        LiveData<java.lang.String> movieNameText1 = null;
        LiveData<java.lang.String> descriptionText1 = null;
        LiveData<java.lang.String> posterUrl1 = null;
        LiveData<java.lang.Boolean> fav1 = null;

        // The 0x6f mask leaves out 0x10 because the handler is not read here. Example: only the
        // poster URL emits, flags = 0x1, so only the first block runs and only setImageUrl is
        // called.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (movieViewModel != null) {
                        // read MovieViewModel.posterUrl
                        posterUrl1 = movieViewModel.getPosterUrl();
                    }
                    // Runs even with null: registering null drops the observer left on a previous
                    // model's LiveData, so its updates no longer mark this row dirty.
                    updateLiveDataRegistration(0, posterUrl1);


                    if (posterUrl1 != null) {
                        // read MovieViewModel.posterUrl.getValue()
                        posterUrlText = posterUrl1.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (movieViewModel != null) {
                        // read MovieViewModel.movieNameText
                        movieNameText1 = movieViewModel.getMovieNameText();
                    }
                    updateLiveDataRegistration(1, movieNameText1);


                    if (movieNameText1 != null) {
                        // read MovieViewModel.movieNameText.getValue()
                        movieNameText = movieNameText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (movieViewModel != null) {
                        // read MovieViewModel.fav
                        fav1 = movieViewModel.isFav();
                    }
                    updateLiveDataRegistration(2, fav1);


                    if (fav1 != null) {
                        // read MovieViewModel.fav.getValue()
                        fav = fav1.getValue();
                    }
                // safeUnbox turns a null value or a missing model into false, so setFavouriteImage
                // always gets a primitive.
                favBoolean = ViewDataBinding.safeUnbox(fav);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (movieViewModel != null) {
                        // read MovieViewModel.descriptionText
                        descriptionText1 = movieViewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(3, descriptionText1);


                    if (descriptionText1 != null) {
                        // read MovieViewModel.descriptionText.getValue()
                        descriptionText = descriptionText1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapterKt.setFavouriteImage(this.favouriteButton, favBoolean);
        }
        // Listeners are attached only on a full refresh, from the constructor or invalidateAll;
        // they need no rebinding because they fetch the model and handler when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.favouriteButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
            this.posterImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, descriptionText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterKt.setImageUrl(this.posterImage, posterUrlText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, movieNameText);
        }
    }

    /**
     * Each case reads the current model and handler; with no handler the click is dropped, while a
     * null model is passed on as is.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // MovieViewModel
                com.zalvevo.viewModel.movie.MovieViewModel movieViewModel = this.mMovieViewModel;
                // movieClickHandler
                MovieClickListener movieClickHandler = this.mMovieClickHandler;
                // movieClickHandler != null
                boolean movieClickHandlerJavaLangObjectNull = false;



                movieClickHandlerJavaLangObjectNull = (movieClickHandler) != (null);
                if (movieClickHandlerJavaLangObjectNull) {



                    movieClickHandler.onItemClick(callbackArg_0, movieViewModel);
                }
                break;
            }
            case 2: {
                // MovieViewModel
                com.zalvevo.viewModel.movie.MovieViewModel movieViewModel = this.mMovieViewModel;
                // movieClickHandler
                MovieClickListener movieClickHandler = this.mMovieClickHandler;
                // movieClickHandler != null
                boolean movieClickHandlerJavaLangObjectNull = false;



                movieClickHandlerJavaLangObjectNull = (movieClickHandler) != (null);
                if (movieClickHandlerJavaLangObjectNull) {



                    movieClickHandler.onFavouriteClick(callbackArg_0, movieViewModel);
                }
                break;
            }
            case 3: {
                // MovieViewModel
                com.zalvevo.viewModel.movie.MovieViewModel movieViewModel = this.mMovieViewModel;
                // movieClickHandler
                MovieClickListener movieClickHandler = this.mMovieClickHandler;
                // movieClickHandler != null
                boolean movieClickHandlerJavaLangObjectNull = false;



                movieClickHandlerJavaLangObjectNull = (movieClickHandler) != (null);
                if (movieClickHandlerJavaLangObjectNull) {



                    movieClickHandler.onShareClick(callbackArg_0, movieViewModel);
                }
                break;
            }
        }
    }
}
