/*
 * Converts CaasperRequest.Params, a single string property named value, to and from JSON. write
 * emits one property whose name the name writer produces for index 25. read keeps only the
 * property whose name index is 27 and skips every other one; no mapper is involved because there
 * are no nested objects.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class ParamsAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public ParamsAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            CaasperRequest.Params order = (CaasperRequest.Params) value;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            String writeNull = order.value;
            indexer.writeName(out, 25);
            out.value(order.value);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperRequest.Params params = new CaasperRequest.Params();
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                boolean isNull = param.peek() != JsonToken.NULL;
                // The last occurrence of a matching key wins; if it never appears, value keeps the
                // constructor's default.
                if (i != 27) {
                    param.skipValue();
                } else if (isNull) {
                    JsonToken token = param.peek();
                    // Boolean tokens are stored as the text true or false, and anything else is
                    // read with nextString.
                    params.value = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                } else {
                    params.value = null;
                    param.nextNull();
                }
            }

            param.endObject();
            return params;
        }
    }
}
