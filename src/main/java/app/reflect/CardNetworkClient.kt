/*
 * Sends proxied requests for card details and card tokens, and reads each body as an
 * IDCWebResponse holding the matching data type or ErrorResultV2<IDCError> errors. Both methods
 * hand getNetworkResponse the same call shape: null as the third argument, 200 as the only entry
 * in the first code list, and an empty second code list.
 */
package app.reflect

import com.fasterxml.jackson.core.type.TypeReference
import javax.inject.Inject
import com.dorrifen.banking.android.commons.uplift.network.model.Request
import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData
import com.dorrifen.banking.android.idc.sbg.network.response.IDCError
import com.dorrifen.banking.android.idc.sbg.network.response.IDCWebResponse
import com.dorrifen.banking.uplift.model.ErrorResultV2
import com.dorrifen.banking.uplift.model.NetworkResponse

/**
 * Requests card details and card tokens, accepting only HTTP 200 responses
 */
class CardNetworkClient @Inject constructor() : ProxyHttpClient() {

    suspend fun cardDetailsRequest(request: Request): NetworkResponse<IDCWebResponse<CardDetailsData, ErrorResultV2<IDCError>>> =
        getNetworkResponse(request, CardDetailsTypeReference(), null, intArrayOf(200), intArrayOf())

    suspend fun cardTokenRequest(request: Request): NetworkResponse<IDCWebResponse<CardTokenData, ErrorResultV2<IDCError>>> =
        getNetworkResponse(request, CardTokenTypeReference(), null, intArrayOf(200), intArrayOf())

    /**
     * A subclass of TypeReference keeps the full generic type at runtime, so Jackson can build the
     * nested IDCWebResponse with CardDetailsData instead of losing it to erasure.
     */
    private class CardDetailsTypeReference : TypeReference<IDCWebResponse<CardDetailsData, ErrorResultV2<IDCError>>>()
    private class CardTokenTypeReference : TypeReference<IDCWebResponse<CardTokenData, ErrorResultV2<IDCError>>>()

}
