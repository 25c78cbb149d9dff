/*
 * Builds tel: URIs for phone numbers.
 */
package app.reflect;

import android.content.Intent;
import android.net.Uri;

public final class TelephoneUriUtil {

  public Intent intent;

  /**
   * Returns null for a null or empty number; otherwise prefixes "tel:" to the number as given and
   * passes it to Uri.parse.
   */
  public static Uri toTelUri(String phoneNumber) {
    Uri uri = null;
    if (phoneNumber != null && !phoneNumber.isEmpty()) {
      uri = Uri.parse("tel:" + phoneNumber);
    }
    return uri;
  }
}
