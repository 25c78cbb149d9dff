/*
 * Converts CaasperResponse.PageDetails, with three string fields, to and from JSON. write emits
 * pageModule, targetAnalyticsId and targetCampaignViewed, with names produced by the StringSource
 * from integer ids. read maps each incoming name to an id via the FieldNameReader and switches on
 * it. The write ids and read ids for the same field differ, so each side must be updated
 * separately.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class PageDetailsAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public PageDetailsAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        // A null PageDetails is written as a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.PageDetails target = (CaasperResponse.PageDetails) value;
        out.beginObject();
        String pageModule = target.pageModule;
        // The name comes first, then the value. These pairs set the output key order.
        names.writeFieldName(out, 36);
        out.value(target.pageModule);
        String targetAnalyticsId = target.targetAnalyticsId;
        names.writeFieldName(out, 50);
        out.value(target.targetAnalyticsId);
        String targetCampaignViewed = target.targetCampaignViewed;
        names.writeFieldName(out, 18);
        out.value(target.targetCampaignViewed);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) {
        FieldNameReader names = this.reader;
        // A JSON null where the object should be is consumed and returns null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CaasperResponse.PageDetails target = new CaasperResponse.PageDetails();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            // present decides whether a case reads a string or consumes the null and clears the
            // field.
            boolean present = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 10:
                    if (present) {
                        // A boolean value becomes its text, so false is stored as "false". Other
                        // tokens use nextString.
                        target.targetAnalyticsId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.targetAnalyticsId = null;
                        in.nextNull();
                        break;
                    }
                case 28:
                    if (present) {
                        target.pageModule = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.pageModule = null;
                        in.nextNull();
                        break;
                    }
                case 39:
                    if (present) {
                        target.targetCampaignViewed = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.targetCampaignViewed = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Unrecognised names are skipped with their entire value.
                    in.skipValue();
            }
        }
        // Closes the object. Keys that were absent leave their fields as the constructor set them.
        in.endObject();
        return target;
    }
}
