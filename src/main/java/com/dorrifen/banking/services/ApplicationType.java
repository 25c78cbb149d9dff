package com.dorrifen.banking.services;

/** How the application presents a service. */
public enum ApplicationType {
    HYBRID
}
