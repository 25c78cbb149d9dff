/*
 * Turns a payee-service JSON reply into a PayeeResponse. It reads the whole body as a tree,
 * converts each entry of its errors array into a PayeeError through the parser's codec, and pairs
 * that list with the numeric status.
 */
package com.dorrifen.mobile.addressbook.services.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.reflect.PayeeError;
import app.reflect.PayeeResponse;

public class PayeeDeserializer extends StdDeserializer<PayeeResponse> {

    public PayeeDeserializer() {
        // Delegates to the other constructor with a null handled type.
        this(null);
    }

    public PayeeDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public PayeeResponse deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        List<PayeeError> errorList = new ArrayList<PayeeError>();
        JsonNode errors = node.get("errors");
        String apiVersion = node.has("apiVersion") ? node.get("apiVersion").asText() : null;
        boolean isSuccessful = node.has("isSuccessful") ? node.get("isSuccessful").asBoolean() : false;
        // A missing status field yields 0 rather than failing the read.
        int status = node.has("status") ? node.get("status").asInt() : 0;

        // If errors is absent or is not an array, the response gets an empty list, never null; an
        // array is converted entry by entry in its own order.
        if(errors != null) {
            if (errors.isArray()) {
                for (final JsonNode errorNode : errors) {
                    PayeeError error = jp.getCodec().treeToValue(errorNode, PayeeError.class);
                    errorList.add(error);
                }
            }
        }
        return new PayeeResponse(errorList, status);
    }
}
