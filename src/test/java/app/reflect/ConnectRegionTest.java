package app.reflect;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.felix.enums.CallRegion;
import org.robolectric.RobolectricTestRunner;

/**
 * A located customer's call region (the geocoder's addresses of the fix): home when any address
 * is in Australia, whatever its case or place in the list; overseas otherwise; unknown (ask again)
 * when the geocoder found nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectRegionTest {
    private static Address in(String country) {
        Address address = new Address(Locale.ENGLISH);
        address.setCountryName(country);
        return address;
    }

    @Test
    public void anyAustralianAddressMakesTheCallDomestic() {
        assertEquals(CallRegion.DOMESTIC, ConnectPolicy.detectCallRegion(Arrays.asList(in("New Zealand"), in("AUSTRALIA"))));
        assertEquals(CallRegion.OVERSEAS, ConnectPolicy.detectCallRegion(Arrays.asList(in("New Zealand"), in(null))));
        assertEquals(CallRegion.UNKNOWN, ConnectPolicy.detectCallRegion(Collections.emptyList()));
    }
}
