/*
 * Captures the generic type List of CaasperResponse.Cta for TypeCapture lookups.
 */
package app.reflect;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class CtaListTypeToken extends TypeCapture<List<CaasperResponse.Cta>> {
}
