/*
 * Binds a title-and-description item layout to a TitleDescription value. No LiveData is observed,
 * so the text changes only when setDescription stores an item or invalidateAll runs. Each of these
 * sets a dirty bit and requests a rebind, and executeBindings then copies the item's title and
 * description spannables into the two text views.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.support.TitleDescriptionListViewModel.TitleDescription;

public class TitleDescriptionItemBinding extends TitleDescriptionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        // The expand button has no binding expression, so its id is given slot 3, which the
        // constructor casts to the closeButton field; slots 0 to 2 are the layout, description and
        // title.
        sparseintarray.put(ViewIds.btn_expand, 3);
        sViewsWithIds = sparseintarray;
    }

    public TitleDescriptionItemBinding(DataBindingComponent bindings,
            View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    public TitleDescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered, which is why onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);

        this.descriptionLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 1. 声明所有字段，并初始化为 null
        TitleDescription titleDescriptionItem = this.mDescription;
        // With a null item both stay null, and the adapter receives null for both views.
        SpannableString desc = null;
        SpannableString title = null;

        // 2. 仅当 dirtyFlags 包含 0x3L 中的位
        if ((dirtyFlags & 0x3L) != 0L) {

            // 数据提取和空值检查：只有在对象非空时才提取
            if (titleDescriptionItem != null) {
                desc = titleDescriptionItem.getDesc();
                title = titleDescriptionItem.getTitle();
            }
        }

        // 3. UI 更新
        if ((dirtyFlags & 0x3L) != 0L) {
            // 绑定到 TextView
            BindingAdapterKt.setSpannableString(this.descriptionText, desc);
            BindingAdapterKt.setSpannableString(this.titleText, title);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and setDescription sets 0x1. Both fall inside the 0x3
            // mask, so either one rewrites both texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 10 is the item's variable id, the same one passed to notifyPropertyChanged in
        // setDescription.
        if (10 == variableId) {
            this.setDescription((TitleDescription) value);
            return true;
        }
        return false;
    }

    public void setDescription(TitleDescription titleDescription) {
        this.mDescription = titleDescription;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
