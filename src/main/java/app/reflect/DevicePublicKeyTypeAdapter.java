/*
 * Converts DevicePublicKey objects to and from JSON, storing its four string fields crv, kty, x
 * and y. write emits them in that order, each named by a numeric id through the StringSource. read
 * looks up each incoming name's id through the FieldNameReader and assigns the matching field, in
 * whatever order the fields arrive. Null for the whole value maps to a null key in both
 * directions.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;
import com.dorrifen.banking.android.idc.sbg.model.DevicePublicKey;

public final class DevicePublicKeyTypeAdapter extends JsonValueAdapter implements GeneratedTypeAdapter {
    private JsonConverter converter;
    private FieldNameReader fieldNames;
    private StringSource fieldWriter;

    public DevicePublicKeyTypeAdapter(final JsonConverter converter, final FieldNameReader fieldNames, final StringSource fieldWriter) {
        this.converter = converter;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonOutput writerOutput, final Object o) {
        // Null input produces JSON null, not an object with null fields.
        if (null == o) {
            writerOutput.nullValue();
            return;
        }

        final DevicePublicKey publicKey = (DevicePublicKey) o;
        final StringSource stringSource = this.fieldWriter;
        // Fields are always written in the order crv, kty, x, y, whatever order they were read in.
        writerOutput.beginObject();
        final String crv = publicKey.crv;
        stringSource.writeFieldName(writerOutput, 23);
        writerOutput.value(publicKey.crv);
        final String kty = publicKey.kty;
        stringSource.writeFieldName(writerOutput, 22);
        writerOutput.value(publicKey.kty);
        final String x = publicKey.x;
        stringSource.writeFieldName(writerOutput, 24);
        writerOutput.value(publicKey.x);
        final String y = publicKey.y;
        stringSource.writeFieldName(writerOutput, 34);
        writerOutput.value(publicKey.y);
        writerOutput.endObject();
    }

    @Override
    public final Object read(final JsonInput jsonInput) {
        // A JSON null key is consumed and returned as null.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }

        final DevicePublicKey publicKey = new DevicePublicKey();
        final FieldNameReader fieldNameReader = this.fieldNames;
        jsonInput.beginObject();

        // A field repeated in the input keeps its last value, since every case overwrites the
        // field.
        while (jsonInput.hasNext()) {
            final int readDigit = fieldNameReader.readFieldName(jsonInput);
            // This is computed before dispatch so each case can choose between reading a string
            // and consuming a null.
            final boolean nextNonNullValue = jsonInput.peek() != JsonToken.NULL;

            switch (readDigit) {
                case 16:
                    if (nextNonNullValue) {
                        // A boolean token is stored as its text, so false becomes "false"; every
                        // other token is read through nextString.
                        String kty = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        publicKey.kty = kty;
                        continue;
                    }

                    // An explicit null overwrites any earlier value and is consumed so the next
                    // name can be read.
                    publicKey.kty = null;
                    jsonInput.nextNull();
                    continue;

                case 35:
                    if (nextNonNullValue) {
                        String crv = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        publicKey.crv = crv;
                        continue;
                    }

                    publicKey.crv = null;
                    jsonInput.nextNull();
                    continue;

                case 34:
                    if (nextNonNullValue) {
                        String x = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        publicKey.x = x;
                        continue;
                    }

                    publicKey.x = null;
                    jsonInput.nextNull();
                    continue;

                case 17:
                    if (nextNonNullValue) {
                        String y = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        publicKey.y = y;
                        continue;
                    }

                    publicKey.y = null;
                    jsonInput.nextNull();
                    continue;

                // Ids without a case, including names the reader does not know, have their value
                // skipped.
                default:
                    jsonInput.skipValue();
            }
        }

        jsonInput.endObject();
        return publicKey;
    }
}
