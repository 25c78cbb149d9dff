/*
 * Serializes and deserializes CaasperResponse.ContentList, a flat object with six string
 * properties plus nested model and pageDetails objects. write emits all eight properties in a
 * fixed order, taking each name from the name writer by numeric index and delegating the two
 * nested objects to adapters supplied by the mapper. read consumes one JSON object, turns each
 * property name into an index with the name reader, and dispatches on that index to fill the
 * matching field. Indices it does not recognise are skipped, so extra keys in the input do not
 * fail parsing.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class ContentListAdapter extends JsonValueAdapter implements GeneratedAdapter {
    /**
     * The mapper is used only to obtain adapters for the nested Model and PageDetails types.
     */
    private JsonMapper gson;
    private FieldNameReader nameIndexer;
    private StringSource nameWriter;

    public ContentListAdapter(JsonMapper gson, FieldNameReader nameIndexer, StringSource nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            CaasperResponse.ContentList order = (CaasperResponse.ContentList) value;
            JsonMapper gson = this.gson;
            StringSource indexer = this.nameWriter;
            out.beginObject();
            String value2 = order.componentType;
            indexer.writeName(out, 28);
            out.value(order.componentType);
            value2 = order.contentId;
            indexer.writeName(out, 43);
            out.value(order.contentId);
            value2 = order.experienceType;
            indexer.writeName(out, 2);
            out.value(order.experienceType);
            value2 = order.locationId;
            indexer.writeName(out, 46);
            out.value(order.locationId);
            CaasperResponse.Model value3 = order.model;
            indexer.writeName(out, 21);
            Class<CaasperResponse.Model> cls = CaasperResponse.Model.class;
            CaasperResponse.Model value4 = order.model;
            // The model object is written by whichever adapter the mapper picks for the Model
            // class and this value, so its inner layout is not controlled here.
            AdapterFactories.adapterFor(gson, cls, value4).write(out, value4);
            value2 = order.moduleId;
            indexer.writeName(out, 6);
            out.value(order.moduleId);
            CaasperResponse.PageDetails value5 = order.pageDetails;
            indexer.writeName(out, 17);
            Class<CaasperResponse.PageDetails> cls2 = CaasperResponse.PageDetails.class;
            CaasperResponse.PageDetails value6 = order.pageDetails;
            AdapterFactories.adapterFor(gson, cls2, value6).write(out, value6);
            value2 = order.versionId;
            indexer.writeName(out, 39);
            out.value(order.versionId);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonInput param) {
        if (param.peek() == JsonToken.NULL) {
            param.skipValue();
            return null;
        } else {
            CaasperResponse.ContentList response = new CaasperResponse.ContentList();
            JsonMapper gson = this.gson;
            FieldNameReader fieldNameReader = this.nameIndexer;
            param.beginObject();

            // Each pass consumes one name and exactly one value, by reading it into a field, by
            // nextNull or by skipValue, which keeps the reader positioned on the next name.
            while (param.hasNext()) {
                // field index resolved by the name reader
                int i = fieldNameReader.readIndex(param);
                // value is true when the upcoming token is anything but JSON null; a null token
                // sets the chosen field to null and is consumed with nextNull.
                boolean value = param.peek() != JsonToken.NULL;
                // The nested tests resolve from the inside out: an index that passes every
                // inequality reaches skipValue, and the else branch at each level handles the
                // index tested there. For example, index 48 passes the tests for 4 through 44,
                // fails the test for 48 and lands in the locationId branch; index 50 goes to
                // experienceType and index 7 is skipped.
                if (i != 4) {
                    if (i != 13) {
                        if (i != 19) {
                            if (i != 25) {
                                if (i != 30) {
                                    if (i != 44) {
                                        if (i != 48) {
                                            if (i != 50) {
                                                param.skipValue();
                                            } else if (value) {
                                                JsonToken token = param.peek();
                                                // String fields accept a JSON boolean by storing the
                                                // text true or false; every other token is read with
                                                // nextString.
                                                response.experienceType = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                                            } else {
                                                response.experienceType = null;
                                                param.nextNull();
                                            }
                                        } else if (value) {
                                            JsonToken token = param.peek();
                                            response.locationId = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                                        } else {
                                            response.locationId = null;
                                            param.nextNull();
                                        }
                                    } else if (value) {
                                        JsonToken token = param.peek();
                                        response.moduleId = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                                    } else {
                                        response.moduleId = null;
                                        param.nextNull();
                                    }
                                } else if (value) {
                                    JsonToken token = param.peek();
                                    response.componentType = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                                } else {
                                    response.componentType = null;
                                    param.nextNull();
                                }
                            } else if (value) {
                                TypeToken2 type2 = new TypeToken2(CaasperResponse.Model.class);
                                // Nested objects are read through the adapter the mapper returns
                                // for the type in the token, and that adapter consumes the whole
                                // sub-object.
                                response.model = (CaasperResponse.Model) gson.getAdapter(type2).read(param);
                            } else {
                                response.model = null;
                                param.nextNull();
                            }
                        } else if (value) {
                            TypeToken2 type2 = new TypeToken2(CaasperResponse.PageDetails.class);
                            // A repeated pageDetails key replaces the earlier object with the
                            // newly read one.
                            response.pageDetails = (CaasperResponse.PageDetails) gson.getAdapter(type2).read(param);
                        } else {
                            response.pageDetails = null;
                            param.nextNull();
                        }
                    } else if (value) {
                        JsonToken token = param.peek();
                        response.versionId = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                    } else {
                        response.versionId = null;
                        param.nextNull();
                    }
                } else if (value) {
                    JsonToken token = param.peek();
                    response.contentId = token != JsonToken.BOOLEAN ? param.nextString() : Boolean.toString(param.nextBoolean());
                } else {
                    response.contentId = null;
                    param.nextNull();
                }
            }

            // endObject consumes the closing brace once hasNext reports no more properties.
            param.endObject();
            return response;
        }
    }
}
