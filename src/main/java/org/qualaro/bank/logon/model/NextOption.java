package org.qualaro.bank.logon.model;

/** Where an error leaves the user once it is dismissed. */
public enum NextOption {
    NONE,
    FINISH,
    HOME
}
