// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// where in the app the engagement is asked for (page id, entry points) and the engagement
// attributes sent with it.
package app.reflect;

import org.json.JSONArray;

public final class ClientConfig {
    public final String pageId;
    public final JSONArray entryPoints;
    public final JSONArray engagementAttributes;

    public ClientConfig(String pageId, JSONArray entryPoints, JSONArray engagementAttributes) {
        this.pageId = pageId;
        this.entryPoints = entryPoints;
        this.engagementAttributes = engagementAttributes;
    }
}
