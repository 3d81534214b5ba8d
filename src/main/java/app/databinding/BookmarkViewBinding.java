/*
 * Binds a bookmark layout's action button to a BookmarkViewModel. The button shows the view
 * model's button-title LiveData, and clicks go to onClickButton. setViewModel, invalidateAll and
 * the LiveData observer record changes as bits in mDirtyFlags. executeBindings later reads and
 * clears those bits under the object's lock and applies only the affected view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import com.zalvevo.viewModel.bookmark.BookmarkViewModel;

public class BookmarkViewBinding extends BookmarkBindingBase implements ClickListener.ClickHandler {
    /**
     * Puts the event type container's view id in slot 2, so mapBindings places that FrameLayout at
     * bindings[2] for the base constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Created once in the constructor, but attached to the button only during a full rebind.
     */
    public final View.OnClickListener mButtonClickListener;
    // Bit 0: button title changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(ViewIds.event_type_container, 2);
    }

    public BookmarkViewBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into a three-slot array: 0 is the root RelativeLayout, 1
        // the Button, 2 the FrameLayout from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, BookmarkViewBinding.sViewIds));
    }

    public BookmarkViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot 0, which holds the button
        // title LiveData.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (FrameLayout) bindings[2], (Button) bindings[1]);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.mButtonClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 4, so the first executeBindings both attaches the click
        // listener and reads the title.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot is reported as unhandled.
        if(localFieldId != 0) {
            return false;
        }

        return this.onButtonTitleChanged(((MutableLiveData) object), fieldId);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the view model variable id
        boolean handled = 12 == variableId ? true : false;
        // Any id other than 12 returns false and leaves the view model unchanged.
        if(handled) {
            this.setViewModel(((BookmarkViewModel)variable));
        }

        return handled;
    }

    @Override
    public void setViewModel(BookmarkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Value 2 lies inside mask 7, so the next pass re-registers the observer on the new
            // view model's title.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public final boolean onButtonTitleChanged(MutableLiveData<String> buttonTitle, int fieldId) {
        // Other field ids return false and mark nothing dirty.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    @Override  // callback.ClickListener$ClickHandler
    public final void onClick(int sourceId, View view) {
        // The view model is read once into a local, so the null check and the call use the same
        // reference. sourceId is ignored, and a click before any view model is set does nothing.
        BookmarkViewModel viewModel = this.viewModel;
        if(viewModel != null) {
            viewModel.onClickButton();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting in one locked step means changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BookmarkViewModel viewModel = this.viewModel;
        String buttonTitleText = null;
        // Mask 7 covers all three bits, so any change reloads the title. For example, flags 2 from
        // setViewModel give 2 & 7 = 2.
        long titleFlags = dirtyFlags & 7;
        if(titleFlags != 0) {
            LiveData buttonTitle = null;
            if(viewModel != null) {
                buttonTitle = viewModel.getButtonTitle();
            }

            // Moves the slot 0 observer to the current LiveData, or drops it when there is none;
            // the text then becomes null.
            this.updateLiveDataRegistration(0, buttonTitle);
            if(buttonTitle != null) {
                buttonTitleText = (String) buttonTitle.getValue();
            }
        }

        // Flags 1 from a title change give 1 & 4 = 0, so the listener is not reattached.
        if((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mButtonClickListener);
        }

        if(titleFlags != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonTitleText);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set since the last executeBindings remains.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }
}
