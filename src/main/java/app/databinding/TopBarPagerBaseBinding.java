/*
 * Holds the views of a screen with a top bar, a back button, a title and a view pager, and has no
 * view model. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores the four given views in final fields. TopBarPagerBinding fills those
 * fields from its mapped views.
 */
package app.databinding;

import android.view.View;

public abstract class TopBarPagerBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager ticketsPager;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    public TopBarPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , androidx.viewpager.widget.ViewPager ticketsPager
        , android.widget.LinearLayout topBar
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.ticketsPager = ticketsPager;
        this.topBar = topBar;
        this.titleView = titleView;
    }
}
