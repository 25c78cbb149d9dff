/*
 * Mutable data classes nested to match a request body: a Data holds app and page details, an
 * optional param value, and a list of locations, each repeating its id inside its own Context.
 */
package org.qualaro.bank.tile.model

class CaasperRequest {
    data class CaasperRequestData(

        var data: Data

    )

    data class Data(

        var wmi: Wmi,

        var params: Params,

        var locationList: List<LocationList>

    )

    data class Wmi(

        var appName: String,

        var brand: String,

        var pageName: String

    )

    data class Params(

        var value: String?

    )

    data class LocationList(

        var context: Context,

        var locationId: String,

        var mbox: String

    )

    data class Context(

        var locationId: String

    )
}
