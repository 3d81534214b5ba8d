/*
 * Binds a seat-plan screen to an EventNativeSeatViewModel through the data binding library. Nine
 * LiveData values of the view model are observed under local field ids 0 to 8. When one changes,
 * its onChange method sets the matching bit of mDirtyFlags and a rebind follows. executeBindings
 * then reads only the values whose own bit, the new-view-model bit 0x200 or the full-rebind bit
 * 0x400 is set, and writes each into its view. Clicks on the confirm button and the screen layout
 * come back through onClick, which forwards them to whichever view model is current at that
 * moment.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ViewIds;
import callback.ClickListener;
import listener.DateTab;

import com.zalvevo.component.tablayout.PriceZoneSeatPlanTabLayout;
import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.event.EventNativeSeatViewModel;
import com.otaliastudios.zoom.ZoomLayout;

import java.util.List;

public class EventNativeSeatBinding extends SeatPlanBindingBase implements ClickListener.ClickHandler {
    /**
     * Gives five views that have ids but no binding expressions slots 10 to 14 of the array built
     * by mapBindings, which the second constructor then casts; slots 0 to 9 hold the views the
     * layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout houseLayout;
    public final TextView selectedHouseTextView;
    public final TextView selectedSeatTextView;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x100 mark the nine LiveData fields in local field id order, 0x200 marks a new
     * view model and 0x400 a full rebind. The starting value of all ones never reaches
     * executeBindings, because the constructor's invalidateAll overwrites it with 0x400.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(ViewIds.price_group_layout, 10);
        sparseintarray.put(ViewIds.info_layout, 11);
        sparseintarray.put(ViewIds.seat_zoom_view, 12);
        sparseintarray.put(ViewIds.seat_plan_layout, 13);
        sparseintarray.put(ViewIds.partOfHouse_layout, 14);
        sViewsWithIds = sparseintarray;
    }

    public EventNativeSeatBinding(DataBindingComponent bindings,
            View root) {
        // 15 is the length of the view array, one slot for each index 0 to 14 read by the other
        // constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, null, sViewsWithIds));
    }

    public EventNativeSeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching the registration ids 0 to 8 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 9, (Button) bindings[9], (ImageView) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[11], (RelativeLayout) bindings[14], (LinearLayout) bindings[10], (PriceZoneSeatPlanTabLayout) bindings[1], (RelativeLayout) bindings[13], (ZoomLayout) bindings[12]);
        // Clears the binding tags that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.screenImage.setTag(null);
        this.screenLayout.setTag(null);
        this.titleText.setTag(null);
        this.mapImage.setTag(null);
        this.mapLayout.setTag(null);
        this.houseLayout = (RelativeLayout) bindings[0];
        this.houseLayout.setTag(null);
        this.selectedSeatTextView = (TextView) bindings[2];
        this.selectedSeatTextView.setTag(null);
        this.selectedHouseTextView = (TextView) bindings[3];
        this.selectedHouseTextView.setTag(null);
        this.priceTabLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The ids given here are the values onClick tests: 2 leads to submitSelectedSeat and 1 to
        // hideSeatClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings runs every branch, including
        // the one that attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Bits are copied and cleared in one locked step, so a change reported while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // --- 初始化所有变量为默认值 ---
        Drawable houseVisibilityImageValue = null;
        List<String> priceZoneLabelsValue = null;
        Bitmap houseImageValue = null;
        String houseVisibilityTextValue = null;
        String selectedHouseTextValue = null;
        int houseVisibilityValue = 0; // 对应 Integer 类型的默认值
        String nextButtonTextValue = null;
        DateTab priceZoneOnTabValue = null;
        String selectedSeatTextValue = null;

        // Read once into a local, so every branch of this pass works against the same view model.
        EventNativeSeatViewModel viewModel = this.mViewModel;

        // 数据提取和空值检查
        if ((flags & 0x7FFL) != 0L) {
            // selectedSeatText
            if ((flags & 0x601L) != 0L) {
                // Each mask is the field's own bit plus 0x600. For example, a new selected-seat
                // value sets only 0x1, and 0x601 is then the only mask that matches, so the next
                // pass reads and writes just this text. A new view model sets 0x200 and runs all
                // nine reads.
                LiveData<String> selectedSeatTextLiveData = viewModel != null ? viewModel.getSelectedSeatText() : null;
                // Moves the id 0 observer onto the LiveData of the current view model; with no
                // view model, null is registered and the value stays null.
                this.updateLiveDataRegistration(0, selectedSeatTextLiveData);
                if (selectedSeatTextLiveData != null) {
                    selectedSeatTextValue = selectedSeatTextLiveData.getValue();
                }
            }

            // houseVisibilityImage
            if ((flags & 0x602L) != 0L) {
                LiveData<Drawable> houseVisibilityImageLiveData = viewModel != null ? viewModel.getHouseVisibilityImage() : null;
                this.updateLiveDataRegistration(1, houseVisibilityImageLiveData);
                if (houseVisibilityImageLiveData != null) {
                    houseVisibilityImageValue = houseVisibilityImageLiveData.getValue();
                }
            }

            // priceZoneLabels
            if ((flags & 0x604L) != 0L) {
                LiveData<List<String>> labelsLiveData = viewModel != null ? viewModel.getPriceZoneLabels() : null;
                this.updateLiveDataRegistration(2, labelsLiveData);
                if (labelsLiveData != null) {
                    priceZoneLabelsValue = labelsLiveData.getValue();
                }
            }

            // houseImage
            if ((flags & 0x608L) != 0L) {
                LiveData<Bitmap> houseImageLiveData = viewModel != null ? viewModel.getHouseImage() : null;
                this.updateLiveDataRegistration(3, houseImageLiveData);
                if (houseImageLiveData != null) {
                    houseImageValue = houseImageLiveData.getValue();
                }
            }

            // houseVisibilityText
            if ((flags & 0x610L) != 0L) {
                LiveData<String> houseVisibilityTextLiveData = viewModel != null ? viewModel.getHouseVisibilityText() : null;
                this.updateLiveDataRegistration(4, houseVisibilityTextLiveData);
                if (houseVisibilityTextLiveData != null) {
                    houseVisibilityTextValue = houseVisibilityTextLiveData.getValue();
                }
            }

            // selectedHouseText
            if ((flags & 0x620L) != 0L) {
                LiveData<String> selectedHouseTextLiveData = viewModel != null ? viewModel.getSelectedHouseText() : null;
                this.updateLiveDataRegistration(5, selectedHouseTextLiveData);
                if (selectedHouseTextLiveData != null) {
                    selectedHouseTextValue = selectedHouseTextLiveData.getValue();
                }
            }

            // houseVisibility (Integer)
            if ((flags & 0x640L) != 0L) {
                LiveData<Integer> houseVisibilityLiveData = viewModel != null ? viewModel.getHouseVisibility() : null;
                // A missing LiveData or value gives 0, which setVisibility below treats as
                // View.VISIBLE, so the map layout is shown by default.
                this.updateLiveDataRegistration(6, houseVisibilityLiveData);
                // 将 Integer 对象或 null 转为 int，null 转为 0
                houseVisibilityValue = ViewDataBinding.safeUnbox(houseVisibilityLiveData != null ? houseVisibilityLiveData.getValue() : null);
            }

            // nextButtonText
            if ((flags & 0x680L) != 0L) {
                LiveData<String> nextButtonTextLiveData = viewModel != null ? viewModel.getNextButtonText() : null;
                this.updateLiveDataRegistration(7, nextButtonTextLiveData);
                if (nextButtonTextLiveData != null) {
                    nextButtonTextValue = nextButtonTextLiveData.getValue();
                }
            }

            // priceZoneOnTab
            if ((flags & 0x700L) != 0L) {
                LiveData<DateTab> priceZoneOnTabLiveData = viewModel != null ? viewModel.getPriceZoneOnTab() : null;
                this.updateLiveDataRegistration(8, priceZoneOnTabLiveData);
                if (priceZoneOnTabLiveData != null) {
                    priceZoneOnTabValue = priceZoneOnTabLiveData.getValue();
                }
            }
        }

        // 事件绑定
        if ((flags & 0x400L) != 0L) {
            // Listeners are attached only on a full rebind. A new view model does not need them
            // again, because onClick reads this.mViewModel at click time.
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.screenLayout.setOnClickListener(this.mCallback1);
        }

        // UI 更新
        if ((flags & 0x680L) != 0L) {
            // Every write uses the same mask as the read that produced its value, so no view
            // receives a local that was skipped and left at its default.
            TextViewBindingAdapter.setText(this.confirmButton, nextButtonTextValue);
        }
        if ((flags & 0x602L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.screenImage, houseVisibilityImageValue);
        }
        if ((flags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, houseVisibilityTextValue);
        }
        if ((flags & 0x608L) != 0L) {
            BindingAdapterKt.setBitmapImage(this.mapImage, houseImageValue);
        }
        if ((flags & 0x640L) != 0L) {
            // Any int the view model supplies is passed to setVisibility without checking.
            this.mapLayout.setVisibility(houseVisibilityValue);
        }
        if ((flags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedSeatTextView, selectedSeatTextValue);
        }
        if ((flags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedHouseTextView, selectedHouseTextValue);
        }
        if ((flags & 0x604L) != 0L) {
            // Labels and the tab callback go to the same tab layout through two project adapters,
            // each run only when its own value or the view model changed.
            BindingAdapterKt.setItems(this.priceTabLayout, priceZoneLabelsValue);
        }
        if ((flags & 0x700L) != 0L) {
            BindingAdapterKt.setOnTab(this.priceTabLayout, priceZoneOnTabValue);
        }
    }


    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x400, which every mask in executeBindings contains,
            // so the next pass reads all nine values and also attaches the click listeners.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a field bit reported after the last pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 to 8 follow the order
        // of the reads in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeSelectedSeatText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeHouseVisibilityImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangePriceZoneLabels((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeHouseImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeHouseVisibilityText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeSelectedHouseText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeHouseVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeNextButtonText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return this.onChangePriceZoneOnTab((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData observer reports changes with fieldId 0. Only then is bit 0x1 set and true
     * returned, which makes the library schedule a rebind. The eight methods below follow the same
     * rule with bits 0x2 to 0x100.
     */
    public final boolean onChangeSelectedSeatText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHouseVisibilityImage(MutableLiveData<Drawable> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePriceZoneLabels(MutableLiveData<List<String>> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHouseImage(MutableLiveData<Bitmap> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHouseVisibilityText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedHouseText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHouseVisibility(MutableLiveData<Integer> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNextButtonText(MutableLiveData<String> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePriceZoneOnTab(MutableLiveData<DateTab> liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // 12 is the variable id of the view model; any other id returns false to show it was not
        // handled.
        if (12 == n) {
            this.setViewModel((EventNativeSeatViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventNativeSeatViewModel eventNativeSeatViewModel) {
        this.mViewModel = eventNativeSeatViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int n, View view) {
        if (n != 1) {
            if (n == 2) {
                EventNativeSeatViewModel eventNativeSeatViewModel = this.mViewModel;
                boolean bl = eventNativeSeatViewModel != null;
                if (bl) {
                    eventNativeSeatViewModel.submitSelectedSeat();
                }
            }
        } else {
            EventNativeSeatViewModel eventNativeSeatViewModel = this.mViewModel;
            boolean bl = eventNativeSeatViewModel != null;
            if (bl) {
                eventNativeSeatViewModel.hideSeatClick();
            }
        }
    }
}
