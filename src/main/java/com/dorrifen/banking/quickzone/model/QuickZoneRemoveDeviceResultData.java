package com.dorrifen.banking.quickzone.model;

/**
 * The data part of a quick zone remove-device result.
 */
public class QuickZoneRemoveDeviceResultData {
}
