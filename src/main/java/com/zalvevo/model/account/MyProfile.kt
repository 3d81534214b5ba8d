/*
 * Holds a profile's fields as a data class. Birth and area may be null, and district, province and
 * country are nullable Ints, unlike Member's zero defaults.
 */
package com.zalvevo.model.account

data class MyProfile(
    var loginId: String,
    var email: String,
    var password: String,
    var initial: String,
    var name: String,
    var birth: String?,
    var address1: String,
    var address2: String,
    var district: Int?,
    var area: String?,
    var province: Int?,
    var country: Int?,
    var mobile: String,
    var interests: String,
    var edm: Int,
    var points: Int,
)
