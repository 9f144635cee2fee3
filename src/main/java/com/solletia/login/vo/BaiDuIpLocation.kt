/*
 * Nested data classes describing an IP location: address and status, then content with address
 * details and a point.
 */
package com.solletia.login.vo

data class BaiDuIpLocation(
    var address: String?,
    var content: ContentBean?,
    var status: Int = 0
) {
    data class ContentBean(
        var address: String?,
        var address_detail: AddressDetailBean?,
        var point: PointBean?
    ) {
        data class AddressDetailBean(
            var city: String?,
            var city_code: Int = 0,
            var province: String?
        )

        /**
         * Coordinates are kept as strings, not numbers.
         */
        data class PointBean(
            var x: String?,
            var y: String?
        )
    }
}
