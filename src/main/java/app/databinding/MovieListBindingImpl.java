/*
 * Binds the movie list screen to a MovieListViewModel. Three LiveData values drive the reload
 * button's text, the reload message and the visibility of both, and the grid and list adapters
 * come straight from the view model. setViewModel and the LiveData callbacks only set bits in
 * mDirtyFlags. executeBindings consumes those bits to update just the affected views. The single
 * click callback on reloadButton calls the view model's refreshOnClick.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.movie.adapter.MovieGridAdapter;
import app.movie.adapter.MovieListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.zalvevo.utils.BindingAdapterKt;

public class MovieListBindingImpl extends MovieListBinding implements ClickListener.ClickHandler {

    /**
     * No view is looked up by id, so all five slots of the bindings array come from views tagged
     * in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MovieListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, one for each bound view, ordered as the casts in the next constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public MovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0–2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.GridView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.reloadButton.setTag(null);
        this.reloadMessageText.setTag(null);
        this.movieGrid.setTag(null);
        this.movieList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the initial bit and schedules the first pass, which reads everything and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Every mask below contains 0x10, so the next pass
                // rewrites every view and re-attaches the click.
                mDirtyFlags = 0x10L;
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
        // Variable id 3 is the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.zalvevo.viewModel.movie.MovieListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvevo.viewModel.movie.MovieListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model causes a full re-read: all three
            // LiveData are fetched and their observers moved, and both adapters are fetched again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReloadButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowReloadButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReloadMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0 and returns true so a rebind is scheduled. For
     * example, a new reload message sets 0x4, and the next pass runs only the 0x1c read and
     * setText on reloadMessageText.
     */
    public final boolean onChangeReloadButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ReloadButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowReloadButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowReloadButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReloadMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ReloadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving during the pass trigger a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelReloadButtonText = null;
        java.lang.String viewModelReloadButtonTextGet = null;
        java.lang.String viewModelReloadMessageGet = null;
        boolean viewModelShowReloadButtonBooleanTrueViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReloadButton = null;
        MovieGridAdapter viewModelMovieGridAdapter = null;
        MovieListAdapter viewModelMovieListAdapter = null;
        java.lang.Boolean viewModelShowReloadButtonGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReloadMessage = null;
        com.zalvevo.viewModel.movie.MovieListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is the view-model bit plus the initial bit. Because the adapters are not
            // LiveData, they are fetched again only then, never on a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.getMovieGridAdapter()
                    viewModelMovieGridAdapter = (viewModel != null) ? viewModel.getMovieGridAdapter() : null;

                    // read viewModel.getMovieListAdapter()
                    viewModelMovieListAdapter = (viewModel != null) ? viewModel.getMovieListAdapter() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getReloadButtonText()
                    viewModelReloadButtonText = (viewModel != null) ? viewModel.getReloadButtonText() : null;
                    updateLiveDataRegistration(0, viewModelReloadButtonText);


                    if (viewModelReloadButtonText != null) {
                        // read viewModel.getReloadButtonText().get()
                        viewModelReloadButtonTextGet = viewModelReloadButtonText.getValue();
                    }
            }
            // A missing view model, LiveData or value unboxes to false, and that false reaches
            // setVisibleOrGone for both reload views.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getShowReloadButton()
                    viewModelShowReloadButton = (viewModel != null) ? viewModel.getShowReloadButton() : null;
                    updateLiveDataRegistration(1, viewModelShowReloadButton);



                    if (viewModelShowReloadButton != null) {
                        // read viewModel.getShowReloadButton().get()
                        viewModelShowReloadButtonGetBoolean = viewModelShowReloadButton.getValue();
                    }

                    // unbox viewModel.getShowReloadButton().get()
                    viewModelShowReloadButtonBooleanTrueViewVISIBLEViewGONE = safeUnbox(viewModelShowReloadButtonGetBoolean);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getReloadMessage()
                    viewModelReloadMessage = (viewModel != null) ? viewModel.getReloadMessage() : null;
                    updateLiveDataRegistration(2, viewModelReloadMessage);


                    if (viewModelReloadMessage != null) {
                        // read viewModel.getReloadMessage().get()
                        viewModelReloadMessageGet = viewModelReloadMessage.getValue();
                    }
            }
        }
        // The click callback is attached only on the initial pass. onClick reads mViewModel at tap
        // time, so it needs no re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.reloadButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.reloadButton, viewModelReloadButtonTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One flag drives both reloadButton and reloadMessageText, so the two always receive
            // the same value.
            BindingAdapterKt.setVisibleOrGone(this.reloadButton, viewModelShowReloadButtonBooleanTrueViewVISIBLEViewGONE);
            BindingAdapterKt.setVisibleOrGone(this.reloadMessageText, viewModelShowReloadButtonBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.reloadMessageText, viewModelReloadMessageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, both views are given a null adapter.
            this.movieGrid.setAdapter(viewModelMovieGridAdapter);
            this.movieList.setAdapter(viewModelMovieListAdapter);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.zalvevo.viewModel.movie.MovieListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. With no view
        // model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshOnClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReloadButtonText()
        flag 1 (0x2L): viewModel.getShowReloadButton()
        flag 2 (0x4L): viewModel.getReloadMessage()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
