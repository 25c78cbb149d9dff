package app.reflect;

import android.content.Context;

/** The address of the branch and ATM locator page; filterBranch opens it on branches. */
public interface LocateUsUrlSource {
    String getLocateUrl(Context context, boolean filterBranch);
}
