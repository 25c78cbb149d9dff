/*
 * Closed family of attribute values: the private constructor lets only nested classes extend it.
 * StringValue, the one shown, wraps a single string and is compared by value.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public abstract class AttributeValue {
    private AttributeValue() {
    }

    public static final class StringValue extends AttributeValue {

        /**
         * Gson writes this field under its own name, so a value becomes an object with a
         * stringValue key in the export body.
         */
        private final String stringValue;

        public StringValue(String stringValue) {
            this.stringValue = stringValue;

        }

        public String toString() {
            return "StringValue(stringValue=" + this.stringValue + ')';
        }


        /**
         * Requires a non-null string, while equals treats two null strings as equal.
         */
        public int hashCode() {
            int result = this.stringValue.hashCode();
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StringValue)) {
                return false;
            } else {
                StringValue that = (StringValue)other;
                if (!Intrinsics.areEqual(this.stringValue, that.stringValue)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

    }
}
