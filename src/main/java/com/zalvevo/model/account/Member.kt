/*
 * Mutable account record whose only required value is the token; every other field starts as null
 * or zero until assigned.
 */
package com.zalvevo.model.account

import java.io.Serializable

/**
 * Implements Serializable, so a whole Member, including the token and password fields, can be
 * written with standard Java serialization.
 */
class Member(var token: String): Serializable {
    var address1: String? = null
    var address2: String? = null
    var area: String? = null
    var country = 0
    var day: String? = null
    var district = 0
    var edm = 0
    var email: String? = null
    var gender = 0
    var interests: String? = null
    var loginId: String? = null
    var mobile: String? = null
    var month: String? = null
    var name: String? = null
    var password: String? = null
    var points = 0
    var province = 0
}
