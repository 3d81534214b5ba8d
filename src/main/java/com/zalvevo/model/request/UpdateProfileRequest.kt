/*
 * Token plus profile fields, where birth, district, area, province and country are nullable, and
 * edm is an Int here, unlike the String in RegisterRequest.
 */
package com.zalvevo.model.request

class UpdateProfileRequest (
    val token: String,
    val initial: String,
    val name: String,
    val mobile: String,
    val birth: String?,
    val address1: String,
    val address2: String,
    val district: Int?,
    val area: String?,
    val province: Int?,
    val country: Int?,
    val interests: String,
    val edm: Int
)
