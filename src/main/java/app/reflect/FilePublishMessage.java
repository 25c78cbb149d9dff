/*
 * A file message holding a caption, relative path, file type and preview, built either from those
 * values or from a JSON object. getContent rebuilds a JSON object from the four fields on each
 * call, and getText returns the caption through nonNullText.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.request.message.BasePublishMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilePublishMessage extends BasePublishMessage {
    private String caption;
    public String relativePath;
    public String fileType;
    public String preview;

    public FilePublishMessage(String caption, String relativePath, String fileType, String preview) {
        this.caption = caption;
        this.relativePath = relativePath;
        this.fileType = fileType;
        this.preview = preview;
    }

    public FilePublishMessage(JSONObject json) {
        // A null argument leaves all four fields null. Otherwise optString returns an empty string
        // for missing keys, so the trim below never sees null.
        if (json != null) {
            this.caption = json.optString("caption");
            // Only the JSON path trims the caption; the four-argument constructor stores it
            // unchanged.
            this.caption = this.caption.trim();
            this.relativePath = json.optString("relativePath");
            this.fileType = json.optString("fileType");
            this.preview = json.optString("preview");
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FILE;
    }

    @Override
    public String getText() {
        return nonNullText(this.caption);
    }

    @Override
    public Object getContent() {
        return this.toJson();
    }

    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("caption", this.caption);
            jsonObject.put("relativePath", this.relativePath);
            jsonObject.put("fileType", this.fileType);
            jsonObject.put("preview", this.preview);
        } catch (JSONException e) {
            // If a put throws, the error is logged without the exception. The object is still
            // returned holding whatever keys went in before the failure.
            Intrinsics.checkNotNullParameter("FilePublishMessage", "");

            Intrinsics.checkNotNullParameter("Can't create file message:", "");
            Logger.error("FilePublishMessage", "Can't create file message:", null);
        }

        return jsonObject;
    }
}
