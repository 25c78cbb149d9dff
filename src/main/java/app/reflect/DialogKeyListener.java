/*
 * Binds a menu shown in a dialog to the dialog's key, click and dismiss events. Menu and back
 * presses are tracked from key down to key up through the window's key dispatcher state. A
 * completed press closes the menu and dismisses the dialog, and other keys go to the menu as
 * shortcuts. The dialog and presenter fields must be set before any event arrives.
 */
package app.reflect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class DialogKeyListener
  implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.MenuCallback
{
  ListMenuPresenter dialogHolder;
  private MenuPresenter.MenuCallback dismissListener;
  DialogBuilder dialog;
  MenuBuilder dialogOwner;
  
  public DialogKeyListener(MenuBuilder paramMenuBuilder)
  {
    dialogOwner = paramMenuBuilder;
  }
  
  @Override
  public final boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    // Key codes 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK.
    if ((paramInt == 82) || (paramInt == 4))
    {
      // Only the first down event starts tracking, so auto-repeat does not restart it, and
      // returning true consumes the press.
      if ((paramKeyEvent.getAction() == 0) && (paramKeyEvent.getRepeatCount() == 0))
      {
        Window localWindow = dialog.getWindow();
        if (localWindow != null)
        {
          View localView = localWindow.getDecorView();
          if (localView != null)
          {
            KeyEvent.DispatcherState localDispatcherState = localView.getKeyDispatcherState();
            if (localDispatcherState != null)
            {
              localDispatcherState.startTracking(paramKeyEvent, this);
              return true;
            }
          }
        }
      }
      else if ((paramKeyEvent.getAction() == 1) && (!paramKeyEvent.isCanceled()))
      {
        Window localWindow = dialog.getWindow();
        if (localWindow != null)
        {
          View localView = localWindow.getDecorView();
          if (localView != null)
          {
            KeyEvent.DispatcherState localDispatcherState = localView.getKeyDispatcherState();
            // An up event closes the menu only if this same press was tracked and was not
            // canceled.
            if ((localDispatcherState != null) && (localDispatcherState.isTracking(paramKeyEvent)))
            {
              dialogOwner.close(true);
              paramDialogInterface.dismiss();
              return true;
            }
          }
        }
      }
    }
    // Unconsumed keys are tried as menu shortcuts, including menu or back when there is no window
    // or dispatcher state.
    return dialogOwner.performShortcut(paramInt, paramKeyEvent, 0);
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    dialogHolder.onCloseMenu(dialogOwner, true);
  }
  
  @Override
  public final void onCloseMenu(MenuBuilder paramMenuBuilder, boolean paramBoolean)
  {
    // When only a submenu closes, the dialog stays open.
    if ((paramBoolean) || (paramMenuBuilder == dialogOwner))
    {
      Dialog localDialog = dialog;
      if (localDialog != null) {
        localDialog.dismiss();
      }
    }
  }
  
  @Override
  public final boolean onOpenSubMenu(MenuBuilder paramMenuBuilder)
  {
    return false;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    MenuBuilder localMenuBuilder = dialogOwner;
    ListMenuPresenter localListMenuPresenter = dialogHolder;
    // The adapter is created lazily, so getItem has a source for the clicked position.
    if (localListMenuPresenter.adapter == null) {
      localListMenuPresenter.adapter = localListMenuPresenter.new MenuAdapter();
    }
    localMenuBuilder.performItemAction((MenuItemImpl)localListMenuPresenter.adapter.getItem(paramInt), null, 0);
  }
}
