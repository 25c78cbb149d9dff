/*
 * Supplies the saved content-refresh feed and CSS record that ContentRefreshHelper reads back.
 */
package app.reflect;

import com.dorrifen.banking.contentserializer.services.model.shelfmenu.ContentRefreshCSS;
import com.dorrifen.banking.contentserializer.services.model.shelfmenu.ContentRefreshFeed;

public interface ContentRefreshProvider {

    ContentRefreshFeed getFeed();

    ContentRefreshCSS getCss();

}
