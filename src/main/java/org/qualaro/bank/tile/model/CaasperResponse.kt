/*
 * Nested data classes describe a response tree: CaasperResponseData wraps one Data, whose
 * contentList holds entries that each carry a Model (with CTAs and an image) and PageDetails.
 * Every property is a nullable var that defaults to null, so each class can be built with no
 * arguments, and any field may be absent.
 */
package org.qualaro.bank.tile.model

class CaasperResponse {

    data class CaasperResponseData (
        var data: Data? = null
    )

    /**
     * moduleId, versionId and contentId appear both here and on each ContentList entry, and
     * nothing in these classes ties the two copies together.
     */
    data class Data(
        var versionId: String? = null,
        var adobeResourceId: String? = null,
        var contentId: String? = null,
        var moduleId: String? = null,
        var contentList: List<ContentList>? = null,
        var version: String? = null
    )
    data class ContentList(
        var componentType: String? = null,
        var model: Model? = null,
        var locationId: String? = null,
        var experienceType: String? = null,
        var pageDetails: PageDetails? = null,
        var moduleId: String? = null,
        var versionId: String? = null,
        var contentId: String? = null
    )
    data class PageDetails(
        var targetCampaignViewed: String? = null,
        var targetAnalyticsId: String? = null,
        var pageModule: String? = null
    )
    /**
     * ctas may be null or an empty list, so callers have to handle both cases.
     */
    data class Model(
        var fineprint: String? = null,
        var heading: String? = null,
        var text: String? = null,
        var type: String? = null,
        var ctas: List<Cta>? = null,
        var image: Image? = null
    )
    data class Cta(
        var sas: String? = null,
        var action: String? = null,
        var label: String? = null,
        var link: String? = null
    )
    data class Image(
        var path: String? = null,
        var altText: String? = null
    )
}
