/*
 * Converts one CaasperRequest.LocationList entry, which has a nested context object and the string
 * fields locationId and mbox, to and from JSON. write emits context, locationId and mbox in that
 * order and delegates context to an adapter from the mapper. read turns each property name into an
 * index, fills the matching field and skips the rest, so unknown keys are tolerated.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class LocationListAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public LocationListAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            CaasperRequest.LocationList order = (CaasperRequest.LocationList) value;
            JsonMapper gson = this.gson;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            CaasperRequest.Context value2 = order.context;
            indexer.writeName(out, 10);
            Class<CaasperRequest.Context> cls = CaasperRequest.Context.class;
            CaasperRequest.Context value3 = order.context;
            // The context object is serialized by the adapter the mapper returns for the Context
            // class and this value.
            AdapterFactories.adapterFor(gson, cls, value3).write(out, value3);
            String value4 = order.locationId;
            indexer.writeName(out, 46);
            // locationId and mbox are passed to out.value even when the field is null; no property
            // is left out.
            out.value(order.locationId);
            value4 = order.mbox;
            indexer.writeName(out, 33);
            out.value(order.mbox);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        // A JSON null is consumed with skipValue and yields null instead of an empty LocationList.
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperRequest.LocationList locationList = new CaasperRequest.LocationList();
            JsonMapper gson = this.gson;
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                boolean isNull = param.peek() != JsonToken.NULL;
                // Index 5 fills mbox, 24 fills context and 48 fills locationId; any other index
                // passes all three tests and reaches skipValue.
                if (i != 5) {
                    if (i != 24) {
                        if (i != 48) {
                            param.skipValue();
                        } else if (isNull) {
                            JsonToken token = param.peek();
                            // A JSON boolean becomes the text true or false; other tokens go
                            // through nextString.
                            locationList.locationId = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                        } else {
                            locationList.locationId = null;
                            // nextNull consumes the null token so the loop stays aligned on the
                            // next property name.
                            param.nextNull();
                        }
                    } else if (isNull) {
                        TypeToken2 type2 = new TypeToken2(CaasperRequest.Context.class);
                        // A later context key replaces an object read earlier in the same input.
                        locationList.context = (CaasperRequest.Context) gson.getAdapter(type2).read(param);
                    } else {
                        locationList.context = null;
                        param.nextNull();
                    }
                } else if (isNull) {
                    JsonToken token = param.peek();
                    locationList.mbox = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                } else {
                    locationList.mbox = null;
                    param.nextNull();
                }
            }

            param.endObject();
            return locationList;
        }
    }
}
