/*
 * Holds where a push-triggered launch comes from, what action it requests and a JSON parameter
 * string, and turns that string into a typed object on demand.
 */
package org.qualaro.bank.notification.model;

import android.text.TextUtils;

import com.dorrifen.banking.commons.json.JsonParserException;

import app.reflect.JsonParser2;
import app.reflect.JsonParserFactory;
import kotlin.text.StringsKt;

import org.qualaro.bank.notification.parser.ApsFormatException;

/**
 * Launch model class
 */
public final class Launch {
    private String launchFrom;
    private String launchAction;
    private String launchParam;

    public String getLaunchFrom() {
        return launchFrom;
    }

    public void setLaunchFrom(String launchFrom) {
        this.launchFrom = launchFrom;
    }

    public String getLaunchAction() {
        return launchAction;
    }

    public void setLaunchAction(String launchAction) {
        this.launchAction = launchAction;
    }

    public String getLaunchParam() {
        return launchParam;
    }

    public void setLaunchParam(String launchParam) {
        this.launchParam = launchParam;
    }

    public <T> T parseLaunchParam(Class<T> clazz) throws ApsFormatException {
        JsonParser2 jsonParser = new JsonParserFactory().getJsonParser();
        // TextUtils.isEmpty covers both null and zero length, so either case fails with
        // ApsFormatException before any parsing.
        if (TextUtils.isEmpty(launchParam)) {
            throw new ApsFormatException("launchPAram is empty or null");
        } else {
            // The literal here is two backslash characters; every such pair is removed
            // case-sensitively and the result is written back to the field, so later
            // getLaunchParam calls and repeated parses see the stripped text. For example
            // {\\"id\\":7} becomes {"id":7}.
            if (StringsKt.contains(launchParam, "\\\\", false)) {
                launchParam = StringsKt.replace(launchParam, "\\\\", "", false);
            }

            try {
                return jsonParser.parseString(launchParam, clazz);
            } catch (JsonParserException exception) {throw new ApsFormatException("JsonParser failed for launchParam", exception);}
        }
    }
    @Override
    public String toString() {
        return "Launch[launchFrom=" + launchFrom + ','
                + "launchAction=" + launchAction + ','
                + "launchParam=" + launchParam + ']';
    }
}
