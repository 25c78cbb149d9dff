/*
 * Callback that receives the response data for one tile.
 */
package app.reflect;

import org.qualaro.bank.tile.model.CaasperResponse;

public interface TileResponseListener {
    void onTileData(CaasperResponse.CaasperResponseData caasperResponseData);
}
