/*
 * Converts CaasperRequest.Data, which holds a location list plus nested params and wmi objects, to
 * and from JSON. write emits the list, then params, then wmi, handing every value to an adapter
 * the mapper provides for its type, so each element and nested object is laid out by its own
 * adapter. read turns each property name into an index through the name reader, reads the three
 * known fields through mapper adapters and skips any other property.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class DataAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public DataAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            CaasperRequest.Data order = (CaasperRequest.Data) value;
            JsonMapper gson = this.gson;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            // compares the object with its own list field, so the list is always written
            if (order != order.locationList) {
                indexer.writeName(out, 49);
                // A LocationListTypeToken is passed instead of a Class because the field's type is
                // a generic List.
                LocationListTypeToken token = new LocationListTypeToken();
                List<CaasperRequest.LocationList> value3 = order.locationList;
                AdapterFactories.adapterForType(gson, token, value3).write(out, value3);
            }

            CaasperRequest.Params value4 = order.params;
            indexer.writeName(out, 27);
            Class<CaasperRequest.Params> cls = CaasperRequest.Params.class;
            CaasperRequest.Params value5 = order.params;
            AdapterFactories.adapterFor(gson, cls, value5).write(out, value5);
            CaasperRequest.Wmi value6 = order.wmi;
            indexer.writeName(out, 51);
            Class<CaasperRequest.Wmi> cls2 = CaasperRequest.Wmi.class;
            CaasperRequest.Wmi value7 = order.wmi;
            AdapterFactories.adapterFor(gson, cls2, value7).write(out, value7);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        // A top-level JSON null is consumed and returned as null rather than as an empty Data.
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperRequest.Data data_ = new CaasperRequest.Data();
            JsonMapper gson = this.gson;
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            // A repeated property overwrites the earlier value, and properties missing from the
            // input leave the fields at the defaults of new CaasperRequest.Data().
            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                // isNull is true when a value is present, so the first branch at each level reads
                // a value and the else branch stores null and consumes the token.
                boolean isNull = param.peek() != JsonToken.NULL;
                // Index 2 fills params, 8 fills wmi and 43 fills locationList; the nested
                // inequality tests send any other index to skipValue.
                if (i != 2) {
                    if (i != 8) {
                        if (i != 43) {
                            param.skipValue();
                        } else if (isNull) {
                            LocationListTypeToken token = new LocationListTypeToken();
                            // The adapter's result is cast to the raw List type before it is
                            // assigned to the list field.
                            data_.locationList = (List) gson.getAdapter(token).read(param);
                        } else {
                            data_.locationList = null;
                            param.nextNull();
                        }
                    } else if (isNull) {
                        TypeToken2 type2 = new TypeToken2(CaasperRequest.Wmi.class);
                        data_.wmi = (CaasperRequest.Wmi) gson.getAdapter(type2).read(param);
                    } else {
                        data_.wmi = null;
                        param.nextNull();
                    }
                } else if (isNull) {
                    TypeToken2 type2 = new TypeToken2(CaasperRequest.Params.class);
                    data_.params = (CaasperRequest.Params) gson.getAdapter(type2).read(param);
                } else {
                    data_.params = null;
                    param.nextNull();
                }
            }

            param.endObject();
            return data_;
        }
    }
}
