/*
 * Opens the contact lookup screen for a "contactLookup" action. The third field of the URL, split
 * on '=' or ',', is passed as the lookup type, and the result comes back under request code 54341.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.WebView;

public final class ContactLookupPlugin extends BaseAppActionPlugin {

    public ContactLookupPlugin(Context context){
        super(context);
    }

    @Override
    public String getActionName(){
        return "contactLookup";
    }

    @Override
    public boolean shouldOverride(final WebView view, String url){
        String[] segments = url.split("\\=|,");
        final StringBuilder builder = new StringBuilder();
        // For example, "a=b,phone" splits into ["a","b","phone"], giving "phone". Fewer than three
        // segments leave the type as an empty string.
        if (segments.length > 2){
            builder.append(segments[2]);
        }
        //Schedule a handler on the current thread to start the activity.
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread. The 10 ms delay starts the activity only after this method has returned true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Activity webContentActivity = (Activity) view.getContext();
                Intent contactLookupIntent = new Intent(webContentActivity, ContactLookupActivity.class);
                contactLookupIntent.putExtra("ContactLookupType", builder.toString());
                webContentActivity.startActivityForResult(contactLookupIntent, 54341);
            }
        }, 10);
        return true;
    }
}
