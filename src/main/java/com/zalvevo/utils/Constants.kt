/*
 * Holds shared strings, numeric codes and text patterns as compile-time constants in one object.
 * Many constants are named after their own string value, so renaming a constant leaves the string
 * unchanged, while editing a value changes what every user of it sees.
 */
package com.zalvevo.utils

object Constants {
    const val CAPTCHA_NOT_MATCH = "wrong_code"

    const val memberName = "memberName"
    const val memberToken = "memberToken"
    const val memberEmail = "memberEmail"

    /**
     * Has the same value as PREFS_NAME, so both constants yield the identical string.
     */
    const val isAppFirstTimeUsing = "FirstTimeUsingFlag"
    const val isAcceptedPrivacyGDPR = "isAcceptedPrivacyGDPR"

    const val GA_CUSTOM_DIM_PRESENTER = 1
    const val GA_CUSTOM_DIM_LOGIN_TYPE = 2
    const val GA_CUSTOM_DIM_VENUE = 3
    const val GA_CUSTOM_DIM_USER_ID = 4
    const val GA_SHARE_PAY_EVENT_LABEL = "EventLabel"
    const val GA_SHARE_PAY_PRODUCT_LIST = "ProductList"
    const val GA_SHARE_PAY_SERVICE_CHARGE = "ServiceCharge"
    const val GA_SHARE_PAY_DELIVER_CHARGE = "DeliveryCharge"
    const val GA_SHARE_PAY_TOTAL_AMOUNT = "TotalAmount"
    const val GA_ANONYMOUS_USER_ID = "anonymous"

    const val maintenanceObject = "maintenanceObject"
    const val serverLocaleStrings = "serverLocaleStrings"
    const val eventObject = "eventObject"
    const val movieObject = "movieObject"
    const val eventOrder = "eventOrder"
    const val orderObject = "orderObject"
    const val txnObject = "txnObject"
    const val versionNumber = "versionNumber"
    const val eventId = "eventId"
    const val sessionTime = "sessionTime"
    const val TIME_OUT = "timeout"
    /**
     * Contains literal {lang} and {event} placeholders, so it is a template rather than a finished
     * URL.
     */
    const val EVENT_URL_PREFIX = "http://event.ticketing.example/utsvInternet/internet/eventDetail?lang={lang}&event={event}"
    const val MOVIE_URL_PREFIX = "https://www.ticketing.example/movies/"
    /**
     * Begins with a slash, while MOVIE_URL_PREFIX ends with one.
     */
    const val MOVIE_URL_PREFIX_SUB = "/Details.do"
    /**
     * Regex whose reluctant group captures the text after "<link=" up to the first closing angle
     * bracket.
     */
    const val linkPattern = "<link=(.*?)>"
    const val emailPattern = "support@ticketing.example"
    /**
     * The backslashes escape the plus sign, so as a regex it matches a literal plus.
     */
    const val phonePattern = "\\+852 0000 0000"
    const val HONGKONG_COUNTRY_CODE = 145
    const val MAINLAND_COUNTRY_CODE = 146
    const val REQUEST_APP_UPDATE = 100

    const val SUNBEAM_DOMAIN = "venue-partner.example"

    const val DELIVERY_TIME = "5"

    const val EventCheckoutStep = "EventCheckoutStep"
    const val EventTimerRemainingWarning = "eventTimerRemainingWarning"
    const val EventTimerTimeout = "eventTimerTimeout"

    const val MAX_LENGTH_CREDIT_CARD_NUMBER = 23
    const val PREFS_NAME = "FirstTimeUsingFlag"
}
