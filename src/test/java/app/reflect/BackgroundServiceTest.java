/*
 * Checks that BackgroundService is declared in the manifest and that one start command makes the
 * service stop itself.
 */
package app.reflect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The service the splash screen starts is declared, and a start does not keep it running. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {

    @Test
    public void declaredAndStopsAfterItsStart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgroundService.class);
        // resolveService returns null when no manifest entry matches the intent, so a non-null
        // result proves the declaration.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class, intent).create();
        // Sends one start command with no flags and start id 1, after create, in the order the
        // system uses.
        service.startCommand(0, 1);
        // The shadow records a stopSelf call, so this passes only if the service stopped itself
        // while handling that start.
        assertTrue(shadowOf((Service) service.get()).isStoppedBySelf());
    }
}
