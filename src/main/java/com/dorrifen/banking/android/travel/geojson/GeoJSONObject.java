/*
 * Base of the GeoJSON types: each subclass names its type and extends toJSON. A parcel carries an
 * object as its JSON string, which readParcel parses back through GeoJSON.parse into the matching
 * subclass.
 */
package com.dorrifen.banking.android.travel.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A GeoJSON object of the travel location check; it travels in a parcel as its JSON text.
 */
public abstract class GeoJSONObject implements Parcelable {

    public GeoJSONObject() {
    }

    /**
     * Reads nothing itself; each subclass reads its own members.
     */
    public GeoJSONObject(JSONObject json) {
    }

    public abstract String getType();

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("type", getType());
    }

    public static GeoJSONObject readParcel(Parcel in) {
        try {
            return GeoJSON.parse(new JSONObject(in.readString()));
        } catch (JSONException e) {
            // A malformed or unsupported string becomes an unchecked exception, since readParcel
            // declares no JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        try {
            out.writeString(toJSON().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
