/*
 * Connects a movie detail layout to a MovieDetailViewModel, showing sixteen of its string LiveData
 * values in text views, the buy button and two images, and forwarding buy button clicks to the
 * view model. Setting the view model and each LiveData change callback OR a bit into the shared
 * dirtyFlags under this object's lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers only the dirty LiveData, and pushes the values to the
 * views whose masks match. The constructor has to finish with invalidateAll so that the first pass
 * fills every view and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import callback.ClickListener;

/**
 * Acts as the click handler behind buyClickListener, so buy button clicks arrive in onClick at the
 * end of the class.
 */
public class MovieDetailBindingImpl extends MovieDetailBinding implements ClickListener.ClickHandler {

    /**
     * Lists the views that carry ids but no binding expression, with the slot each one takes in
     * the bindings array. The constructor reads those same slots, so view_date ends up at
     * bindings[19] and is passed to the superclass as a LinearLayout; changing a slot here without
     * changing the matching cast breaks that pairing.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.movie_desc_gradient, 18);
        viewIds.put(ViewIds.view_date, 19);
        viewIds.put(ViewIds.view_language, 20);
        viewIds.put(ViewIds.view_director, 21);
        viewIds.put(ViewIds.view_cast, 22);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array; it is kept here rather than
     * passed to the superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to the buy button only on a full rebind, since it
     * is never replaced afterwards.
     */
    public final android.view.View.OnClickListener buyClickListener;
    // one bit per observed LiveData, 0x10000 for the view model, 0x20000 for a full rebind
    public long dirtyFlags = -1L;
    /**
     * Collects the layout's views into an array of 23 slots, indexes 0 to 22, which is one more
     * than the highest slot used in viewIds and in the casts of the other constructor.
     */
    public MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }
    /**
     * The 16 passed to the superclass is the number of observed local fields and has to match
     * slots 0 to 15 used by updateLiveDataRegistration and the cases in onFieldChange. The order
     * of the cast arguments decides which slot feeds which superclass field.
     */
    public MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (android.widget.Button) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
        );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other uses.
        this.posterImage.setTag(null);
        this.buyButton.setTag(null);
        this.favoriteImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // root later.
        setRootTag(root);
        // Source id 1 is the only id used in this class, and onClick does not inspect it.
        buyClickListener = new ClickListener(this, 1);
        // Runs last so the listener created above already exists when the first executeBindings
        // pass attaches it.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits and the initial -1. Because every mask
     * in executeBindings includes 0x20000, the next pass re-reads all sixteen LiveData values,
     * updates every view and attaches the buy listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20000L;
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
        if (12 == variableId) {
            setViewModel((com.zalvevo.viewModel.movie.MovieDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalvevo.viewModel.movie.MovieDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReleaseDateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMovieUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSynopsisTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMovieName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBuyButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDirector((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSynopsis((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGenre((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelReleaseDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCastTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDirectorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, the only value that marks the field dirty and
     * returns true; any other fieldId returns false. Bit 0x1 selects the languageTitle read and
     * the textView4 update in executeBindings. The fifteen handlers below follow the same pattern,
     * each with its own bit.
     */
    public final boolean onChangeViewModelLanguageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguageTitle, int fieldId) {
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
    /**
     * Bit 0x2 drives textView2 through the releaseDateTitle read.
     */
    public final boolean onChangeViewModelReleaseDateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReleaseDateTitle, int fieldId) {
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
    /**
     * Bit 0x4 drives textView11 through the language read.
     */
    public final boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives both posterImage and favoriteImage through the movieUrl read.
     */
    public final boolean onChangeViewModelMovieUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovieUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives textView5 through the synopsisTitle read.
     */
    public final boolean onChangeViewModelSynopsisTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSynopsisTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives textView12 through the movieName read.
     */
    public final boolean onChangeViewModelMovieName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovieName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the buy button's text through the buyButtonText read.
     */
    public final boolean onChangeViewModelBuyButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuyButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 drives textView8 through the director read.
     */
    public final boolean onChangeViewModelDirector(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDirector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives textView9 through the duration read.
     */
    public final boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives textView14 through the version read.
     */
    public final boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 drives textView13 through the synopsis read.
     */
    public final boolean onChangeViewModelSynopsis(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSynopsis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 drives textView10 through the genre read.
     */
    public final boolean onChangeViewModelGenre(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGenre, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 drives textView7 through the releaseDate read.
     */
    public final boolean onChangeViewModelReleaseDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReleaseDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 drives textView1 through the castTitle read.
     */
    public final boolean onChangeViewModelCastTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCastTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 drives textView3 through the directorTitle read.
     */
    public final boolean onChangeViewModelDirectorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDirectorTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 drives textView6 through the cast read.
     */
    public final boolean onChangeViewModelCast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetLanguageTitleGet = null;
        java.lang.String viewModelGetReleaseDateTitleGet = null;
        // Read once so every block in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.zalvevo.viewModel.movie.MovieDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelLanguageGet = null;
        java.lang.String viewModelMovieUrlGet = null;
        java.lang.String viewModelSynopsisTitleGet = null;
        java.lang.String viewModelMovieNameGet = null;
        java.lang.String viewModelBuyButtonTextGet = null;
        java.lang.String viewModelDirectorGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.String viewModelSynopsisGet = null;
        java.lang.String viewModelGenreGet = null;
        java.lang.String viewModelReleaseDateGet = null;
        java.lang.String viewModelDirectorTitleGet = null;
        java.lang.String viewModelCastGet = null;
        java.lang.String viewModelCastTitleGet2 = null;

        // 0x3ffff covers all eighteen bits, the sixteen field bits plus 0x10000 and 0x20000. With
        // none set there is nothing to read, and the view updates below are skipped too because
        // each of their masks lies within it.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 combines the full-rebind bit, the view model bit and field bit 0x1, so this
            // block runs after invalidateAll, after setViewModel, or when languageTitle itself
            // changed; with dirty flags of 0x40 alone it is skipped and textView4 keeps its old
            // text.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.languageTitle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLanguageTitle = null;
                    if (viewModel != null) {
                        viewModelLanguageTitle = viewModel.getLanguageTitle();
                    }
                    // Registering slot 0 on every read moves the observer to whatever LiveData the
                    // current view model returns, and passing null when there is no view model
                    // drops the previous observer.
                    updateLiveDataRegistration(0, viewModelLanguageTitle);


                    if (viewModelLanguageTitle != null) {
                        // getValue can still be null for a LiveData that has no value yet, and
                        // that null is what textView4 receives.
                        viewModelGetLanguageTitleGet = viewModelLanguageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewModel.releaseDateTitle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelReleaseDateTitle = null;
                    if (viewModel != null) {
                        viewModelReleaseDateTitle = viewModel.getReleaseDateTitle();
                    }
                    updateLiveDataRegistration(1, viewModelReleaseDateTitle);


                    if (viewModelReleaseDateTitle != null) {
                        viewModelGetReleaseDateTitleGet = viewModelReleaseDateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewModel.language
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLanguage = null;
                    if (viewModel != null) {
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    updateLiveDataRegistration(2, viewModelLanguage);


                    if (viewModelLanguage != null) {
                        viewModelLanguageGet = viewModelLanguage.getValue();
                    }
            }
            // movieUrl is the one value read here that feeds two views, both images below.
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewModel.movieUrl
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMovieUrl = null;
                    if (viewModel != null) {
                        viewModelMovieUrl = viewModel.getMovieUrl();
                    }
                    updateLiveDataRegistration(3, viewModelMovieUrl);


                    if (viewModelMovieUrl != null) {
                        viewModelMovieUrlGet = viewModelMovieUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.synopsisTitle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSynopsisTitle = null;
                    if (viewModel != null) {
                        viewModelSynopsisTitle = viewModel.getSynopsisTitle();
                    }
                    updateLiveDataRegistration(4, viewModelSynopsisTitle);


                    if (viewModelSynopsisTitle != null) {
                        viewModelSynopsisTitleGet = viewModelSynopsisTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.movieName
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMovieName = null;
                    if (viewModel != null) {
                        viewModelMovieName = viewModel.getMovieName();
                    }
                    updateLiveDataRegistration(5, viewModelMovieName);


                    if (viewModelMovieName != null) {
                        viewModelMovieNameGet = viewModelMovieName.getValue();
                    }
            }
            // Only the buy button's text comes from this read; its click listener is attached in a
            // separate step.
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewModel.buyButtonText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBuyButtonText = null;
                    if (viewModel != null) {
                        viewModelBuyButtonText = viewModel.getBuyButtonText();
                    }
                    updateLiveDataRegistration(6, viewModelBuyButtonText);


                    if (viewModelBuyButtonText != null) {
                        viewModelBuyButtonTextGet = viewModelBuyButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    // read viewModel.director
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDirector = null;
                    if (viewModel != null) {
                        viewModelDirector = viewModel.getDirector();
                    }
                    updateLiveDataRegistration(7, viewModelDirector);


                    if (viewModelDirector != null) {
                        viewModelDirectorGet = viewModelDirector.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    // read viewModel.duration
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
                    if (viewModel != null) {
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(8, viewModelDuration);


                    if (viewModelDuration != null) {
                        viewModelDurationGet = viewModelDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    // read viewModel.version
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
                    if (viewModel != null) {
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateLiveDataRegistration(9, viewModelVersion);


                    if (viewModelVersion != null) {
                        viewModelVersionGet = viewModelVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewModel.synopsis
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSynopsis = null;
                    if (viewModel != null) {
                        viewModelSynopsis = viewModel.getSynopsis();
                    }
                    updateLiveDataRegistration(10, viewModelSynopsis);


                    if (viewModelSynopsis != null) {
                        viewModelSynopsisGet = viewModelSynopsis.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    // read viewModel.genre
                    androidx.lifecycle.LiveData<java.lang.String> viewModelGenre = null;
                    if (viewModel != null) {
                        viewModelGenre = viewModel.getGenre();
                    }
                    updateLiveDataRegistration(11, viewModelGenre);


                    if (viewModelGenre != null) {
                        viewModelGenreGet = viewModelGenre.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    // read viewModel.releaseDate
                    androidx.lifecycle.LiveData<java.lang.String> viewModelReleaseDate = null;
                    if (viewModel != null) {
                        viewModelReleaseDate = viewModel.getReleaseDate();
                    }
                    updateLiveDataRegistration(12, viewModelReleaseDate);


                    if (viewModelReleaseDate != null) {
                        viewModelReleaseDateGet = viewModelReleaseDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewModel.castTitle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCastTitle = null;
                    if (viewModel != null) {
                        viewModelCastTitle = viewModel.getCastTitle();
                    }
                    updateLiveDataRegistration(13, viewModelCastTitle);


                    if (viewModelCastTitle != null) {
                        viewModelCastTitleGet2 = viewModelCastTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    // read viewModel.directorTitle
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDirectorTitle = null;
                    if (viewModel != null) {
                        viewModelDirectorTitle = viewModel.getDirectorTitle();
                    }
                    updateLiveDataRegistration(14, viewModelDirectorTitle);


                    if (viewModelDirectorTitle != null) {
                        viewModelDirectorTitleGet = viewModelDirectorTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    // read viewModel.cast
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCast = null;
                    if (viewModel != null) {
                        viewModelCast = viewModel.getCast();
                    }
                    updateLiveDataRegistration(15, viewModelCast);


                    if (viewModelCast != null) {
                        viewModelCastGet = viewModelCast.getValue();
                    }
            }
        }
        // Both images receive the same movieUrl value through the project's setImageUrl adapter in
        // the same step.
        if ((dirtyFlags & 0x30008L) != 0) {
            com.zalvevo.utils.BindingAdapterKt.setImageUrl(this.posterImage, viewModelMovieUrlGet);
            com.zalvevo.utils.BindingAdapterKt.setImageUrl(this.favoriteImage, viewModelMovieUrlGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, viewModelBuyButtonTextGet);
        }
        // Setting a new view model sets only 0x10000, which this mask leaves out, and needs no
        // reattach because onClick reads the view model at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.buyButton.setOnClickListener(buyClickListener);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelCastTitleGet2);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelGetReleaseDateTitleGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDirectorTitleGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelGetLanguageTitleGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelSynopsisTitleGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelCastGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelReleaseDateGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelGenreGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelMovieNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelSynopsisGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelVersionGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.zalvevo.viewModel.movie.MovieDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickedBuy();
        }
    }
}
