/*
 * Repository contract for loading a region's call intents; matched menu categories go to a
 * CallIntentsConsumer.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.services.repository.Repository;

import org.qualaro.bank.felix.enums.CallRegion;

public interface CallIntentsRepository extends Repository {
    void loadIntents(Context context, CallRegion callPlace, CallIntentsConsumer consumer);
}
