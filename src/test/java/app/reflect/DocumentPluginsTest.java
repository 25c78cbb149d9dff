/*
 * Covers the page's document bridges. NativeDocumentPlugin gets the document as Base64 data, and
 * DocumentDisplayPlugin either checks for a viewer or downloads a statement from a URL. Each
 * document flow first asks the user to confirm; confirm accepts that prompt. The file is then
 * written under the FileStorage directory and an ACTION_VIEW intent with a file-provider content
 * URI is started. Downloads are awaited by polling: awaitStartedActivity returns once a viewer has
 * started or an error dialog is showing.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The page's document bridges: a document is confirmed, stored in the app's storage and opened in a viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPluginsTest {
    private Activity host;
    private FileStorage storage;

    @Before
    public void setUp() {
        // The stub server answers the statement downloads below.
        BankStubServer.start();
        // Saved files are looked up under this storage's directory.
        storage = CommonsRegistry.INSTANCE.lookup(FileStorage.class);
        WebTestSupport.forgetFileProviderRoots();
        host = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Reads the message from the dialog's android.R.id.message view, which both kinds of alert
     * dialog use.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Confirms the prompt (the framework's or AppCompat's alert dialog). */
    private void confirm() {
        // The latest dialog must be the viewing prompt; any other dialog fails the assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.viewing_doc_prompt), message(dialog));
        // Either kind of alert dialog can come up, and both use the same positive button constant.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Runs the work the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent awaitStartedActivity() throws InterruptedException {
        // Up to 200 rounds with 50 ms sleeps, so a download gets about ten seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(host).getNextStartedActivity();
            // A started viewer is returned; a showing dialog with no started activity is the error
            // case and returns null.
            if (started != null || ShadowDialog.getLatestDialog().isShowing()) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void pageDataIsSavedAsTheDocumentAndOpened() throws Exception {
        // Base64.DEFAULT breaks lines and ends with a newline, so the plugin's decoding must
        // accept that.
        String data = Base64.encodeToString("%PDF-1.4 receipt".getBytes(StandardCharsets.US_ASCII), Base64.DEFAULT);
        // The parent segment in the name is dropped: the file lands as receipt.pdf directly in the
        // storage directory.
        new NativeDocumentPlugin(new WeakReference<>(host)).postMessage(data, "../receipt.pdf", "application/pdf");
        confirm();

        File saved = new File(storage.getDirectory(), "receipt.pdf");
        assertEquals("%PDF-1.4 receipt", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII));
        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The viewer gets a content URI from the app's file provider under the documents path, not
        // a file path.
        assertEquals("content://org.qualaro.bank.fileprovider/documents/receipt.pdf", viewer.getData().toString());
    }

    @Test
    public void documentIsShownOnlyWhenAViewerIsInstalled() throws Exception {
        // as on a device, the public Download folder lies in the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        DocumentDisplayPlugin plugin = new DocumentDisplayPlugin(new WeakReference<>(host));
        // No activity handles PDFs yet, so the plugin reports false.
        assertFalse(plugin.postMessage("application/pdf"));

        ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.Viewer");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(viewer);
        // Registers an activity with a view filter for PDFs, after which the same check reports
        // true.
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        assertTrue(plugin.postMessage("application/pdf"));
    }

    @Test
    public void statementIsDownloadedAndOpened() throws Exception {
        DocumentDisplayPlugin plugin = new DocumentDisplayPlugin(new WeakReference<>(host));
        // The session id is passed in the query; with it the stub serves a PDF.
        plugin.postMessage(BankStubServer.baseUrl() + "/mb3/statement?SessionID=4711", "statement.pdf");
        confirm();

        Intent viewer = awaitStartedActivity();
        assertNotNull(viewer);
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().toString().startsWith("content://org.qualaro.bank.fileprovider/documents/"));
        // The URI's last path segment names the saved file in the storage directory.
        File saved = new File(storage.getDirectory(), viewer.getData().getLastPathSegment());
        // ISO_8859_1 maps each byte to one character, so binary PDF content decodes without loss
        // before the prefix check.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void refusedDownloadShowsTheErrorDialog() throws Exception {
        DocumentDisplayPlugin plugin = new DocumentDisplayPlugin(new WeakReference<>(host));
        // Without SessionID the stub refuses the download.
        plugin.postMessage(BankStubServer.baseUrl() + "/mb3/statement", "statement.pdf");
        confirm();

        // Null means the error dialog came up and no viewer was started.
        assertNull(awaitStartedActivity());
        assertEquals(host.getString(R.string.viewing_doc_error_message), message(ShadowDialog.getLatestDialog()));
    }
}
