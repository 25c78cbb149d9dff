/*
 * Loads call-intent menus for one CallRegion through a FelixFeedProxy and caches the full result
 * on disk. When the proxy delivers, the callback takes the first menu whose scope type matches the
 * region name and passes its categories to the consumer. It then serializes the whole
 * CallIntentsDMO to ConnectPolicy's cache file; the file is written even when no menu matches.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import org.qualaro.bank.felix.enums.CallRegion;
import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;
import org.qualaro.bank.felix.model.CallIntentsDMO;
import org.qualaro.bank.felix.model.CallIntentsMenuDMO;

public class CallIntentsCache implements CallIntentsRepository {
    private static final String TAG = CallIntentsCache.class.toString();
    private CallPlacer intentsSource;

    public CallIntentsCache() {
        this.intentsSource = new FelixFeedProxy();
    }

    @Override
    public final void loadIntents(Context applicationContext, CallRegion region, CallIntentsConsumer consumer) {
        intentsSource.placeCall(applicationContext, region, new IntentsDeliverer() {
            @Override
            public final void deliver(Context context, CallIntentsDMO intents, CallRegion callRegion) {

                Iterable<CallIntentsMenuDMO> dmoMenus = intents.menus.getMenus();
                Iterator<CallIntentsMenuDMO> menuIterator = dmoMenus.iterator();

                List<CallIntentMenuCategoryDMO> connectCategories;

                while (true) {
                    if (!menuIterator.hasNext()) {
                        // null marks that no menu matched, which skips the consumer call below.
                        connectCategories = null;
                        break;
                    }

                    CallIntentsMenuDMO menuDMO = menuIterator.next();
                    // Matching ignores letter case, so scope type and enum name compare equal if
                    // they differ only in case. The first match wins and later menus are not
                    // checked.
                    boolean connectScopeType = callRegion.name().equalsIgnoreCase(menuDMO.getScopeType());
                    if (connectScopeType) {
                        connectCategories = menuDMO.getScopeItems();
                        break;
                    }
                }

                if (connectCategories != null) {
                    consumer.onIntentMenusLoaded(connectCategories);
                }

                // Write the call intents to the cache file
                ObjectOutputStream oos = null;
                OutputStream fos = null;

                try {
                    // The consumer has already been notified, so an IOException here is only
                    // logged and the caller is not told the cache write failed.
                    fos = new FileOutputStream(ConnectPolicy.getCallIntentCacheFile(context));
                    oos = new ObjectOutputStream(fos);
                    oos.writeObject(intents);
                    oos.flush();
                } catch (IOException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(TAG, e);
                } finally {
                    // Both streams are closed in finally so the file handle is released even if
                    // writeObject fails.
                    StreamUtil.closeQuietly(fos);
                    StreamUtil.closeQuietly(oos);
                }
            }
        });
    }
}
