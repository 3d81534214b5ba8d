/*
 * Declares the button, input and title views a promo-code layout exposes, and holds its
 * PromoCodeViewModel. The constructor only stores the views. Subclasses implement setViewModel,
 * and PromoCodeFormBinding uses it to mark its bindings dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.event.PromoCodeViewModel;

public abstract class PromoCodeBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button submitButton;
    public final EditText promoCodeInput;
    public final TextView promoCodeTitle;
    public PromoCodeViewModel mViewModel;

    public PromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton, Button submitButton, EditText promoCodeInput,
            TextView promoCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.promoCodeInput = promoCodeInput;
        this.promoCodeTitle = promoCodeTitle;
    }

    public abstract void setViewModel(PromoCodeViewModel viewModel);
}
