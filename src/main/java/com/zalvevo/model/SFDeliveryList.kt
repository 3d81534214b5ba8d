/*
 * Bundles four lists (service addresses, regions, districts and areas) into one Serializable
 * object.
 */
package com.zalvevo.model

import java.io.Serializable

data class SFDeliveryList(
    val serviceAddressList: List<SFServiceAddress>,
    val regionInfoList: List<SFRegion>,
    val districtInfoList: List<SFDistrict>,
    val areaInfoList: List<SFArea>
): Serializable
