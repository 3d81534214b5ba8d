/*
 * Holds final references to six views of an event order layout, passed in by a subclass through
 * the constructor, plus a mutable view model field. Subclasses must implement setViewModel to
 * store the model and update these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.component.ExpandableWebView;
import com.zalvevo.viewModel.event.EventOrderViewModel;

public abstract class EventOrderBinding extends ViewDataBinding {
    public final ExpandableWebView descriptionWebView;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView statusView;
    /**
     * Stays null until setViewModel assigns it.
     */
    public EventOrderViewModel viewModel;

    public EventOrderBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ExpandableWebView descriptionWebView, RecyclerView itemList, TextView nameView, TextView priceView, TextView statusView) {
        // localFieldCount goes straight to ViewDataBinding; the view arguments are only stored.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descriptionWebView = descriptionWebView;
        this.itemList = itemList;
        this.nameView = nameView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    public abstract void setViewModel(EventOrderViewModel viewModel);
}
