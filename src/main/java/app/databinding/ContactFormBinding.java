/*
 * Keeps final references to every view of a contact form: a submit button, the root
 * RelativeLayout, four text inputs each paired with a TextInputLayout, and five text views. A
 * subclass resolves the views and passes them to the constructor. The constructor first forwards
 * the binding component, root and observed-field count to ViewDataBinding, then stores each
 * reference, so the fields are set once and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding extends ViewDataBinding {
    public final Button submitButton;
    public final RelativeLayout rootLayout;
    /**
     * Each TextInputEditText pairs with the TextInputLayout of the same prefix, for example
     * nameEdit with nameLayout. ContactFormBindingImpl fills each pair from neighbouring slots,
     * such as 6 and 7 for the name input.
     */
    public final TextInputEditText contactEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText enquireEdit;
    public final TextInputEditText nameEdit;
    public final TextInputLayout contactLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout enquireLayout;
    public final TextInputLayout nameLayout;
    public final TextView customerServiceText;
    public final TextView descriptionText;
    public final TextView emailText;
    public final TextView officeHourText;
    public final TextView phoneText;

    /**
     * localFieldCount is the number of observed-data slots that ViewDataBinding reserves.
     * ContactFormBindingImpl passes 0.
     */
    public ContactFormBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, RelativeLayout rootLayout, TextInputEditText contactEdit, TextInputEditText emailEdit, TextInputEditText enquireEdit, TextInputEditText nameEdit, TextInputLayout contactLayout, TextInputLayout emailLayout, TextInputLayout enquireLayout, TextInputLayout nameLayout, TextView customerServiceText, TextView descriptionText, TextView emailText, TextView officeHourText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.contactEdit = contactEdit;
        this.emailEdit = emailEdit;
        this.enquireEdit = enquireEdit;
        this.nameEdit = nameEdit;
        this.contactLayout = contactLayout;
        this.emailLayout = emailLayout;
        this.enquireLayout = enquireLayout;
        this.nameLayout = nameLayout;
        this.customerServiceText = customerServiceText;
        this.descriptionText = descriptionText;
        this.emailText = emailText;
        this.officeHourText = officeHourText;
        this.phoneText = phoneText;
    }

}
