/*
 * Drives the web app's download plugins under Robolectric against BankStubServer. Each test offers
 * a statement URL to a plugin, builds the DownloadFileActivity that the plugin asks for, and polls
 * the main looper until that screen finishes. It then checks what the screen left behind. setUp
 * has to run first: it starts the server, takes the FileStorage the checks read, and clears the
 * file provider roots before the host activity exists. Both tests go through the download helper,
 * so a plugin that declines the URL or starts another screen fails there, before any test-specific
 * check.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.ui.activity.DownloadFileActivity;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web app's download actions: the statement is fetched, stored and opened in a viewer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPluginTest {
    /**
     * This plain activity receives the WebView, and its started-activity queue is where the
     * plugin's intent is found. A new one is set up before each test.
     */
    private Activity host;
    private FileStorage storage;

    @Before
    public void setUp() {
        BankStubServer.start();
        // The storage is taken from CommonsRegistry rather than built here, so the tests look in
        // the directory the registry hands out.
        storage = CommonsRegistry.INSTANCE.lookup(FileStorage.class);
        // This runs before the host activity is created, so file provider roots remembered from an
        // earlier test are not reused.
        WebTestSupport.forgetFileProviderRoots();
        host = Robolectric.setupActivity(Activity.class);
    }

    /** Offers the page URL to the plugin and starts the screen it asks for, then waits for it to close. */
    private DownloadFileActivity download(DownloadPlugin plugin, String url) throws InterruptedException {
        // shouldOverride must claim the URL. The screen to open is then read from the host's
        // started-activity queue, because Robolectric only records started activities and does not
        // launch them.
        assertTrue(plugin.shouldOverride(new WebView(host), url));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DownloadFileActivity.class.getName(), started.getComponent().getClassName());
        DownloadFileActivity screen = Robolectric.buildActivity(DownloadFileActivity.class, started).setup().get();
        // Polls up to 200 times, 50 ms apart, which is about 10 seconds. The main looper is idled
        // on each pass so that work posted back by the download can run. If the screen never
        // finishes, the assertion after the loop fails.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void statementIsStoredAndOpenedInAViewer() throws Exception {
        // The assertions below expect EStatementPlugin to give the screen the eStatements title
        // and its own hint text, and to store the file as estmt.pdf.
        String url = BankStubServer.baseUrl() + "/mb3/statement?SessionID=4711&appAction=estmt";
        DownloadFileActivity screen = download(new EStatementPlugin(host), url);

        assertEquals("eStatements", screen.getTitle().toString());
        assertEquals(screen.getString(R.string.estatement_download_hint),
                ((TextView) screen.findViewById(R.id.download_hint)).getText().toString());
        File file = new File(storage.getDirectory(), "estmt.pdf");
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF can be searched as text
        // without decoding errors.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Everyday Account"));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The viewer gets a content URI under the app's file provider, not a file path. The next
        // check requires the read grant so that the viewing app can open it.
        assertEquals("content://org.qualaro.bank.fileprovider/documents/estmt.pdf", viewer.getData().toString());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void refusedDownloadSaysSoAndOpensNothing() throws Exception {
        // This URL has no SessionID. The test expects the download to be refused, with nothing
        // stored, no viewer started and the download_failed toast shown.
        String url = BankStubServer.baseUrl() + "/mb3/statement?appAction=pdf";
        DownloadFileActivity screen = download(new DownloadPlugin(host), url);

        // Passes if the directory was never created, and also if it exists but is empty.
        assertFalse(storage.getDirectory().exists() && storage.getDirectory().list().length > 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(screen.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }
}
