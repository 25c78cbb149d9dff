/*
 * Accepts an edit to a text field only if the resulting text is a decimal with at most maxLength
 * integer digits and two fraction digits, an empty string or a lone dot.
 */
package app.reflect;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    private Pattern pattern;

    public DecimalInputFilter(int maxLength) {
        // Locale.ROOT keeps %d as ASCII digits. With maxLength 5, 12345.67 and 3. pass, while
        // 123456 and 1.234 fail.
        this.pattern = Pattern.compile(String.format(Locale.ROOT, "[0-9]{1,%d}+((\\.[0-9]{0,%d})?)||(\\.)?", maxLength, 2));
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newValue = dest.toString();
        {
            String value1 = newValue.substring(0, dstart);
            String value2 = "";
            if (source != value2) {
                value2 = source.toString();
            }

            String s = value2;
            value2 = newValue.substring(dend);
            // Builds the text as it would read after the edit: the kept prefix, then the inserted
            // text, then the kept suffix.
            newValue = (new StringBuilder()).append(value1).append(s).append(value2).toString();
        }

        // Returning null keeps the edit, and returning an empty string drops the inserted text.
        return this.pattern.matcher(newValue).matches() ? null : "";
    }
}
