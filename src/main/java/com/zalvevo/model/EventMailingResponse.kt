/*
 * Holds a nullable analytics event and a nullable error text for one mailing response.
 */
package com.zalvevo.model

import com.zalvevo.model.googleAnalytics.GANewEventAdded

data class EventMailingResponse(
    val gaevent: GANewEventAdded?,
    val error: String?
)
