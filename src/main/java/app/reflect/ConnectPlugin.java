/*
 * Takes the text after the last '?' in a "connect" action URL and splits it on ':'. When a second
 * field exists, it starts the connect activity with that field and an optional third field, then
 * finishes the hosting activity.
 */
package app.reflect;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * This action is responsible to open a connect activity.
 */
public final class ConnectPlugin extends BaseAppActionPlugin {

    public ConnectPlugin(Context context){
        super(context);
    }

    @Override
    public String getActionName(){
        return "connect";
    }

    @Override
    public boolean shouldOverride(WebView view, String url){
        String[] parts;
        String query;
        // With several '?' characters, the text after the last one is used. A null URL or one
        // without '?' leaves query empty, so false is returned.
        if (url != null && url.contains("?") && (parts = url.split("\\?")).length > 1){
            query = parts[parts.length - 1];
        }else{
            query = "";
        }
        if (query.length() > 0){
            // Kotlin split with limit 0 keeps empty fields. For example, "app:acc:x" yields
            // ["app","acc","x"], so properties[1] is "acc" and property1 is "x".
            String[] properties = StringsKt.split(query, new String[]{":"}, false, 0).toArray(new String[0]);
            if (properties.length > 1 && properties[1] != null){

                String property1 = properties.length > 2 ? properties[2] : null;
                ConnectPolicy.startConnectActivity(view.getContext(), properties[1], property1, null, false, 24);
                ((Activity) view.getContext()).finish();
                return true;
            }
        }
        return false;
    }
}
