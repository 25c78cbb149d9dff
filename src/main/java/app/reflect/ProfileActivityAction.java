/*
 * Adapts a ProfileActivity into a ProfileAction whose execute passes the activity to
 * ProfileActivity.dispatch.
 */
package app.reflect;

import org.qualaro.bank.profile.ProfileActivity;

public final class ProfileActivityAction implements ProfileAction {
    private ProfileActivity activity;

    public ProfileActivityAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The dispatch keys select which profile action the activity runs.
        Object[] args = {activity};
        int token = ProfileDispatchKeys.next();
        int token2 = ProfileDispatchKeys.next();
        // Java evaluates arguments left to right, so the first argument's next() runs after token
        // and token2 are taken and the last next() runs after that. Reordering these calls changes
        // which value lands in each position.
        ProfileActivity.dispatch(ProfileDispatchKeys.next(), token, 933334582, -933334581, args, token2, ProfileDispatchKeys.next());
    }
}
