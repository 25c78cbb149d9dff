/*
 * Checks and formats phone numbers with libphonenumber through per-constant method bodies.
 * AUSTRALIAN_MOBILE accepts only numbers that parse as valid Australian mobiles, while
 * OTHER_NUMBER rejects every input. Callers pick a constant and call isValidNumber or
 * formatNumber. Null, unparseable or rejected input yields false or an empty string.
 */
package com.dorrifen.banking.android.commons.contacts;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public enum AndroidPhoneNumberValidator {

    AUSTRALIAN_MOBILE {

        public static final String AUSTRALIA_REGION_CODE = "AU";

        public boolean isValidNumber(String number) {
            boolean valid = false;

            if (number == null) {
                return valid;
            }

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            try {
                // With "AU" as the default region, a number without a leading + is read as an
                // Australian national number. A number with a + and another country code keeps
                // that region and fails the region check below.
                Phonenumber.PhoneNumber parsedNumber = phoneUtil.parse(number, AUSTRALIA_REGION_CODE);

                if (phoneUtil.isValidNumberForRegion(parsedNumber, AUSTRALIA_REGION_CODE)) {
                    if (phoneUtil.getNumberType(parsedNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                        valid = true;
                    }
                }
            } catch (NumberParseException e) {
                valid = false;
            }

            return valid;
        }

        public String formatNumber(String number) {
            if (number == null) {
                return "";
            }
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsedNumber;
            try {
                parsedNumber = phoneUtil.parse(number, AUSTRALIA_REGION_CODE);
            } catch (NumberParseException e) {
                return "";
            }

            // The region is taken from the parsed number, so a valid number belonging to another
            // country returns "" here.
            String regionCode = phoneUtil.getRegionCodeForNumber(parsedNumber);
            if (!AUSTRALIA_REGION_CODE.equals(regionCode)) {
                return "";
            }
            String returnNumberFormatted = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            // Non-mobile results, including fixed lines and numbers whose type is unknown, also
            // become "", so a non-empty result always has the MOBILE type.
            if (returnNumberFormatted != null && phoneUtil.getNumberType(parsedNumber) != PhoneNumberUtil.PhoneNumberType.MOBILE) {
                returnNumberFormatted = "";
            }
            return returnNumberFormatted;
        }

    },
    OTHER_NUMBER {

        public boolean isValidNumber(String number) {
            return false;
        }

        public String formatNumber(String number) {
            return "";
        }

    };

    public abstract boolean isValidNumber(String number);

    public abstract String formatNumber(String number);

}
