/*
 * Captures the generic type List of CaasperResponse.ContentList for TypeCapture lookups.
 */
package app.reflect;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class ContentListTypeToken extends TypeCapture<List<CaasperResponse.ContentList>> {
}
