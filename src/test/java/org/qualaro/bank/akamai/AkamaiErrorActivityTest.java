/*
 * Checks that an edge error reported through the registered error handler starts the error page,
 * and that the page built from that start shows the error. The test reads the started intent,
 * builds the activity from it, then checks the heading, the phone links and the Done button.
 */
package org.qualaro.bank.akamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.akamai.AkamaiError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.ErrorHandler;

/** The CDN edge-error page: the app's error handler opens it with the error, which it shows. */
@RunWith(RobolectricTestRunner.class)
public class AkamaiErrorActivityTest {

    @Test
    public void anEdgeErrorOpensThePageWithItsMessageAndACallableNumber() {
        // Only the first two arguments, heading and description, are checked below.
        AkamaiError error = new AkamaiError("Access denied", "Please call us on 1300 123 456.", "18.2a3f.1700", "203.0.113.7");
        CommonsRegistry.INSTANCE.lookup(ErrorHandler.class).error(error);
        // This reads the start the handler recorded on the application; if nothing was started it
        // is null and the next line throws.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AkamaiErrorActivity.class.getName(), started.getComponent().getClassName());

        // Building the page from the captured intent hands it the error exactly as the handler
        // packed it.
        AkamaiErrorActivity page = Robolectric.buildActivity(AkamaiErrorActivity.class, started).setup().get();
        assertEquals("Access denied", ((TextView) page.findViewById(R.id.tvHeading)).getText().toString());
        Spanned description = (Spanned) ((TextView) page.findViewById(R.id.tvDescription)).getText();
        URLSpan[] links = description.getSpans(0, description.length(), URLSpan.class);
        assertTrue(links.length > 0);
        for (URLSpan link : links) {
            // Spaces are stripped first, so a link written as tel:1300 123 456 also passes; every
            // link must point at this one number.
            assertEquals("tel:1300123456", link.getURL().replace(" ", ""));
        }
        page.findViewById(R.id.btnDone).performClick();
        // Done passes only if its click finishes the page.
        assertTrue(page.isFinishing());
    }
}
