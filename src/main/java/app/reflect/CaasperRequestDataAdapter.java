/*
 * Converts a CaasperRequest.CaasperRequestData, which holds one nested data object, to and from
 * JSON. Writing emits an object with one property name taken from the name writer by index and
 * hands the Data value to an adapter obtained from the mapper. Reading walks every property, turns
 * its name into an index with the name reader, fills data for the matching index and skips all
 * others.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class CaasperRequestDataAdapter extends JsonValueAdapter implements GeneratedAdapter {
    /**
     * The mapper supplies the adapters for the nested Data type in both directions.
     */
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public CaasperRequestDataAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            CaasperRequest.CaasperRequestData order = (CaasperRequest.CaasperRequestData) value;
            JsonMapper gson = this.gson;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            CaasperRequest.Data value2 = order.data;
            indexer.writeName(out, 5);
            Class<CaasperRequest.Data> cls = CaasperRequest.Data.class;
            CaasperRequest.Data value3 = order.data;
            // The Data layout is set by whatever adapter the mapper returns for that class and
            // value, not by this class.
            AdapterFactories.adapterFor(gson, cls, value3).write(out, value3);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperRequest.CaasperRequestData caasperRequestData_ = new CaasperRequest.CaasperRequestData();
            JsonMapper gson = this.gson;
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            // A repeated key is read again and overwrites the earlier value, because each pass
            // assigns the field.
            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                // isNull is true when a value is present; a JSON null token instead sets data to
                // null and is consumed with nextNull.
                boolean isNull = param.peek() != JsonToken.NULL;
                if (i != 6) {
                    param.skipValue();
                } else if (isNull) {
                    TypeToken2 type2 = new TypeToken2(CaasperRequest.Data.class);
                    caasperRequestData_.data = (CaasperRequest.Data) gson.getAdapter(type2).read(param);
                } else {
                    caasperRequestData_.data = null;
                    param.nextNull();
                }
            }

            param.endObject();
            return caasperRequestData_;
        }
    }
}
