/*
 * Keeps the member registration form's views in step with a MemberRegisterViewModel whose texts,
 * hints, spinner items and handler each live in a MutableLiveData. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and a LiveData change arrives through
 * onFieldChange, which sets that field's bit. executeBindings takes and clears the flags under the
 * object's lock. It re-reads and re-observes only the LiveData whose own bit, the view-model bit
 * or the full-refresh bit is set, then pushes those values into the views. The base class declares
 * the view fields and the viewModel field that this class fills and reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.MemberRegisterViewModel;
import app.resources.ViewIds;

/**
 * Dirty-flag layout: bits 0 to 18 (0x1 up to 0x40000) each mark one LiveData, numbered like the
 * localFieldId in onFieldChange and the slot in updateLiveDataRegistration. Bit 19 (0x80000) marks
 * a new view model and bit 20 (0x100000) marks a full refresh.
 */
public class MemberRegisterBinding extends MemberRegisterBaseBinding {

    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings puts those three views
     * at indexes 17, 18 and 19 of the array it returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds.radio_grp_gender, 17);
        VIEW_IDS.put(ViewIds.checkBox_term, 18);
        VIEW_IDS.put(ViewIds.button_view, 19);
    }
    // views
    public final LinearLayout mRootLayout;

    public MemberRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-slot array (indexes 0 to 19) from the inflated root, and the
        // three-argument constructor casts each slot to a view type, so these indexes and VIEW_IDS
        // must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }
    public MemberRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed local fields, one for each LiveData slot 0 to 18 used in
        // executeBindings; every slot index passed to updateLiveDataRegistration has to stay below
        // this count.
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[17]
            , (com.zalvevo.component.SpinnerTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the views' tags now that each view is held in a field.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.nicknameEdit.setTag(null);
        // Slot 0 is the layout root, which this class keeps in its own field instead of passing it
        // to the base constructor.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.otherRadio.setTag(null);
        this.countrySpinner.setTag(null);
        this.loginHintText.setTag(null);
        this.termsText.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; this also overwrites the all-ones start value that the
        // field initializer gave mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so the next pass re-reads all LiveData and sets every view.
                // Assigning instead of OR-ing drops pending per-field bits, which the full refresh
                // covers anyway.
                mDirtyFlags = 0x100000L;
        }
        // Only schedules a binding pass; the views change when executeBindings runs, not during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (per-field, view-model or full-refresh) means a pass is still owed;
            // executeBindings resets the flags to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 12 is the view model's variable id, the same id that setViewModel passes to
            // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
            if (12 == variableId) {
                setViewModel((MemberRegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(MemberRegisterViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass always works against one view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80000 is in every per-field mask, so the next pass re-reads all 19 LiveData from
            // the new model and moves each slot's observer onto it. With a null model every slot
            // is unregistered and the views receive null.
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners on this binding that property 12, the view model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, so
        // case N casts to the LiveData type registered at slot N. An unknown slot returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobilePrefixAlertTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCancel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTerm((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelMobilePrefix((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeViewModelMobileHandler((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<Integer, kotlin.Unit>>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedMobilePrefix((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelMrs((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelDisclaimer((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 14 :
                return onChangeViewModelMr((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelConfirm((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelPasswordHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelEdm((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelMiss((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (mobilePrefixAlertTitle) sets bit 0x1. Only fieldId 0, a change of the LiveData's
     * whole value, is handled, and returning true makes the base class request a rebind. Every
     * other fieldId returns false and changes no flags.
     */
    public final boolean onChangeViewModelMobilePrefixAlertTitle(androidx.lifecycle.MutableLiveData<String> ViewModelMobilePrefixAlertTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (cancel) sets bit 0x2 under the lock, using the same fieldId-0 rule as slot 0.
     */
    public final boolean onChangeViewModelCancel(androidx.lifecycle.MutableLiveData<String> ViewModelCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (firstNameHint) sets bit 0x4.
     */
    public final boolean onChangeViewModelFirstNameHint(androidx.lifecycle.MutableLiveData<String> ViewModelFirstNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (title) sets bit 0x8. Example: a new title leaves dirtyFlags at 0x8 in the next pass,
     * so only the 0x180008 read and write blocks run.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (lastNameHint) sets bit 0x10.
     */
    public final boolean onChangeViewModelLastNameHint(androidx.lifecycle.MutableLiveData<String> ViewModelLastNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (confirmHint) sets bit 0x20.
     */
    public final boolean onChangeViewModelConfirmHint(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (phoneHint) sets bit 0x40.
     */
    public final boolean onChangeViewModelPhoneHint(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (emailHint) sets bit 0x80.
     */
    public final boolean onChangeViewModelEmailHint(androidx.lifecycle.MutableLiveData<String> ViewModelEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (term) sets bit 0x100.
     */
    public final boolean onChangeViewModelTerm(androidx.lifecycle.MutableLiveData<String> ViewModelTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (mobilePrefix, a list of strings) sets bit 0x200. The whole list is re-read on
     * change, not individual items.
     */
    public final boolean onChangeViewModelMobilePrefix(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelMobilePrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (mobileHandler, a Kotlin function from Integer to Unit) sets bit 0x400, so replacing
     * the handler in the LiveData re-sends it to the spinner.
     */
    public final boolean onChangeViewModelMobileHandler(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<Integer, kotlin.Unit>> ViewModelMobileHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (selectedMobilePrefix) sets bit 0x800.
     */
    public final boolean onChangeViewModelSelectedMobilePrefix(androidx.lifecycle.MutableLiveData<String> ViewModelSelectedMobilePrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (mrs) sets bit 0x1000.
     */
    public final boolean onChangeViewModelMrs(androidx.lifecycle.MutableLiveData<String> ViewModelMrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (disclaimer, a SpannableString) sets bit 0x2000.
     */
    public final boolean onChangeViewModelDisclaimer(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (mr) sets bit 0x4000.
     */
    public final boolean onChangeViewModelMr(androidx.lifecycle.MutableLiveData<String> ViewModelMr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (confirm) sets bit 0x8000.
     */
    public final boolean onChangeViewModelConfirm(androidx.lifecycle.MutableLiveData<String> ViewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 (passwordHint) sets bit 0x10000.
     */
    public final boolean onChangeViewModelPasswordHint(androidx.lifecycle.MutableLiveData<String> ViewModelPasswordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 (edm) sets bit 0x20000.
     */
    public final boolean onChangeViewModelEdm(androidx.lifecycle.MutableLiveData<String> ViewModelEdm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (miss) sets bit 0x40000, the highest per-field bit, just below the view-model bit
     * 0x80000.
     */
    public final boolean onChangeViewModelMiss(androidx.lifecycle.MutableLiveData<String> ViewModelMiss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases: the first reads the flagged LiveData into locals and refreshes
     * their observer slots, the second writes those locals into the views. Each value is read and
     * written under the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> viewModelMobileHandlerGetValue = null;
        String viewModelMobilePrefixAlertTitleGetValue = null;
        String viewModelCancelGetValue = null;
        String viewModelFirstNameHintGetValue = null;
        String viewModelTitleGetValue = null;
        String viewModelLastNameHintGetValue = null;
        String viewModelConfirmHintGetValue = null;
        String viewModelPhoneHintGetValue = null;
        String viewModelEmailHintGetValue = null;
        String viewModelTermGetValue = null;
        java.util.List<java.lang.String> viewModelMobilePrefixGetValue = null;
        String viewModelSelectedMobilePrefixGetValue = null;
        String viewModelMrsGetValue = null;
        android.text.SpannableString viewModelDisclaimerGetValue = null;
        String viewModelMrGetValue = null;
        String viewModelConfirmGetValue = null;
        String viewModelPasswordHintGetValue = null;
        String viewModelEdmGetValue = null;
        String viewModelMissGetValue = null;
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mobileHandler
        androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function1<Integer, kotlin.Unit>> viewModelMobileHandler = null;
        // viewModel.mobilePrefix
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelMobilePrefix = null;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<String> viewModelTitle = null;
        // viewModel.edm
        androidx.lifecycle.MutableLiveData<String> viewModelEdm = null;
        // viewModel.cancel
        androidx.lifecycle.MutableLiveData<String> viewModelCancel = null;
        // viewModel.lastNameHint
        androidx.lifecycle.MutableLiveData<String> viewModelLastNameHint = null;
        // viewModel.miss
        androidx.lifecycle.MutableLiveData<String> viewModelMiss = null;
        // viewModel.confirm
        androidx.lifecycle.MutableLiveData<String> viewModelConfirm = null;
        // viewModel.confirmHint
        androidx.lifecycle.MutableLiveData<String> viewModelConfirmHint = null;
        // viewModel.firstNameHint
        androidx.lifecycle.MutableLiveData<String> viewModelFirstNameHint = null;
        // viewModel.term
        androidx.lifecycle.MutableLiveData<String> viewModelTerm = null;
        // viewModel.disclaimer
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelDisclaimer = null;
        // viewModel.mr
        androidx.lifecycle.MutableLiveData<String> viewModelMr = null;
        // viewModel.mrs
        androidx.lifecycle.MutableLiveData<String> viewModelMrs = null;
        // viewModel.passwordHint
        androidx.lifecycle.MutableLiveData<String> viewModelPasswordHint = null;
        // viewModel.mobilePrefixAlertTitle
        androidx.lifecycle.MutableLiveData<String> viewModelMobilePrefixAlertTitle = null;
        // viewModel.emailHint
        androidx.lifecycle.MutableLiveData<String> viewModelEmailHint = null;
        // viewModel
        MemberRegisterViewModel viewModel = this.viewModel;
        // viewModel.selectedMobilePrefix
        androidx.lifecycle.MutableLiveData<String> viewModelSelectedMobilePrefix = null;
        // viewModel.phoneHint
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneHint = null;

        // 0x1fffff covers bits 0 to 20, so any pending bit enters the read phase. A value that is
        // not re-read stays null here but is also never written, because each write below tests
        // the same mask as its read.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // each value is only re-read when its own flag or the view model flag is dirty
            if ((dirtyFlags & 0x180001L) != 0) {
                // With a null view model the LiveData local stays null, so the slot is
                // unregistered below and the view receives null.
                if (viewModel != null) {
                    // read viewModel.mobilePrefixAlertTitle
                    viewModelMobilePrefixAlertTitle = viewModel.getMobilePrefixAlertTitle();
                }
                // Points slot 0's observer at the LiveData just read, replacing any earlier
                // registration in that slot; passing null unregisters the slot.
                updateLiveDataRegistration(0, viewModelMobilePrefixAlertTitle);
                // getValue can return null while the LiveData holds no value yet, and that null is
                // then what the view gets.
                if (viewModelMobilePrefixAlertTitle != null) {
                    // read viewModel.mobilePrefixAlertTitle.getValue()
                    viewModelMobilePrefixAlertTitleGetValue = viewModelMobilePrefixAlertTitle.getValue();
                }
            }
            // Example: a change to cancel alone leaves dirtyFlags at 0x2, and 0x2 & 0x180002 is
            // nonzero, so this block runs while blocks whose field bits are clear skip.
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancel
                    viewModelCancel = viewModel.getCancel();
                }
                updateLiveDataRegistration(1, viewModelCancel);
                if (viewModelCancel != null) {
                    // read viewModel.cancel.getValue()
                    viewModelCancelGetValue = viewModelCancel.getValue();
                }
            }
            // Mask 0x180004 is the full-refresh bit plus the view-model bit plus bit 0x4.
            if ((dirtyFlags & 0x180004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstNameHint
                    viewModelFirstNameHint = viewModel.getFirstNameHint();
                }
                updateLiveDataRegistration(2, viewModelFirstNameHint);
                if (viewModelFirstNameHint != null) {
                    // read viewModel.firstNameHint.getValue()
                    viewModelFirstNameHintGetValue = viewModelFirstNameHint.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastNameHint
                    viewModelLastNameHint = viewModel.getLastNameHint();
                }
                updateLiveDataRegistration(4, viewModelLastNameHint);
                if (viewModelLastNameHint != null) {
                    // read viewModel.lastNameHint.getValue()
                    viewModelLastNameHintGetValue = viewModelLastNameHint.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmHint
                    viewModelConfirmHint = viewModel.getConfirmHint();
                }
                updateLiveDataRegistration(5, viewModelConfirmHint);
                if (viewModelConfirmHint != null) {
                    // read viewModel.confirmHint.getValue()
                    viewModelConfirmHintGetValue = viewModelConfirmHint.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneHint
                    viewModelPhoneHint = viewModel.getPhoneHint();
                }
                updateLiveDataRegistration(6, viewModelPhoneHint);
                if (viewModelPhoneHint != null) {
                    // read viewModel.phoneHint.getValue()
                    viewModelPhoneHintGetValue = viewModelPhoneHint.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailHint
                    viewModelEmailHint = viewModel.getEmailHint();
                }
                updateLiveDataRegistration(7, viewModelEmailHint);
                if (viewModelEmailHint != null) {
                    // read viewModel.emailHint.getValue()
                    viewModelEmailHintGetValue = viewModelEmailHint.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.term
                    viewModelTerm = viewModel.getTerm();
                }
                updateLiveDataRegistration(8, viewModelTerm);
                if (viewModelTerm != null) {
                    // read viewModel.term.getValue()
                    viewModelTermGetValue = viewModelTerm.getValue();
                }
            }
            // The list reference is re-read as a whole; a change inside the same list instance
            // sets no bit.
            if ((dirtyFlags & 0x180200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobilePrefix
                    viewModelMobilePrefix = viewModel.getMobilePrefix();
                }
                updateLiveDataRegistration(9, viewModelMobilePrefix);
                if (viewModelMobilePrefix != null) {
                    // read viewModel.mobilePrefix.getValue()
                    viewModelMobilePrefixGetValue = viewModelMobilePrefix.getValue();
                }
            }
            // The handler is re-read only when its bit 0x400 or a view-model or full-refresh bit
            // is set, so changes to other fields leave it unread.
            if ((dirtyFlags & 0x180400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileHandler
                    viewModelMobileHandler = viewModel.getMobileHandler();
                }
                updateLiveDataRegistration(10, viewModelMobileHandler);
                if (viewModelMobileHandler != null) {
                    // read viewModel.mobileHandler.getValue()
                    viewModelMobileHandlerGetValue = viewModelMobileHandler.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedMobilePrefix
                    viewModelSelectedMobilePrefix = viewModel.getSelectedMobilePrefix();
                }
                updateLiveDataRegistration(11, viewModelSelectedMobilePrefix);
                if (viewModelSelectedMobilePrefix != null) {
                    // read viewModel.selectedMobilePrefix.getValue()
                    viewModelSelectedMobilePrefixGetValue = viewModelSelectedMobilePrefix.getValue();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mrs
                    viewModelMrs = viewModel.getMrs();
                }
                updateLiveDataRegistration(12, viewModelMrs);
                if (viewModelMrs != null) {
                    // read viewModel.mrs.getValue()
                    viewModelMrsGetValue = viewModelMrs.getValue();
                }
            }
            // The disclaimer keeps its SpannableString type through to the write, where it goes
            // through a separate spannable adapter instead of setText.
            if ((dirtyFlags & 0x182000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.disclaimer
                    viewModelDisclaimer = viewModel.getDisclaimer();
                }
                updateLiveDataRegistration(13, viewModelDisclaimer);
                if (viewModelDisclaimer != null) {
                    // read viewModel.disclaimer.getValue()
                    viewModelDisclaimerGetValue = viewModelDisclaimer.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mr
                    viewModelMr = viewModel.getMr();
                }
                updateLiveDataRegistration(14, viewModelMr);
                if (viewModelMr != null) {
                    // read viewModel.mr.getValue()
                    viewModelMrGetValue = viewModelMr.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.getConfirm();
                }
                updateLiveDataRegistration(15, viewModelConfirm);
                if (viewModelConfirm != null) {
                    // read viewModel.confirm.getValue()
                    viewModelConfirmGetValue = viewModelConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordHint
                    viewModelPasswordHint = viewModel.getPasswordHint();
                }
                updateLiveDataRegistration(16, viewModelPasswordHint);
                if (viewModelPasswordHint != null) {
                    // read viewModel.passwordHint.getValue()
                    viewModelPasswordHintGetValue = viewModelPasswordHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.edm
                    viewModelEdm = viewModel.getEdm();
                }
                updateLiveDataRegistration(17, viewModelEdm);
                if (viewModelEdm != null) {
                    // read viewModel.edm.getValue()
                    viewModelEdmGetValue = viewModelEdm.getValue();
                }
            }
            // 0x1c0000 = 0x100000 | 0x80000 | 0x40000, the last per-field block.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.miss
                    viewModelMiss = viewModel.getMiss();
                }
                updateLiveDataRegistration(18, viewModelMiss);
                if (viewModelMiss != null) {
                    // read viewModel.miss.getValue()
                    viewModelMissGetValue = viewModelMiss.getValue();
                }
            }
        }
        // From here each view write uses exactly its read mask, so a view is only touched when its
        // value was read in this pass.
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelCancelGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelConfirmGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreeCheckBox, viewModelEdmGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        // Hints go through setHint directly on the EditText; a null value clears the hint.
        if ((dirtyFlags & 0x180020L) != 0) {

            this.nameEdit.setHint(viewModelConfirmHintGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.emailEdit.setHint(viewModelEmailHintGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            this.phoneEdit.setHint(viewModelFirstNameHintGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.passwordEdit.setHint(viewModelLastNameHintGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.confirmPasswordEdit.setHint(viewModelPasswordHintGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            this.nicknameEdit.setHint(viewModelPhoneHintGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maleRadio, viewModelMissGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.femaleRadio, viewModelMrGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherRadio, viewModelMrsGetValue);
        }
        // The four spinner inputs each have their own bit. For example a new item list (0x200)
        // re-sends only the items and leaves the alert title, handler and selected title
        // untouched.
        if ((dirtyFlags & 0x180001L) != 0) {

            BindingAdapterKt.setAlertTitle(this.countrySpinner, viewModelMobilePrefixAlertTitleGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            BindingAdapterKt.setHandler(this.countrySpinner, viewModelMobileHandlerGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            BindingAdapterKt.setItems(this.countrySpinner, viewModelMobilePrefixGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            BindingAdapterKt.setTitle(this.countrySpinner, viewModelSelectedMobilePrefixGetValue);
        }
        // The disclaimer SpannableString is passed to setSpannableString for loginHintText, not to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x182000L) != 0) {

            BindingAdapterKt.setSpannableString(this.loginHintText, viewModelDisclaimerGetValue);
        }
        // The last write covers slot 8.
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelTermGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
