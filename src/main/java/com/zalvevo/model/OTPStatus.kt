package com.zalvevo.model

/* 
   This class is defining an enum with different OTP statuses
*/
public enum class OTPStatus {
    EMAIL_SUCCESS,
    /**
     * valueOf matches names exactly, so NOT_AGREE_TnC keeps its mixed case.
     */
    NOT_AGREE_TnC,
    LOCKED,
    TOO_MANY_REQUESTS,
}
