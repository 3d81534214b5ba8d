/*
 * Declares the close button, layout and two text views of a title-and-description item, and holds
 * the TitleDescription it shows. The constructor only stores the given views; subclasses fill them
 * and set mDescription.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.viewModel.support.TitleDescriptionListViewModel;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final LinearLayout descriptionLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    /**
     * Null until a subclass stores an item; a null item means both texts are bound with null.
     */
    public TitleDescriptionListViewModel.TitleDescription mDescription;

    public TitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, LinearLayout descriptionLayout,
            TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descriptionLayout = descriptionLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
