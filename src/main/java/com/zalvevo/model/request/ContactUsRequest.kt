/*
 * Bundles the sender's name, email, contact number and message content, and every field is
 * required.
 */
package com.zalvevo.model.request

class ContactUsRequest(
    val name: String,
    val email: String,
    val contactNo: String,
    val content: String
)
