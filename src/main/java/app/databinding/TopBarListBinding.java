/*
 * Holds the views of a screen with a toolbar, a back button, a title and a RecyclerView as final
 * references, passed once through the constructor on the androidx ViewDataBinding base. It
 * declares no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class TopBarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView descriptionList;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView titleText;

    public TopBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, RecyclerView descriptionList, Toolbar topBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.descriptionList = descriptionList;
        this.topBar = topBar;
        this.titleText = titleText;
    }
}
