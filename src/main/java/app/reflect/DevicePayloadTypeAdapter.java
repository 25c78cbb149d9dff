/*
 * Converts DevicePayload objects to and from JSON, with field names handled as numeric ids: the
 * StringSource writes them and the FieldNameReader reads them. write emits customerToken,
 * devicePublicKey, deviceRequestDate and deviceRequestType in that fixed order. It hands the
 * nested key to an adapter obtained from the JsonConverter through AdapterFactories. read accepts
 * the fields in any order, fetches the DevicePublicKey adapter from the same converter for the
 * nested object, and skips ids it does not know.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;
import com.dorrifen.banking.android.idc.sbg.model.DevicePayload;
import com.dorrifen.banking.android.idc.sbg.model.DevicePublicKey;

public final class DevicePayloadTypeAdapter extends JsonValueAdapter implements GeneratedTypeAdapter {
    private JsonConverter converter;
    private FieldNameReader fieldNames;
    private StringSource fieldWriter;

    public DevicePayloadTypeAdapter(final JsonConverter converter, final FieldNameReader fieldNames, final StringSource fieldWriter) {
        this.converter = converter;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonOutput writerOutput, final Object o) {
        // A null payload is written as JSON null instead of an empty object.
        if (null == o) {
            writerOutput.nullValue();
            return;
        }

        final DevicePayload devicePayload = (DevicePayload) o;
        final JsonConverter delegate = this.converter;
        final StringSource stringSource = this.fieldWriter;
        writerOutput.beginObject();
        final String customerToken = devicePayload.customerToken;
        stringSource.writeFieldName(writerOutput, 42);
        writerOutput.value(devicePayload.customerToken);
        final DevicePublicKey devicePublicKey = devicePayload.devicePublicKey;
        stringSource.writeFieldName(writerOutput, 45);
        final DevicePublicKey devicePublicKey1 = devicePayload.devicePublicKey;
        // The nested key is written by an adapter chosen for DevicePublicKey and the actual value,
        // so encoding a null key is left to that adapter.
        AdapterFactories.adapterFor(delegate, DevicePublicKey.class, devicePublicKey1).write(writerOutput, devicePublicKey1);
        final String deviceRequestDate = devicePayload.deviceRequestDate;
        stringSource.writeFieldName(writerOutput, 13);
        writerOutput.value(devicePayload.deviceRequestDate);
        final String deviceRequestType = devicePayload.deviceRequestType;
        stringSource.writeFieldName(writerOutput, 15);
        writerOutput.value(devicePayload.deviceRequestType);
        writerOutput.endObject();
    }

    @Override
    public final Object read(final JsonInput jsonInput) {
        // JSON null for the whole payload yields a null result, not an empty DevicePayload.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }

        final DevicePayload devicePayload = new DevicePayload();
        final JsonConverter delegate = this.converter;
        final FieldNameReader fieldNameReader = this.fieldNames;
        jsonInput.beginObject();

        // Fields may arrive in any order, and when one appears twice the later value wins because
        // each case overwrites.
        while (jsonInput.hasNext()) {
            final int readDigit = fieldNameReader.readFieldName(jsonInput);
            final boolean nextNonNullValue = jsonInput.peek() != JsonToken.NULL;

            switch (readDigit) {
                case 18:
                    if (nextNonNullValue) {
                        // A boolean token becomes its text, so true is stored as "true"; other
                        // tokens are read with nextString.
                        String deviceRequestType = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        devicePayload.deviceRequestType = deviceRequestType;
                        continue;
                    }

                    devicePayload.deviceRequestType = null;
                    jsonInput.nextNull();
                    continue;

                case 22:
                    if (nextNonNullValue) {
                        // The converter's DevicePublicKey adapter consumes the whole nested object
                        // before the loop moves on to the next name.
                        DevicePublicKey publicKey = (DevicePublicKey) delegate.getAdapter(new TypeDescriptor(DevicePublicKey.class)).read(jsonInput);
                        devicePayload.devicePublicKey = publicKey;
                        continue;
                    }

                    // JSON null leaves devicePublicKey null, but nextNull must still consume the
                    // token so the reader stays in step.
                    devicePayload.devicePublicKey = null;
                    jsonInput.nextNull();
                    continue;

                case 33:
                    if (nextNonNullValue) {
                        String deviceRequestDate;

                        // This applies the same boolean-to-text rule as the other string fields,
                        // written out as an if/else.
                        if (jsonInput.peek() == JsonToken.BOOLEAN) {
                            deviceRequestDate = Boolean.toString(jsonInput.nextBoolean());
                        } else {
                            deviceRequestDate = jsonInput.nextString();
                        }

                        devicePayload.deviceRequestDate = deviceRequestDate;
                        continue;
                    }

                    devicePayload.deviceRequestDate = null;
                    jsonInput.nextNull();
                    continue;

                case 40:
                    if (nextNonNullValue) {
                        String customerToken = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        devicePayload.customerToken = customerToken;
                        continue;
                    }

                    devicePayload.customerToken = null;
                    jsonInput.nextNull();
                    continue;

                // Unrecognised ids have their value skipped, so the loop resumes at the next name.
                default:
                    jsonInput.skipValue();
            }
        }

        // endObject only runs after hasNext reports no more fields, closing the object opened
        // above.
        jsonInput.endObject();
        return devicePayload;
    }
}
