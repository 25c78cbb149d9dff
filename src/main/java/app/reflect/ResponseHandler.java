/*
 * Typed success callback; handleError returns false by default, so errors pass on.
 */
package app.reflect;

import com.dorrifen.banking.commons.model.SBGError;

public abstract class ResponseHandler<T>
{
    public abstract void onSuccess(T paramT);

    public boolean handleError(SBGError s)
    {
        return false;
    }
}
