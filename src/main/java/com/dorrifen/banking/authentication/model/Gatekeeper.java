package com.dorrifen.banking.authentication.model;

/** The gatekeeper a service configuration is guarded by (none is configured in this app). */
public class Gatekeeper {
}
