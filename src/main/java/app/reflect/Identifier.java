package app.reflect;

/**
 * Holds one mutable string.
 */
public final class Identifier {
    public String value;

    public Identifier(String value1) {
        value = value1;
    }
}
