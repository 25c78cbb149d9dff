/*
 * Receives authentication state transitions, with the old and new state and the consumers on each
 * side.
 */
package app.reflect;

import com.evdedex.infra.managers.ConsumerManager;

public interface AuthStateListener {
    void onAuthStateChanged(ConsumerManager.AuthState oldState, ConsumerManager.AuthState newState, Consumer oldConsumer, Consumer newConsumer);
}
