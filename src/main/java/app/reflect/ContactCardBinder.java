/*
 * Wires the contact section of a product screen to one shared debounced click listener. A stored
 * preference flag decides the layout: either the helpline row, or the personal banker's name with
 * call and email buttons. The listener dispatches on view id to open a dial chooser, the locate-us
 * screen, or an email link. The banker's phone and email are read from preferences in the
 * constructor and kept in fields, so the listener uses those values at click time.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.utils.AppInternalLinkage;

public final class ContactCardBinder {
    /**
     * Set only when the banker layout is chosen; otherwise both fields stay null and the banker
     * branches of the listener are not wired.
     */
    String bankerEmail;
    String bankerPhone;
    Context context;
    /**
     * One listener instance serves every wired view and tells them apart by view id, so each new
     * clickable view needs a matching id branch.
     */
    private DebouncedClickListener clickListener;

    public ContactCardBinder(BaseActivity activity, ViewGroup viewGroup) {
        // Passes an empty product name, so the Global Currency Card helpline override below never
        // applies through this constructor.
        this(activity, viewGroup, "");
    }

    private ContactCardBinder(BaseActivity activity, ViewGroup viewGroup, String productName) {
        this.clickListener = new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                int id = view.getId();
                if (ContactCardBinder.this.context != null) {
                    Uri uri = null;
                    if (id == R.id.call_helpline_layout) {
                        TextView textView = (TextView) view.findViewById(R.id.call_to_apply_TV);
                        if (textView != null) {
                            // Keeps only the digits of the displayed number, e.g. "+27 (11)
                            // 555-0100" becomes "27115550100"; the plus sign is dropped along with
                            // the punctuation.
                            String digits = textView.getText().toString().replaceAll("[^0-9]", "");
                            Context helplineContext = ContactCardBinder.this.context;
                            TelephoneUriUtil helplineDialer = new TelephoneUriUtil();
                            // When the text has no digits, uri stays null and the chooser is built
                            // from whatever intent TelephoneUriUtil already holds.
                            if (digits != null && !digits.isEmpty()) {
                                uri = Uri.parse("tel:".concat(String.valueOf(digits)));
                            }
                            if (uri != null) {
                                helplineDialer.intent = new Intent("android.intent.action.DIAL", uri);
                            }
                            helplineContext.startActivity(Intent.createChooser(helplineDialer.intent, "Dial via"));
                        }
                    } else if (id == R.id.visit_nearest_branch_layout) {
                        if (BankTypeResolver.INSTANCE == null) {
                            BankTypeResolver.INSTANCE = new BankTypeResolver();
                        }
                        // context always holds the BaseActivity passed to the constructor, so this
                        // cast relies on that type being an Activity.
                        Activity activity = (Activity) ContactCardBinder.this.context;
                        if (AtomicFlagHolder.instance == null) {
                            AtomicFlagHolder.instance = CommonsRegistry.INSTANCE.lookup(AtomicFlag.class);
                        }
                        AtomicFlagHolder.instance.clear(false);
                        new LocateUsNavigator();
                        activity.startActivity(LocateUsNavigator.createIntent(activity, true));
                    } else if (id == R.id.call_mybanker_button) {
                        // Unlike the helpline branch, the stored banker phone is used exactly as
                        // stored, without stripping non-digits.
                        Context callContext = ContactCardBinder.this.context;
                        TelephoneUriUtil telephoneUriUtil = new TelephoneUriUtil();
                        String phone = ContactCardBinder.this.bankerPhone;
                        if (phone != null && !phone.isEmpty()) {
                            uri = Uri.parse("tel:".concat(String.valueOf(phone)));
                        }
                        if (uri != null) {
                            telephoneUriUtil.intent = new Intent("android.intent.action.DIAL", uri);
                        }
                        callContext.startActivity(Intent.createChooser(telephoneUriUtil.intent, "Dial via"));
                    } else if (id == R.id.email_mybanker_button) {
                        Context linkContext = ContactCardBinder.this.context;
                        String email = ContactCardBinder.this.bankerEmail;
                        // The link is the EMAIL linkage base plus an email query parameter holding
                        // the stored address; handleUrl then opens the finished string.
                        StringBuilder sb = new StringBuilder(AppInternalLinkage.Linkage.EMAIL.getLink());
                        AppInternalLinkage.appendQueryParam(sb, "email", email);
                        // The email link needs a subject and a body; both are left empty.
                        sb.append("&subject=&body=");
                        AppInternalLinkage.handleUrl(linkContext, sb.toString());
                    }
                }
            }
        };
        // Assigned after the listener is created, which is harmless because the listener reads
        // context only when a click happens.
        this.context = activity;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The flag is stored as a string, and only "true" (in any case) selects the banker layout;
        // a missing key defaults to "false", which shows the helpline.
        if (!"true".equalsIgnoreCase(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_IS_BANKER_DETAILS_EXISTS, "false"))) {
            View helplineLayout = viewGroup.findViewById(R.id.call_helpline_layout);
            if (helplineLayout != null) {
                // For this product the displayed helpline number is replaced, and the click
                // handler later dials the digits of that replaced text.
                if (productName.equalsIgnoreCase("Global Currency Card")) {
                    String helplineNumber = activity.getResources().getString(R.string.gcc_product_help_line_dispaly_number);
                    TextView textView = (TextView) ((ViewGroup) viewGroup.findViewById(R.id.call_helpline_layout)).findViewById(R.id.call_to_apply_TV);
                    if (textView != null) {
                        textView.setText(helplineNumber);
                    }
                }
                ViewUtils2.setClickListener(helplineLayout, clickListener);
            }
        } else if (viewGroup.findViewById(R.id.mybanker_name_tv) != null) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String bankerName = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_NAME, "");
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            this.bankerEmail = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_EMAIL_ID, "");
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            this.bankerPhone = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_PHONE_NO, "");
            // From here on, the layout must contain call_helpline_layout, mybanker_name_layout and
            // the button views, because these lookups are not null-checked.
            viewGroup.findViewById(R.id.call_helpline_layout).setVisibility(View.GONE);
            viewGroup.findViewById(R.id.mybanker_name_layout).setVisibility(View.VISIBLE);
            // The name row appears only when a name is stored, and its text doubles as the
            // accessibility description.
            if (bankerName != null && bankerName.length() > 0) {
                String speakToText = this.context.getResources().getString(R.string.speak_to) + " " + bankerName;
                View nameView = viewGroup.findViewById(R.id.mybanker_name_tv);
                ((TextView) nameView).setText(speakToText);
                nameView.setContentDescription(speakToText);
                nameView.setVisibility(View.VISIBLE);
                ViewUtils2.setClickListener(nameView, clickListener);
            }
            String phone = this.bankerPhone;
            // The call button and the shared contact layout appear only when a phone is stored.
            // The description is built from bankerName even when it is empty, giving "Call to ".
            if (!(phone == null || phone.length() <= 0)) {
                View callButton = viewGroup.findViewById(R.id.call_mybanker_button);
                callButton.setVisibility(View.VISIBLE);
                callButton.setContentDescription("Call to ".concat(String.valueOf(bankerName)));
                ViewUtils2.setClickListener(callButton, clickListener);
                viewGroup.findViewById(R.id.mybanker_contact_layout).setVisibility(View.VISIBLE);
            }
            String email = this.bankerEmail;
            // Same rule as the call button: the email button appears only when an address is
            // stored, and either button alone makes mybanker_contact_layout visible.
            if (!(email == null || email.length() <= 0)) {
                View emailButton = viewGroup.findViewById(R.id.email_mybanker_button);
                emailButton.setVisibility(View.VISIBLE);
                emailButton.setContentDescription("Email to ".concat(String.valueOf(bankerName)));
                ViewUtils2.setClickListener(emailButton, clickListener);
                viewGroup.findViewById(R.id.mybanker_contact_layout).setVisibility(View.VISIBLE);
            }
        }
        // The info, live chat and branch views are wired in both layouts, whenever they are
        // present in the given view group.
        View infoView = viewGroup.findViewById(R.id.info_imageview);
        if (infoView != null) {
            ViewUtils2.setClickListener(infoView, clickListener);
        }
        View liveChatView = viewGroup.findViewById(R.id.live_chat_tv);
        if (liveChatView != null) {
            ViewUtils2.setClickListener(liveChatView, clickListener);
        }
        View branchLayout = viewGroup.findViewById(R.id.visit_nearest_branch_layout);
        if (branchLayout != null) {
            ViewUtils2.setClickListener(branchLayout, clickListener);
        }
    }
}
