/*
 * Converts CaasperRequest.Wmi, which has the three string properties appName, brand and pageName,
 * to and from JSON. write emits them in that order with names from the name writer. read turns
 * each property name into an index, fills the matching field and skips any property with another
 * index. Neither method reads the mapper field, because there are no nested types.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class WmiAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public WmiAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // A null Wmi is written as JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
        } else {
            CaasperRequest.Wmi order = (CaasperRequest.Wmi) value;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            String writeNull = order.appName;
            indexer.writeName(out, 4);
            out.value(order.appName);
            writeNull = order.brand;
            indexer.writeName(out, 30);
            out.value(order.brand);
            writeNull = order.pageName;
            indexer.writeName(out, 35);
            out.value(order.pageName);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperRequest.Wmi wmi = new CaasperRequest.Wmi();
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                boolean isNull = param.peek() != JsonToken.NULL;
                // Index 7 fills appName, 36 fills pageName and 45 fills brand; any other index
                // passes all three tests and is skipped.
                if (i != 7) {
                    if (i != 36) {
                        if (i != 45) {
                            param.skipValue();
                        } else if (isNull) {
                            JsonToken token = param.peek();
                            // Boolean tokens become the text true or false; other tokens go
                            // through nextString.
                            wmi.brand = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                        } else {
                            wmi.brand = null;
                            param.nextNull();
                        }
                    } else if (isNull) {
                        JsonToken token = param.peek();
                        wmi.pageName = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                    } else {
                        wmi.pageName = null;
                        param.nextNull();
                    }
                } else if (isNull) {
                    JsonToken token = param.peek();
                    wmi.appName = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                } else {
                    wmi.appName = null;
                    // nextNull consumes the null token so the next loop pass starts on a property
                    // name.
                    param.nextNull();
                }
            }

            param.endObject();
            return wmi;
        }
    }
}
