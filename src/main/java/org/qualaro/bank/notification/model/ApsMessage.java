/*
 * Pairs an Aps section with a Launch section of a push message and exposes their fields through
 * flat getters that return null when the owning section is absent.
 */
package org.qualaro.bank.notification.model;

import org.qualaro.bank.notification.parser.ApsFormatException;

/**
 * PushMessage model object
 */
public final class ApsMessage {
    private Aps aps;
    private Launch launch;

    public Aps getAps() {
        return aps;
    }

    public void setAps(Aps aps) {
        this.aps = aps;
    }

    public Launch getLaunch() {
        return launch;
    }

    public void setLaunch(Launch launch) {
        this.launch = launch;
    }

    public String getAlert() {return aps == null ? null : aps.getAlert();}
    public String getBadge() {return aps == null ? null : aps.getBadge();}
    public String getCategory() {return aps == null ? null : aps.getCategory();}
    public String getLaunchFrom(){return launch == null ? null: launch.getLaunchFrom();}
    public String getLaunchAction(){return launch == null ? null : launch.getLaunchAction();}
    public String getLaunchParam() {return launch == null ? null : launch.getLaunchParam();}

    /**
     * Delegates straight to Launch, which strips escapes and parses the JSON; an
     * ApsFormatException from it propagates unchanged.
     */
    public <T> T parseLaunchParam(Class<T> clazz) throws ApsFormatException {return launch.parseLaunchParam(clazz);}


    @Override
    public String toString() {
        // Prints nested sections through their own toString, or the literal null when a section is
        // unset.
        return "PushMessage[aps=" + (aps == null ? null : String.valueOf(aps)) + ','
                + "launch=" + (launch == null ? null : String.valueOf(launch)) + ']';
    }
}
