// Stand-in for the dynamic-link service of the app's cloud SDK (Firebase Dynamic Links), which
// resolves short links on its servers; no such service is had here. It reads no link out of an
// intent: its task succeeds with no pending link, as the service answers for a plain start.
package app.reflect;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLinkClient {
    private static final DynamicLinkClient INSTANCE = new DynamicLinkClient();

    public static DynamicLinkClient getInstance() {
        return INSTANCE;
    }

    /** The pending link of a start intent; none here. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }

    /** A resolved link: linkData.deepLink is the app link it stands for. */
    public static final class PendingDynamicLinkData {
        public LinkData linkData;
    }

    public static final class LinkData {
        public String deepLink;
    }
}
