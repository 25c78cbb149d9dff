/*
 * Fragment that forwards its lifecycle callbacks to a SupportMapFragmentDelegateImpl, calling the
 * superclass and the helper in the same order as MapFragment. Unlike MapFragment, onInflate hands
 * the helper an empty Bundle rather than options read from XML attributes. a(Bundle) also runs
 * under the current thread policy, and onCreateView returns the helper's view unchanged.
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

public class SupportMapFragment extends Fragment {

	private final SupportMapFragmentDelegateImpl helper = new SupportMapFragmentDelegateImpl(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		helper.setActivity(activity);
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attributes,
			Bundle savedInstanceState) {
		// Lift thread policy restrictions for the duration of the call
		StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy)
			.permitAll()
			.build());
		// The finally block restores the saved policy even when the superclass or the helper
		// throws.
		try {
			super.onInflate(activity, attributes, savedInstanceState);
			// onInflate can precede onAttach for a fragment declared in layout XML, so the
			// activity is passed here as well.
			helper.setActivity(activity);
			// Left empty, so no "MapOptions" entry reaches the helper from the layout attributes.
			Bundle bundle = new Bundle();
			helper.onInflate(activity, bundle, savedInstanceState);
		}
		finally {
			StrictMode.setThreadPolicy(oldPolicy);
		}
	}

	/**
	 * In s and d_ the superclass runs before the helper; in t, c_, o and ao the helper runs first.
	 */
	@Override
	public void s() {
		ViewUtils2.onLifecycleEvent(this, 0);
		super.s();
		helper.onStart();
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
	  // No StrictMode change here: both calls run under whatever thread policy is current.
	  super.a(savedInstanceState);
	  helper.onCreate(savedInstanceState);
	}
	
	@Override
	public void c(Bundle savedInstanceState) {
		// Setting the loader before super.c lets Parcelable values in the bundle be rebuilt with
		// this class's loader; a null bundle or null loader skips it.
		ClassLoader cl = SupportMapFragment.class.getClassLoader();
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
		ClassLoader cl = SupportMapFragment.class.getClassLoader();
		if (savedInstanceState != null && cl != null) {
			savedInstanceState.setClassLoader(cl);
		}
		super.d(savedInstanceState);
		// The helper receives the bundle after the superclass, including when it is null.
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
		// Returned without the setClickable(true) call that MapFragment makes.
		return helper.onCreateView(inflater, container, savedInstanceState);
	}
}
