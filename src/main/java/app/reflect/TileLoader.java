/*
 * Picks a tile for an insertion point from the provider list that is copied from TileRegistry when
 * the class loads. loadTileAsync runs loadTile on the shared parallel executor and passes the
 * result to the callback in onPostExecute. loadTile tries providers in list order and blocks on
 * each one's Future until one returns a non-null tile.
 */
package app.reflect;

import android.os.AsyncTask;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.Tile;

public final class TileLoader {
    private static final String TAG = "Tiles";
    /**
     * The reference is copied once in the static initializer, so a later TileRegistry.setProviders
     * call does not change the list used here.
     */
    private static List<TileService> providers;

    static {
        TileRegistry.Companion companion = TileRegistry.DEFAULT;
        providers = TileRegistry.getProviders();
    }

    public interface TileCallback {
        void onTileLoaded(Tile tile);
    }

    public static void loadTileAsync(TileInsertionPoint insertionPoint, TileCallback callback) {
        new AsyncTask() {
            @Override
            protected final Object doInBackground(Object[] objects) {
                Void[] params = (Void[]) objects;
                return TileLoader.loadTile(insertionPoint);
            }

            @Override
            protected final void onPostExecute(Object obj) {
                // A null callback drops the result, and a null tile is still passed to a non-null
                // callback.
                Tile tile = (Tile) obj;
                if (callback != null) {
                    callback.onTileLoaded(tile);
                }
            }
        }.executeOnExecutor(Concurrency.INSTANCE.getParallelExecutorService(), new Void[0]);
    }

    /**
     * Returns the first provider whose priority equals the given one; the result is null when the
     * list is null or empty, the priority is null, or nothing matches.
     */
    public static TileService findProvider(TilePriority priority) {
        if (providers != null && !providers.isEmpty()) {
            for (TileService provider : providers) {
                if (priority != null && priority.equals(provider.getPriority())) {
                    return provider;
                }
            }
        }
        return null;
    }

    static Tile loadTile(TileInsertionPoint insertionPoint) {
        Tile tile = null;
        if (providers != null && !providers.isEmpty()) {
            Iterator<TileService> it = providers.iterator();
            while (it.hasNext()) {
                TileService next = it.next();
                // Only default providers are tried. An active one is skipped while the network is
                // unavailable, and an inactive one is tried even without a network.
                if (next.isDefault() && (!next.isActive() || NetworkCheck.isNetworkAvailable(AppContextProvider.getInstance()))) {
                    if (next.getPriority().handleInsertionPoint(insertionPoint)) {
                        // Blocks the background thread until the provider's Future completes; an
                        // interrupt or a failure is logged and the next provider is tried.
                        Future<Tile> futureSubmit = next.loadTile(insertionPoint);
                        try {
                            tile = futureSubmit.get();
                        } catch (InterruptedException | ExecutionException e) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error(TAG, e);
                        }
                        // The first non-null tile ends the search; when no provider returns one,
                        // the result is null.
                        if (tile != null) {
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        return tile;
    }
}
