// Stand-in for the obfuscator's cipher tables (outside runtime, not shipped here). The tables are
// the protector's secret and are not rebuilt: they hold zeros, so nothing is decoded.
package app.reflect;

public final class AesTables {
    public static final AesTables instance = new AesTables();
    public final int[][] sboxes = new int[4][256];

    private AesTables() {
    }
}
