/*
 * Keeps forms in a map keyed by resource id, so callers can look one up or store its answers and
 * mark it submitted.
 */
package app.reflect;

import com.evdedex.messaging.model.Form;

import java.util.HashMap;
import java.util.Map;

public final class FormsManager {

    /**
     * Public and mutable. Callers fill it directly, since no method here adds entries.
     */
    public Map<String, Form> forms = new HashMap<>();

    /**
     * An unknown id is only logged. For a known id, the answers are kept before the status
     * becomes SUBMITTED.
     */
    public final void submitForm(String resourceID, String answers) {
        if (forms != null && forms.containsKey(resourceID)) {
            Form form = forms.get(resourceID);
            form.answers = answers;
            form.setStatus(Form.FormStatus.SUBMITTED);
        } else {
            Logger.debug("FormsManager", "form with id: " + resourceID + " could not be found in map ", null);
        }
        // Logged for known and unknown ids alike.
        Logger.debug("FormsManager", "form update2 with id: " + resourceID + " map size: " + forms.size(), null);
    }

    public final Form getForm(String resourceID) {
        Logger.debug("FormsManager", "form get with id: " + resourceID + " map size: " + forms.size(), null);
        // Returns null both for an absent id and for an id mapped to null.
        if (forms != null && forms.containsKey(resourceID)) {
            return forms.get(resourceID);
        }
        return null;
    }
}
