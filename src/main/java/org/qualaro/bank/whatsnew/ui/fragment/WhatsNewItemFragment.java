/*
 * Shows one What's new page: newInstance puts the WhatsNewPage into the fragment's arguments, and
 * onCreateView reads it back to fill the picture, title and description.
 */
package org.qualaro.bank.whatsnew.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.qualaro.bank.R;
import org.qualaro.bank.whatsnew.constant.WhatsNewPage;

/**
 * One page of What's new: the page's picture, title and description.
 */
public class WhatsNewItemFragment extends Fragment {
    /**
     * Key shared by newInstance and onCreateView.
     */
    private static final String ARG_PAGE = "whats_new_page";

    public static WhatsNewItemFragment newInstance(WhatsNewPage page) {
        WhatsNewItemFragment fragment = new WhatsNewItemFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAGE, page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_new_item, container, false);
        // requireArguments throws when the fragment was created without newInstance, because no
        // arguments were then set.
        WhatsNewPage page = (WhatsNewPage) requireArguments().getSerializable(ARG_PAGE);
        ((ImageView) view.findViewById(R.id.whats_new_image)).setImageResource(page.getImageResId());
        ((TextView) view.findViewById(R.id.whats_new_title)).setText(page.getTitle());
        ((TextView) view.findViewById(R.id.whats_new_description)).setText(page.getDescription());
        // The page view's accessibility description comes from the page's own string resource, not
        // from its title.
        view.setContentDescription(getString(page.getPageResId()));
        return view;
    }
}
