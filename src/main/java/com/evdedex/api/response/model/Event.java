package com.evdedex.api.response.model;

import org.json.JSONObject;

/** The event a conversation change carries, kept as the server sent it, with its type. */
public final class Event {
    public final JSONObject json;
    /** The event's type; null when the server names one this SDK doesn't know. */
    public final Types type;

    public Event(JSONObject json) {
        this.json = json;
        this.type = Types.parse(json.optString("type"));
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public enum Types {
        ContentEvent,
        RichContentEvent,
        AcceptStatusEvent;

        static Types parse(String name) {
            for (Types value : values()) {
                if (value.name().equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
