/*
 * Nested data classes hold a titled list of wedding cases; every field is a non-null var.
 */
package com.solletia.weddingingtools.model

data class UserCaseListVo(
    var wucListTitle: String,
    var weddingUseCases: WeddingUseCases
) {
    /**
     * total is stored apart from records; nothing here ties it to records.size.
     */
    data class WeddingUseCases(
        var total: Int,
        var records: List<CaseListVo>
    ) {
        data class CaseListVo(
            var id: String,
            var partnerName: String,
            var avatarUrl: String,
            var weddingVenue: String,
            var weddingArea: String,
            var totalExpenses: String,
            var feetImgUrl: String
        )
    }
}
