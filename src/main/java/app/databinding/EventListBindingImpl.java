/*
 * Binds an EventListViewModel to the event-list views. Setting the model, or a change in one of
 * its three observed LiveData values, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set and writes them to the views. Reload-button clicks come back through onClick, which
 * calls refreshOnClick on whichever model is bound at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EventListAdapter;

import com.zalvevo.viewModel.event.EventListViewModel;

import callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventListBindingImpl extends EventListBindingBase implements ClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Created once in the constructor and attached to the reload button only on a full rebind (bit
   * 0x10), so it carries over when the model is replaced.
   */
  public final View.OnClickListener mCallback1;

  // dirty flag
  public long mDirtyFlags = -1L;

  public EventListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 is the root and 1 to 3 are the tagged child views cast in the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public EventListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves one LiveData slot each for reloadButtonText, showReloadButton and
    // reloadMessage, matching local ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.reloadButton.setTag(null);
    this.messageText.setTag(null);
    this.rootLayout.setTag(null);
    this.eventList.setTag(null);
    setRootTag(root);
    // Source id 1 is the value onClick receives for this button.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventListViewModel viewModel = mViewModel;
    EventListAdapter viewModelEventListAdapter = null;
    java.lang.String viewModelReloadButtonTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReloadButton = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelReloadButtonText = null;
    boolean viewModelShowReloadButtonGetValue = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelReloadMessage = null;
    java.lang.String viewModelReloadMessageGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // The adapter is not LiveData, so it is re-read only when the model itself (0x8) or
        // everything (0x10) is dirty; replacing the model's adapter alone does not rebind the
        // list.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventListAdapter
                    viewModelEventListAdapter = viewModel.getEventListAdapter();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadButtonText
                    viewModelReloadButtonText = viewModel.getReloadButtonText();
                }
                // Registering, even with null, moves the observer onto whatever LiveData the
                // current model exposes and off the previous one, so later value changes reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelReloadButtonText);


                if (viewModelReloadButtonText != null) {
                    // read viewModel.reloadButtonText.getValue()
                    viewModelReloadButtonTextGetValue = viewModelReloadButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReloadButton
                    viewModelShowReloadButton = viewModel.getShowReloadButton();
                }
                updateLiveDataRegistration(1, viewModelShowReloadButton);


                if (viewModelShowReloadButton != null) {
                    // read viewModel.showReloadButton.getValue()
                    java.lang.Boolean viewModelShowReloadButtonViewModelIsVisibleGetValueUnboxViewModelShowReloadButtonViewModelIsVisibleGetValue = null;
                    viewModelShowReloadButtonViewModelIsVisibleGetValueUnboxViewModelShowReloadButtonViewModelIsVisibleGetValue = viewModelShowReloadButton.getValue();
                    // safeUnbox turns a null Boolean into false, so a LiveData that has no value
                    // yet passes false to the visibility helper.
                    viewModelShowReloadButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowReloadButtonViewModelIsVisibleGetValueUnboxViewModelShowReloadButtonViewModelIsVisibleGetValue);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadMessage
                    viewModelReloadMessage = viewModel.getReloadMessage();
                }
                updateLiveDataRegistration(2, viewModelReloadMessage);


                if (viewModelReloadMessage != null) {
                    // read viewModel.reloadMessage.getValue()
                    viewModelReloadMessageGetValue = viewModelReloadMessage.getValue();
                }
        }
    }
    // Only invalidateAll sets bit 0x10, so the listener is attached on the first pass and not on
    // ordinary updates.
    if ((dirtyFlags & 0x10L) != 0) {

        this.reloadButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.reloadButton, viewModelReloadButtonTextGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // One flag drives both views, so the reload button and the message always get the same
        // visibility value.
        com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.reloadButton, viewModelShowReloadButtonGetValue);
        com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.messageText, viewModelShowReloadButtonGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.messageText, viewModelReloadMessageGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.eventList.setAdapter(viewModelEventListAdapter);
    }
  }

  /**
   * sourceId is ignored because this binding creates only one callback; reading the model into a
   * local means a concurrent setViewModel cannot null it between the check and the call.
   */
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    EventListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.refreshOnClick();
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced by the single full-rebind bit,
        // which every mask in executeBindings includes.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the slots registered in executeBindings; any other id is declined.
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
  private boolean onChangeReloadButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> reloadButtonText, int fieldId) {
    // fieldId 0 signals a change of the whole LiveData value; only then is bit 0x1 set and true
    // returned so that a rebind is scheduled.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeShowReloadButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> showReloadButton, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeReloadMessage(androidx.lifecycle.MutableLiveData<java.lang.String> reloadMessage, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 3 is the id of the viewModel variable
      if (3 == variableId) {
          setViewModel((com.zalvevo.viewModel.event.EventListViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(EventListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next pass re-read the adapter and re-register all three LiveData
        // sources from the new model.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    // Schedules executeBindings instead of running it now, so several setter calls before the next
    // frame collapse into one pass.
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.reloadButtonText
      flag 1 (0x2L): viewModel.showReloadButton
      flag 2 (0x4L): viewModel.reloadMessage
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
