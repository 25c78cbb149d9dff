// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// one engagement: a campaign and engagement id with its context id (name), or an entry point that
// opens a conversation without a campaign.
package app.reflect;

public final class EngagementItem {
    public String campaignId;
    public String engagementId;
    public String name;
    public String entryPoint;
}
