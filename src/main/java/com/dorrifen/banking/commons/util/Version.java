/*
 * Parses and compares dotted numeric version strings. parseVersion checks and trims the text, and
 * the private constructor splits it into int parts. compareTo walks those parts with zero padding.
 * isAfterOrEqual, isBeforeOrEqual and equals are built on compareTo, and hashCode is kept in step
 * with equals. get and toString return the trimmed text, not a rebuilt one.
 */
package com.dorrifen.banking.commons.util;

/**
 * A dotted version such as "02.20" or "3". It keeps its text as given and compares part by part
 * as numbers, a missing part counting as 0 ("1" equals "1.0", "02.20" is after "2.3").
 */
public final class Version implements Comparable<Version> {
    private final String text;
    private final int[] parts;

    private Version(String text) {
        this.text = text;
        // An empty piece, as in "1..2", reaches parseInt as "" and fails. A part too large for an
        // int also fails. parseVersion turns both failures into an IllegalArgumentException.
        String[] pieces = text.split("\\.");
        parts = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            parts[i] = Integer.parseInt(pieces[i].trim());
        }
    }

    /** The version of the text; a null, empty or non-numeric text is an IllegalArgumentException. */
    public static Version parseVersion(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("No version text");
        }
        try {
            return new Version(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a version: " + text, e);
        }
    }

    public String get() {
        return text;
    }

    @Override
    public int compareTo(Version other) {
        // The shorter array is padded with zeros. "02.20" against "2.3" compares [2,20] with
        // [2,3]: index 0 is equal, and at index 1 the value 20 beats 3, so the result is positive.
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }

    public boolean isAfterOrEqual(Version other) {
        return compareTo(other) >= 0;
    }

    public boolean isBeforeOrEqual(Version other) {
        return compareTo(other) <= 0;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is numeric, so "02.20" equals "2.20" even though get returns different text for
        // each.
        return other instanceof Version && compareTo((Version) other) == 0;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int last = parts.length;
        // Trailing zero parts are dropped before hashing, so "1" and "1.0" hash alike, as equals
        // requires.
        while (last > 0 && parts[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            hash = 31 * hash + parts[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        return text;
    }
}
