/*
 * Models a GeoJSON Point whose Position is mirrored into public latitude and longitude fields. The
 * JSON, array and Position constructors all route through setPosition, while the numeric ones set
 * the fields and build a Position directly. toJSON adds coordinates to the superclass JSON, and
 * CREATOR rebuilds instances through GeoJSONObject.readParcel.
 */
package com.dorrifen.banking.android.travel.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Point extends Geometry {

    public double latitude;
    public double longitude;

    public Point() {
    }

    public Point(JSONObject jsonObject) {

        super(jsonObject);

        // optJSONArray yields null for a missing or non-array coordinates entry, which leaves
        // position null and latitude and longitude at 0.0.
        setPosition(jsonObject.optJSONArray("coordinates"));
    }

    public Point(JSONArray coordinates) {

        setPosition(coordinates);
    }

    public Point(Position position) {

        setPosition(position);
    }

    public Point(double latitude, double longitude) {
        this.latitude  = latitude;
        this.longitude = longitude;
        this.position  = new Position(latitude, longitude);
    }

    @Override
    public String toString() {
        // Uses the default locale with six decimals, so (1.5, 2) prints as (1.500000,2.000000).
        return String.format("(%f,%f)", latitude, longitude);
    }

    public Point(double latitude, double longitude, double altitude) {
        this.latitude  = latitude;
        this.longitude = longitude;
        this.position = new Position(latitude, longitude, altitude);
    }

    private Position position;

    /**
     * @return Returns the position.
     */
    public Position getPosition() {
        return position;
    }

    /**
     * @param position The position to set.
     */
    public void setPosition(Position position) {
        this.position = position;
        // A null position keeps the previous latitude and longitude.
        if (position != null) {
            this.latitude = position.latitude;
            this.longitude = position.longitude;
        }
    }

    public void setPosition(JSONArray coordinates) {

        if (coordinates != null) {

            setPosition(new Position(coordinates));

        } else {

            this.position = null;
        }
    }

    @Override
    public String getType() {
        return "Point";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject superJson = super.toJSON();

        // Without a position, no coordinates key is written.
        if (position != null) {
            superJson.put("coordinates", position.toJSON());
        }

        return superJson;
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel in) {
            // The cast throws ClassCastException if the parcel holds another geometry type.
            return (Point) GeoJSONObject.readParcel(in);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
