package com.dorrifen.banking.services;

/** The family of bank services a service configuration belongs to. */
public enum ServiceFamily {
    OTP
}
