/*
 * Injectable ProxyHttpClient with no members of its own, used by CardDataRepository.
 */
package app.reflect

class CardRequestClient @Inject constructor() : ProxyHttpClient()
