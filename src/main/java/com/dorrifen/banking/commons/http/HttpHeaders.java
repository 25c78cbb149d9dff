package com.dorrifen.banking.commons.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Map object to keep a set of HTTP headers.<br>
 * It's keys are the header names, stored in upper case. <br>
 * Its values are stored into a Collection, since the same header name may have more than
 * one value.<br>
 * <pre>
 *            String             Values
 *          -------             ----------
 *     header1 =&gt; [header1value1, header1value2]
 *     header2 =&gt; [header2value]
 * </pre>
 */
public class HttpHeaders extends HashMap<String, Collection<String>> {

    /**
     * Associates the given header name with the provided header value.
     * 
     * @param header
     *        the header name.
     * @param value
     *        the header's value.
     */
    public void put(String header, String value) {
        // A null name or value is ignored rather than stored.
        if (header != null && value != null) {
            String compoundHeader = header;
            if (compoundHeader != null && !compoundHeader.isEmpty()) {
                // A fixed locale keeps the key independent of the device locale. For example,
                // content-type and Content-Type share the key CONTENT-TYPE.
                compoundHeader = compoundHeader.toUpperCase(Locale.ENGLISH);
            }
            Collection<String> values;

            if (containsKey(compoundHeader)) {
                values = get(compoundHeader);
            } else {
                values = new ArrayList<String>();
                // This resolves to the inherited Map put. The new list is stored before the value
                // is added to it.
                put(compoundHeader, values);
            }

            values.add(value);
        }
    }

    /**
     * Associates all of the elements in the specified collection with this mapping, making
     * the same header conversion for each element added to the collection.
     * 
     * @param headers
     *        the collection to retrieve elements from.
     */
    public void putAll(Map<? extends String, ? extends Collection<String>> headers) {
        Iterator<? extends Entry<? extends String, ? extends Collection<String>>> it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<? extends String, ? extends Collection<String>> entry = it.next();
            String header = entry.getKey();
            Collection<String> values = entry.getValue();

            if (header != null && values != null) {
                String compoundHeader = header;
                if (compoundHeader != null && !compoundHeader.isEmpty()) {
                    compoundHeader = compoundHeader.toUpperCase(Locale.ENGLISH);
                }
                // Replaces values already stored under this name instead of appending, and keeps
                // the caller's collection itself. If two incoming names differ only by case, the
                // one iterated last wins.
                put(compoundHeader, values);
            }
        }
    }

    /**
     * Returns the first value for the given header name, or null if the header name does
     * not exist.
     * 
     * @param headerName
     *        the target header name.
     * @return The value for the first element with the given header name

     */
    public String getValue(String headerName) {
        if (headerName != null) {
            String compoundHeaderName = headerName;
            if (compoundHeaderName != null && !compoundHeaderName.isEmpty()) {
                compoundHeaderName = compoundHeaderName.toUpperCase(Locale.ENGLISH);
            }
            Collection<String> headerValues = get(compoundHeaderName);

            if (headerValues != null && !headerValues.isEmpty()) {
                // First in the collection's iteration order. For lists built by put(String,
                // String), that is the earliest value added.
                return headerValues.toArray(new String[headerValues.size()])[0];
            }
        }
        return null;
    }
}
