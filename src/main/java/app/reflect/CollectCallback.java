/*
 * Receives collector results: a device ID, log text, single flag marks and whole flag arrays.
 */
package app.reflect;

interface CollectCallback {
    void addLogEntry(String entry);

    void setDeviceId(String id);

    void setLastFlag();

    void setSecondLastFlag();

    void setSensorFlags(Boolean[] flags);

    void setSensorStatus(Boolean[] status);
}
