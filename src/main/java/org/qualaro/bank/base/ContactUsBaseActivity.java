/*
 * Finds the device's position and uses it to look up nearby branches, showing progress and the
 * result through the subclass's setStatusText. onViewCreate starts location updates; the first
 * callback with a non-null location stops the updates and passes that location to
 * fetchNearbyBranches. That method sends a branch search whose BranchSearchCallback posts the
 * first branch name back to the UI thread through MessageRunnable. The fused location client is
 * kept in a field so that stopLocationUpdates can remove the same callback it registered.
 */
package org.qualaro.bank.base;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.reflect.DomesticLocationService;
import app.reflect.LocationPermissionChecker;
import app.reflect.LocationService;
import org.qualaro.bank.config.Flavor;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
/**
 * Base class encapsulating location utility methods and
 * constant attributes for contactus acitivity
 */
public abstract class ContactUsBaseActivity extends BaseActionBarActivity {
	private static final String logTag;

	static {
		new Holder((byte) 0);
		logTag = ContactUsBaseActivity.class.getName();
	}

	public static String getLogTag() {
		return logTag;
	}

	private FusedLocationProviderClient locationClient;

	/**
	 * Created once in the constructor so that the same instance is both registered and later
	 * removed; removal matches on this callback.
	 */
	private final LocationCallback locationCallback;

	public ContactUsBaseActivity() {
		this.locationCallback = new LocationCallback() {
			@Override
			public final void onLocationResult(LocationResult locationResult) {
				// Updates are removed before the result is handled, so only the first delivered
				// result starts a search.
				stopLocationUpdates();

				Iterator<Location> iterator = locationResult.getLocations().iterator();
				Location location = null;

				// first non-null location of the result
				while (iterator.hasNext()) {
					Location element = iterator.next();
					if (element != null) {
						location = element;
						break;
					}
				}

				if (location != null) {
					fetchNearbyBranches(ContactUsBaseActivity.this, location);
				}
			}
		};
	}

	@Override
	public void onViewCreate(Bundle savedInstanceState) {
		if (LoggerHolder.logger == null) {
			LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
		}
		LoggerHolder.logger.debug(logTag, "on view create");
		super.onViewCreate(savedInstanceState);
		startLocationUpdates();
	}

	protected final void showMessage(String message) {
		displayMessage(message);
	}

	/**
	 * Does nothing unless location permission is granted and a provider is on; any exception is
	 * logged and swallowed, so view creation still completes.
	 */
	protected final void startLocationUpdates() {

		try {
			if (LocationPermissionChecker.isLocationGranted(this) && this.isLocationEnabled()) {
				// Asks for high accuracy with a one hour interval (3,600,000 ms); the callback
				// stops updates after its first result, so in practice one fix is used.
				LocationRequest locationRequest
						= (new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.HOURS.toMillis(1L))).build();
				this.locationClient = LocationServices.getFusedLocationProviderClient(this);
				// The main looper makes the callback run on the UI thread.
				this.locationClient.requestLocationUpdates(locationRequest, this.locationCallback, Looper.getMainLooper());
				this.runOnUiThread(new MessageRunnable(this, "Searching..."));
			}
		} catch (Exception ex) {
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.error(logTag, ex);
		}
	}

	/**
	 * True if either the GPS or the network provider is enabled; with both off, no updates are
	 * requested.
	 */
	private final boolean isLocationEnabled() {
		LocationManager locationManager = (LocationManager) this.getSystemService("location");
		boolean gpsEnabled = locationManager.isProviderEnabled("gps");
		boolean networkEnabled = locationManager.isProviderEnabled("network");
		return gpsEnabled || networkEnabled;
	}

	protected final void stopLocationUpdates() {
		try {
			FusedLocationProviderClient client = this.locationClient;

			// With no client, as when startLocationUpdates skipped the request, the task is null
			// and the unsuccessful message is logged.
			Task<Void> task = client != null ? client.removeLocationUpdates(this.locationCallback) : null;
			if (task != null && task.isSuccessful()) {
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.debug(logTag, "Stop Location update successful! ");
			} else {
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.debug(logTag, "Stop Location update unsuccessful!");
			}

		} catch (IllegalStateException e) {
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.debug(logTag, " Exception while removeLocationUpdates on Main thread");
		}

	}

	public abstract void setStatusText(String status);

	/**
	 * Reads the brand from config and lowercases it with the root locale, so the result does not
	 * depend on the device language. It then issues two searches at the given coordinates: a
	 * branch search whose result reaches the activity, and an atm search sent with a null
	 * listener.
	 */
	public static final void fetchNearbyBranches(ContactUsBaseActivity contactUsBaseActivity, Location location) {
		LocationService branchSearchClient = new DomesticLocationService();
		if (ConfigHolder.config == null) {
			ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
		}
		String currentBrand = Flavor.Companion.brandValue(ConfigHolder.config.getString("kBrand")).toLowerCase(Locale.ROOT);
		String SEARCH_TYPE_BAS = "branch";
		branchSearchClient.findLocations(location.getLatitude(), location.getLongitude(), currentBrand, SEARCH_TYPE_BAS,
				new BranchSearchCallback(contactUsBaseActivity));
		String SEARCH_TYPE_ATM = "atm";
		branchSearchClient.findLocations(location.getLatitude(), location.getLongitude(), currentBrand, SEARCH_TYPE_ATM,
				null);

	}

	/**
	 * Posts through runOnUiThread so callers on any thread can update the status text.
	 */
	public static final void postMessage(ContactUsBaseActivity contactUsBaseActivity, String message) {
		contactUsBaseActivity.runOnUiThread(new MessageRunnable(contactUsBaseActivity, message));

	}

	public static final class Holder {
		private Holder() {
		}

		public Holder(byte marker) {
			this();
		}
	}
}
