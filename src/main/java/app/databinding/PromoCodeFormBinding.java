/*
 * Binds a promo-code form layout to a PromoCodeViewModel. Four LiveData strings of the view model
 * are observed under local field ids 0 to 3, and a change sets bit 0x1, 0x2, 0x4 or 0x8 of
 * mDirtyFlags. setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings then reads and
 * writes only the values whose own bit, or one of those two shared bits, is set. These values are
 * the title text, the input hint and the two button labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvevo.viewModel.event.PromoCodeViewModel;

public class PromoCodeFormBinding extends PromoCodeBinding {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout promoCodeLayout;
    /**
     * The starting value of all ones is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // No extra id mapping: all five views come from slots 0 to 4 of the array mapBindings
        // fills from the layout's binding tags.
        sViewsWithIds = null;
    }

    public PromoCodeFormBinding(DataBindingComponent bindings,
            View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, sViewsWithIds));
    }

    public PromoCodeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData registrations, ids 0 to 3. Slot 1 is the title, 2 the input,
        // 3 the cancel button and 4 the submit button.
        super(bindingComponent, root, 4, (Button) bindings[3], (Button) bindings[4], (EditText) bindings[2], (TextView) bindings[1]);

        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.promoCodeInput.setTag(null);

        this.promoCodeLayout = (LinearLayout) bindings[0];
        this.promoCodeLayout.setTag(null);
        this.promoCodeTitle.setTag(null);

        this.setRootTag(root);

        // Sets only 0x20, so the first pass fills all four texts.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Bits are taken and cleared under one lock, so a change reported during the pass triggers
        // another pass rather than being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 1. 声明所有字段，并初始化为 null
        String cancelButtonTextValue = null;
        String promoCodeTextValue = null;
        String promoCodeHintValue = null;
        String submitButtonTextValue = null;

        PromoCodeViewModel viewModel = this.mViewModel;

        // 数据提取和空值检查
        if ((flags & 0x3FL) != 0L) {

            // 1. promoCodeText (0, 0x31L)
            if ((flags & 0x31L) != 0L) {
                // Each mask adds 0x30, the view-model and full-rebind bits, to the field bit. For
                // example, a new hint sets 0x4, which matches only 0x34, so the next pass touches
                // only the input hint.
                LiveData<String> promoCodeTextLiveData = viewModel != null ? viewModel.getPromoCodeText() : null;
                // Registering null when there is no view model drops any earlier observer on id 0,
                // and the title then gets null text.
                this.updateLiveDataRegistration(0, promoCodeTextLiveData);
                if (promoCodeTextLiveData != null) {
                    promoCodeTextValue = promoCodeTextLiveData.getValue();
                }
            }

            // 2. cancelButtonText (1, 0x32L)
            if ((flags & 0x32L) != 0L) {
                LiveData<String> cancelButtonTextLiveData = viewModel != null ? viewModel.getCancelButtonText() : null;
                this.updateLiveDataRegistration(1, cancelButtonTextLiveData);
                if (cancelButtonTextLiveData != null) {
                    cancelButtonTextValue = cancelButtonTextLiveData.getValue();
                }
            }

            // 3. promoCodeHint (2, 0x34L)
            if ((flags & 0x34L) != 0L) {
                LiveData<String> promoCodeHintLiveData = viewModel != null ? viewModel.getPromoCodeHint() : null;
                this.updateLiveDataRegistration(2, promoCodeHintLiveData);
                if (promoCodeHintLiveData != null) {
                    promoCodeHintValue = promoCodeHintLiveData.getValue();
                }
            }

            // 4. submitButtonText (3, 0x38L)
            if ((flags & 0x38L) != 0L) {
                LiveData<String> submitButtonTextLiveData = viewModel != null ? viewModel.getSubmitButtonText() : null;
                this.updateLiveDataRegistration(3, submitButtonTextLiveData);
                if (submitButtonTextLiveData != null) {
                    submitButtonTextValue = submitButtonTextLiveData.getValue();
                }
            }
        }

        // UI 更新 (各自独立检查)
        if ((flags & 0x32L) != 0L) {
            // cancelButtonText
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonTextValue);
        }
        if ((flags & 0x38L) != 0L) {
            // submitButtonText
            TextViewBindingAdapter.setText(this.submitButton, submitButtonTextValue);
        }
        // Only the hint is written; the text typed into the input is not set by this binding.
        if ((flags & 0x34L) != 0L) {
            // promoCodeInput (promoCodeHint)
            this.promoCodeInput.setHint(promoCodeHintValue);
        }
        if ((flags & 0x31L) != 0L) {
            // promoCodeTitle (promoCodeText)
            TextViewBindingAdapter.setText(this.promoCodeTitle, promoCodeTextValue);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20, which every mask contains.
            this.mDirtyFlags = 32L;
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
        // Ids match the registrations in executeBindings: 0 title text, 1 cancel label, 2 hint, 3
        // submit label. Other ids return false.
        switch (localFieldId) {
            case 0:
                return this.onChangePromoCodeText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeCancelButtonText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangePromoCodeHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeSubmitButtonText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id a LiveData observer reports, sets bit 0x1 and returns true so a
     * rebind is scheduled. The next three methods do the same for 0x2, 0x4 and 0x8.
     */
    public final boolean onChangePromoCodeText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCancelButtonText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromoCodeHint(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitButtonText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 12 is the view model's variable id, the same one notifyPropertyChanged receives in
        // setViewModel.
        if (12 == variableId) {
            this.setViewModel((PromoCodeViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PromoCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
}
