/*
 * Converts DeviceHeader objects to and from JSON field by field, using numeric field ids instead
 * of literal names. write emits an object with alg then typ, naming each through the StringSource.
 * read walks the incoming object in any order, asks the FieldNameReader for each name's id and
 * fills the matching field. JSON null for the whole value maps to a null object and back.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;
import com.dorrifen.banking.android.idc.sbg.model.DeviceHeader;

public final class DeviceHeaderTypeAdapter extends JsonValueAdapter implements GeneratedTypeAdapter {
    private JsonConverter converter;
    private FieldNameReader fieldNames;
    private StringSource fieldWriter;

    public DeviceHeaderTypeAdapter(final JsonConverter converter, final FieldNameReader fieldNames, final StringSource fieldWriter) {
        this.converter = converter;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonOutput jsonOutput, final Object o) {
        if (null == o) {
            jsonOutput.nullValue();
            return;
        }

        final DeviceHeader deviceHeader = (DeviceHeader) o;
        final StringSource stringSource = this.fieldWriter;
        jsonOutput.beginObject();
        final String alg = deviceHeader.alg;
        stringSource.writeFieldName(jsonOutput, 9);
        jsonOutput.value(deviceHeader.alg);
        final String typ = deviceHeader.typ;
        stringSource.writeFieldName(jsonOutput, 14);
        jsonOutput.value(deviceHeader.typ);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(final JsonInput jsonInput) {
        // A top-level null is consumed and returned as null rather than as an empty DeviceHeader.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }

        final DeviceHeader deviceHeader = new DeviceHeader();
        final FieldNameReader fieldNameReader = this.fieldNames;
        jsonInput.beginObject();

        // Fields may arrive in any order, and a field that appears twice keeps its later value
        // because each case overwrites.
        while (jsonInput.hasNext()) {
            final int readDigit = fieldNameReader.readFieldName(jsonInput);
            // Null is checked once per field before the switch, so each case knows whether to read
            // a value or to consume the null.
            final boolean nextNonNullValue = jsonInput.peek() != JsonToken.NULL;

            switch (readDigit) {
                case 11:
                    if (nextNonNullValue) {
                        // Boolean tokens are turned into text, so {"alg": true} stores the string
                        // "true"; every other token goes to nextString.
                        String alg = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        deviceHeader.alg = alg;
                        continue;
                    }

                    // An explicit JSON null clears the field and must still be consumed with
                    // nextNull, otherwise the next readFieldName would land on the value instead
                    // of a name.
                    deviceHeader.alg = null;
                    jsonInput.nextNull();
                    continue;

                case 38:
                    if (nextNonNullValue) {
                        String typ = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        deviceHeader.typ = typ;
                        continue;
                    }

                    deviceHeader.typ = null;
                    jsonInput.nextNull();
                    continue;

                // Ids with no case have their value skipped, so fields this adapter does not know
                // are ignored.
                default:
                    jsonInput.skipValue();
            }
        }

        jsonInput.endObject();
        return deviceHeader;
    }
}
