/*
 * Pulls the domestic and overseas contact numbers from the first entry of a settings node's
 * related list. factory reads settings._relatedList[0], taking label2 as the domestic number and
 * label3 as the overseas one, and logs any JSONException. It always returns an object, whose
 * fields may still be null.
 */
package org.qualaro.bank.felix.model;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactNumbers implements Serializable {

    private static final String TAG = ContactNumbers.class.getName();

    private static final long serialVersionUID = -2422239177023568988L;

    private String domesticNumber;
    private String overSeasNumber;

    public String getDomesticNumber() {
        return domesticNumber;
    }

    public void setDomesticNumber(String domesticNumber) {
        this.domesticNumber = domesticNumber;
    }

    public String getOverSeasNumber() {
        return overSeasNumber;
    }

    public void setOverSeasNumber(String overSeasNumber) {
        this.overSeasNumber = overSeasNumber;
    }

    /**
     * Fields are set in order, so if label2 is present but label3 is missing, the domestic number
     * is kept and the overseas number stays null. A missing settings object or list leaves both
     * null, and a null argument throws an uncaught NullPointerException.
     */
    public static ContactNumbers factory(JSONObject jsonObject){
        ContactNumbers contactNumbers = new ContactNumbers();
        try {
            JSONObject settings = jsonObject.getJSONObject("settings");
            JSONArray relatedList = settings.getJSONArray("_relatedList");
            // The length check stops index 0 from being read on an empty list, which leaves both
            // numbers null.
            if(relatedList != null && relatedList.length() > 0){
                contactNumbers.setDomesticNumber(relatedList.getJSONObject(0).getString("label2"));
                contactNumbers.setOverSeasNumber(relatedList.getJSONObject(0).getString("label3"));

            }
        } catch (JSONException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        }
        return contactNumbers;

    }

}
