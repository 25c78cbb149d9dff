/*
 * Constants for quick-balance transaction names; each one carries a fixed string that getName
 * returns unchanged.
 */
package org.cyranor.reporter;

public enum QuickBalanceTransaction {
    GET_BALANCE("QuickBalancePolicy.GetBalance"),
    /**
     * Holds a %s placeholder, so this name is a format pattern.
     */
    GET_BALANCE_FAILURE("QuickBalancePolicy.GetBalance.handleError.%s"),
    CLEAR_BALANCE("QuickBalancePolicy.ClearBalance");

    private String name;

    private QuickBalanceTransaction(String str) {
        name = str;
    }

    public final String getName() {
        return name;
    }
}
