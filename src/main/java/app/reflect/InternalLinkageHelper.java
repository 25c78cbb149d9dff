/*
 * Builds app-internal linkage URLs and passes them to AppInternalLinkage.handleUrl. Values from
 * callers are escaped with AppInternalLinkage.CharEncoding, while the fixed flags are appended as
 * literal text.
 */
package app.reflect;

import android.content.Context;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class InternalLinkageHelper {
      public static final void openInAppWebView(Context context, String url) {
            // No screen header is given. The four fixed flags follow the url and screen_header
            // parameters, ending with
            // &margin_top=false&hide_close_button=true&no_margin_webview=true&AppInternalLinkage_HandleForResult=0.
            StringBuilder internalLinkageURI = buildWebInAppUrl(url, null);
            internalLinkageURI.append("&margin_top=false")
                  .append("&hide_close_button=true").append("&no_margin_webview=true").append("&AppInternalLinkage_HandleForResult=0");
            String internalLinkage = internalLinkageURI.toString();
            AppInternalLinkage.handleUrl(context, internalLinkage);
      }

      public static final void openViewLink(Context context, String uri) {
            StringBuilder viewLinkUrl = new StringBuilder();
            viewLinkUrl.append(AppInternalLinkage.Linkage.VIEW.getLink());
            viewLinkUrl.append("?uri=");
            viewLinkUrl.append(AppInternalLinkage.CharEncoding.escape(uri));
            String viewLink = viewLinkUrl.toString();
            AppInternalLinkage.handleUrl(context, viewLink);
      }

      /**
       * Returns the builder rather than a string so callers can append further parameters, as
       * openInAppWebView does.
       */
      public static final StringBuilder buildWebInAppUrl(String url, String screenHeader) {
            StringBuilder linkageUrl = new StringBuilder();
            linkageUrl.append(AppInternalLinkage.Linkage.WEB_IN_APP.getLink());
            linkageUrl.append("?url=");
            linkageUrl.append(AppInternalLinkage.CharEncoding.escape(url));
            linkageUrl.append("&screen_header=");
            linkageUrl.append(AppInternalLinkage.CharEncoding.escape(screenHeader));
            return linkageUrl;
      }
}
