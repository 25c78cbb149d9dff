/*
 * Two callbacks for a conversation toolbar's back and menu actions.
 */
package app.reflect;

public interface ToolBarListener {
    public void onBackClicked();

    public void onMenuClicked();
}
