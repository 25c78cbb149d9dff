/*
 * Converts IDCServiceRequest objects to and from JSON. write emits apSessionId, cardIndex,
 * clientApiVersion, deviceHeader, devicePayload and deviceSignature in that fixed order. It names
 * each field by a numeric id through the StringSource and passes the two nested objects to
 * adapters obtained from the JsonConverter via AdapterFactories. read loops over the incoming
 * object and maps each name to an id with the FieldNameReader. It reads strings directly and reads
 * the nested objects through the converter's DeviceHeader and DevicePayload adapters. Unknown
 * fields are skipped.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;
import com.dorrifen.banking.android.idc.sbg.model.DeviceHeader;
import com.dorrifen.banking.android.idc.sbg.model.DevicePayload;
import com.dorrifen.banking.android.idc.sbg.model.IDCServiceRequest;

public final class IdcServiceRequestTypeAdapter extends JsonValueAdapter implements GeneratedTypeAdapter {
    private JsonConverter converter;
    private FieldNameReader fieldNames;
    private StringSource fieldWriter;

    public IdcServiceRequestTypeAdapter(final JsonConverter converter, final FieldNameReader fieldNames, final StringSource fieldWriter) {
        this.converter = converter;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonOutput jsonOutput, final Object o) {
        // A null request is written as JSON null.
        if (null == o) {
            jsonOutput.nullValue();
            return;
        }

        final IDCServiceRequest serviceRequest = (IDCServiceRequest) o;
        final JsonConverter delegate = this.converter;
        final StringSource stringSource = this.fieldWriter;
        jsonOutput.beginObject();
        final String apSessionId = serviceRequest.apSessionId;
        stringSource.writeFieldName(jsonOutput, 8);
        jsonOutput.value(serviceRequest.apSessionId);
        final String cardIndex = serviceRequest.cardIndex;
        stringSource.writeFieldName(jsonOutput, 48);
        jsonOutput.value(serviceRequest.cardIndex);
        final String clientApiVersion = serviceRequest.clientApiVersion;
        stringSource.writeFieldName(jsonOutput, 3);
        jsonOutput.value(serviceRequest.clientApiVersion);
        final DeviceHeader deviceHeader = serviceRequest.deviceHeader;
        stringSource.writeFieldName(jsonOutput, 0);
        final DeviceHeader deviceHeader1 = serviceRequest.deviceHeader;
        // The header is written by its own adapter, so changes to the header's JSON shape are made
        // in that adapter only.
        AdapterFactories.adapterFor(delegate, DeviceHeader.class, deviceHeader1).write(jsonOutput, deviceHeader1);
        final DevicePayload devicePayload = serviceRequest.devicePayload;
        stringSource.writeFieldName(jsonOutput, 40);
        final DevicePayload devicePayload1 = serviceRequest.devicePayload;
        // The payload, with its nested public key, is written the same way, so the output nests
        // three levels: request, payload, key.
        AdapterFactories.adapterFor(delegate, DevicePayload.class, devicePayload1).write(jsonOutput, devicePayload1);
        final String deviceSignature = serviceRequest.deviceSignature;
        stringSource.writeFieldName(jsonOutput, 19);
        jsonOutput.value(serviceRequest.deviceSignature);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(final JsonInput jsonInput) {
        // JSON null yields a null request instead of an empty IDCServiceRequest.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }

        final IDCServiceRequest serviceRequest = new IDCServiceRequest();
        final JsonConverter delegate = this.converter;
        final FieldNameReader fieldNameReader = this.fieldNames;
        jsonInput.beginObject();

        // Fields may come in any order. Missing ones keep the values set by the no-arg
        // constructor, and a field given twice keeps its last value.
        while (jsonInput.hasNext()) {
            final int readDigit = fieldNameReader.readFieldName(jsonInput);
            final boolean nextNonNullValue = jsonInput.peek() != JsonToken.NULL;

            switch (readDigit) {
                case 9:
                    if (nextNonNullValue) {
                        // A boolean token is converted to text, so "apSessionId": true is stored
                        // as "true"; any other non-null token goes through nextString.
                        String apSessionId = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        serviceRequest.apSessionId = apSessionId;
                        continue;
                    }

                    // An explicit null sets the field to null and is consumed, keeping the reader
                    // positioned at the next name.
                    serviceRequest.apSessionId = null;
                    jsonInput.nextNull();
                    continue;

                case 15:
                    if (nextNonNullValue) {
                        String clientApiVersion = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        serviceRequest.clientApiVersion = clientApiVersion;
                        continue;
                    }

                    serviceRequest.clientApiVersion = null;
                    jsonInput.nextNull();
                    continue;

                case 26:
                    if (nextNonNullValue) {
                        String cardIndex = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        serviceRequest.cardIndex = cardIndex;
                        continue;
                    }

                    serviceRequest.cardIndex = null;
                    jsonInput.nextNull();
                    continue;


                case 29:
                    if (nextNonNullValue) {
                        // The converter's DeviceHeader adapter reads the whole nested object,
                        // leaving the reader at the next name.
                        DeviceHeader deviceHeader = (DeviceHeader) delegate.getAdapter(new TypeDescriptor(DeviceHeader.class)).read(jsonInput);
                        serviceRequest.deviceHeader = deviceHeader;
                        continue;
                    }

                    serviceRequest.deviceHeader = null;
                    jsonInput.nextNull();
                    continue;

                case 41:
                    if (nextNonNullValue) {
                        String deviceSignature = jsonInput.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonInput.nextBoolean()) : jsonInput.nextString();
                        serviceRequest.deviceSignature = deviceSignature;
                        continue;
                    }

                    serviceRequest.deviceSignature = null;
                    jsonInput.nextNull();
                    continue;

                case 47:
                    if (nextNonNullValue) {
                        // This is read through the DevicePayload adapter, which itself fetches the
                        // DevicePublicKey adapter for the key inside.
                        serviceRequest.devicePayload = (DevicePayload) delegate.getAdapter(new TypeDescriptor(DevicePayload.class)).read(jsonInput);
                        continue;
                    }

                    serviceRequest.devicePayload = null;
                    jsonInput.nextNull();
                    continue;

                // Unknown ids are skipped, so extra fields sent alongside the request do not stop
                // the read.
                default:
                    jsonInput.skipValue();
            }
        }

        // The object is closed only after hasNext returns false, matching the beginObject above.
        jsonInput.endObject();
        return serviceRequest;
    }
}
