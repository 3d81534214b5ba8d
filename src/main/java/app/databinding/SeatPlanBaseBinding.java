/*
 * Holds a seat plan screen's next button and web view plus a nullable view model. The constructor
 * stores both views after initialising ViewDataBinding. SeatPlanBinding supplies the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

public abstract class SeatPlanBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button nextButton;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;
    @androidx.annotation.Nullable
    public com.zalvevo.viewModel.event.EventSeatPlanViewModel viewModel;

    public SeatPlanBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button nextButton
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.webView = webView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.zalvevo.viewModel.event.EventSeatPlanViewModel viewModel);
}
