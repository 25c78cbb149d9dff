/*
 * Wraps a customer access number; the constructor rejects null or empty input with a validation
 * exception carrying the user-facing message.
 */
package app.reflect;

import com.dorrifen.banking.session.stg.exception.CompassValidationException;

public final class CustomerAccessNumber implements SessionModel<CompassSession> {
    public String accessNumber;

    public CustomerAccessNumber(String accessNumber) throws CompassValidationException {
        super();
        if (accessNumber == null || accessNumber.isEmpty()) {
            throw new CompassValidationException("Please enter your customer access number and try again");
        }
        this.accessNumber = accessNumber;
    }
}
