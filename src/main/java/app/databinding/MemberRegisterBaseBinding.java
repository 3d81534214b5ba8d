/*
 * Holds typed references to the views of a member registration form, together with a view model
 * slot that a concrete subclass binds to them. The constructor receives every view already looked
 * up by the caller. It hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field. Only setViewModel is left abstract, so
 * the subclass decides how the view model reaches the views and when rebinding happens.
 */
package app.databinding;

import android.view.View;

public abstract class MemberRegisterBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The NonNull annotations on these view fields are not checked by this class; the constructor
     * stores whatever it receives as is.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final android.widget.Button cancelButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formLayout;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox newsletterCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.EditText nameEdit;
    @androidx.annotation.NonNull
    public final android.widget.EditText emailEdit;
    @androidx.annotation.NonNull
    public final android.widget.EditText phoneEdit;
    @androidx.annotation.NonNull
    public final android.widget.EditText passwordEdit;
    @androidx.annotation.NonNull
    public final android.widget.EditText confirmPasswordEdit;
    @androidx.annotation.NonNull
    public final android.widget.EditText nicknameEdit;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton maleRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton femaleRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton otherRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup genderGroup;
    @androidx.annotation.NonNull
    public final com.zalvevo.component.SpinnerTextView countrySpinner;
    @androidx.annotation.NonNull
    public final android.widget.TextView loginHintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView termsText;
    /**
     * Not final and null until something assigns it, so any code reading it must handle the case
     * where no view model has been set yet.
     */
    @androidx.annotation.Nullable
    public com.zalvevo.viewModel.profile.MemberRegisterViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed sources
     * from it; a subclass that observes nothing passes 0. The views arrive in a fixed order, and
     * swapping two arguments of the same type, such as two EditTexts, still compiles but fills the
     * wrong fields.
     */
    public MemberRegisterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.widget.Button cancelButton
        , android.widget.LinearLayout formLayout
        , android.widget.CheckBox agreeCheckBox
        , android.widget.CheckBox newsletterCheckBox
        , android.widget.TextView titleText
        , android.widget.EditText nameEdit
        , android.widget.EditText emailEdit
        , android.widget.EditText phoneEdit
        , android.widget.EditText passwordEdit
        , android.widget.EditText confirmPasswordEdit
        , android.widget.EditText nicknameEdit
        , android.widget.RadioButton maleRadio
        , android.widget.RadioButton femaleRadio
        , android.widget.RadioButton otherRadio
        , android.widget.RadioGroup genderGroup
        , com.zalvevo.component.SpinnerTextView countrySpinner
        , android.widget.TextView loginHintText
        , android.widget.TextView termsText
    ) {
        // Java requires the superclass constructor to run first, so every view field is still
        // unset while ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.formLayout = formLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.newsletterCheckBox = newsletterCheckBox;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.nicknameEdit = nicknameEdit;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.genderGroup = genderGroup;
        this.countrySpinner = countrySpinner;
        this.loginHintText = loginHintText;
        this.termsText = termsText;
    }
    /**
     * The only abstract member: each concrete subclass must define how a view model, which may be
     * null, is attached to these views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.zalvevo.viewModel.profile.MemberRegisterViewModel viewModel);
}
