/*
 * Jackson type reference for the card-details request, capturing Any as its type.
 */
package app.reflect

import com.fasterxml.jackson.core.type.TypeReference

class CardDetailsTypeReference : TypeReference<Any>()
