/*
 * Fragment that forwards its lifecycle callbacks to a MapFragmentDelegateImpl built around this
 * fragment. The activity reaches the helper in onAttach and again in onInflate. onInflate also
 * turns the XML attributes into GoogleMapOptions and hands them over in a Bundle under
 * "MapOptions". Inflation and the a(Bundle) override run with StrictMode's thread policy opened up
 * and then restored. The bundle-reading overrides c and d set this class's class loader on the
 * bundle first, and onCreateView returns the helper's view marked clickable.
 */
package app.reflect;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapFragment extends Fragment {

	/**
	 * Built together with the fragment, so the helper exists before any callback runs and lives
	 * exactly as long as this fragment.
	 */
	private final MapFragmentDelegateImpl helper = new MapFragmentDelegateImpl(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.helper.setActivity(activity);
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attributes,
			Bundle savedInstanceState) {
		// Lift thread policy restrictions for the duration of the call
		StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy)
			.permitAll()
			.build());
		// The finally block puts the old policy back even if the superclass or the helper throws,
		// so the relaxed policy does not outlast this call.
		try {
			super.onInflate(activity, attributes, savedInstanceState);
			// onInflate can run before onAttach for a fragment declared in layout XML, so the
			// activity is handed to the helper here as well.
			this.helper.setActivity(activity);
			GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attributes);
			Bundle args = new Bundle();
			args.putParcelable("MapOptions", options);
			this.helper.onInflate(activity, args, savedInstanceState);
		}
		finally {
			StrictMode.setThreadPolicy(oldPolicy);
		}
	}

	/**
	 * Each override first passes its own code, 0 to 3, to ViewUtils2.onLifecycleEvent. In s and d_
	 * the superclass runs before the helper, while in t, c_, o and ao the helper runs first; keep
	 * that order when editing.
	 */
	@Override
	public void s() {
		ViewUtils2.onLifecycleEvent(this, 0);
		super.s();
		this.helper.onStart();
	}

	@Override
	public void t() {
		ViewUtils2.onLifecycleEvent(this, 1);
		helper.onStop();
		super.t();
	}

	@Override
	public void c_() {
		ViewUtils2.onLifecycleEvent(this, 2);
		helper.onPause();
		super.c_();
	}

	@Override
	public void d_() {
		ViewUtils2.onLifecycleEvent(this, 3);
		super.d_();
		helper.onResume();
	}

	@Override
	public void a(Bundle savedInstanceState) {
		// Lift thread policy restrictions for the duration of the call
		StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy)
			.permitAll()
			.build());
		// Same relax-and-restore pattern as onInflate, covering both the superclass call and
		// helper.onCreate.
		try {
			super.a(savedInstanceState);
			helper.onCreate(savedInstanceState);
		}
		finally {
			StrictMode.setThreadPolicy(oldPolicy);
		}
	}
	
	@Override
	public void c(Bundle savedInstanceState) {
		// Setting the loader before super.c lets Parcelable values in the bundle be rebuilt with
		// this class's loader; a null bundle or null loader skips the step.
		ClassLoader cl = MapFragment.class.getClassLoader();
		if (savedInstanceState != null && cl != null) {
			savedInstanceState.setClassLoader(cl);
		}
		super.c(savedInstanceState);
	}

	@Override
	public void onLowMemory() {
		helper.onLowMemory();
		super.onLowMemory();
	}

	@Override
	public void d(Bundle savedInstanceState) {
		ClassLoader cl = MapFragment.class.getClassLoader();
		if (savedInstanceState != null && cl != null) {
			savedInstanceState.setClassLoader(cl);
		}
		super.d(savedInstanceState);
		// The helper gets the same bundle after the superclass has used it, and gets it even when
		// it is null.
		helper.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void k(Bundle outState) {
		super.k(outState);
	}

	@Override
	public void o() {
		helper.onDestroy();
		super.o();
	}

	@Override
	public void ao() {
		helper.onDestroyView();
		super.ao();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// setClickable(true) makes the view consume touch events, so taps on the map area do not
		// pass to views behind it; a null view from the helper would throw NullPointerException
		// here.
		final View inflatedView = helper.onCreateView(inflater, container, savedInstanceState);
		inflatedView.setClickable(true);
		return inflatedView;
	}

	
}
