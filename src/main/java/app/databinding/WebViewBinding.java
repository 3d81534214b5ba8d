/*
 * Holds a WebView and a close button as final references passed once through the constructor, on
 * the androidx ViewDataBinding base; no variable is bound.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
