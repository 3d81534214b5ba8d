package com.zalvevo.model

/**
 * A country or region of the address options. Only Hong Kong fills areaToDistrict, and only
 * mainland China fills provinces; the other lists are empty.
 */
data class Address(
    val id: Int,
    val name: String,
    val areaToDistrict: AreaToDistrict,
    val provinces: List<Province>
) {
    data class AreaToDistrict(
        val hongKong: List<Province>,
        val kowloon: List<Province>,
        val NT: List<Province>
    )
}
