/*
 * Opens BaseActivity under Robolectric, shows a GenericError through it and reads the latest
 * dialog's views. The first test checks that a session-expired error uses its title and message
 * resources, hides the negative button and finishes the screen on OK. The second sets a custom
 * message on a shared enum constant and checks that the try-again button only dismisses the
 * dialog.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.GenericError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The base activity's error dialog: the error's texts, and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityErrorsTest {

    /**
     * Reads a dialog TextView's text by id; a missing id or a view that is not a TextView fails
     * with an exception.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anExpiredSessionShowsItsTextsAndOkClosesTheScreen() {
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        screen.showError(GenericError.SESSION_EXPIRED);
        // ShadowDialog returns the most recently shown dialog, so this must come right after
        // showError.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.session_expired_title), text(dialog, R.id.dialog_title));
        assertEquals(screen.getString(R.string.session_expired_message), text(dialog, R.id.dialog_msg));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_btn_negative).getVisibility());
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertTrue("the session-expired error finishes the screen", screen.isFinishing());
    }

    @Test
    public void tryAgainOnlyClosesTheDialogAndASetMessageReplacesTheResource() {
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GenericError error = GenericError.QB_TOKEN_EXPIRED;
        // GenericError constants are shared across tests, so the custom message is reset in
        // finally even when showing the dialog throws.
        error.setMessage("Your quick balance has expired.");
        try {
            screen.showErrorDialog(error, true);
        } finally {
            error.setMessage(null);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your quick balance has expired.", text(dialog, R.id.dialog_msg));
        View tryAgain = dialog.findViewById(R.id.dialog_btn_negative);
        assertEquals(screen.getString(R.string.try_again), ((TextView) tryAgain).getText().toString());
        tryAgain.performClick();
        assertFalse(dialog.isShowing());
        assertFalse("try again leaves the screen open", screen.isFinishing());
    }
}
