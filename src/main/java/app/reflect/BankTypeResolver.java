/*
 * Maps a free-text bank code to a BankType enum value through one static parsing method.
 */
package app.reflect;

import com.dorrifen.banking.android.locator.model.BankType;

import java.util.HashSet;

public final class BankTypeResolver {
    public static BankTypeResolver INSTANCE;

    public HashSet<BankType> bankTypes;

    /**
     * Matching ignores case, so "BSA" or "BankSA" yield BankSA. A null code is replaced by "stg",
     * which, like every unmatched string, falls to the QualaRo default.
     */
    public static BankType parseBankType(String bankType) {
        bankType = bankType == null ? "stg" : bankType;
        switch (bankType.toLowerCase(DeviceEnvironment.getLocale())) {
            case "bsa":
            case "banksa":
                return BankType.BankSA;
            case "bom":
            case "bankofmelbourne":
                return BankType.BankOfMelbourne;
            default:
                return BankType.QualaRo;
        }
    }
}
