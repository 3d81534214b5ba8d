/*
 * Binds one SupportViewModel.Support item to a support-list row. setSupport stores the item, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads every property of the item in
 * one pass and writes visibility, texts and the highlighted state of three language buttons. The
 * item itself is not observed, so changes inside an item that is already bound show only after
 * setSupport is called again or everything is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.Colors;
import app.resources.Drawables;

import com.zalvevo.viewModel.support.SupportViewModel;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SupportItemBindingImpl extends SupportItemBindingBase  {

  /**
   * Null, so all eight views are located by their binding tags rather than by view id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public SupportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: index 0 is the root and 1 to 7 are the tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  public SupportItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are registered. The slot order is not the button order:
    // slot 5 feeds thirdButton and slot 6 feeds secondButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (SwitchCompat) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.iconImage.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout.setTag(null);
    this.switchView.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a setSupport call that races with this pass
    // schedules its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvevo.viewModel.support.SupportViewModel.Support support = mSupport;
    // Bits 0x1 (item changed) and 0x2 (full rebind) both lead to the complete read and write
    // below; there is no partial update.
    long supportDirtyFlags = dirtyFlags & 0x3L;
    Drawable firstButtonBackground = null;
    boolean supportSwitch;
    java.lang.String supportTitle;
    java.lang.String supportPage;
    boolean supportLang;
    int firstButtonTextColor;
    Drawable secondButtonBackground;
    Drawable thirdButtonBackground;
    int thirdButtonTextColor;
    boolean supportDisplayContent;
    int secondButtonTextColor;
    boolean supportDisplayArrow;

    if (supportDirtyFlags != 0) {
                // The language id selects which language button is highlighted: 1 the first, 3 the
                // second, 2 the third. For example, lang 3 gives secondButton the purple border
                // and text while the other two get the gray ones, and 0 or any other value leaves
                // all three gray.
                int supportLangId;
                // With a null item every text becomes null, every flag false and the language id
                // 0, which matches none of 1, 2 or 3.
                if (support != null) {
                    // read support.displayArrow
                    supportDisplayArrow = support.isDisplayArrow();
                    // read support.switch
                    supportSwitch = support.isSwitch();
                    // read support.title
                    supportTitle = support.getTitle();
                    // read support.lang
                    supportLangId = support.getLang();
                    // read support.page
                    supportPage = support.getPage();
                    // read support.isLang
                    supportLang = support.isLang();
                    // read support.displayContent
                    supportDisplayContent = support.isDisplayContent();
                }
                else {
                    supportTitle = null;
                    supportPage = null;
                    supportDisplayContent = false;
                    supportDisplayArrow = false;
                    supportSwitch = false;
                    supportLangId = 0;
                    supportLang = false;
                }
                // read support.lang == 1
                boolean supportLangIs1 = supportLangId == 1;
                // read support.lang == 3
                boolean supportLangIs3 = supportLangId == 3;
                // read support.lang == 2
                boolean supportLangIs2 = supportLangId == 2;


                if(supportDirtyFlags != 0) {
                    if(supportLangIs1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supportLangIs3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supportLangIs2) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read support.lang == 1 ? @color/purple : @color/textColor_gray
                firstButtonTextColor = ViewDataBinding.getColorFromResource(this.firstButton, ((supportLangIs1) ? (Colors.purple) : (Colors.textColor_gray)));
                // read support.lang == 1 ? @drawable/rect_border_purple : @drawable/rect_border_gray
                firstButtonBackground = AppCompatResources.getDrawable(this.firstButton.getContext(), ((supportLangIs1) ? (Drawables.rect_border_purple) : (Drawables.rect_border_gray)));
                // read support.lang == 3 ? @drawable/rect_border_purple : @drawable/rect_border_gray
                secondButtonBackground = AppCompatResources.getDrawable(this.secondButton.getContext(), ((supportLangIs3) ? (Drawables.rect_border_purple) : (Drawables.rect_border_gray)));
                // read support.lang == 3 ? @color/purple : @color/textColor_gray
                secondButtonTextColor = ViewDataBinding.getColorFromResource(this.secondButton, ((supportLangIs3) ? (Colors.purple) : (Colors.textColor_gray)));
                // read support.lang == 2 ? @drawable/rect_border_purple : @drawable/rect_border_gray
                thirdButtonBackground = ((supportLangIs2)
                                    ? (AppCompatResources.getDrawable(this.thirdButton.getContext(), Drawables.rect_border_purple))
                                    : (AppCompatResources.getDrawable(this.thirdButton.getContext(), Drawables.rect_border_gray)));
                // read support.lang == 2 ? @color/purple : @color/textColor_gray
                thirdButtonTextColor = ViewDataBinding.getColorFromResource(this.thirdButton, ((supportLangIs2) ? (Colors.purple) : (Colors.textColor_gray)));
        }
        else {
                // Reached when neither bit is set. These defaults never reach the views, because
                // the write block below checks the same 0x3 mask.
                thirdButtonBackground = null;
                secondButtonBackground = null;
                supportTitle = null;
                supportPage = null;
                secondButtonTextColor = 0;
                firstButtonTextColor = 0;
                supportDisplayContent = false;
                thirdButtonTextColor = 0;
                supportDisplayArrow = false;
                supportSwitch = false;
                supportLang = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // iconImage visibility follows displayArrow and switchView follows isSwitch. All three
            // language buttons share the isLang flag, so they always get the same visibility
            // value.
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.iconImage, supportDisplayArrow);
            // Each language button gets its background and text color together, so border and text
            // always show the same highlighted or gray state.
            ViewBindingAdapter.setBackground(this.firstButton, firstButtonBackground);
            this.firstButton.setTextColor(firstButtonTextColor);
            com.zalvevo.utils.BindingAdapterKt.setVisible(this.firstButton, supportLang);
            ViewBindingAdapter.setBackground(this.secondButton, secondButtonBackground);
            this.secondButton.setTextColor(secondButtonTextColor);
            com.zalvevo.utils.BindingAdapterKt.setVisible(this.secondButton, supportLang);
            ViewBindingAdapter.setBackground(this.thirdButton, thirdButtonBackground);
            this.thirdButton.setTextColor(thirdButtonTextColor);
            com.zalvevo.utils.BindingAdapterKt.setVisible(this.thirdButton, supportLang);
            com.zalvevo.utils.BindingAdapterKt.setVisible(this.switchView, supportSwitch);
            com.zalvevo.utils.BindingAdapterKt.setVisibleOrGone(this.titleText, supportDisplayContent);
            // titleText shows the item's page and contentText its title, as read above.
            TextViewBindingAdapter.setText(this.titleText, supportPage);
            TextViewBindingAdapter.setText(this.contentText, supportTitle);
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
        // Replaces pending bits with 0x2, which the 0x3 masks include, so the next pass rewrites
        // everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable field is registered, so every change notification
    // is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 6 is accepted; any other id returns false without touching the binding.
    boolean variableSet = true;
      // 6 is the id of the support variable
      if (6 == variableId) {
          setSupport((com.zalvevo.viewModel.support.SupportViewModel.Support) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSupport(SupportViewModel.Support Support) {
    this.mSupport = Support;
    synchronized(this) {
        // Bit 0x1 alone is enough, because it falls inside the 0x3 mask that drives the whole
        // pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // Schedules the pass instead of running it, so several setSupport calls before the next frame
    // bind only the last item.
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): support
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
