/*
 * Builds the card details screen's views. inflate reads the idc_details layout with no parent and
 * passes its root to the private constructor, which looks each child up by id once. After that,
 * every view is a plain field read. findViewById returns null for an id the layout lacks, so each
 * field is only as reliable as the layout.
 */
package org.qualaro.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.qualaro.bank.R;

/** The views of idc_details.xml, as view binding would give them. */
public final class IdcDetailsBinding {
    public final LinearLayout root;
    public final ScrollView idcDetailsSv;
    public final TextView headingText;
    public final ImageView cardArt;
    public final LinearLayout cardHolderNameLayout;
    public final TextView cardHolderNameText;
    public final LinearLayout cardNumberLayout;
    public final TextView cardNumberText;
    public final TextView cardExpiryLabel;
    public final TextView cardExpiryText;
    public final LinearLayout cvvLayout;
    public final TextView cvvText;
    public final ImageView cvvInfoImage;
    public final TextView cvvLearnMoreText;
    public final Button addToGoogleWalletButton;
    public final Button addToSamsungWalletButton;
    public final View separator;

    /**
     * The constructor is private, so inflate is the only way to build the class, and root is
     * always an inflated idc_details layout.
     */
    private IdcDetailsBinding(LinearLayout root) {
        this.root = root;
        // Each lookup searches the whole tree under root, so views nested inside the scroll view
        // are found as well.
        idcDetailsSv = root.findViewById(R.id.idcDetailsSv);
        headingText = root.findViewById(R.id.headingText);
        cardArt = root.findViewById(R.id.cardArt);
        cardHolderNameLayout = root.findViewById(R.id.cardHolderNameLayout);
        cardHolderNameText = root.findViewById(R.id.cardHolderNameText);
        cardNumberLayout = root.findViewById(R.id.cardNumberLayout);
        cardNumberText = root.findViewById(R.id.cardNumberText);
        cardExpiryLabel = root.findViewById(R.id.cardExpiryLabel);
        cardExpiryText = root.findViewById(R.id.cardExpiryText);
        cvvLayout = root.findViewById(R.id.cvvLayout);
        cvvText = root.findViewById(R.id.cvvText);
        cvvInfoImage = root.findViewById(R.id.cvvInfoImage);
        cvvLearnMoreText = root.findViewById(R.id.cvvLearnMoreText);
        addToGoogleWalletButton = root.findViewById(R.id.addToGoogleWalletButton);
        addToSamsungWalletButton = root.findViewById(R.id.addToSamsungWalletButton);
        separator = root.findViewById(R.id.separator);
    }

    public static IdcDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout params from the XML apply
        // only once a caller adds it to a parent. The cast needs the layout's top element to be a
        // LinearLayout.
        return new IdcDetailsBinding((LinearLayout) inflater.inflate(R.layout.idc_details, null, false));
    }
}
