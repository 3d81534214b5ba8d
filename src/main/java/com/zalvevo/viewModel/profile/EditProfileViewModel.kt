/*
 * Backs an edit-profile screen: it exposes localised labels, option lists, selections and
 * selection handlers as LiveData, loads the address catalogue from the movie service, then fills
 * the fields from the stored member, and sends profile updates back. Construction runs
 * setupHandlers, setupLocalisation and fetchAddressData in that order, so labels and placeholder
 * lists exist before the asynchronous address load replaces them. The trigger methods for country,
 * province, area and district call one another to keep the chain consistent: a new country resets
 * the province and narrows the areas, and an area change may switch the country and always clears
 * the district. Dialogs and the loading indicator come from BaseDialogHelper.
 */
package com.zalvevo.viewModel.profile

import androidx.lifecycle.MutableLiveData
import app.cart.MemberManager
import app.ui.findAddressById
import app.ui.findProvinceById
import app.ui.firstNonNull
import com.zalvevo.CLApplication
import com.zalvevo.activity.profile.EditProfileFragment
import com.zalvevo.model.Address
import com.zalvevo.model.CLCommonResponse
import com.zalvevo.model.Province
import com.zalvevo.model.request.UpdateProfileRequest
import com.zalvevo.utils.Constants
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.dialog.BaseDialogHelper

class EditProfileViewModel : BaseDialogHelper() {

    /**
     * Set from outside; while null, onClickEdit still toggles isEdit but the fragment is not told.
     */
    var editProfileFragment: EditProfileFragment? = null
    /**
     * Holds only the most recent request; saveProfile and fetchAddressData both assign it, so a
     * later call replaces the earlier reference.
     */
    private var subscription: Disposable? = null

    val myPointsText: MutableLiveData<String> = MutableLiveData()
    val pointsText: MutableLiveData<String> = MutableLiveData()
    val personalInfoText: MutableLiveData<String> = MutableLiveData()
    val titleText: MutableLiveData<String> = MutableLiveData()
    val emailText: MutableLiveData<String> = MutableLiveData()
    val loginIdText: MutableLiveData<String> = MutableLiveData()
    val firstNameText: MutableLiveData<String> = MutableLiveData()
    val lastNameText: MutableLiveData<String> = MutableLiveData()
    val genderText: MutableLiveData<String> = MutableLiveData()
    val birthdayText: MutableLiveData<String> = MutableLiveData()
    val monthText: MutableLiveData<String> = MutableLiveData()
    val dateText: MutableLiveData<String> = MutableLiveData()
    val mailingAddrText: MutableLiveData<String> = MutableLiveData()
    val mailingAddrSubText: MutableLiveData<String> = MutableLiveData()
    val address1Hint: MutableLiveData<String> = MutableLiveData()
    val address2Hint: MutableLiveData<String> = MutableLiveData()
    val countryText: MutableLiveData<String> = MutableLiveData()
    val provinceText: MutableLiveData<String> = MutableLiveData()
    val areaText: MutableLiveData<String> = MutableLiveData()
    val districtText: MutableLiveData<String> = MutableLiveData()
    val mobileTitleText: MutableLiveData<String> = MutableLiveData()
    val mobileText: MutableLiveData<String> = MutableLiveData()
    val mobileSubText: MutableLiveData<String> = MutableLiveData()
    val interestsText: MutableLiveData<String> = MutableLiveData()
    val interestSubText: MutableLiveData<String> = MutableLiveData()
    val promotionalText: MutableLiveData<String> = MutableLiveData()
    val promotionalEmailSubText: MutableLiveData<String> = MutableLiveData()
    val subscribeCheckBoxText: MutableLiveData<String> = MutableLiveData()
    val saveButtonText: MutableLiveData<String> = MutableLiveData()

    val mrText: MutableLiveData<String> = MutableLiveData()
    val missText: MutableLiveData<String> = MutableLiveData()
    val mrsText: MutableLiveData<String> = MutableLiveData()

    /**
     * Localisation keys, not display text; twelve entries, as many as the characters in the
     * default selectedInterests string.
     */
    val interests: MutableLiveData<Array<String>> = MutableLiveData()

    val months: MutableLiveData<List<String>> = MutableLiveData()
    val dates: MutableLiveData<List<String>> = MutableLiveData()
    val countries: MutableLiveData<List<Address>> = MutableLiveData()
    val provinces: MutableLiveData<List<Province>> = MutableLiveData()
    val areas: MutableLiveData<List<String>> = MutableLiveData()
    val districts: MutableLiveData<List<Province>> = MutableLiveData()
    val mobilePrefix: MutableLiveData<List<String>> = MutableLiveData()

    val email: MutableLiveData<String> = MutableLiveData()
    val loginId: MutableLiveData<String> = MutableLiveData()
    val userFirstName: MutableLiveData<String> = MutableLiveData()
    val userLastName: MutableLiveData<String> = MutableLiveData()
    val selectedGender: MutableLiveData<Int> = MutableLiveData()

    val selectedMonth: MutableLiveData<String> = MutableLiveData()
    val selectedDate: MutableLiveData<String> = MutableLiveData()

    val selectedInterests: MutableLiveData<String> = MutableLiveData()
    val selectedCountryText: MutableLiveData<String> = MutableLiveData()
    val selectedProvinceText: MutableLiveData<String> = MutableLiveData()
    val selectedAreaText: MutableLiveData<String> = MutableLiveData()
    val selectedDistrictText: MutableLiveData<String> = MutableLiveData()

    val address1: MutableLiveData<String> = MutableLiveData()
    val address2: MutableLiveData<String> = MutableLiveData()

    val selectedMobilePrefix: MutableLiveData<String> = MutableLiveData()
    val mobile: MutableLiveData<String> = MutableLiveData()

    val edm: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Country, province and district hold ids from the address data, with -1 for none;
     * selectedArea instead holds a position 0..3 in areas.
     */
    val selectedCountry: MutableLiveData<Int> = MutableLiveData()
    val selectedProvince: MutableLiveData<Int> = MutableLiveData()
    val selectedArea: MutableLiveData<Int> = MutableLiveData()
    val selectedDistrict: MutableLiveData<Int> = MutableLiveData()

    /**
     * Callbacks for the view to invoke with the position picked in the matching list;
     * setupHandlers fills them during construction.
     */
    val monthHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val dateHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val countryHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val provinceHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val areaHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val districtHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val mobileHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()

    val isEdit: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled by bindAddressData and handed to districts or provinces by the triggers; empty until
     * the address load succeeds.
     */
    private var hkDistricts: List<Province> = listOf()
    private var kowloonDistricts: List<Province> = listOf()
    private var ntDistricts: List<Province> = listOf()
    private var mainlandProvinces: List<Province> = listOf()

    /**
     * Order matters: setupLocalisation sets isEdit, months, dates and mobilePrefix, which the
     * handlers and bindProfileData index into, and fetchAddressData completes later on the main
     * thread.
     */
    init {
        setupHandlers()
        setupLocalisation()
        fetchAddressData()
    }

    /**
     * Relies on isEdit having been set to true by setupLocalisation, so the first click turns
     * editing off and disables submit.
     */
    fun onClickEdit() {
        isEdit.value = !isEdit.value!!
        editProfileFragment?.setSubmitEnabled(isEdit.value!!)
        editProfileFragment?.hideRootKeyboard()
    }

    /**
     * Shows the loading dialog on subscribe and dismisses it on both success and failure; a
     * transport error shows its message unlocalised, or an empty message when it has none.
     */
    fun saveProfile(request: UpdateProfileRequest) {
        subscription = CLApplication.instance.movieService
            .updateProfile(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .subscribe(
                { onUpdatedProfile(it, request) },
                {
                    LogE(it)
                    showAlertWithOk(firstNonNull(it.localizedMessage, "")!!, "", localize = false)
                }
            )
    }

    /**
     * A null success flag counts as failure. The member cache is updated from the request only
     * after the server reports success, so a rejected update leaves local data unchanged.
     */
    private fun onUpdatedProfile(response: CLCommonResponse, request: UpdateProfileRequest) {
        if (firstNonNull(response.success, false)!!) {
            showAlertWithOk("msg_profile_update_success", "")

            MemberManager
                .getInstance()
                .updateProfile(request)
        }
        else {
            // The server's own error text is shown, with localize = false, unlike the key used for
            // the success message.
            showAlertWithOk(
                firstNonNull(response.error, "")!!,
                "",
                localize = false
            )
        }
    }

    /**
     * Profile binding waits for the addresses because the country, province and district triggers
     * look ids up in the lists bindAddressData fills; on error the profile fields stay unbound.
     */
    private fun fetchAddressData() {
        subscription = CLApplication.instance.movieService
            .getAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    bindAddressData(it)
                    bindProfileData()
                },
                {
                    LogE(it)
                    showAlertWithOk(firstNonNull(it.localizedMessage, "")!!, "", localize = false)
                }
            )
    }

    /**
     * Does nothing when no member is stored. The calls run in a fixed order because each trigger
     * resets what follows it: monthTrigger resets the day, countryTrigger resets the province and
     * areaTrigger resets the district, so each saved value is applied after the step that would
     * clear it.
     */
    private fun bindProfileData() {
        val member = MemberManager.getInstance().getMember()

        if (member != null) {
            // %,d inserts grouping separators for the default locale, so 12345 points become
            // 12,345 in place of {1}.
            pointsText.value = locale("mem_points").replace("{1}", String.format("%,d", member.points))

            email.value = firstNonNull(member.email, "")
            loginId.value = firstNonNull(member.loginId, "")
            userFirstName.value = firstNonNull(member.name, "")
            selectedGender.value = firstNonNull(member.gender, 0)

            // The stored month string becomes a position in months, where position 0 is the MM
            // placeholder; a missing month gives 0 and a day list of only DD.
            val months = firstNonNull(member.month, "0")!!.toInt()
            monthTrigger(months)
            selectedDate.value = firstNonNull(member.day, "DD")

            // tag = true passes stored ids, not list positions.
            countryTrigger(member.country, true)

            provinceTrigger(member.province, true)

            // Maps the stored English area name to a position in areas; any other value gives -1,
            // which shows the area placeholder.
            areaTrigger(
                when (member.area) {
                    "Hong Kong" -> 0
                    "Kowloon" -> 1
                    "N.T." -> 2
                    "Overseas" -> 3
                    else -> -1
                }
            )

            districtTrigger(member.district, true)

            address1.value = firstNonNull(member.address1, "")
            address2.value = firstNonNull(member.address2, "")

            val mobile = member.mobile

            // Splits a stored number into a known prefix and the rest: 85291234567 gives prefix
            // 852 and 91234567, and 8613812345678 gives 86 and 13812345678. A number with no known
            // prefix is kept whole with prefix --.
            if (mobile.isNullOrEmpty().not()) {
                when {
                    mobile!!.substring(0, 3) == "852" -> {
                        this.mobile.value = mobile.substring(3)
                        selectedMobilePrefix.value = "852"
                    }
                    mobile.substring(0, 3) == "853" -> {
                        this.mobile.value = mobile.substring(3)
                        selectedMobilePrefix.value = "853"
                    }
                    // Only two digits are compared here, yet 886 does not match, because its first
                    // two digits are 88.
                    mobile.substring(0, 2) == "86" -> {
                        this.mobile.value = mobile.substring(2)
                        selectedMobilePrefix.value = "86"
                    }
                    mobile.substring(0, 3) == "886" -> {
                        this.mobile.value = mobile.substring(3)
                        selectedMobilePrefix.value = "886"
                    }
                    else -> {
                        this.mobile.value = mobile
                        selectedMobilePrefix.value = "--"
                    }
                }
            }

            // Defaults to twelve zero characters when absent.
            selectedInterests.value = firstNonNull(member.interests, "000000000000")
            // True exactly when the stored edm is 0; null or any other value gives false.
            edm.value = member.edm == 0
        }
    }

    private fun setupHandlers() {
        monthHandler.value = { monthTrigger(it) }
        // it is a position in dates, which monthTrigger rebuilds, so position 0 selects the DD
        // placeholder.
        dateHandler.value = { selectedDate.value = dates.value!![it] }
        countryHandler.value = { countryTrigger(it) }
        provinceHandler.value = { provinceTrigger(it) }
        areaHandler.value = { areaTrigger(it) }
        districtHandler.value = { districtTrigger(it) }

        // Choosing -- relabels the number field to ask for area code and number together; any
        // listed prefix restores the plain label.
        mobileHandler.value = {
            selectedMobilePrefix.value = mobilePrefix.value!![it]
            if (mobilePrefix.value!![it] == "--") mobileText.value = locale("mem_area_code_and_contact_number")
            else mobileText.value = locale("mem_contact_number")
        }
    }

    private fun setupLocalisation() {
        myPointsText.value = locale("mem_my_points")
        personalInfoText.value = locale("mem_personal_info")
        titleText.value = locale("side_menu_my_profile")
        emailText.value = locale("mem_email")
        loginIdText.value = locale("mem_login_id")
        firstNameText.value = locale("e_per_name")
        lastNameText.value = locale("e_per_last_name")
        genderText.value = locale("mem_gender") + "*"
        birthdayText.value = locale("mem_birthday")
        monthText.value = "MM"
        dateText.value = "DD"
        mailingAddrText.value = locale("mem_mailing_address") + "*"
        mailingAddrSubText.value = locale("mem_mailing_address_sub")
        address1Hint.value = locale("mem_street")
        address2Hint.value = locale("mem_flat")
        countryText.value = locale("mem_country")
        provinceText.value = locale("mem_province")
        areaText.value = locale("m_chk_area")
        districtText.value = locale("m_chk_district")
        mobileTitleText.value = locale("mem_contact_number")
        mobileText.value = locale("mem_contact_number")
        mobileSubText.value = locale("mem_contact_number_sub")
        interestsText.value = locale("mem_interests")
        interestSubText.value = locale("mem_interest_sub")
        promotionalText.value = locale("mem_promotion") + "*"
        promotionalEmailSubText.value = locale("mem_promotion_sub")
        subscribeCheckBoxText.value = locale("register_do_not_send_direct_marketing_information")
        saveButtonText.value = locale("btn_save")
        mrText.value = locale("mem_gender_mr")
        missText.value = locale("mem_gender_miss")
        mrsText.value = locale("mem_gender_mrs")
        // Position 0 is a placeholder, so each month's position equals its number, which
        // monthTrigger relies on.
        months.value = listOf("MM", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        // Placeholder lists until a month is picked and the address data arrives.
        dates.value = listOf("DD")
        countries.value = listOf()
        provinces.value = listOf()
        districts.value = listOf()
        areas.value = listOf()
        // mobileHandler stores the entry at the picked position, so these strings become
        // selectedMobilePrefix as they stand.
        mobilePrefix.value = listOf("--", "852", "853", "86", "886")

        selectedInterests.value = "000000000000"

        interests.value = arrayOf(
            "mem_interest_movie",
            "mem_interest_music",
            "mem_interest_pop_concert",
            "mem_interest_band_show",
            "mem_interest_chinese_opera",
            "mem_interest_theatre",
            "mem_interest_arts",
            "mem_interest_dance",
            "mem_interest_sports",
            "mem_interest_family",
            "mem_interest_exhibition",
            "mem_interest_seminar_forum"
        )

        // Editing starts enabled; onClickEdit toggles it.
        isEdit.value = true
    }

    private fun bindAddressData(addresses: List<Address>) {
        // Hong Kong sorts first and mainland second because their ids map to keys 0 and 1; other
        // countries sort by their own id, so other ids 7 and 3 follow as 3, 7. areaTrigger relies
        // on countries[0] when it reselects a country.
        countries.value = addresses.sortedWith(kotlin.Comparator { address1, address2 ->
            val first = when (address1.id) {
                Constants.HONGKONG_COUNTRY_CODE -> 0
                Constants.MAINLAND_COUNTRY_CODE -> 1
                else -> address1.id
            }
            val second = when (address2.id) {
                Constants.HONGKONG_COUNTRY_CODE -> 0
                Constants.MAINLAND_COUNTRY_CODE -> 1
                else -> address2.id
            }
            first.compareTo(second)
        })

        // District lists come from the address with id 145; if it is absent they stay empty.
        addresses.findAddressById(145).also { address ->
            if (address != null) {
                hkDistricts = address.areaToDistrict.hongKong
                kowloonDistricts = address.areaToDistrict.kowloon
                ntDistricts = address.areaToDistrict.NT
            }
        }

        // Mainland provinces come from the address with id 146; the !! makes a catalogue without
        // it throw here.
        addresses.findAddressById(146)!!.also { address ->
            mainlandProvinces = address.provinces
        }
    }

    /**
     * month is both the position in months and the month number; February allows 29 days. For
     * example 4 selects 04 and builds DD, 01..30. The day always resets to DD, so a caller
     * restoring a saved day must set it afterwards.
     */
    private fun monthTrigger(month: Int) {
        selectedMonth.value = months.value!![month]
        val dateLength = when (month) {
            1 -> 31
            2 -> 29
            3 -> 31
            4 -> 30
            5 -> 31
            6 -> 30
            7 -> 31
            8 -> 31
            9 -> 30
            10 -> 31
            11 -> 30
            12 -> 31
            else -> 0
        }

        val dates = mutableListOf("DD")

        for (i in 1..dateLength) {
            dates.add(String.format("%02d", i))
        }

        this.dates.value = dates
        selectedDate.value = this.dates.value!![0]
    }

    /**
     * Areas always hold four entries in the order Hong Kong, Kowloon, N.T., Overseas, matching the
     * positions areaTrigger uses. Leaving Overseas for Hong Kong moves the area to the first one.
     */
    private fun selectedHongKong() {
        areas.value = listOf(locale("filter_hk"), locale("filter_kw"), locale("filter_nt"), locale("filter_overseas"))
        provinces.value = listOf()
        districts.value = listOf()

        if (selectedAreaText.value == areas.value!![3]) {
            areaTrigger(0)
        }
    }

    /**
     * Mainland and other countries both force the Overseas area unless it is already selected;
     * only mainland fills provinces.
     */
    private fun selectedMainland() {
        areas.value = listOf(locale("filter_hk"), locale("filter_kw"), locale("filter_nt"), locale("filter_overseas"))
        provinces.value = mainlandProvinces
        districts.value = listOf()

        if (selectedAreaText.value != areas.value!![3]) {
            areaTrigger(3)
        }
    }

    /**
     * Also reached with -1 when the country is cleared, leaving no provinces.
     */
    private fun selectedOtherCountries() {
        areas.value = listOf(locale("filter_hk"), locale("filter_kw"), locale("filter_nt"), locale("filter_overseas"))
        provinces.value = listOf()
        districts.value = listOf()

        if (selectedAreaText.value != areas.value!![3]) {
            areaTrigger(3)
        }
    }

    /**
     * Without tag, id is a position in countries and is turned into a country id; a negative id
     * passes through as none. With tag, id is already a country id.
     */
    private fun countryTrigger(id: Int, tag: Boolean = false) {
        var id = id

        if (tag.not() && id >= 0) {
            id = countries.value!![id].id
        }

        // Nothing happens when the country is unchanged. Setting selectedCountry before the
        // dispatch below ends the loop when areaTrigger calls back into countryTrigger: the
        // repeated call finds the id already set.
        if (selectedCountry.value != id) {
            selectedCountry.value = id
            // An id not in the list, such as -1, shows the country placeholder.
            selectedCountryText.value = countries.value!!.findAddressById(id)?.name ?: locale("mem_country")

            when (id) {
                Constants.HONGKONG_COUNTRY_CODE -> selectedHongKong()
                Constants.MAINLAND_COUNTRY_CODE -> selectedMainland()
                else -> selectedOtherCountries()
            }

            // A new country always clears the province.
            provinceTrigger(-1)
        }
    }

    /**
     * Same position-or-id rule as countryTrigger, but with no change check: it always writes the
     * selection and looks the name up in the current provinces list.
     */
    private fun provinceTrigger(id: Int, tag: Boolean = false) {
        var id = id

        if (tag.not() && id >= 0) {
            id = provinces.value!![id].id
        }

        selectedProvince.value = id
        selectedProvinceText.value =
            provinces.value!!.findProvinceById(id)?.name ?: locale("mem_province")
    }

    /**
     * id is a position in areas. Areas 0..2 move the country to countries[0] when it is not 145
     * and show that area's districts; 3 clears a Hong Kong country to none and empties districts.
     * selectedAreaText is set first, so the country handlers, which compare it with Overseas, do
     * not call back here.
     */
    private fun areaTrigger(id: Int) {
        selectedArea.value = id

        if (id in 0..3) {
            selectedAreaText.value = areas.value!![id]

            val area = when (id) {
                0 -> {
                    if (selectedCountry.value != 145) countryTrigger(0)
                    hkDistricts
                }
                1 -> {
                    if (selectedCountry.value != 145) countryTrigger(0)
                    kowloonDistricts
                }
                2 -> {
                    if (selectedCountry.value != 145) countryTrigger(0)
                    ntDistricts
                }
                3 -> {
                    if (selectedCountry.value == Constants.HONGKONG_COUNTRY_CODE) countryTrigger(-1)
                    listOf()
                }
                else -> listOf()
            }

            districts.value = area
        }
        else {
            selectedAreaText.value = locale("m_chk_area")
        }

        // Every area change clears the district, so a stored district must be applied after this.
        districtTrigger(-1)
    }

    /**
     * Same position-or-id rule; the name comes from the districts list areaTrigger set, with the
     * district placeholder when not found.
     */
    private fun districtTrigger(id: Int, tag: Boolean = false) {
        var id = id

        if (tag.not() && id >= 0) {
            id = districts.value!![id].id
        }

        selectedDistrict.value = id
        selectedDistrictText.value = districts.value!!.findProvinceById(id)?.name ?: locale("m_chk_district")
    }
}
