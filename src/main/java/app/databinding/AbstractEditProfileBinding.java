/*
 * Holds direct references to the views of a profile editing screen: seven text inputs with their
 * labels, gender radio buttons inside a RadioGroup, seven SpinnerTextView pickers, an interest
 * area, a check box and the header buttons. Each reference is passed in once through the
 * constructor and kept in a final field, so callers reach views without lookups. The only open
 * step is setViewModel, which a subclass implements to hand an EditProfileViewModel to the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.AreaOfInterestView;
import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.viewModel.profile.EditProfileViewModel;

public abstract class AbstractEditProfileBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final ImageButton menuButton;

  public final Button saveButton;

  /**
   * The only CheckBox held here; nothing in this class reads its checked state or links it to the
   * model.
   */
  public final CheckBox agreeCheckBox;

  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText cityInput;

  public final EditText postcodeInput;

  public final EditText remarkInput;

  public final AreaOfInterestView interestArea;

  public final LinearLayout genderLayout;

  public final LinearLayout birthLayout;

  /**
   * Kept as a field alongside maleButton, femaleButton and otherButton, so code can act on the
   * group as a whole or on a single button.
   */
  public final RadioGroup genderGroup;

  public final RadioButton maleButton;

  public final RadioButton femaleButton;

  public final RadioButton otherButton;

  /**
   * Seven pickers share the SpinnerTextView type, so each one is told apart only by which field it
   * was assigned to.
   */
  public final SpinnerTextView countrySpinner;

  public final SpinnerTextView districtSpinner;

  public final SpinnerTextView regionSpinner;

  public final SpinnerTextView birthYearSpinner;

  public final SpinnerTextView birthMonthSpinner;

  public final SpinnerTextView birthDaySpinner;

  public final SpinnerTextView occupationSpinner;

  public final LinearLayout spinnerLayout;

  public final TextView titleLabel;

  public final TextView nameLabel;

  public final TextView emailLabel;

  public final TextView phoneLabel;

  public final TextView addressLabel;

  public final TextView cityLabel;

  public final TextView postcodeLabel;

  public final TextView remarkLabel;

  public final TextView genderLabel;

  public final TextView birthLabel;

  public final TextView countryLabel;

  public final TextView districtLabel;

  public final TextView regionLabel;

  public final TextView yearLabel;

  public final TextView monthLabel;

  public final TextView dayLabel;

  public final TextView occupationLabel;

  public final TextView interestLabel;

  /**
   * Public and non-final so a subclass can assign it from setViewModel. No getter is declared
   * here, so readers use the field directly. Nothing in this class assigns it, so it starts out
   * null.
   */
  public EditProfileViewModel mViewModel;

  /**
   * Views arrive by position in the same order as the fields. Many parameters share a type (seven
   * EditText, seven SpinnerTextView, eighteen TextView). Swapping two of them still compiles but
   * ties a field to the wrong view, so the order at the call site must match this list exactly.
   */
  public AbstractEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageButton menuButton, Button saveButton, CheckBox agreeCheckBox,
      LinearLayout contentLayout, RelativeLayout headerLayout, EditText nameInput,
      EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput,
      EditText postcodeInput, EditText remarkInput, AreaOfInterestView interestArea,
      LinearLayout genderLayout, LinearLayout birthLayout, RadioGroup genderGroup,
      RadioButton maleButton, RadioButton femaleButton, RadioButton otherButton,
      SpinnerTextView countrySpinner, SpinnerTextView districtSpinner,
      SpinnerTextView regionSpinner, SpinnerTextView birthYearSpinner,
      SpinnerTextView birthMonthSpinner, SpinnerTextView birthDaySpinner,
      SpinnerTextView occupationSpinner, LinearLayout spinnerLayout, TextView titleLabel,
      TextView nameLabel, TextView emailLabel, TextView phoneLabel, TextView addressLabel,
      TextView cityLabel, TextView postcodeLabel, TextView remarkLabel, TextView genderLabel,
      TextView birthLabel, TextView countryLabel, TextView districtLabel, TextView regionLabel,
      TextView yearLabel, TextView monthLabel, TextView dayLabel, TextView occupationLabel,
      TextView interestLabel) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.saveButton = saveButton;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postcodeInput = postcodeInput;
    this.remarkInput = remarkInput;
    this.interestArea = interestArea;
    this.genderLayout = genderLayout;
    this.birthLayout = birthLayout;
    this.genderGroup = genderGroup;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.otherButton = otherButton;
    this.countrySpinner = countrySpinner;
    this.districtSpinner = districtSpinner;
    this.regionSpinner = regionSpinner;
    this.birthYearSpinner = birthYearSpinner;
    this.birthMonthSpinner = birthMonthSpinner;
    this.birthDaySpinner = birthDaySpinner;
    this.occupationSpinner = occupationSpinner;
    this.spinnerLayout = spinnerLayout;
    this.titleLabel = titleLabel;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.cityLabel = cityLabel;
    this.postcodeLabel = postcodeLabel;
    this.remarkLabel = remarkLabel;
    this.genderLabel = genderLabel;
    this.birthLabel = birthLabel;
    this.countryLabel = countryLabel;
    this.districtLabel = districtLabel;
    this.regionLabel = regionLabel;
    this.yearLabel = yearLabel;
    this.monthLabel = monthLabel;
    this.dayLabel = dayLabel;
    this.occupationLabel = occupationLabel;
    this.interestLabel = interestLabel;
  }

  /**
   * No body here, so from this class alone the views carry no model data; the subclass decides how
   * the model is stored and which views it refreshes.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);
}
