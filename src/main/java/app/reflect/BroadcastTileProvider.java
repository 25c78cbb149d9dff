/*
 * Turns one filtered broadcast message into a tile. loadTile builds a device filter, asks the
 * fetcher given at construction for the message, and waits for the answer on the calling thread.
 * It then maps the message's title, body and link into a Tile with the broadcast priority and
 * returns it inside an already-completed future. Any missing piece along the way ends in a null
 * tile. getEnabledKey supplies the preference that the inherited isDefault reads.
 */
package app.reflect;

import android.os.Build;

import com.dorrifen.banking.broadcast.services.constant.Brand;
import com.dorrifen.banking.broadcast.services.constant.Platform;
import com.dorrifen.banking.broadcast.services.model.BroadcastFilter;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessage;
import com.dorrifen.banking.broadcast.services.model.DeviceType;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.TestSharedPrefConstants;
import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.Tile;

public final class BroadcastTileProvider extends ToggleableTileProvider {
    private static final String SERVICE_NAME = "AEMBroadcastMessageTileService";
    /**
     * Sixty seconds in milliseconds (60000). This is the longest loadTile blocks in future.get.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    /**
     * Built on the first loadTile call and reused afterwards. It holds only build-time device
     * values, which do not change while the process runs.
     */
    private BroadcastFilter broadcastFilter;
    private FilteredBroadcastFetcher broadcastService;

    public BroadcastTileProvider(FilteredBroadcastFetcher filteredBroadcastFetcher) {
        this.broadcastService = filteredBroadcastFetcher;
    }

    @Override
    public final Future<Tile> loadTile(TileInsertionPoint insertionPoint) {
        Tile tile = null;
        // With no fetcher, the method skips all work and completes with a null tile.
        if (this.broadcastService != null) {
            if (this.broadcastFilter == null) {
                this.broadcastFilter = new BroadcastFilter.Builder().osVersion(Build.VERSION.SDK_INT).appVersion("9.51").deviceType(new DeviceType.Builder().model(Build.MODEL).manufacturer(Build.MANUFACTURER).build()).brand(Brand.valueOf("STG")).platform(Platform.ANDROID_PHONE).build();
            }
            // The cached filter and a fresh request go to the fetcher together on every call.
            BroadcastFilter filter = this.broadcastFilter;
            BroadcastRequest.Builder newBuilder = new BroadcastRequest.Builder();
            newBuilder.nonProduction = DeviceEnvironment.peekInstance().isProductionEnvironment();
            // The host URL and path are built only when the configuration reports a stub
            // environment; otherwise no host path is set.
            newBuilder.url = EnvironmentConfig.isStub(true) ? EnvironmentConfig.getHostURL(true) + "/mobile/contentserialiser/app-broadcast-message" : "";
            Future<BroadcastMessage> future = this.broadcastService.fetchFiltered(filter, new BroadcastRequest(newBuilder));
            // A null future from the fetcher is treated like no message: the tile stays null.
            if (future != null) {
                try {
                    // Blocks for up to TIMEOUT_MILLIS. A null message leaves tile null, and no
                    // tile is built.
                    BroadcastMessage aemBroadcastTileModel = future.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                    if (aemBroadcastTileModel != null) {
                        Tile.Builder message = new Tile.Builder().title(aemBroadcastTileModel.getMessageTitle()).message(aemBroadcastTileModel.getMessageBody());
                        tile = message.endPoint(aemBroadcastTileModel.getMessageLink()).priority(TilePriority.AEM_BROADCAST_MESSAGE).build();
                    }
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    String tag = SERVICE_NAME;
                    // The logger is looked up from the registry on first use and cached in
                    // LoggerHolder for later failures.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(tag, e);
                }
            }
        }
        // Every path ends here. tile is null unless a message arrived before the timeout.
        return new ImmediateFuture<>(tile);
    }

    @Override
    public final TilePriority getPriority() {
        return TilePriority.AEM_BROADCAST_MESSAGE;
    }

    @Override
    public final Key getEnabledKey() {
        // isDefault in ToggleableTileProvider reads this key, passing true as the default value.
        return TestSharedPrefConstants.KEY_IS_AEM_TILE_ENABLED;
    }

    @Override
    public final boolean isActive() {
        // Always true, whatever the preference or fetch outcome.
        return true;
    }
}
