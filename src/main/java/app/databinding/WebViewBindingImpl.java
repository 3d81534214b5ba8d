/*
 * Provides the web-view binding by locating its seven views and binding no data. executeBindings
 * only clears the dirty flags, and setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class WebViewBindingImpl extends WebViewBindingBase  {

  /**
   * Maps each child's view id to its slot in the bindings array; slot 0, the root, is found by its
   * tag instead.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.progress_bar, 1);
    sViewsWithIds.put(ViewIds.web_view, 2);
    sViewsWithIds.put(ViewIds.btn_close, 3);
    sViewsWithIds.put(ViewIds.btn_back, 4);
    sViewsWithIds.put(ViewIds.textView_title, 5);
    sViewsWithIds.put(ViewIds.btn_forward, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[5]
        , (WebView) bindings[2]
        );
    // Only the root was found by a binding tag, so only its tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass just clears the flags, which makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id, even though no variable is stored.
    return true;
  }
}
