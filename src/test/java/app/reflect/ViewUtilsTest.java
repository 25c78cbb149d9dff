/*
 * Checks ViewUtils' balance gauge and display strings on QBAccount objects. A helper builds each
 * account from its type, available balance, credit, and low and high bounds.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import org.junit.Test;

/** The quick-balance rules the Home panel and the widget show an account by. */
public class ViewUtilsTest {

    private static QBAccount account(String type, String available, String credit, String low, String high) {
        QBAccount account = new QBAccount();
        account.setApplID(type);
        account.setAvailBalance(available);
        account.setAvailCredit(credit);
        account.setLowBalance(low);
        account.setHighBalance(high);
        return account;
    }

    @Test
    public void gaugeShowsTheBalanceBetweenLowAndHighCappedAt100() {
        QBAccount gauge = account("DDA", "50", null, "0", "200");
        // (50 − 0) / (200 − 0) gives 25. A balance of 250 is above high and caps at 100.
        assertEquals(25, ViewUtils.calculateBalancePercent(gauge, "50"));
        assertEquals(100, ViewUtils.calculateBalancePercent(gauge, "250"));
        // A balance below low, a low above high, and a negative low each give 0.
        assertEquals(0, ViewUtils.calculateBalancePercent(account("DDA", "", null, "100", "200"), "50"));
        assertEquals(0, ViewUtils.calculateBalancePercent(account("DDA", "", null, "300", "200"), "250"));
        assertEquals(0, ViewUtils.calculateBalancePercent(account("DDA", "", null, "-10", "200"), "50"));
    }

    @Test
    public void cardsShowAvailableCreditAndSignedAmountsKeepTheirSign() {
        // A CRA account shows its available credit. A DDA account shows its available balance with
        // the minus sign kept.
        assertEquals("900.00", ViewUtils.getDisplayBalance(account("CRA", "-100.00", "900.00", "0", "0")));
        assertEquals("-100.00", ViewUtils.getDisplayBalance(account("DDA", "-100.00", "900.00", "0", "0")));
        assertEquals("-$1,234.50", ViewUtils.formatSignedAmount("-1234.5", false));
        // With true, the cents are dropped and 1234.5 rounds up to $1,235.
        assertEquals("$1,235", ViewUtils.formatSignedAmount("1234.5", true));
    }
}
