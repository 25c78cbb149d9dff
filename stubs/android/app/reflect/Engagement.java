// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// the engagements the monitoring server offers, with its monitoring session (label) and visitor
// (reference) ids.
package app.reflect;

import java.util.List;

public final class Engagement {
    public List<EngagementItem> items;
    public String label;
    public String reference;
}
