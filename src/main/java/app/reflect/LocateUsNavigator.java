package app.reflect;

import android.content.Context;
import android.content.Intent;

import com.dorrifen.banking.android.locator.activity.MapWebViewActivity;
import com.dorrifen.banking.commons.CommonsRegistry;

/** Opens the branch and ATM locator on the page the registered LocateUsUrlSource gives. */
public final class LocateUsNavigator {

    public static Intent createIntent(Context context, boolean filterBranch) {
        String url = CommonsRegistry.INSTANCE.lookup(LocateUsUrlSource.class).getLocateUrl(context, filterBranch);
        return new Intent(context, MapWebViewActivity.class).putExtra(MapWebViewActivity.EXTRA_URL, url);
    }
}
