/*
 * Abstract action mode built on Android Menu, MenuInflater and View: subclasses implement title,
 * subtitle, custom view, menu access, finish and invalidate, while the nested callback interface
 * receives create, prepare, item-click and destroy events for a mode.
 */
package app.reflect;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeCompat {
	/**
	 * Each callback method is handed the mode itself, so one callback object can serve several
	 * modes and call finish or invalidate on the one it was given.
	 */
	public interface ActionModeCallback {
		public boolean onCreateActionMode(ActionModeCompat mode, Menu menu);
		public boolean onPrepareActionMode(ActionModeCompat mode, Menu menu);
		public boolean onActionItemClicked(ActionModeCompat mode, MenuItem item);
		public void onDestroyActionMode(ActionModeCompat mode);
	}


	Object tag;
	boolean titleOptional;

	public void setTitleOptional(boolean titleOptional) {
		this.titleOptional = titleOptional;
	}

	public boolean isTitleOptional() {
		return false;
	}

	public abstract void setCustomView(View view);
	
	public abstract void setSubtitle(CharSequence subtitle);

	public abstract void setTitle(CharSequence title);

	public abstract void setSubtitleResource(int resId);

	public abstract void setTitleResource(int resId);

	public abstract CharSequence getTitle();

	public abstract CharSequence getSubtitle();

	public abstract View getCustomView();

	public abstract Menu getMenu();

	public abstract MenuInflater getMenuInflater();

	public abstract void finish();

	public abstract void invalidate();

}
