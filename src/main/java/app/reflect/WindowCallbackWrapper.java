/*
 * Implements android.view.Window.Callback by passing every callback straight to another
 * Window.Callback given at construction and returning its result unchanged. A subclass can wrap a
 * window's existing callback, override only the methods it needs and keep the rest of the
 * behaviour. The wrapped instance stays available through getWrappedCallback. No forwarding method
 * adds state or logic of its own.
 */
package app.reflect;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public class WindowCallbackWrapper
    implements android.view.Window.Callback
{

    /**
     * The delegate for every forwarded call; it is set once in the constructor and is never null.
     */
    final android.view.Window.Callback wrapped;

    public WindowCallbackWrapper(android.view.Window.Callback callback) {
        super();
        // A null callback is rejected at once with IllegalArgumentException, so the forwarding
        // methods never need their own null checks.
        if (callback == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        } else {
            wrapped = callback;
            return;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionevent)
    {
        // Dispatch methods return the wrapped callback's answer, which tells the window whether
        // the event was consumed.
        return wrapped.dispatchGenericMotionEvent(motionevent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        // Key events go only to the wrapped callback; a subclass that overrides this must call
        // super to keep that handling.
        return wrapped.dispatchKeyEvent(keyevent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyevent)
    {
        return wrapped.dispatchKeyShortcutEvent(keyevent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityevent)
    {
        return wrapped.dispatchPopulateAccessibilityEvent(accessibilityevent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionevent)
    {
        return wrapped.dispatchTouchEvent(motionevent);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionevent)
    {
        return wrapped.dispatchTrackballEvent(motionevent);
    }

    /**
     * Final, so subclasses cannot swap the delegate they expose; it returns the same instance that
     * was passed to the constructor.
     */
    public final android.view.Window.Callback getWrappedCallback()
    {
        return wrapped;
    }

    @Override
    public void onActionModeFinished(ActionMode actionmode)
    {
        wrapped.onActionModeFinished(actionmode);
    }

    @Override
    public void onActionModeStarted(ActionMode actionmode)
    {
        wrapped.onActionModeStarted(actionmode);
    }

    @Override
    public void onAttachedToWindow()
    {
        wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged()
    {
        wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu)
    {
        // Panel methods pass the feature id i through untouched.
        return wrapped.onCreatePanelMenu(i, menu);
    }

    @Override
    public View onCreatePanelView(int i)
    {
        return wrapped.onCreatePanelView(i);
    }

    @Override
    public void onDetachedFromWindow()
    {
        wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int i, MenuItem menuitem)
    {
        return wrapped.onMenuItemSelected(i, menuitem);
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu)
    {
        return wrapped.onMenuOpened(i, menu);
    }

    @Override
    public void onPanelClosed(int i, Menu menu)
    {
        wrapped.onPanelClosed(i, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean flag)
    {
        wrapped.onPointerCaptureChanged(flag);
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu)
    {
        return wrapped.onPreparePanel(i, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i)
    {
        // The shortcut list is handed over unchanged, so the wrapped callback adds its groups to
        // the same list the window passed in.
        wrapped.onProvideKeyboardShortcuts(list, menu, i);
    }

    @Override
    public boolean onSearchRequested()
    {
        // Both onSearchRequested overloads forward to the matching overload on the wrapped
        // callback.
        return wrapped.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchevent)
    {
        return wrapped.onSearchRequested(searchevent);
    }

    @Override
    public void onWindowAttributesChanged(android.view.WindowManager.LayoutParams layoutparams)
    {
        wrapped.onWindowAttributesChanged(layoutparams);
    }

    @Override
    public void onWindowFocusChanged(boolean flag)
    {
        wrapped.onWindowFocusChanged(flag);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback)
    {
        // The wrapped callback's ActionMode, including null, is returned as it is.
        return wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i)
    {
        return wrapped.onWindowStartingActionMode(callback, i);
    }
}
