/*
 * Keeps the edit profile form in step with an EditProfileViewModel through 62 LiveData local
 * fields, tracked in one long bitmask. setViewModel and invalidateAll mark work for a rebind, and
 * onFieldChange marks the one field whose LiveData reported a change. executeBindings then takes
 * and clears the mask under the object's lock. For each dirty field it looks up the LiveData with
 * liveData, moves that field's observer onto it, and hands the current value to bind, which writes
 * it to the matching view. liveData and bind share one field numbering, so a field added to one
 * must be added to the other under the same number.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalvevo.viewModel.profile.EditProfileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the edit profile form to an EditProfileViewModel. Every view carries a binding_N tag, N
 * being its position in the base constructor. Each LiveData of the view model owns one local field
 * and one bit of mDirtyFlags, numbered as in liveData; bit FIELD_COUNT stands for the view model
 * itself and rebinds everything.
 */
public class FragmentEditProfileBinding extends AbstractEditProfileBinding {

    /**
     * Field bits run from 0 to 61, and bit 62 marks a whole rebind, so all of them fit in the
     * 64-bit mask; Java masks long shift counts to six bits, so 1L << 64 would wrap back onto bit
     * 0.
     */
    private static final int FIELD_COUNT = 62;
    /** The viewModel variable id, as in the other bindings. */
    private static final int VIEW_MODEL_ID = 12;

    /**
     * Every bit starts set, so the first executeBindings binds all fields even before a view model
     * is given; with no view model each field then binds null.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 47 slots from the tagged views under root, and slots 1 to 46 feed
        // the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, null));
    }

    private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FIELD_COUNT tells the base class how many local fields to reserve for LiveData
        // observers; the casts must match the layout's view types in this order, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, FIELD_COUNT
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.zalvevo.component.AreaOfInterestView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (com.zalvevo.component.SpinnerTextView) bindings[21]
            , (com.zalvevo.component.SpinnerTextView) bindings[22]
            , (com.zalvevo.component.SpinnerTextView) bindings[23]
            , (com.zalvevo.component.SpinnerTextView) bindings[24]
            , (com.zalvevo.component.SpinnerTextView) bindings[25]
            , (com.zalvevo.component.SpinnerTextView) bindings[26]
            , (com.zalvevo.component.SpinnerTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        // Every slot, the root included, was found through its tag.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Tags root with this binding once the lookup tags are cleared.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting every bit includes bit FIELD_COUNT, so the next pass re-reads every LiveData
            // from the current view model.
            mDirtyFlags = -1L;
        }
        // requestRebind schedules executeBindings, so the bits set above are read on that later
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // invalidation, view model change or LiveData change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == VIEW_MODEL_ID) {
            setViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditProfileViewModel viewModel) {
        // The field is written before the bit is set under the lock, so the pass that reads the
        // bit also sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit FIELD_COUNT is added, and executeBindings reads it as every field being
            // dirty, so all observers move to the new view model, or are dropped when viewModel is
            // null.
            mDirtyFlags |= 1L << FIELD_COUNT;
        }
        // Tells listeners of this binding's viewModel property that it changed.
        notifyPropertyChanged(VIEW_MODEL_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all, the only change a LiveData reports.
        if (fieldId != 0) {
            // No bit is set for any other field id, and false tells the caller no rebind is
            // needed.
            return false;
        }
        synchronized(this) {
            // localFieldId is the number under which executeBindings registered the LiveData, so
            // it names the same bit and the same case in liveData and bind; a change to the email,
            // field 8, sets bit 8, and only emailInput is set again.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * The LiveData behind each local field. The order matters where one view takes two values:
     * the interests come before the selection that checks them.
     */
    private static LiveData<?> liveData(EditProfileViewModel vm, int field) {
        // Each case must return a LiveData whose value has the type bind expects for the same
        // number, such as a List for 19 and a Function1 for 21; field 61, the last, falls to
        // default.
        switch (field) {
            case 0: return vm.getTitleText();
            case 1: return vm.getSaveButtonText();
            case 2: return vm.getMyPointsText();
            case 3: return vm.getPointsText();
            case 4: return vm.getPersonalInfoText();
            case 5: return vm.getLoginIdText();
            case 6: return vm.getLoginId();
            case 7: return vm.getEmailText();
            case 8: return vm.getEmail();
            case 9: return vm.getFirstNameText();
            case 10: return vm.getUserFirstName();
            case 11: return vm.getLastNameText();
            case 12: return vm.getUserLastName();
            case 13: return vm.getGenderText();
            case 14: return vm.getMrText();
            case 15: return vm.getMissText();
            case 16: return vm.getMrsText();
            case 17: return vm.getSelectedGender();
            case 18: return vm.getBirthdayText();
            case 19: return vm.getMonths();
            case 20: return vm.getSelectedMonth();
            case 21: return vm.getMonthHandler();
            case 22: return vm.getDates();
            case 23: return vm.getSelectedDate();
            case 24: return vm.getDateHandler();
            case 25: return vm.getMailingAddrText();
            case 26: return vm.getMailingAddrSubText();
            case 27: return vm.getCountries();
            case 28: return vm.getSelectedCountryText();
            case 29: return vm.getCountryHandler();
            case 30: return vm.getProvinces();
            case 31: return vm.getSelectedProvinceText();
            case 32: return vm.getProvinceHandler();
            case 33: return vm.getAreas();
            case 34: return vm.getSelectedAreaText();
            case 35: return vm.getAreaHandler();
            case 36: return vm.getDistricts();
            case 37: return vm.getSelectedDistrictText();
            case 38: return vm.getDistrictHandler();
            case 39: return vm.getAddress1();
            case 40: return vm.getAddress1Hint();
            case 41: return vm.getAddress2();
            case 42: return vm.getAddress2Hint();
            case 43: return vm.getMobileText();
            case 44: return vm.getMobilePrefix();
            case 45: return vm.getSelectedMobilePrefix();
            case 46: return vm.getMobileHandler();
            case 47: return vm.getMobile();
            case 48: return vm.getMobileSubText();
            case 49: return vm.getInterestsText();
            case 50: return vm.getInterestSubText();
            case 51: return vm.getInterests();
            case 52: return vm.getSelectedInterests();
            case 53: return vm.getPromotionalText();
            case 54: return vm.getPromotionalEmailSubText();
            case 55: return vm.getSubscribeCheckBoxText();
            case 56: return vm.getEdm();
            case 57: return vm.getCountryText();
            case 58: return vm.getProvinceText();
            case 59: return vm.getAreaText();
            case 60: return vm.getDistrictText();
            default: return vm.getMobileTitleText();
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(int field, Object value) {
        switch (field) {
            case 0: text(titleLabel, value); break;
            case 1: text(saveButton, value); break;
            case 2: text(regionLabel, value); break;
            case 3: text(yearLabel, value); break;
            case 4: text(countryLabel, value); break;
            case 5: text(postcodeLabel, value); break;
            case 6: text(postcodeInput, value); break;
            case 7: text(emailLabel, value); break;
            case 8: text(emailInput, value); break;
            case 9: text(nameLabel, value); break;
            case 10: text(nameInput, value); break;
            case 11: text(remarkLabel, value); break;
            case 12: text(remarkInput, value); break;
            case 13: text(genderLabel, value); break;
            case 14: text(maleButton, value); break;
            case 15: text(femaleButton, value); break;
            case 16: text(otherButton, value); break;
            case 17:
                // 0 is Mr, 1 Miss and 2 Mrs, as the member's gender is stored.
                if (value != null) {
                    int gender = (Integer) value;
                    // At most one of the three buttons ends up checked; a value outside 0 to 2
                    // unchecks all of them, and null leaves them as they are.
                    maleButton.setChecked(gender == 0);
                    femaleButton.setChecked(gender == 1);
                    otherButton.setChecked(gender == 2);
                }
                break;
            case 18: text(birthLabel, value); break;
            case 19: if (value != null) birthMonthSpinner.setItems((List<Object>) value); break;
            case 20: if (value != null) birthMonthSpinner.setTitle((String) value); break;
            case 21: if (value != null) birthMonthSpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 22: if (value != null) birthDaySpinner.setItems((List<Object>) value); break;
            case 23: if (value != null) birthDaySpinner.setTitle((String) value); break;
            case 24: if (value != null) birthDaySpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 25: text(addressLabel, value); break;
            case 26: text(cityLabel, value); break;
            case 27: if (value != null) countrySpinner.setItems((List<Object>) value); break;
            case 28: if (value != null) countrySpinner.setTitle((String) value); break;
            case 29: if (value != null) countrySpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 30: if (value != null) regionSpinner.setItems((List<Object>) value); break;
            case 31: if (value != null) regionSpinner.setTitle((String) value); break;
            case 32: if (value != null) regionSpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 33: if (value != null) birthYearSpinner.setItems((List<Object>) value); break;
            case 34: if (value != null) birthYearSpinner.setTitle((String) value); break;
            case 35: if (value != null) birthYearSpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 36: if (value != null) districtSpinner.setItems((List<Object>) value); break;
            case 37: if (value != null) districtSpinner.setTitle((String) value); break;
            case 38: if (value != null) districtSpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 39: text(addressInput, value); break;
            case 40: addressInput.setHint((CharSequence) value); break;
            case 41: text(cityInput, value); break;
            case 42: cityInput.setHint((CharSequence) value); break;
            case 43: text(phoneLabel, value); break;
            case 44: if (value != null) occupationSpinner.setItems((List<Object>) value); break;
            case 45: if (value != null) occupationSpinner.setTitle((String) value); break;
            case 46: if (value != null) occupationSpinner.setValueChanged((Function1<Integer, Unit>) value); break;
            case 47: text(phoneInput, value); break;
            case 48: text(districtLabel, value); break;
            case 49: text(interestLabel, value); break;
            case 50: text(occupationLabel, value); break;
            // The interest list is rebuilt with interestArea's current selection, and because the
            // loop runs in ascending order, field 52 comes next in a full rebind and applies the
            // view model's selection to the new items.
            case 51: if (value != null) interestArea.addItems((String[]) value, interestArea.getSelectedInterest()); break;
            case 52: if (value != null) interestArea.setSelectedInterests((String) value); break;
            case 53: text(monthLabel, value); break;
            case 54: text(dayLabel, value); break;
            case 55: text(agreeCheckBox, value); break;
            // A null value leaves the box as it was rather than failing on unboxing.
            case 56: if (value != null) agreeCheckBox.setChecked((Boolean) value); break;
            case 57: countrySpinner.setAlertTitle((String) value); break;
            case 58: regionSpinner.setAlertTitle((String) value); break;
            case 59: birthYearSpinner.setAlertTitle((String) value); break;
            case 60: districtSpinner.setAlertTitle((String) value); break;
            // Only field 61 reaches this case, since the loop stops below FIELD_COUNT.
            default: occupationSpinner.setAlertTitle((String) value); break;
        }
    }

    private static void text(TextView view, Object value) {
        // The data binding adapter skips the call when the text is unchanged, so a rebind does not
        // reset an EditText the user is editing.
        TextViewBindingAdapter.setText(view, (CharSequence) value);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change reported during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When this bit is set, every field is rebound whatever its own bit says.
        boolean all = (dirtyFlags & (1L << FIELD_COUNT)) != 0;
        for (int field = 0; field < FIELD_COUNT; field++) {
            if (all || (dirtyFlags & (1L << field)) != 0) {
                // With no view model every dirty field gets null: its observer is removed, and
                // bind clears the texts while skipping the null-guarded cases.
                LiveData<?> data = mViewModel == null ? null : liveData(mViewModel, field);
                // Moves this field's observer to data, so later changes come back through
                // onFieldChange under the same field number.
                updateLiveDataRegistration(field, data);
                // getValue returns null until the LiveData is first set.
                bind(field, data == null ? null : data.getValue());
            }
        }
    }
}
