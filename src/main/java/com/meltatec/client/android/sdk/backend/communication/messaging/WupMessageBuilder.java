/*
 * buildJson assembles the message object from session values and the items drained from the queue.
 * format turns that object into the string that is posted, and build wraps the string with the
 * mandatory flag and the listener in a Message. JSON objects come from jsonFactory and data
 * entries are added through wupJsonAppender. The compression streams come from deflaterFactory and
 * the encoding from base64.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging;

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener;
import com.meltatec.client.android.sdk.backend.communication.WupJsonAppender;
import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory;
import com.meltatec.client.android.sdk.wrappers.Base64;
import com.meltatec.client.android.sdk.wrappers.DeflaterFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds a data message (WUP): a JSON object with the session's ids, the current context, the
 * session's flags, the
 * one-off values under "static_fields" and each queued item under "data" as [collector, item].
 * It is sent raw-deflated and Base64-encoded.
 */
public final class WupMessageBuilder {
    private final JsonFactory jsonFactory;
    private final WupJsonAppender wupJsonAppender;
    private final DeflaterFactory deflaterFactory;
    private final Base64 base64;

    public WupMessageBuilder(JsonFactory jsonFactory, WupJsonAppender wupJsonAppender,
            DeflaterFactory deflaterFactory, Base64 base64) {
        this.jsonFactory = jsonFactory;
        this.wupJsonAppender = wupJsonAppender;
        this.deflaterFactory = deflaterFactory;
        this.base64 = base64;
    }

    public final JSONObject buildJson(String cid, String csid, String sessionId, long sequence,
            int contextId, String contextName, JSONObject flags, List<CollectionItem> staticItems,
            List<Map.Entry<CollectorID, CollectionItem>> items) throws JSONException {
        JSONObject wup = jsonFactory.createJObject();
        wup.put("cid", cid);
        // Null values are written as JSONObject.NULL so the key is still present, because an
        // org.json put with a plain null removes the key.
        wup.put("csid", csid == null ? JSONObject.NULL : csid);
        wup.put("sid", sessionId == null ? JSONObject.NULL : sessionId);
        wup.put("seq", sequence);
        wup.put("ctx", contextId);
        wup.put("ctx_name", contextName == null ? JSONObject.NULL : contextName);
        // The timestamp is taken when the message is built, not when its items were collected.
        wup.put("ts", System.currentTimeMillis());
        wup.put("flags", flags);
        // When there are no one-off values, static_fields is left out instead of being sent as an
        // empty array.
        if (!staticItems.isEmpty()) {
            JSONArray staticFields = jsonFactory.createJArray();
            for (CollectionItem item : staticItems) {
                staticFields.put(item.toJSONArray());
            }
            wup.put("static_fields", staticFields);
        }
        // Entries are passed in list order, each keyed by its collector's enum name(), such as
        // TouchEvents, rather than its snake-case static field name.
        for (Map.Entry<CollectorID, CollectionItem> item : items) {
            wupJsonAppender.appendData(wup, item.getKey().name(), item.getValue().toJSONArray(), "data");
        }
        return wup;
    }

    public final String format(JSONObject wup) throws IOException {
        ByteArrayOutputStream bytes = deflaterFactory.getByteArrayOutputStream();
        // BEST_COMPRESSION (level 9) uses more CPU in return for a smaller body.
        Deflater deflater = deflaterFactory.getDeflater(Deflater.BEST_COMPRESSION, true);
        // Closing the stream at the end of the try finishes the deflate stream and writes the last
        // bytes into bytes. Reading toByteArray before the close would give a truncated body.
        try (DeflaterOutputStream out = deflaterFactory.getDeflaterOutputStream(bytes, deflater)) {
            out.write(wup.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            // end() frees the deflater's native memory. It is in finally because closing a
            // DeflaterOutputStream built with a caller-supplied Deflater does not end that
            // Deflater.
            deflater.end();
        }
        // NO_WRAP keeps the encoded body on a single line with no line breaks.
        return base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * If format throws IOException, no Message is created.
     */
    public final Message build(JSONObject wup, boolean mandatory, ITransmissionResultListener resultHandler) throws IOException {
        return new Message(format(wup), mandatory, resultHandler);
    }
}
