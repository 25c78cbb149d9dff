/*
 * Checks that rate tags in a template take their values from the rate table, that a plus sign sums
 * two rates, and that HTML-escaped tags are read too.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Rate tags in product texts, such as <#Rate1#> or <#Rate3+Rate4#>, filled from the rate table. */
public class RateTemplateFormatterTest {

    @Test
    public void tagsAreFilledAndSummedWhileMissingOrZeroRatesReadNotAvailable() {
        Map<String, String> rates = new HashMap<>();
        rates.put("Rate1", "1.25");
        rates.put("Rate2", "0.5");
        rates.put("Rate3", "0");
        assertEquals("Interest 1.25% or 1.75% p.a.",
                RateTemplateFormatter.formatTemplate("Interest <#Rate1#>% or <#Rate1+Rate2#>% p.a.", rates, false));
        // An unknown rate, the zero Rate3, and a sum with one unknown term each read n.a.
        assertEquals("n.a and n.a and n.a",
                RateTemplateFormatter.formatTemplate("<#Rate9#> and <#Rate3#> and <#Rate1+Rate9#>", rates, false));
        assertEquals("1.25", RateTemplateFormatter.formatEscaped("&lt;#Rate1#&gt;", rates));
    }
}
