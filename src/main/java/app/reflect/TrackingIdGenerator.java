package app.reflect;

import com.dorrifen.banking.commons.constant.Brand;

import java.util.Locale;
import java.util.UUID;

/**
 * Makes the id that ties one app session's reports together: the brand, then a random UUID.
 */
public final class TrackingIdGenerator {
    private final Brand brand;

    public TrackingIdGenerator(Brand brand) {
        this.brand = brand;
    }

    public String generate() {
        return brand.name().toLowerCase(Locale.ROOT) + "-" + UUID.randomUUID();
    }
}
