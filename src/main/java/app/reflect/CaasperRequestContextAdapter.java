/*
 * Converts CaasperRequest.Context to and from a JSON object with a single locationId member, and
 * maps JSON null to null in both directions. write emits the member name by index through the
 * shared StringSource. read maps each incoming name to an index through FieldNameReader and fills
 * only the case that matches.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperRequest;

public final class CaasperRequestContextAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameReader fieldNameReader;
    private StringSource stringSource;

    public CaasperRequestContextAdapter(JsonMapper gson, FieldNameReader fieldNameReader, StringSource stringSource) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.stringSource = stringSource;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object value) {
        if (value == null) {
            jsonOutput.nullValue();
            return;
        }
        CaasperRequest.Context context2 = (CaasperRequest.Context) value;
        StringSource stringSource = this.stringSource;
        jsonOutput.beginObject();
        StringSource stringSource2 = stringSource;
        JsonOutput jsonOutput2 = jsonOutput;
        // The member name is written by its index in the StringSource table rather than as literal
        // text, so the index has to match the entry that table holds.
        stringSource2.writeName(jsonOutput2, 46);
        jsonOutput.value(context2.locationId);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        JsonInput jsonInput2 = jsonInput;
        if (jsonInput2.peek() == JsonToken.NULL) {
            jsonInput2.skipValue();
            return null;
        }
        CaasperRequest.Context context = new CaasperRequest.Context();
        FieldNameReader fieldNameReader = this.fieldNameReader;
        JsonInput jsonInput3 = jsonInput;
        jsonInput3.beginObject();
        // Members may arrive in any order, and any name whose index matches no case is skipped
        // whole, so extra members do not stop parsing.
        while (jsonInput3.hasNext()) {
            FieldNameReader fieldNameReader2 = fieldNameReader;
            JsonInput jsonInput4 = jsonInput;
            int iReadFieldIndex = fieldNameReader2.readFieldIndex(jsonInput4);
            // The null check runs once per member, before the value is consumed, so a JSON null
            // sets locationId to null and is consumed with nextNull.
            boolean z = jsonInput.peek() != JsonToken.NULL;
            switch (iReadFieldIndex) {
                case 48:
                    if (!z) {
                        context.locationId = null;
                        jsonInput3.nextNull();
                        break;
                    } else {
                        JsonInput jsonInput5 = jsonInput;
                        // A boolean value is accepted and stored as text, so true becomes "true";
                        // any other non-null token is read with nextString.
                        context.locationId = jsonInput4.peek() != JsonToken.BOOLEAN ? jsonInput5.nextString() : Boolean.toString(jsonInput5.nextBoolean());
                        break;
                    }
                default:
                    jsonInput3.skipValue();
                    break;
            }
        }
        jsonInput3.endObject();
        // An empty object gives a Context whose locationId was never assigned by this method.
        return context;
    }
}
