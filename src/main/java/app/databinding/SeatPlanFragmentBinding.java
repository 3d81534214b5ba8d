/*
 * Holds final references to a pick-seat button and a seat-plan WebView, stored once after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SeatPlanFragmentBinding extends ViewDataBinding {
    public final Button btnPickSeat;
    public final WebView seatPlanWebView;

    public SeatPlanFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button btnPickSeat, WebView seatPlanWebView) {
        super(bindingComponent, root, localFieldCount);
        this.btnPickSeat = btnPickSeat;
        this.seatPlanWebView = seatPlanWebView;
    }
}
