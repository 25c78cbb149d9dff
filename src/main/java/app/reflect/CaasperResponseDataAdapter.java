/*
 * Converts CaasperResponse.CaasperResponseData, a wrapper with a single data field, to and from
 * JSON. Both directions hand that field to the adapter the JsonContext supplies for
 * CaasperResponse.Data.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class CaasperResponseDataAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public CaasperResponseDataAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        JsonContext context = this.gson;
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.CaasperResponseData target = (CaasperResponse.CaasperResponseData) value;
        out.beginObject();
        CaasperResponse.Data data = target.data;
        names.writeFieldName(out, 5);
        // The nested Data is written through the adapter looked up for its class, under field id
        // 5.
        AdapterFactories.adapterForClass(context, CaasperResponse.Data.class, target.data).write(out, target.data);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) {
        FieldNameReader names = this.reader;
        JsonContext context = this.gson;
        // A JSON null in place of the wrapper is consumed and returns null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CaasperResponse.CaasperResponseData target = new CaasperResponse.CaasperResponseData();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            boolean present = in.peek() != JsonToken.NULL;
            // Only id 6 maps to data. Every other name has its value skipped so the loop stays
            // aligned.
            if (nextName != 6) {
                in.skipValue();
            } else if (present) {
                // The nested object is read by the context's adapter for Data.
                target.data = (CaasperResponse.Data) context.getAdapter(new ClassTypeToken(CaasperResponse.Data.class)).read(in);
            } else {
                target.data = null;
                // An explicit null clears data, and the token is consumed.
                in.nextNull();
            }
        }
        in.endObject();
        return target;
    }
}
