/*
 * Keeps the login screen's views in step with a LoginViewModel by observing ten of its LiveData
 * values and writing them into buttons, hints and labels. All state is one dirtyFlags bit set,
 * guarded by synchronizing on this. setViewModel sets bit 0x400, each LiveData change sets its own
 * bit through onFieldChange, and invalidateAll sets 0x800. executeBindings takes and clears the
 * bits, re-reads and re-registers only the values whose masks match, then writes only the matching
 * views. Clicks on the OTP button come back through onClick, which forwards them to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.resources.ViewIds;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.profile.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ClickListener.ClickHandler so the OTP button's listener can call back into onClick,
 * which uses this binding's current view model.
 */
@SuppressWarnings("unchecked")
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array, 10
     * to 12. These follow the ten bound views in slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.logo, 10);
        sViewsWithIds.put(ViewIds.slogan, 11);
        sViewsWithIds.put(ViewIds.input_pw_layout, 12);
    }
    /**
     * Created once per binding and set on the OTP button during a pass that carries bit 0x800,
     * such as the first one.
     */
    public final View.OnClickListener otpClickListener;

    /**
     * Asks mapBindings for 13 slots, one for each view index 0 through 12, then hands the array to
     * the main constructor.
     */
    public LoginFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, matching observable slots 0 to 9 used by
        // onFieldChange and updateLiveDataRegistration. The casts pick each view by its slot, so
        // the argument order must stay aligned with the slots in sViewsWithIds.
        super(bindingComponent, root, 10
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[12]
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags on the bound views; setRootTag then links the root view to this binding.
        this.forgetPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.otpButton.setTag(null);
        this.registerButton.setTag(null);
        this.guestButton.setTag(null);
        this.passwordInput.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.orLabel.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClick as sourceId, which that method does not
        // inspect.
        this.otpClickListener = new ClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x800, so the first executeBindings reads
        // every value and attaches the OTP listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x800, which every mask in executeBindings includes, so this one flag
        // forces a full refresh. Assigning rather than OR-ing loses nothing, because 0x800 already
        // covers every other bit's work.
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending. The lock keeps this read consistent with the writers,
        // which also lock this.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is handled, and it is forwarded to setViewModel with a cast, so a value
     * of the wrong type throws ClassCastException. Every other id returns false so the caller
     * knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Stores the model before marking bit 0x400, so the next executeBindings sees the new
        // reference. notifyPropertyChanged(11) informs property callbacks, and the rebind re-reads
        // all ten values from the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to the handler for that LiveData. The slot
     * numbers match the first argument of each updateLiveDataRegistration call in executeBindings.
     * An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterButtonText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGuestButtonText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginButtonText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpButtonText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLaunchApp((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailHint((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordHint((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrLabelText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelForgetPwButtonText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit, 1 << n for slot n, so slot 6 sets 0x40. It does so only when
     * fieldId is 0, and returns true so the base class schedules a rebind. Any other fieldId
     * returns false and nothing is marked.
     */
    public final boolean onChangeViewModelRegisterButtonText(MutableLiveData<String> ViewModelRegisterButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGuestButtonText(MutableLiveData<String> ViewModelGuestButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginButtonText(MutableLiveData<String> ViewModelLoginButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOtpButtonText(MutableLiveData<String> ViewModelOtpButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * launchApp is the only Boolean slot; its bit 0x10 drives the guest button's visibility rather
     * than its text.
     */
    public final boolean onChangeViewModelLaunchApp(MutableLiveData<Boolean> ViewModelLaunchApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailHint(MutableLiveData<String> ViewModelEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordHint(MutableLiveData<String> ViewModelPasswordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrLabelText(MutableLiveData<String> ViewModelOrLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelForgetPwButtonText(MutableLiveData<String> ViewModelForgetPwButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies dirtyFlags to a local and clears the field in one locked step. A change that
        // arrives during this pass then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay null or false when the view model or one of its LiveData values is
        // null, so the views then receive null texts and a false launch flag.
        java.lang.String viewModelRegisterButtonTextGetValue = null;
        java.lang.String viewModelGuestButtonTextGetValue = null;
        java.lang.String viewModelLoginButtonTextGetValue = null;
        java.lang.String viewModelOtpButtonTextGetValue = null;
        boolean viewModelLaunchAppGetValue = false;
        LiveData<String> viewModelEmailHint = null;
        java.lang.String viewModelEmailHintGetValue = null;
        LiveData<String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        LiveData<String> viewModelPasswordHint = null;
        java.lang.String viewModelPasswordHintGetValue = null;
        LiveData<String> viewModelOrLabelText = null;
        java.lang.String viewModelOrLabelTextGetValue = null;
        java.lang.String viewModelForgetPwButtonTextGetValue = null;
        LiveData<String> viewModelRegisterButtonText = null;
        LiveData<String> viewModelGuestButtonText = null;
        LiveData<String> viewModelLoginButtonText = null;
        LiveData<String> viewModelOtpButtonText = null;
        LiveData<Boolean> viewModelLaunchApp = null;
        LiveData<String> viewModelForgetPwButtonText = null;
        // Reads the field once so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = this.viewModel;

        // 0xfff covers all twelve bits; with none set, the read phase is skipped and no view is
        // touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the value's own bit plus 0x400 and 0x800. For 0xc01 that is 0x1 | 0x400
            // | 0x800, so a new view model or a full refresh re-reads the register text along with
            // its own changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerButtonText
                        viewModelRegisterButtonText = viewModel.getRegisterButtonText();
                    }
                    // Re-registers slot 0 on whatever LiveData the model now returns. Passing null
                    // when there is no model drops the earlier observer, so an old model's changes
                    // stop arriving.
                    updateLiveDataRegistration(0, viewModelRegisterButtonText);


                    // getValue may still return null here, and that null is passed on to setText.
                    if (viewModelRegisterButtonText != null) {
                        // read viewModel.registerButtonText.getValue()
                        viewModelRegisterButtonTextGetValue = viewModelRegisterButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestButtonText
                        viewModelGuestButtonText = viewModel.getGuestButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelGuestButtonText);


                    if (viewModelGuestButtonText != null) {
                        // read viewModel.guestButtonText.getValue()
                        viewModelGuestButtonTextGetValue = viewModelGuestButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonText
                        viewModelLoginButtonText = viewModel.getLoginButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelLoginButtonText);


                    if (viewModelLoginButtonText != null) {
                        // read viewModel.loginButtonText.getValue()
                        viewModelLoginButtonTextGetValue = viewModelLoginButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpButtonText
                        viewModelOtpButtonText = viewModel.getOtpButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelOtpButtonText);


                    if (viewModelOtpButtonText != null) {
                        // read viewModel.otpButtonText.getValue()
                        viewModelOtpButtonTextGetValue = viewModelOtpButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.launchApp
                        viewModelLaunchApp = viewModel.isLaunchApp();
                    }
                    updateLiveDataRegistration(4, viewModelLaunchApp);


                    if (viewModelLaunchApp != null) {
                        // read viewModel.launchApp.getValue(), a null value counts as false
                        viewModelLaunchAppGetValue = ViewDataBinding.safeUnbox(viewModelLaunchApp.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailHint
                        viewModelEmailHint = viewModel.getEmailHint();
                    }
                    updateLiveDataRegistration(5, viewModelEmailHint);


                    if (viewModelEmailHint != null) {
                        // read viewModel.emailHint.getValue()
                        viewModelEmailHintGetValue = viewModelEmailHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(6, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordHint
                        viewModelPasswordHint = viewModel.getPasswordHint();
                    }
                    updateLiveDataRegistration(7, viewModelPasswordHint);


                    if (viewModelPasswordHint != null) {
                        // read viewModel.passwordHint.getValue()
                        viewModelPasswordHintGetValue = viewModelPasswordHint.getValue();
                    }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, the mask for orLabelText.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orLabelText
                        viewModelOrLabelText = viewModel.getOrLabelText();
                    }
                    updateLiveDataRegistration(8, viewModelOrLabelText);


                    if (viewModelOrLabelText != null) {
                        // read viewModel.orLabelText.getValue()
                        viewModelOrLabelTextGetValue = viewModelOrLabelText.getValue();
                    }
            }
            // 0xe00 is 0x200 | 0x400 | 0x800, the mask for forgetPwButtonText.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgetPwButtonText
                        viewModelForgetPwButtonText = viewModel.getForgetPwButtonText();
                    }
                    updateLiveDataRegistration(9, viewModelForgetPwButtonText);


                    if (viewModelForgetPwButtonText != null) {
                        // read viewModel.forgetPwButtonText.getValue()
                        viewModelForgetPwButtonTextGetValue = viewModelForgetPwButtonText.getValue();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is written only when its value was
        // read in this pass. For example, a change to errorMessage alone sets 0x40, which matches
        // only 0xc40, so only errorText is updated.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.forgetPasswordButton, viewModelForgetPwButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, viewModelLoginButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.otpButton, viewModelOtpButtonTextGetValue);
        }
        // Only bit 0x800 attaches the listener; a new view model does not reattach it, because
        // onClick reads the current viewModel field at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.otpButton.setOnClickListener(otpClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.registerButton, viewModelRegisterButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.guestButton, viewModelGuestButtonTextGetValue);
        }
        // guestButton receives two separate bindings: its text from bit 0x2 and its visibility
        // from launchApp bit 0x10, each refreshed on its own.
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.guestButton, viewModelLaunchAppGetValue);
        }
        // Hints go straight to setHint rather than through TextViewBindingAdapter.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.passwordInput.setHint(viewModelPasswordHintGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.emailInput.setHint(viewModelEmailHintGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.orLabel, viewModelOrLabelTextGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after binding is used without a rebind.
        // With no model, the click does nothing.
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickOTP();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerButtonText
        flag 1 (0x2L): viewModel.guestButtonText
        flag 2 (0x4L): viewModel.loginButtonText
        flag 3 (0x8L): viewModel.otpButtonText
        flag 4 (0x10L): viewModel.launchApp
        flag 5 (0x20L): viewModel.emailHint
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.passwordHint
        flag 8 (0x100L): viewModel.orLabelText
        flag 9 (0x200L): viewModel.forgetPwButtonText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
