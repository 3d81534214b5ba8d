/*
 * Holds direct references to the login screen's views and the LoginViewModel it shows, on top of
 * the androidx ViewDataBinding base. A subclass passes every view into the constructor once, and
 * those references stay fixed after that. Only viewModel can change, through setViewModel. Callers
 * read the public view fields to attach behaviour, and the view model supplies the texts, hints
 * and flags that LoginFragmentBindingImpl pushes into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.profile.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, and it may be set back to null. LoginFragmentBindingImpl
     * then binds null texts and a false launch flag.
     */
    @Nullable
    public LoginViewModel viewModel;

    @NonNull
    public final Button forgetPasswordButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button otpButton;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button guestButton;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView sloganImage;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView orLabel;

    /**
     * _localFieldCount is the number of observable slots the base class keeps for this binding;
     * LoginFragmentBindingImpl passes 10.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button forgetPasswordButton, Button loginButton, Button otpButton, Button registerButton,
        Button guestButton, TextInputEditText passwordInput, TextInputLayout passwordLayout,
        AppCompatEditText emailInput, ImageView logoImage, RelativeLayout rootLayout,
        ImageView sloganImage, TextView errorText, TextView orLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPasswordButton = forgetPasswordButton;
        this.loginButton = loginButton;
        this.otpButton = otpButton;
        this.registerButton = registerButton;
        this.guestButton = guestButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.sloganImage = sloganImage;
        this.errorText = errorText;
        this.orLabel = orLabel;
    }

    /**
     * LoginFragmentBindingImpl stores the model, marks it dirty and requests a rebind so the views
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
