/*
 * Publishes a URL message as JSON. The content is a JSON string built from six fields, and the
 * text is the trimmed original message.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.request.message.BasePublishMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlPublishMessage extends BasePublishMessage {
    private String description;
    private String imageUrl;
    private String originalMessage;
    private String originalUrl;
    private String siteNameUrl;
    private String title;

    @Override
    public final Object getContent() {
        return buildJson();
    }

    /**
     * Both arguments are trimmed, so passing null throws NullPointerException.
     */
    public UrlPublishMessage(String message, String url) {
        originalMessage = message.trim();
        originalUrl = url.trim();
    }

    @Override
    public final PublishMessageType getType() {
        return PublishMessageType.JSON;
    }

    /**
     * put with a null value removes the key, so only fields that are set appear. After a
     * JSONException the partly built object is still returned.
     */
    private String buildJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("description", description);
            json.put("image_url", imageUrl);
            json.put("original_message", originalMessage);
            json.put("original_url_to_parse", originalUrl);
            json.put("site_name_url_to_parse", siteNameUrl);
        } catch (JSONException e) {
            Intrinsics.checkNotNullParameter("JsonPublishMessage", "");
            Intrinsics.checkNotNullParameter("getMessage - Can't create URL message:", "");
            Logger.debug("JsonPublishMessage", "getMessage - Can't create URL message:", null);
        }
        return json.toString();
    }

    @Override
    public final String getText() {
        return nonNullText(originalMessage);
    }
}
