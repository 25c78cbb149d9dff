package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import java.util.concurrent.Future;

import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.Tile;

/**
 * Contract for tile providers. TileComparator orders services by getPriority, so it must not
 * return null.
 */
public interface TileService extends AsyncCapable {


    /**
     *  To get the priority for the TileService
     * @return TilePriority object
     */
    TilePriority getPriority();

    /**
     * Whether this is a default tile service.
     * @return true for default marker, false otherwise.
     */
    boolean isDefault();

    /**
     * Key of the preference that enables or disables the tile service
     * @return Key
     */
    Key getEnabledKey();

    /**
     * Load tile for the insertion point.
     * @param tileInsertionPoint
     * @return Future<Tile>
     */
    Future<Tile> loadTile(TileInsertionPoint tileInsertionPoint);

    /**
     * Whether the tile service is active
     * @return boolean
     */
    boolean isActive();
}
