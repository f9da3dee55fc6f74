// Stand-in for the Insider marketing SDK's InsiderEvent (see Insider.java): an event name with parameters;
// build() hands it on, here to the log, as no Insider server is reachable.
package com.pelteno.insider;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {

    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        Log.i(Insider.TAG, "event " + name + " " + parameters);
    }
}
