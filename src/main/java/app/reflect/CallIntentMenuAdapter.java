/*
 * Adapts a list of call-intent menu items into list rows. Each row is a single TextView. The row's
 * tag holds its item, its text is the item label rendered as HTML, and its content description is
 * the raw label plus a spoken hint.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;

public final class CallIntentMenuAdapter extends ArrayAdapter<CallIntentMenuItemDMO> {

    private Context context;

    public CallIntentMenuAdapter(Context context, List<CallIntentMenuItemDMO> items) {
        super(context, 0, items);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity; any other Context throws ClassCastException on the first new row.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.view_connect_service_item, parent, false);
        }

        CallIntentMenuItemDMO item = getItem(position);
        // The tag is replaced on every bind, including recycled rows, so code that reads the tag
        // later gets the item for the row's current position.
        rowView.setTag(item);

        // The cast needs view_connect_service_item's root to be a TextView; a layout with any
        // other root type fails here.
        TextView tv = (TextView) rowView;
        String itemLabel = item.getItemLabel();
        tv.setContentDescription(itemLabel + ". Double click for options.");
        // Turns "&amp;" into "&" before parsing. The content description above still uses the raw
        // label.
        tv.setText(Html.fromHtml(itemLabel.replaceAll("&amp;", "&")));

        return rowView;
    }
}
