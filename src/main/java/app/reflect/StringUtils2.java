/*
 * Static helpers for comparing character sequences by content, left-padding a string, building a
 * run of one character, and replacing every match of a substring.
 */
package app.reflect;

/**
 * String manipulation  utility.
 */
public final class StringUtils2 {

   /**
    * Two nulls count as equal and one null as unequal; a StringBuilder holding "ab" equals the
    * String "ab" because the chars are compared one by one after the length check.
    */
   public static boolean contentEquals(final CharSequence cs1, final CharSequence cs2) {
      if (cs1 == cs2) {
         return true;
      }
      if (cs1 == null || cs2 == null) {
         return false;
      }
      if (cs1.length() != cs2.length()) {
         return false;
      }
      if (cs1 instanceof String && cs2 instanceof String) {
         return cs1.equals(cs2);
      }
      final int length = cs1.length();
      for (int i = 0; i < length; i++) {
         if (cs1.charAt(i) != cs2.charAt(i)) {
            return false;
         }
      }
      return true;
   }
   
   /**
    * Left pad a String with a specified character.
    * Pad to a size of {@code size}.
    */
   public static String padStart(String str, final int size, char padChar) {
      // Example: padStart("abc", 6, '*') has pads 3, so it returns "***abc"; a size at or below
      // the string's length, including a negative size, returns the string unchanged.
      while (true) {
         if (str == null) {
            return null;
         }
         final int pads = size - str.length();
         if (pads <= 0) {
           return str;
         }
         if (pads <= 8192) {
            return repeatChar(padChar, pads).concat(str);
         }
         // large paddings are built by repeating the pad string
         String padStr = String.valueOf(padChar);
         if (str == null) {
            return null;
         }
         if (padStr == null || padStr.length() == 0) {
            padStr = " ";
         }
         final int padLen = padStr.length();
         final int strPads = size - str.length();
         if (strPads <= 0) {
            return str;
         }
         if (padLen == 1 && strPads <= 8192) {
            padChar = padStr.charAt(0);
            continue;
         }
         if (strPads == padLen) {
            return padStr.concat(str);
         }
         if (strPads < padLen) {
            return padStr.substring(0, strPads).concat(str);
         }
         // For more than 8192 pads, the single-char pad string is cycled into a char array of
         // strPads length; with padLen 1, i % padLen is always 0.
         final char[] padding = new char[strPads];
         final char[] padChars = padStr.toCharArray();
         for (int i = 0; i < strPads; i++) {
            padding[i] = padChars[i % padLen];
         }
         return new String(padding).concat(str);
      }
   }

   /**
    * Repeat a character {@code repeat} times to form a new String.
    */
   public static String repeatChar(final char s, final int repeat) {
      // A zero or negative count gives an empty string instead of failing on a negative array
      // size.
      if (repeat <= 0) return "";

      final char[] chars = new char[repeat];
      for (int i = repeat - 1; i >= 0; i--) {
         chars[i] = s;
      }
      
      return new String(chars);
   }

   /**
    * Replaces every occurrence of {@code searchStr} in {@code str} with {@code replacement}.
    * The {@code max} argument is not applied.
    */
   static String replaceLimited(String str, final String searchStr, final String replacement, int max) {
       if ((str == null) || (str.length() == 0) || (searchStr == null) || (searchStr.length() == 0) || (replacement == null)) {
           return str;
       }
       int start = 0;
       int end = (str != null && searchStr != null) ? str.toString().indexOf(searchStr.toString(), 0) : -1;
       if (end == -1) {
           return str;
       }
       final int replLength = searchStr.length();
       int increase = replacement.length() - replLength;
       increase = (increase < 0 ? 0 : increase);
       // Capacity adds 16 times the growth of one match: replacing X with YY in "aXbXc" gives
       // growth 1, capacity 21 and result "aYYbYYc".
       final StringBuilder buf = new StringBuilder(str.length() + (increase << 4));
       int remaining = -1;
       while (end != -1) {
           buf.append(str, start, end);
           buf.append(replacement);
           start = end + replLength;
           // remaining starts at -1 and only goes down, so it never reaches 0, and the loop stops
           // only when no match is left.
           if (--remaining == 0) {
               break;
           }
           end = (str != null && searchStr != null) ? str.toString().indexOf(searchStr.toString(), start) : -1;
       }
       // Appends the text after the last match, which may be empty.
       buf.append(str, start, str.length());
       return buf.toString();
   }
}
