/*
 * Empty abstract base for view click listeners; subclasses supply onClick.
 */
package app.reflect;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {
}
