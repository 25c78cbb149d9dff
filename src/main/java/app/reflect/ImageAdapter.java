/*
 * Converts CaasperResponse.Image, with its altText and path strings, to and from JSON. Field names
 * go through integer ids: the StringSource on output and the FieldNameReader on input. The ids
 * differ between the two directions.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class ImageAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public ImageAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        // A null Image becomes a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.Image target = (CaasperResponse.Image) value;
        out.beginObject();
        String altText = target.altText;
        // altText is written before path. This fixes the output key order.
        names.writeFieldName(out, 7);
        out.value(target.altText);
        String path = target.path;
        names.writeFieldName(out, 44);
        out.value(target.path);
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
        CaasperResponse.Image target = new CaasperResponse.Image();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            // present tells each case whether to read a string or consume a null and clear the
            // field.
            boolean present = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 21:
                    if (present) {
                        // A boolean value is stored as "true" or "false". Anything else goes
                        // through nextString.
                        target.path = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.path = null;
                        in.nextNull();
                        break;
                    }
                case 31:
                    if (present) {
                        target.altText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.altText = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Unknown names are skipped whole, nested values included.
                    in.skipValue();
            }
        }
        in.endObject();
        return target;
    }
}
