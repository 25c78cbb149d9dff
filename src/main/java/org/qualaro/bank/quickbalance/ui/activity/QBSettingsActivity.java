/*
 * Runs the quick-balance settings screen, where two tabs switch between an account-picker fragment
 * and a per-account settings fragment, and a setup button saves the result. onCreateContent builds
 * the tabs, adds the picker and asks QuickBalancePolicy for stored preferences, with this activity
 * as the view that receives them. onBalanceReceived then reaches applyRestoredAccounts, which
 * reselects the stored accounts. Tab switches hide one fragment and show or rebuild the other,
 * passing accountsByIndex, accountIds and the retrievedAccounts snapshot between them. Saving lays
 * the settings fragment's entries over defaults built from the accounts and sends the list through
 * updateAccounts, while most helpers are static, take the activity as an argument and step shared
 * static counters.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;


import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;


import app.reflect.AccountSetupAdapter;
import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.BaseTabSelectedListener;
import app.reflect.BooleanCallback;
import app.reflect.DebouncedClickListener;
import app.reflect.DecodeState2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import app.reflect.LoggerHolder;
import app.reflect.NativeDialogBuilder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QBSettingsTouchListener;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickBalanceView;
import app.reflect.ReflectionCache;
import app.reflect.SettingsTouchListener;
import app.reflect.StateFactory;
import app.reflect.ViewUtils;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.quickbalance.ui.fragment.QBAccountSettingsFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QBSelectAccountsFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QBTabItem;

/**
 * Implements BooleanCallback through onResult, which attaches touch listeners to the tab views.
 * The other entry points (onCreateContent, setupToolbar, onBalanceReceived, onAccountsReceived and
 * the lifecycle methods) override members of the base activity or of the view interface handed to
 * QuickBalancePolicy.
 */
public final class QBSettingsActivity extends BaseQuickBalanceActivity implements BooleanCallback {
    /**
     * Set once by initDecodeSeed from the static initializer, and passed by decodeString as the
     * second argument of the per-character method it resolves.
     */
    private static int decodeSeed;
    /**
     * Byte table walked by decodeName; each byte after the first output byte is subtracted from a
     * running value to give the next output byte.
     */
    private static final byte[] nameTableA = {};
    private static final int nameTableOffset;
    /**
     * Pair of counters stepped only by decodeString; each update adds a constant to one and keeps
     * the remainder mod 128 in the other, so both stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Byte table read by decodeText and also indexed directly in attachBaseContext to build the
     * byte arguments passed to that decoder.
     */
    private static final byte[] keyTable;
    private static final int keyTableOffset;
    /**
     * Byte table whose entries decodeIntoArray adds to a running value, one entry per output byte
     * after the first.
     */
    private static final byte[] keyTableB;
    private static final int keyTableBOffset;
    /**
     * Shared counters. A and B are touched only in the static initializer; C and D are stepped all
     * over the class by adding an odd constant such as 51 to one and storing the sum mod 128 in
     * the other, so both stay in 0..127 and the parity of the sum picks a branch.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stateCounterC;
    private static int stateCounterD;
    /**
     * The class's simple name; getLogTag returns it and the tab listener uses it as the tag when
     * it logs an unexpected tab position.
     */
    private static final String logTag;
    /**
     * Account number read from the intent extra in onCreateContent. showAccountSettings passes it
     * to the first settings fragment it builds and then sets it to null, so any later rebuild of
     * that fragment gets null.
     */
    private String linkedAccountNumber;
    /**
     * Snapshot of the settings fragment's entries, taken by showSelectAccounts through
     * buildSettings just before it hides that fragment. showAccountSettings passes it to the
     * replacement fragment, so edits survive a trip to the picker tab and back.
     */
    private ArrayList<QBAccountSettings> retrievedAccounts;
    /**
     * Last fragment shown by showAccountSettings or showSelectAccounts. It stays null until one of
     * them runs, because onCreateContent adds the picker without setting it; the click handler
     * then skips validation.
     */
    private Fragment currentFragment;
    /**
     * Set in onCreateContent. The helpers check it for null and, when it is null, treat both
     * fragments as absent and skip their transactions.
     */
    private FragmentManager fragmentManager;
    /**
     * Set in onCreateContent; onResult and applyRestoredAccounts assert that it is non-null, so
     * they must not run before onCreateContent.
     */
    private TabLayout tabLayout;
    /**
     * Ordered ids that key into accountsByIndex. This order decides the order of the default
     * entries built in saveAccountSettings and the positions compared there. Both collections are
     * passed to the picker and settings fragments when those are created.
     */
    private final ArrayList<String> accountIds = new ArrayList<>();
    private final HashMap<String, QBAccount> accountsByIndex = new HashMap<>();
    /**
     * Setup-button handler, created in the constructor and attached to qb_setup_button at the end
     * of onCreateContent.
     */
    private final DebouncedClickListener clickListener;

    static {
        // Runs once when the class loads. It seeds the table offsets and the counters, sets
        // decodeSeed through initDecodeSeed and sets logTag before any instance exists.
        nameTableOffset = 140;
        cursorA = 0;
        cursorB = 1;
        keyTable = new byte[]{};
        keyTableOffset = 214;
        keyTableB = new byte[]{};
        keyTableBOffset = 234;
        stateCounterA = 0;
        stateCounterB = 1;
        stateCounterC = 0;
        stateCounterD = 1;
        initDecodeSeed();
        // The tag object is built only for its construction and is not stored.
        new ConstructorTag((byte) 0);
        Intrinsics.checkNotNullExpressionValue("QBSettingsActivity", "");
        logTag = "QBSettingsActivity";
        // stateCounterB becomes (0 + 103) % 128 = 103 here.
        int next = stateCounterA + 103;
        stateCounterB = next % 128;
        int parity = next % 2;
    }

    // Routes to one of the private handlers, chosen by mixing the arguments.
    public static Object dispatchState(int salt1, int salt2, int selector, Object[] args, int mask1, int mask2,
            int offset) {
        // partA, partB and partC are bitwise mixes of selector, mask1 and offset that feed both
        // sums below. All of this arithmetic wraps at 32 bits.
        int partA = ~(selector | mask1) | offset;
        int partB = ~(~mask1 | selector) | offset;
        int partC = ~offset | selector;
        // base adds the two salts, scaled by large constants, to selector, offset and mask2; its
        // square then enters both first and route.
        int base = offset + selector + mask2 + 440753341 * salt1 + -634449194 * salt2;
        int baseSquared = base * base;
        // first is an intermediate sum of every input; route uses its square.
        int first = offset * 892202253 + 1676176333 + selector * 892200102 + partA * -717 + partB * -717
                + partC * 717 + mask2 * 892200819 + salt1 * -770690073 + salt2 * 448958498
                + baseSquared * 1390542848;
        // The callers pair selector and offset so that they sum to a small number: 1466108687 -
        // 1466108686 = 1 from openSelectAccounts, 2 from fetchCurrentFragment, 3 from
        // onBalanceReceived and 0 from isQuickPayEnabled. Each call fills the salts and masks from
        // four separate DeviceManufacturerModel.currentThreadId() calls.
        int route = -907101825 * offset + 1075183616 + -1421434046 * selector + partA * -1603099839
                + -1603099839 * partB + 1603099839 * partC + 181665792 * mask2 + 780402688 * salt1
                + -180879360 * salt2 + 353763328 * baseSquared + first * first * -1042677760;
        // A route of 1 runs showSelectAccounts, 2 runs getCurrentFragment, 3 runs
        // applyRestoredAccounts, and any other value runs isQuickBalanceSwitchOff. Every handler
        // reads the activity from args[0] and returns a boxed result or null.
        return route != 1 ? route != 2 ? route != 3 ? isQuickBalanceSwitchOff(args) : applyRestoredAccounts(args)
                : getCurrentFragment(args) : showSelectAccounts(args);
    }

    /**
     * Builds the setup-button handler. self captures this activity so that the anonymous class can
     * pass it to the static helpers.
     */
    public QBSettingsActivity() {
        QBSettingsActivity self = this;
        clickListener = (DebouncedClickListener) new DebouncedClickListener() {
            // On a tap it closes the keyboard, then either asks to turn the feature off or
            // validates and saves.
            @Override
            public final void onDebouncedClick(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                Activity activityRef = self;
                // The keyboard is closed against whatever view holds focus, so any field that was
                // being edited gives up its keyboard before a dialog or save.
                ViewUtils.hideKeyboard((Context) activityRef, activityRef.getCurrentFocus());
                // Goes through dispatchState to isQuickBalanceSwitchOff, so this branch runs when
                // the settings fragment's show-balance switch is off. The turn-off dialog is shown
                // instead of saving.
                if (QBSettingsActivity.isQuickPayEnabled(self)) {
                    QBSettingsActivity.showTurnOffDialog(self);
                    return;
                }
                // Validation runs only when the settings fragment is the current one. When the
                // picker is current, or currentFragment is still null, saving goes ahead without
                // validation.
                if (QBSettingsActivity.fetchCurrentFragment(self) instanceof QBAccountSettingsFragment) {
                    Fragment fragment = QBSettingsActivity.fetchCurrentFragment(self);
                    Intrinsics.checkNotNullExpressionValue(fragment, "");
                    if (!((QBAccountSettingsFragment) fragment).validateInputs()) {
                        return;
                    }
                }
                // Reached when the switch is on or absent and the inputs either passed validation
                // or were not checked.
                QBSettingsActivity.saveAccountSettings(self);
            }
        };
    }

    /**
     * Shows the settings tab by hiding the picker, replacing any existing settings fragment with a
     * fresh one and recording the fresh one as current. The new fragment receives the shared
     * account collections, the retrievedAccounts snapshot (only when an older settings fragment
     * existed, otherwise null), the allowQuickPay flag and linkedAccountNumber.
     */
    public static final void showAccountSettings(QBSettingsActivity activity) {
        int guard = 2 % 2;
        FragmentManager manager = activity.fragmentManager;
        Fragment selectFragment;
        if (manager != null) {
            // For example, with stateCounterC at 0, stateCounterD becomes 51.
            int next = stateCounterC + 51;
            stateCounterD = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull(manager);
            // Found by tag because onCreateContent and showSelectAccounts add the picker under
            // "SelectAccountsFragment".
            selectFragment = manager.findFragmentByTag("SelectAccountsFragment");
        } else {
            selectFragment = null;
        }
        // The picker is hidden, not removed, so showSelectAccounts can show the same instance
        // later with its selection intact.
        if (selectFragment instanceof QBSelectAccountsFragment) {
            FragmentManager manager2 = activity.fragmentManager;
            Intrinsics.checkNotNull(manager2);
            FragmentTransaction transaction = manager2.beginTransaction();
            transaction.hide(selectFragment);
            transaction.commit();
        }
        FragmentManager manager3 = activity.fragmentManager;
        Fragment settingsFragment;
        if (manager3 != null) {
            Intrinsics.checkNotNull(manager3);
            // Uses the same tag that this method adds the new fragment under below.
            settingsFragment = manager3.findFragmentByTag("AccountSettingsFragment");
            int next = stateCounterD + 79;
            stateCounterC = next % 128;
            if (next % 2 != 0) {
                int parity = 2 / 4;
            }
        } else {
            settingsFragment = null;
        }
        boolean allowQuickPay;
        boolean hasSettings;
        // An existing settings fragment keeps its allowQuickPay value for the rebuild. It is
        // removed so that only the new fragment holds the "AccountSettingsFragment" tag
        // afterwards.
        if (settingsFragment instanceof QBAccountSettingsFragment) {
            allowQuickPay = ((QBAccountSettingsFragment) settingsFragment).allowQuickPay;
            FragmentManager manager4 = activity.fragmentManager;
            if (manager4 != null && settingsFragment != null) {
                int next = stateCounterC + 3;
                stateCounterD = next % 128;
                if (next % 2 == 0) {
                    Intrinsics.checkNotNull(manager4);
                    FragmentTransaction transaction = manager4.beginTransaction();
                    transaction.remove(settingsFragment);
                    transaction.commit();
                    throw null;
                } else {
                    Intrinsics.checkNotNull(manager4);
                    FragmentTransaction transaction = manager4.beginTransaction();
                    transaction.remove(settingsFragment);
                    transaction.commit();
                }
            }
            hasSettings = true;
        } else {
            // On the first visit the flag comes from the stored preference and is true when unset.
            // The preference store is looked up from CommonsRegistry once and cached in
            // PreferenceHolder.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            allowQuickPay = PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, true);
            hasSettings = false;
        }

        Map accountsMap = (Map) activity.accountsByIndex;
        List accountIdsList = (List) activity.accountIds;
        List accountsList = null;
        // Only a rebuilt fragment receives retrievedAccounts, which showSelectAccounts filled when
        // it hid the previous settings fragment. On the first visit null is passed.
        if (hasSettings) {
            int next = stateCounterD + 69;
            stateCounterC = next % 128;
            if (next % 2 != 0) {
                ArrayList<QBAccountSettings> retrieved = activity.retrievedAccounts;
                ((Object) null).hashCode();
                throw null;
            }
            accountsList = (List) activity.retrievedAccounts;
        }

        Fragment newFragment = (Fragment) QBAccountSettingsFragment.newInstance(accountsMap, accountIdsList,
                accountsList, allowQuickPay, activity.linkedAccountNumber);
        FragmentManager manager5 = activity.fragmentManager;
        if (manager5 != null) {
            Intrinsics.checkNotNull(manager5);
            FragmentTransaction transaction = manager5.beginTransaction();
            // Added into fragment_container under the tag that the other helpers search for.
            transaction.add(R.id.fragment_container, newFragment, "AccountSettingsFragment");
            transaction.commit();
        }
        // Cleared so that only the first settings fragment built is seeded with the linked
        // account.
        activity.linkedAccountNumber = null;
        // The click handler reads this through fetchCurrentFragment to decide whether to validate.
        activity.currentFragment = newFragment;
    }

    /**
     * Returns Boolean true when a settings fragment exists and its showBalanceSwitch is present
     * and unchecked. Before the settings tab has been opened there is no such fragment, so the
     * result is false and the click handler saves.
     */
    private static Object isQuickBalanceSwitchOff(Object[] args) {
        boolean switchedOff = false;
        QBSettingsActivity activity = (QBSettingsActivity) args[0];
        int guard = 2 % 2;
        FragmentManager manager = activity.fragmentManager;
        Fragment settingsFragment;
        if (manager != null) {
            int next = stateCounterD + 71;
            stateCounterC = next % 128;
            if (next % 2 != 0) {
                Intrinsics.checkNotNull(manager);
                manager.findFragmentByTag("AccountSettingsFragment");
                throw null;
            }
            Intrinsics.checkNotNull(manager);
            settingsFragment = manager.findFragmentByTag("AccountSettingsFragment");
        } else {
            settingsFragment = null;
        }
        if (settingsFragment instanceof QBAccountSettingsFragment) {
            int next = stateCounterC + 117;
            stateCounterD = next % 128;
            if (next % 2 == 0) {
                SwitchCompat quickBalanceSwitch = ((QBAccountSettingsFragment) settingsFragment).showBalanceSwitch;
                throw null;
            }
            CompoundButton quickBalanceSwitch = ((QBAccountSettingsFragment) settingsFragment).showBalanceSwitch;
            // A null switch (views not yet created) counts as not switched off.
            if (quickBalanceSwitch != null && !quickBalanceSwitch.isChecked()) {
                int next2 = stateCounterD + 53;
                stateCounterC = next2 % 128;
                int parity = next2 % 2;
                switchedOff = true;
            }
        }
        return switchedOff;
    }

    /**
     * Returns currentFragment unchanged; it is null until showAccountSettings or
     * showSelectAccounts has run.
     */
    private static Object getCurrentFragment(Object[] args) {
        QBSettingsActivity activity = (QBSettingsActivity) args[0];
        int guard = 2 % 2;
        int counterD = stateCounterD;
        int next = counterD + 3;
        stateCounterC = next % 128;
        int parity = next % 2;
        Fragment fragment = activity.currentFragment;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counterD += 91;
        stateCounterC = counterD % 128;
        if (counterD % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    /**
     * Shows a confirm dialog built from string resources (title, message, turn-off and cancel
     * labels). TurnOffClickListener receives the activity and handles the buttons. The
     * setup-button handler calls this in place of saving when the switch is off.
     */
    public static final void showTurnOffDialog(QBSettingsActivity activity) {
        int guard = 2 % 2;
        new NativeDialogBuilder(activity,
                new TurnOffClickListener(activity))
                .setTitleRes(R.string.turn_off_qb).setMessageRes(R.string.turn_off_qb_msg)
                .setPositiveTextRes(R.string.turn_off).setNegativeTextRes(R.string.cancel).build().show();
        int next = stateCounterD + 125;
        stateCounterC = next % 128;
        int parity = next % 2;
    }

    /**
     * Switches to the picker tab. If a settings fragment exists, its current entries are captured
     * into retrievedAccounts before it is hidden, so showAccountSettings can seed the replacement.
     * The picker is shown again if it was already added; otherwise a new one is created with the
     * shared collections and "MOBILE" and added under its tag. Returns null to fit dispatchState.
     */
    private static Object showSelectAccounts(Object[] args) {
        QBSettingsActivity activity = (QBSettingsActivity) args[0];
        int guard = 2 % 2;
        // Closes the keyboard before the visible fragment changes.
        ViewUtils.hideKeyboard(activity, activity.getCurrentFocus());
        FragmentManager manager = activity.fragmentManager;
        Fragment settingsFragment;
        if (manager != null) {
            int next = stateCounterD + 5;
            stateCounterC = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull(manager);
            settingsFragment = manager.findFragmentByTag("AccountSettingsFragment");
            int next2 = stateCounterC + 111;
            stateCounterD = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            settingsFragment = null;
        }
        if (settingsFragment instanceof QBAccountSettingsFragment) {
            int next = stateCounterD + 59;
            stateCounterC = next % 128;
            if (next % 2 != 0) {
                activity.retrievedAccounts = ((QBAccountSettingsFragment) settingsFragment).buildSettings();
                FragmentManager manager2 = activity.fragmentManager;
                Intrinsics.checkNotNull(manager2);
                FragmentTransaction transaction = manager2.beginTransaction();
                transaction.hide(settingsFragment);
                transaction.commit();
                throw null;
            } else {
                // buildSettings is called before hiding, while the fragment still holds the user's
                // edits.
                activity.retrievedAccounts = ((QBAccountSettingsFragment) settingsFragment).buildSettings();
                FragmentManager manager2 = activity.fragmentManager;
                Intrinsics.checkNotNull(manager2);
                FragmentTransaction transaction = manager2.beginTransaction();
                transaction.hide(settingsFragment);
                transaction.commit();
            }
        }

        FragmentManager manager3 = activity.fragmentManager;
        Fragment selectFragment;
        if (manager3 != null) {
            int next = stateCounterC + 3;
            stateCounterD = next % 128;
            if (next % 2 == 0) {
                Intrinsics.checkNotNull(manager3);
                manager3.findFragmentByTag("SelectAccountsFragment");
                throw null;
            }
            Intrinsics.checkNotNull(manager3);
            selectFragment = manager3.findFragmentByTag("SelectAccountsFragment");
        } else {
            selectFragment = null;
        }
        // A picker that was already added is shown again, not recreated, so its selection state is
        // kept.
        if (selectFragment instanceof QBSelectAccountsFragment) {
            int next = stateCounterD + 115;
            stateCounterC = next % 128;
            int parity = next % 2;
            FragmentManager manager4 = activity.fragmentManager;
            Intrinsics.checkNotNull(manager4);
            FragmentTransaction transaction3 = manager4.beginTransaction();
            transaction3.show(selectFragment);
            transaction3.commit();
        } else {
            // Created here when no picker is found, for example after the fragment manager lost
            // it; it is added only when a manager exists.
            selectFragment = (Fragment) QBSelectAccountsFragment.newInstance(activity.accountsByIndex,
                    activity.accountIds, "MOBILE");
            FragmentManager manager4 = activity.fragmentManager;
            if (manager4 != null) {
                Intrinsics.checkNotNull(manager4);
                FragmentTransaction transaction4 = manager4.beginTransaction();
                transaction4.add(R.id.fragment_container, selectFragment, "SelectAccountsFragment");
                transaction4.commit();
            }
        }
        // Recorded even when no manager was available to add the fragment.
        activity.currentFragment = selectFragment;
        return null;
    }

    /**
     * Collects settings for every account in accountIds and passes them, with the allowQuickPay
     * flag, to updateAccounts. Defaults come from each QBAccount, and the settings fragment's
     * entries replace them where the account numbers match. For example, with accountIds [a, b]
     * and fragment entries only for b, the sizes 1 and 2 differ, so the merge replaces slot 1 and
     * sends [default a, fragment b].
     */
    public static final void saveAccountSettings(QBSettingsActivity activity) {
        int guard = 2 % 2;
        int next = stateCounterD + 17;
        stateCounterC = next % 128;
        int parity = next % 2;
        FragmentManager manager;
        Fragment settingsFragment;
        if (parity != 0) {
            manager = activity.fragmentManager;
            int divMarker = 97 / 0;
            if (manager == null) {
                settingsFragment = null;
            } else {
                Intrinsics.checkNotNull(manager);
                settingsFragment = manager.findFragmentByTag("AccountSettingsFragment");
            }
        } else {
            manager = activity.fragmentManager;
            if (manager == null) {
                settingsFragment = null;
            } else {
                Intrinsics.checkNotNull(manager);
                settingsFragment = manager.findFragmentByTag("AccountSettingsFragment");
            }
        }

        List savedSettings;
        // Null when no settings fragment exists, for instance if the settings tab was never
        // opened; then only the defaults are sent.
        if (settingsFragment instanceof QBAccountSettingsFragment) {
            savedSettings = (List) ((QBAccountSettingsFragment) settingsFragment).buildSettings();
        } else {
            savedSettings = null;
        }

        AbstractCollection accounts = new ArrayList<>();
        Collection<String> accountIds = (Collection) activity.accountIds;
        // An empty accountIds skips the do-while, which would otherwise read index 0 of an empty
        // list.
        if (accountIds != null && !accountIds.isEmpty()) {
            int size = activity.accountIds.size();
            int index = 0;
            do {
                // Every id must map to an account in accountsByIndex; a missing account fails the
                // non-null check with an exception.
                QBAccount originalAccount = activity.accountsByIndex.get(activity.accountIds.get(index));
                Intrinsics.checkNotNull(originalAccount);
                // accountIndex is held as text. Null gives 0, "3" gives 3, and text that is not an
                // integer makes Integer.parseInt throw NumberFormatException.
                String accountIndex = originalAccount.getAccountIndex();
                int accountIndexInt = 0;
                if (accountIndex != null) {
                    String index2 = originalAccount.getAccountIndex();
                    Intrinsics.checkNotNullExpressionValue(index2, "");
                    accountIndexInt = Integer.parseInt(index2);
                }
                // The thresholds are parsed with Double.parseDouble, so "250.5" gives 250.5 and
                // null gives 0.0. Text that is not a number throws NumberFormatException.
                String lowBalance = originalAccount.getLowBalance();
                double lowBalanceValue = 0.0;
                if (lowBalance != null) {
                    String lowBalance2 = originalAccount.getLowBalance();
                    Intrinsics.checkNotNullExpressionValue(lowBalance2, "");
                    lowBalanceValue = Double.parseDouble(lowBalance2);
                }
                double highBalanceValue = 0.0;
                if (originalAccount.getHighBalance() != null) {
                    int next2 = stateCounterC + 55;
                    stateCounterD = next2 % 128;
                    int parity2 = next2 % 2;
                    String highBalance = originalAccount.getHighBalance();
                    Intrinsics.checkNotNullExpressionValue(highBalance, "");
                    highBalanceValue = Double.parseDouble(highBalance);
                }
                boolean showBalance = originalAccount.isShowBalance();
                boolean showActivities = originalAccount.isShowActivities();
                boolean showGauge = originalAccount.isShowGauge();
                // A null account number becomes "", so no default entry has a null number. The
                // merge below depends on this.
                String accountNumber = "";
                if (originalAccount.getAccountNumber() != null) {
                    accountNumber = originalAccount.getAccountNumber();
                }
                accounts.add(new QBAccountSettings(accountIndexInt, lowBalanceValue, highBalanceValue, showBalance,
                        showActivities, showGauge, accountNumber));
                index++;
                int next3 = stateCounterD + 43;
                stateCounterC = next3 % 128;
                int parity3 = next3 % 2;
            } while (index < size);
        }
        // desiredOrder is the same list object, so the merge's set calls replace the defaults in
        // place.
        List desiredOrder = (List) accounts;
        FragmentManager manager2 = activity.fragmentManager;
        Fragment quickBalanceFragment;
        if (manager2 != null) {
            Intrinsics.checkNotNull(manager2);
            quickBalanceFragment = manager2.findFragmentByTag("AccountSettingsFragment");
            int next4 = stateCounterC + 53;
            stateCounterD = next4 % 128;
            int parity4 = next4 % 2;
        } else {
            quickBalanceFragment = null;
        }
        // Without a settings fragment the flag is true, not the stored preference that
        // showAccountSettings falls back to.
        boolean allowQuickPay;
        if (quickBalanceFragment instanceof QBAccountSettingsFragment) {
            allowQuickPay = ((QBAccountSettingsFragment) quickBalanceFragment).allowQuickPay;
        } else {
            allowQuickPay = true;
        }

        // Saved settings are reused as they are when they cover the same accounts in the same order.
        if (savedSettings != null && savedSettings.size() == activity.accountsByIndex.size()) {
            int next5 = stateCounterD + 109;
            stateCounterC = next5 % 128;
            int parity5 = next5 % 2;
            // Compares position by position: saved entry i against the account for accountIds[i],
            // by account number with case ignored. The first mismatch breaks out to the merge
            // below.
            int size2 = savedSettings.size();
            int i = 0;
            while (true) {
                if (i >= size2) {
                    // Every number matched in order, so the fragment's list is sent unchanged and
                    // the method returns here.
                    activity.updateAccounts(savedSettings, allowQuickPay);
                    return;
                }
                int next6 = stateCounterC + 73;
                stateCounterD = next6 % 128;
                int parity6 = next6 % 2;
                QBAccount account = activity.accountsByIndex.get(activity.accountIds.get(i));
                String accountNumber = ((QBAccountSettings) savedSettings.get(i)).getAccountNumber();
                Intrinsics.checkNotNull(account);
                String storedAccountNumber = account.getAccountNumber();
                // Two null numbers count as a match; a null on only one side is a mismatch.
                if (accountNumber == null ? storedAccountNumber != null
                        : !accountNumber.equalsIgnoreCase(storedAccountNumber)) {
                    break;
                }
                i++;
            }
        }

        // Merge: for each default slot i, every saved entry is scanned, and one with the same
        // account number (case ignored) is copied in; if several match, the last one wins. Slots
        // with no match keep their defaults, and saved entries for accounts not in accountIds are
        // dropped.
        if (savedSettings != null) {
            int size3 = desiredOrder.size();
            for (int i = 0; i < size3; i++) {
                int size4 = savedSettings.size();
                for (int j = 0; j < size4; j++) {
                    String savedNumber = ((QBAccountSettings) savedSettings.get(j)).getAccountNumber();
                    String orderedNumber = ((QBAccountSettings) desiredOrder.get(i)).getAccountNumber();
                    // Default numbers are never null, so a saved entry with a null number takes
                    // this branch and never replaces a slot.
                    if (savedNumber == null) {
                        if (orderedNumber != null) {
                            continue;
                        }
                        int next7 = stateCounterD + 111;
                        stateCounterC = next7 % 128;
                        if (next7 % 2 != 0) {
                            continue;
                        }
                    } else if (!savedNumber.equalsIgnoreCase(orderedNumber)) {
                        continue;
                    }
                    desiredOrder.set(i, savedSettings.get(j));
                }
            }
            activity.updateAccounts(desiredOrder, allowQuickPay);
            return;
        }
        // Reached only when there is no settings fragment, so the defaults alone are saved.
        activity.updateAccounts(desiredOrder, allowQuickPay);
    }

    /**
     * Returns the constant logTag; the tab listener's default case uses it when logging.
     */
    public static final String getLogTag() {
        int guard = 2 % 2;
        int counterD = stateCounterD;
        int next = counterD + 89;
        stateCounterC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String logTagValue = logTag;
        counterD += 115;
        stateCounterC = counterD % 128;
        if (counterD % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return logTagValue;
    }

    /**
     * Ignores its argument and passes true to the base toolbar setup, then sets the quick-balance
     * settings title.
     */
    @Override
    public final void setupToolbar(boolean z) {
        int guard = 2 % 2;
        int next = stateCounterC + 117;
        stateCounterD = next % 128;
        int parity = next % 2;
        super.setupToolbar(true);
        setTitle(R.string.quick_balance_settings);
        int next2 = stateCounterD + 125;
        stateCounterC = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the screen. It inflates the layout with edge-to-edge insets, reads the linked account
     * from the intent, creates one tab per QBTabItem, adds the picker, requests stored preferences
     * and wires the setup button. The fragment helpers and the tab listener depend on
     * fragmentManager and tabLayout being set here.
     */
    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        int guard = 2 % 2;
        setContentView(R.layout.activity_quickbalance_settings);
        // setDecorFitsSystemWindows(false) lets the window draw under the system bars; root_layout
        // is then passed to the base class's setBottomInset.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setBottomInset(findViewById(R.id.root_layout));
        // Held until showAccountSettings builds the first settings fragment; applyRestoredAccounts
        // reads the same extra from the intent.
        this.linkedAccountNumber = getIntent().getStringExtra("kAccountNoToLinkToQZ_Settings");
        this.fragmentManager = obtainFragmentManager();
        View layout = findViewById(R.id.qb_tabs_layout);
        Intrinsics.checkNotNullExpressionValue(layout, "");
        this.tabLayout = (TabLayout) layout;
        // Tabs are added in QBTabItem declaration order at the end of the strip, so each tab's
        // position equals its item's ordinal. The listener's cases 0 and 1 and the
        // ACCOUNT_SETTINGS lookup in applyRestoredAccounts depend on this.
        Iterator<QBTabItem> tabIterator = TabItemHolder.entries.iterator();
        while (true) {
            if (tabIterator.hasNext()) {
                int next = stateCounterD + 77;
                stateCounterC = next % 128;
                int parity = next % 2;
                QBTabItem tabItem = tabIterator.next();
                TabLayout layoutRef = this.tabLayout;
                Intrinsics.checkNotNull(layoutRef);
                TabLayout layoutRef2 = this.tabLayout;
                Intrinsics.checkNotNull(layoutRef2);
                TabLayout.Tab tab = layoutRef2.newTab();
                int title = tabItem.getTabTitle();
                // Resolves the title the way TabLayout.Tab.setText(int) does, through the tab's
                // parent layout, which newTab has already set.
                View tabView = tab.parent;
                if (tabView == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                int next2 = stateCounterD + 11;
                stateCounterC = next2 % 128;
                if (next2 % 2 != 0) {
                    tab.setText(tabView.getResources().getText(title));
                    ((Object) null).hashCode();
                    throw null;
                }
                TabLayout.Tab created = tab.setText(tabView.getResources().getText(title));
                // Only the first tab is added as selected, since the tab count is 0 at that
                // moment.
                boolean isEmpty = layoutRef.getTabCount() == 0;
                layoutRef.addTab(created, layoutRef.getTabCount(), isEmpty);
            } else {
                TabLayout tabsRef = this.tabLayout;
                Intrinsics.checkNotNull(tabsRef);
                QBSettingsActivity self = this;
                // The listener is registered after all tabs are added, so the first tab's initial
                // selection does not reach it. Only later selections call it.
                TabLayout.OnTabSelectedListener tabSelectedListener = (TabLayout.OnTabSelectedListener) new BaseTabSelectedListener() {
                    @Override
                    public final void onTabSelected(TabLayout.Tab tab) {
                        Intrinsics.checkNotNullParameter(tab, "");
                        // Position 0 opens the picker through openSelectAccounts and position 1
                        // shows the settings. Any other position only logs a warning.
                        switch (tab.getPosition()) {
                            case 0:
                                QBSettingsActivity.openSelectAccounts(self);
                                break;
                            case 1:
                                QBSettingsActivity.showAccountSettings(self);
                                break;
                            default:
                                String logTag2 = QBSettingsActivity.getLogTag();
                                // The logger is looked up from CommonsRegistry on first use and
                                // cached in LoggerHolder.
                                if (LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.warn(logTag2, "switch default case");
                                break;
                        }
                    }
                };
                { // addOnTabSelectedListener itself skips a listener that is already added
                    int next3 = stateCounterC + 117;
                    stateCounterD = next3 % 128;
                    if (next3 % 2 == 0) {
                        tabsRef.addOnTabSelectedListener(tabSelectedListener);
                        throw null;
                    }
                    tabsRef.addOnTabSelectedListener(tabSelectedListener);
                }
                // The picker is created here directly, not through showSelectAccounts, so
                // currentFragment stays null.
                QBSelectAccountsFragment selectAccountsFragment = QBSelectAccountsFragment.newInstance(
                        this.accountsByIndex, this.accountIds, "MOBILE");
                Intrinsics.checkNotNull(selectAccountsFragment);
                Fragment fragment = (Fragment) selectAccountsFragment;
                FragmentManager manager = this.fragmentManager;
                if (manager != null) {
                    Intrinsics.checkNotNull(manager);
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(R.id.fragment_container, fragment, "SelectAccountsFragment");
                    transaction.commit();
                }
                // The picker's account list is replaced by the serializable list from the intent;
                // without that extra it becomes null.
                selectAccountsFragment.accounts = (List) (ArrayList) getIntent()
                        .getSerializableExtra("RetrievedAccounts");
                // Progress is shown before the request; applyRestoredAccounts hides it once the
                // stored accounts have been applied.
                onProgress(R.string.qb_restoring_preferences);
                // Asks QuickBalancePolicy for the stored balances under "MOBILE:QZ_BALANCE",
                // passing this activity as the QuickBalanceView that receives the result.
                QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", (QuickBalanceView) this, true);
                View buttonView = findViewById(R.id.qb_setup_button);
                Intrinsics.checkNotNullExpressionValue(buttonView, "");
                View button = (Button) buttonView;
                button.setClickable(false);
                DebouncedClickListener debouncedClickListener = this.clickListener;
                ViewUtils2.setOnClickListener(button, (View.OnClickListener) debouncedClickListener);
                return;
            }
        }
    }

    /**
     * Writes a string of length characters into out[0]. Each source char plus offset goes through
     * a method that is resolved by reflection and cached in ReflectionCache; it is called with the
     * char and decodeSeed. A second resolved method is then called with the cursor. The result is
     * rotated left by shift when shift > 0 and reversed when reverse is true, and any Throwable
     * leaves through sneakyThrow.
     */
    private static void decodeString(int offset, int length, char[] source, boolean reverse, int shift,
            Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeState2 cursor = new DecodeState2();
            char[] buffer = new char[length];
            cursor.index = 0;
            // The loop does not advance cursor.index itself; it depends on the second resolved
            // method, which receives the cursor, to move it forward.
            while (cursor.index < length) {
                int next = cursorA + 63;
                cursorB = next % 128;
                int parity = next % 2;
                cursor.current = source[cursor.index];
                buffer[cursor.index] = (char) (offset + cursor.current);
                int index = cursor.index;
                char ch = buffer[index];
                int seed = decodeSeed;
                char decoded;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) ch;
                    // ReflectionCache is checked by id first. Only on a miss is the method
                    // resolved, from the computed arguments and a name from decodeName.
                    Object method = ReflectionCache.lookup(983909596);
                    if (method == null) {
                        long elapsed = android.os.Process.getElapsedCpuTime();
                        int argA = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 238;
                        char argB = (char) (android.os.Process.getGidForName("") + 13282);
                        int argC = MotionEvent.axisFromString("") + 8;
                        byte byte1 = (byte) 1;
                        byte byte2 = (byte) (byte1 - 1);
                        method = ReflectionCache.resolve(argA, argB, argC, 679456167, false,
                                decodeName(byte1, byte2, (byte) byte2), new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                buffer[index] = decoded;
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object method = ReflectionCache.lookup(-402594253);
                    if (method == null) {
                        int argA = 306 - Color.blue(0);
                        char argB = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49376);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int argC = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte byte1 = (byte) 0;
                        byte byte2 = (byte) byte1;
                        method = ReflectionCache.resolve(argA, argB, argC, -86372536, false,
                                decodeName(byte1, byte2, (byte) byte2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            // Rotates left by shift: with buffer "abcde" and shift 2 the two copies give "cdeab".
            // shift must not exceed length, or length - shift goes negative and arraycopy throws.
            if (shift > 0) {
                int next2 = cursorB + 39;
                cursorA = next2 % 128;
                int parity2 = next2 % 2;
                cursor.shift = shift;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - cursor.shift, cursor.shift);
                System.arraycopy(temp, cursor.shift, buffer, 0, length - cursor.shift);
            }

            // Reverses into a new array, so "cdeab" becomes "baedc"; the cursor is again advanced
            // by the resolved method.
            if (reverse) {
                int next3 = cursorA + 87;
                cursorB = next3 % 128;
                int parity3 = next3 % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = buffer[length - cursor.index - 1];
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.lookup(-402594253);
                        if (method == null) {
                            int argA = (ViewConfiguration.getJumpTapTimeout() >> 16) + 306;
                            char argB = (char) (49375 - TextUtils.indexOf("", '0'));
                            int argC = ExpandableListView.getPackedPositionGroup(0L) + 5;
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            method = ReflectionCache.resolve(argA, argB, argC, -86372536, false,
                                    decodeName(byte1, byte2, (byte) byte2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                buffer = reversed;
            }
            out[0] = new String(buffer);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only null-checks the list. It saves with a null settings list and the stored allowQuickPay
     * flag (true when unset) through updateAccounts, which needs a network connection.
     */
    @Override
    public final void onAccountsReceived(List<QBAccount> list, boolean z) {
        int guard = 2 % 2;
        int next = stateCounterD + 117;
        stateCounterC = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(list, "");
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        updateAccounts(null, PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, true));
        int next2 = stateCounterC + 107;
        stateCounterD = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Applies the stored accounts in args[1] to the picker. It clears the picker's current
     * selection; then, for each stored account, it finds the picker account with an equal account
     * number, toggles it selected and copies its thresholds and display flags. Afterwards it hides
     * the progress indicator and, when the intent named an account to link, switches to the
     * ACCOUNT_SETTINGS tab.
     */
    private static Object applyRestoredAccounts(Object[] args) {
        QBSettingsActivity activity = (QBSettingsActivity) args[0];
        BaseActivity progressOwner = activity;
        List balances = (List) args[1];
        int guard = 2 % 2;
        Intrinsics.checkNotNullParameter(balances, "");
        FragmentManager manager = activity.fragmentManager;
        Fragment selectFragment;
        if (manager != null) {
            int next = stateCounterC + 33;
            stateCounterD = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull(manager);
            selectFragment = manager.findFragmentByTag("SelectAccountsFragment");
        } else {
            selectFragment = null;
        }
        if (selectFragment instanceof QBSelectAccountsFragment) {
            int next = stateCounterC + 111;
            stateCounterD = next % 128;
            QBSelectAccountsFragment selectAccounts;
            Iterator iterator;
            // The earlier selections are reset first (tag -1, count 0, both collections cleared),
            // so the toggles below start from an empty selection.
            for (QBAccount picked : ((QBSelectAccountsFragment) selectFragment).selectedAccounts.values()) {
                picked.setTag(-1);
            }
            ((QBSelectAccountsFragment) selectFragment).selectedCount = 0;
            if (next % 2 == 0) {
                selectAccounts = (QBSelectAccountsFragment) selectFragment;
                selectAccounts.selectedIndexes.clear();
                selectAccounts.selectedAccounts.clear();
                iterator = balances.iterator();
                int unused = 35 / 0;
            } else {
                selectAccounts = (QBSelectAccountsFragment) selectFragment;
                selectAccounts.selectedIndexes.clear();
                selectAccounts.selectedAccounts.clear();
                iterator = balances.iterator();
            }
            // Matching uses equals, so it is case-sensitive, unlike saveAccountSettings. A stored
            // account with a null number throws NullPointerException, and only the first picker
            // account that matches is used.
            while (iterator.hasNext()) {
                int next2 = stateCounterD + 61;
                stateCounterC = next2 % 128;
                int parity2 = next2 % 2;
                QBAccount balance = (QBAccount) iterator.next();
                Iterator<QBAccount> accountIterator = selectAccounts.accounts.iterator();
                while (true) {
                    QBAccount existing;
                    if (accountIterator.hasNext()) {
                        existing = accountIterator.next();
                        if (!balance.getAccountNumber().equals(existing.getAccountNumber())) {
                            continue;
                        }
                        int next3 = stateCounterD + 77;
                        stateCounterC = next3 % 128;
                        if (next3 % 2 != 0) {
                            throw null;
                        }
                    } else {
                        // With no matching picker account the stored entry is skipped.
                        existing = null;
                    }
                    if (existing != null) {
                        // The toggle runs before the copy, and the account enters selectedAccounts
                        // only when the toggle left its index in selectedIndexes.
                        selectAccounts.toggleAccountSelection(existing);
                        existing.setLowBalance(balance.getLowBalance());
                        existing.setHighBalance(balance.getHighBalance());
                        existing.setShowBalance(balance.isShowBalance());
                        existing.setShowGauge(balance.isShowGauge());
                        existing.setShowActivities(balance.isShowActivities());
                        if (selectAccounts.selectedIndexes.contains(existing.getAccountIndex())) {
                            selectAccounts.selectedAccounts.put(existing.getAccountIndex(), existing);
                        }
                    }
                    break;
                }
            }
            // The button state and the adapter are refreshed once, after all stored accounts have
            // been applied.
            selectAccounts.updateButtonState();
            AccountSetupAdapter adapter = selectAccounts.adapter;
            if (adapter != null) {
                int next3 = stateCounterC + 83;
                stateCounterD = next3 % 128;
                int parity3 = next3 % 2;
                adapter.accounts = selectAccounts.accounts;
                adapter.notifyDataSetChanged();
            }
        }

        // runOnUiThread makes the progress toggle run on the UI thread whichever thread delivers
        // onBalanceReceived.
        activity.runOnUiThread(() -> BaseActivity.toggleProgress(false, progressOwner, null));
        // Reads the intent itself, so this check does not depend on linkedAccountNumber, which
        // showAccountSettings clears.
        if (!TextUtils.isEmpty((CharSequence) activity.getIntent().getStringExtra("kAccountNoToLinkToQZ_Settings"))) {
            TabLayout tabLayout = activity.tabLayout;
            Intrinsics.checkNotNull(tabLayout);
            TabLayout.Tab tab = tabLayout.getTabAt(QBTabItem.ACCOUNT_SETTINGS.ordinal());
            if (tab != null) {
                int next4 = stateCounterC + 107;
                stateCounterD = next4 % 128;
                int parity4 = next4 % 2;
                TabLayout tabLayout2 = tab.parent;
                if (tabLayout2 == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                // Selecting a different tab fires onTabSelected, so the listener builds the
                // settings fragment while linkedAccountNumber is still set.
                tabLayout2.selectTab(tab, true);
                return null;
            }
        }
        return null;
    }

    /**
     * When the network is available, saves through QuickBalancePolicy.savePreferences with
     * "MOBILE" and this activity as the receiving view; otherwise it shows the no-connection error
     * and nothing is saved. list may be null, as when called from onAccountsReceived.
     */
    private final void updateAccounts(List<? extends QBAccountSettings> list, boolean z) {
        int guard = 2 % 2;
        int next = stateCounterD + 113;
        stateCounterC = next % 128;
        int parity = next % 2;
        if (NetworkCheck.isNetworkAvailable(this)) {
            QuickBalancePolicy.savePreferences((List) list, z, "MOBILE", (QuickBalanceView) this);
            int next2 = stateCounterD + 13;
            stateCounterC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return;
        }
        BaseActivity.showError((BaseActivity) this, (SBGError) GenericError.NO_INTERNET_CONNECTION);
    }

    /**
     * Attaches touch listeners to the first two tab views, passing the callback's flag; the first
     * listener also receives this activity. The cast relies on TabLayout's first child being the
     * LinearLayout strip that holds the tab views, and at least two tabs must exist or
     * getChildAt(1) returns null.
     */
    @Override
    public final void onResult(boolean z) {
        int guard = 2 % 2;
        TabLayout tabLayout = this.tabLayout;
        Intrinsics.checkNotNull(tabLayout);
        View child = tabLayout.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(child, "");
        LinearLayout linearLayout = (LinearLayout) child;
        linearLayout.getChildAt(0).setOnTouchListener(new QBSettingsTouchListener(z, this));
        linearLayout.getChildAt(1).setOnTouchListener(new SettingsTouchListener(z));
        int next = stateCounterC + 103;
        stateCounterD = next % 128;
        int parity = next % 2;
    }

    // Runtime integrity check run before the activity is attached.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int guard = 2 % 2;
            // The base context is attached before any of the checks below run.
            super.attachBaseContext(context);
            // A long stamp is read from a static field that is resolved by reflection and cached
            // under a fixed id. A stamp of -1 skips the cached path and goes straight to
            // recomputation.
            Object stampField = ReflectionCache.lookup(718104500);
            if (stampField == null) {
                int argA = (KeyEvent.getMaxKeyCode() >> 16) + 194;
                char argB = (char) TextUtils.getCapsMode("", 0, 0);
                int argC = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                byte byte1 = (byte) 0;
                byte byte2 = (byte) byte1;
                Object[] nameOut = new Object[1];
                decodeIntoArray(byte1, byte2, (byte) (byte2 + 1), nameOut);
                stampField = ReflectionCache.resolve(argA, argB, argC, 941067983, false, (String) nameOut[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    if (stamp != -1L) {
                        // The cached state is reused only while the clock value, read through a
                        // class and method named by decodeString, is at most the stamp plus a
                        // fixed margin. Otherwise the state is recomputed below.
                        long threshold = stamp + 4611686018427387808L;
                        // The decoder offsets and lengths come from characters of app string
                        // resources, the package name, targetSdkVersion and platform calls, so the
                        // decoded names depend on those inputs.
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_negative)
                                .substring(0, 4).codePointAt(2) + 231;
                        int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(2) - 81;
                        char[] classChars = {};
                        int classShift = TextUtils.getOffsetAfter("", 0) + 20;
                        Object[] classOut = new Object[1];
                        decodeString(classOffset, classLength, classChars, true, classShift, classOut);
                        Class<?> clockClass = Class.forName((String) classOut[0]);
                        int methodOffset = 300 - TextUtils.getTrimmedLength("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int methodLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
                        char[] methodChars = {};
                        long uptime = SystemClock.uptimeMillis();
                        int methodShift = 4 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] methodOut = new Object[1];
                        decodeString(methodOffset, methodLength, methodChars, true, methodShift, methodOut);
                        if (threshold >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null))
                                .longValue()) {
                            int next = stateCounterC + 87;
                            stateCounterD = next % 128;
                            int parity = next % 2;
                            Object stateField = ReflectionCache.lookup(715333937);
                            if (stateField == null) {
                                int argA = 242 - AndroidCharacter.getMirror('0');
                                char argB = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int argC = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                byte byte1 = (byte) 0;
                                byte byte2 = (byte) byte1;
                                Object[] nameOut = new Object[1];
                                decodeIntoArray(byte1, byte2, (byte) byte2, nameOut);
                                stateField = ReflectionCache.resolve(argA, argB, argC, 947505226, false,
                                        (String) nameOut[0], null);
                            }
                            // Cached path: copies slots 0, 1 and 3 of the cached four-slot state
                            // and derives slot 2 from the process start uptime with an xorshift
                            // step (x ^= x << 13; x ^= x >>> 17; x ^= x << 5).
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] firstSlot = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] lastSlot = (int[]) (state[3] = new int[1]);
                            int cachedLast = ((int[]) cached[3])[0];
                            int cachedFirst = ((int[]) cached[0])[0];
                            String[] messages = (String[]) cached[1];
                            lastSlot[0] = cachedLast;
                            firstSlot[0] = cachedFirst;
                            state[1] = messages;
                            int startUptime = (int) android.os.Process.getStartUptimeMillis();
                            int mixed = ~(~startUptime | 0xe6fbc4df) * 130 - 101349228
                                    + (~(startUptime | 0xe6fbc4df) | 0x268a0058) * 130 + 552246862;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = folded ^ folded << 5;
                            break stateReady;
                        }
                    }
                    // Recompute path: a resolved class's method is called with this activity to
                    // get a check value. StateFactory builds a new state from it and a seed object
                    // constructed by reflection, and the state and a fresh clock stamp are written
                    // back to their static fields.
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(3) + 249;
                    int classLength = 16 - (android.os.Process.myTid() >> 22);
                    char[] classChars = {};
                    int classShift = TextUtils.indexOf("", '0', 0, 0) + 9;
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classLength, classChars, true, classShift, classOut);
                    Class<?> checkClass = Class.forName((String) classOut[0]);
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion + 264;
                    int methodLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char[] methodChars = {};
                    int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 31;
                    Object[] methodOut = new Object[1];
                    decodeString(methodOffset, methodLength, methodChars, true, methodShift, methodOut);
                    int checkValue = ((Integer) checkClass.getMethod((String) methodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        Object[] seedArgs = {758544217};
                        Object constructor = ReflectionCache.lookup(-544328540);
                        seedObject = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 189,
                                (char) TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 6,
                                -850076193, false, null, new Class[]{int.class})
                                : constructor)).newInstance(seedArgs);
                    } catch (Throwable error) {
                        // A failure to build the seed object is kept and rethrown at the end,
                        // unwrapped to its cause when it has one.
                        failure = error;
                        break failed;
                    }
                    state = (Object[]) StateFactory.Holder.instance.createState(checkValue, seedObject, 552246862);
                    Object stateField = ReflectionCache.lookup(715333937);
                    if (stateField == null) {
                        int argA = View.resolveSizeAndState(0, 0, 0) + 194;
                        char argB = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int argC = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte byte1 = (byte) 0;
                        byte byte2 = (byte) byte1;
                        Object[] nameOut = new Object[1];
                        decodeIntoArray(byte1, byte2, (byte) byte2, nameOut);
                        stateField = ReflectionCache.resolve(argA, argB, argC, 947505226, false, (String) nameOut[0],
                                null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedStamp;
                    try {
                        int clockOffset = 296 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.voice_cobrowseLine_cobrowseDeclined)
                                .substring(0, 13).codePointAt(10) - 94;
                        char[] clockChars = {};
                        int clockShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 15;
                        Object[] clockOut = new Object[1];
                        decodeString(clockOffset, clockLength, clockChars, true, clockShift, clockOut);
                        Class<?> clockClass = Class.forName((String) clockOut[0]);
                        int getterOffset = 300 - View.resolveSize(0, 0);
                        int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 20;
                        char[] getterChars = {};
                        int getterShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(2) - 100;
                        Object[] getterOut = new Object[1];
                        decodeString(getterOffset, getterLength, getterChars, true, getterShift, getterOut);
                        refreshedStamp = ((Long) clockClass.getDeclaredMethod((String) getterOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception error) {
                        throw new RuntimeException();
                    }
                    Long boxedStamp = refreshedStamp;
                    Object stampTarget = ReflectionCache.lookup(718104500);
                    if (stampTarget == null) {
                        int argA = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 194;
                        char argB = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int argC = 5 - TextUtils.indexOf("", "", 0, 0);
                        byte byte1 = (byte) 0;
                        byte byte2 = (byte) byte1;
                        Object[] nameOut = new Object[1];
                        decodeIntoArray(byte1, byte2, (byte) (byte2 + 1), nameOut);
                        stampTarget = ReflectionCache.resolve(argA, argB, argC, 941067983, false, (String) nameOut[0],
                                null);
                    }
                    ((Field) stampTarget).set(null, boxedStamp);
                }
                // The state passes when slots 0 and 3 hold the same value.
                int expected = ((int[]) state[0])[0];
                int actual = ((int[]) state[3])[0];
                Throwable reportFailure;
                checkFailed: {
                    if (actual == expected) {
                        Object[] nextState = new Object[4];
                        int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] lastSlot = (int[]) (nextState[3] = new int[1]);
                        int previous = ((int[]) state[2])[0];
                        int lastValue = ((int[]) state[3])[0];
                        int firstValue = ((int[]) state[0])[0];
                        String[] messages = (String[]) state[1];
                        lastSlot[0] = lastValue;
                        firstSlot[0] = firstValue;
                        nextState[1] = messages;
                        int inverted = ~System.identityHashCode(this);
                        int masked = ~(0x13b0d0b6 | inverted);
                        int mixed = previous + (1851071772 + (masked | 0x2c7eeace) * 764
                                + (~(inverted | 0x2c7eeace) | 0x13801030) * -1528 + (0x3fce3a78 | masked) * 764);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    } else {
                        // On a mismatch, the state's messages are copied into a list, a report
                        // code is formed, and a reporting method found by names from decodeText is
                        // invoked with the code and a second fixed long.
                        List list = new ArrayList<>();
                        String[] messages = (String[]) state[1];
                        if (messages != null) {
                            for (int position = 0; position < messages.length; position++) {
                                list.add(messages[position]);
                            }
                        }
                        // The int XOR is sign-extended to long before it meets the constant, so a
                        // negative XOR sets every bit of the upper word before that word is mixed.
                        long code = expected ^ actual ^ 0x16c70d8300000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 382143873L;
                            reportArgs[0] = code;
                            byte[] table = keyTable;
                            byte classA = (byte) (table[19] + 1);
                            byte classB = (byte) table[76];
                            byte classC = (byte) table[40];
                            Object[] classOut = new Object[1];
                            decodeText(classA, classB, classC, classOut);
                            Class<?> reporter = Class.forName((String) classOut[0]);
                            byte methodA = (byte) -table[63];
                            byte methodC = (byte) table[52];
                            Object[] methodOut = new Object[1];
                            decodeText(methodA, (byte) 0, methodC, methodOut);
                            reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable error) {
                            reportFailure = error;
                            break checkFailed;
                        }
                        Object[] nextState = new Object[4];
                        int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] lastSlot = (int[]) (nextState[3] = new int[1]);
                        int previous = ((int[]) state[2])[0];
                        int lastValue = ((int[]) state[3])[0];
                        int firstValue = ((int[]) state[0])[0];
                        String[] stateMessages = (String[]) state[1];
                        lastSlot[0] = lastValue;
                        firstSlot[0] = firstValue;
                        nextState[1] = stateMessages;
                        int identityHash = System.identityHashCode(this);
                        int mixed = previous + (1829178252 + (~(~identityHash | 0xcd205643) | 0x500188) * 446
                                + (~(identityHash | 0xcd7057cb) | 0xd001040) * 446 - 1956467984);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    }
                    // The second stage repeats the pattern with its own stamp field, a margin of
                    // 1978 and its own cached state; there slots 2 and 3 are compared instead of 0
                    // and 3.
                    Object secondStampField = ReflectionCache.lookup(-1344775643);
                    if (secondStampField == null) {
                        int argA = Color.argb(0, 0, 0, 0) + 139;
                        char argB = (char) TextUtils.getCapsMode("", 0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int argC = 6 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        byte byte1 = (byte) 0;
                        byte byte2 = (byte) byte1;
                        Object[] nameOut = new Object[1];
                        decodeIntoArray(byte1, byte2, (byte) byte2, nameOut);
                        secondStampField = ReflectionCache.resolve(argA, argB, argC, -1123896482, false,
                                (String) nameOut[0], null);
                    }
                    long secondStamp = ((Field) secondStampField).getLong(null);
                    Object[] secondState;
                    secondReady: {
                        if (secondStamp != -1L) {
                            long secondThreshold = secondStamp + 1978L;
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.cobrowse_COLLABORATION_CALL_JOINED)
                                    .substring(0, 17).length() + 279;
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 13;
                            char[] classChars = {};
                            float length = PointF.length(0.0F, 0.0F);
                            int classShift = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20;
                            Object[] classOut = new Object[1];
                            decodeString(classOffset, classLength, classChars, true, classShift, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 265;
                            int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                            char[] methodChars = {};
                            int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 14;
                            Object[] methodOut = new Object[1];
                            decodeString(methodOffset, methodLength, methodChars, true, methodShift, methodOut);
                            if (secondThreshold >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0])
                                    .invoke(null)).longValue()) {
                                Object cachedField = ReflectionCache.lookup(-1342005080);
                                if (cachedField == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int argA = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 139;
                                    char argB = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int argC = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                    byte byte1 = (byte) 0;
                                    byte byte2 = (byte) byte1;
                                    Object[] nameOut = new Object[1];
                                    decodeIntoArray(byte1, byte2, (byte) (byte2 + 1), nameOut);
                                    cachedField = ReflectionCache.resolve(argA, argB, argC, -1562883629, false,
                                            (String) nameOut[0], null);
                                }
                                Object[] cached = (Object[]) ((Field) cachedField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] middleSlot = (int[]) (secondState[2] = new int[1]);
                                int[] lastSlot = (int[]) (secondState[3] = new int[1]);
                                int cachedMiddle = ((int[]) cached[2])[0];
                                int cachedLast = ((int[]) cached[3])[0];
                                String[] messages = (String[]) cached[1];
                                middleSlot[0] = cachedMiddle;
                                lastSlot[0] = cachedLast;
                                secondState[1] = messages;
                                // On the cached path here, slot 0 is refreshed from a
                                // java.util.Random value through the same xorshift step.
                                int randomValue = new Random().nextInt();
                                int mixed = -1975319028
                                        + (~(0xeaf5e33f | randomValue) | ~(0xfffffec2 | randomValue)) * 69
                                        + (~(randomValue | 0xf71e9cc0) | (~(0xe214813d | randomValue) | 0x8e16202))
                                        * -69 + 232252276;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = folded ^ folded << 5;
                                break secondReady;
                            }
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classOffset = 296 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 19;
                        char[] classChars = {};
                        int classShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 27;
                        Object[] classOut = new Object[1];
                        decodeString(classOffset, classLength, classChars, true, classShift, classOut);
                        Class<?> checkClass = Class.forName((String) classOut[0]);
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_voice_trash_button)
                                .substring(0, 17).codePointAt(15) + 196;
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_audio_pause_button)
                                .substring(0, 5).codePointAt(1) - 81;
                        char[] methodChars = {};
                        int methodShift = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeString(methodOffset, methodLength, methodChars, true, methodShift, methodOut);
                        int checkValue = ((Integer) checkClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, this)).intValue();
                        // The recompute path builds the state by invoking a resolved static method
                        // with the check value, 0 and a fixed int, then stores it and a fresh
                        // stamp.
                        try {
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 508650356;
                            stateArgs[1] = 0;
                            stateArgs[0] = checkValue;
                            Object builder = ReflectionCache.lookup(-1805538578);
                            if (builder == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int argA = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 138;
                                char argB = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int argC = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                byte byte1 = (byte) 0;
                                byte byte2 = (byte) byte1;
                                Object[] nameOut = new Object[1];
                                decodeIntoArray(byte1, byte2, (byte) (byte2 + 1), nameOut);
                                builder = ReflectionCache.resolve(argA, argB, argC, -2034547819, false,
                                        (String) nameOut[0], new Class[]{int.class, int.class, int.class});
                            }
                            secondState = (Object[]) ((Method) builder).invoke(null, stateArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        Object cachedField = ReflectionCache.lookup(-1342005080);
                        if (cachedField == null) {
                            int argA = 138 - ExpandableListView.getPackedPositionChild(0L);
                            char argB = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int argC = 4 - ImageFormat.getBitsPerPixel(0);
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] nameOut = new Object[1];
                            decodeIntoArray(byte1, byte2, (byte) (byte2 + 1), nameOut);
                            cachedField = ReflectionCache.resolve(argA, argB, argC, -1562883629, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) cachedField).set(null, secondState);
                        long refreshedStamp;
                        try {
                            int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(14) + 199;
                            int clockLength = 21 - MotionEvent.axisFromString("");
                            char[] clockChars = {};
                            int clockShift = 20 - View.resolveSize(0, 0);
                            Object[] clockOut = new Object[1];
                            decodeString(clockOffset, clockLength, clockChars, true, clockShift, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int getterOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.voice_cobrowseLine_cobrowseOffered)
                                    .substring(0, 19).length() + 281;
                            int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.voice_cobrowseRejectBtn).substring(0, 6)
                                    .length() + 9;
                            char[] getterChars = {};
                            int getterShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 32;
                            Object[] getterOut;
                            Object[] getterResult = getterOut = new Object[1];
                            decodeString(getterOffset, getterLength, getterChars, true, getterShift, getterOut);
                            refreshedStamp = ((Long) clockClass.getDeclaredMethod((String) getterResult[0])
                                    .invoke(null)).longValue();
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long boxedStamp = refreshedStamp;
                        Object stampTarget = ReflectionCache.lookup(-1344775643);
                        if (stampTarget == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int argA = 140 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char argB = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int argC = 4 - MotionEvent.axisFromString("");
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] nameOut = new Object[1];
                            decodeIntoArray(byte1, byte2, (byte) byte2, nameOut);
                            stampTarget = ReflectionCache.resolve(argA, argB, argC, -1123896482, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stampTarget).set(null, boxedStamp);
                        int next = stateCounterC + 113;
                        stateCounterD = next % 128;
                        int parity = next % 2;
                    }
                    int secondLast = ((int[]) secondState[3])[0];
                    int secondMiddle = ((int[]) secondState[2])[0];
                    // Passes when slots 2 and 3 agree, and the method returns here.
                    if (secondMiddle == secondLast) {
                        int next = stateCounterC + 107;
                        stateCounterD = next % 128;
                        int parity = next % 2;
                        Object[] finalState = new Object[4];
                        finalState[0] = new int[1];
                        int[] middleSlot = (int[]) (finalState[2] = new int[1]);
                        int[] lastSlot = (int[]) (finalState[3] = new int[1]);
                        int firstValue = ((int[]) secondState[0])[0];
                        int middleValue = ((int[]) secondState[2])[0];
                        int lastValue = ((int[]) secondState[3])[0];
                        String[] messages = (String[]) secondState[1];
                        middleSlot[0] = middleValue;
                        lastSlot[0] = lastValue;
                        finalState[1] = messages;
                        int inverted = ~((int) android.os.Process.getStartElapsedRealtime() | 0x246d41e2);
                        int mixed = firstValue + ((0xd4f19842 | inverted) * -658 + 1448920358
                                + (inverted | 0xd0909800) * 658);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) finalState[0])[0] = folded ^ folded << 5;
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] messages = (String[]) secondState[1];
                    if (messages != null) {
                        int next = stateCounterD + 5;
                        stateCounterC = next % 128;
                        int parity = next % 2;
                        for (int position = 0; position < messages.length; position++) {
                            list.add(messages[position]);
                        }
                    }
                    // On a mismatch the failure is reported as in the first stage, with this
                    // stage's own constants, and the method returns.
                    long code = secondLast ^ secondMiddle ^ 0xdbf4d2da00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -604712229L;
                        reportArgs[0] = code;
                        byte[] table = keyTable;
                        byte classA = (byte) -table[63];
                        byte classB = (byte) -table[75];
                        Object[] classOut = new Object[1];
                        decodeText(classA, classB, (byte) (classB - 5), classOut);
                        Class<?> reporter = Class.forName((String) classOut[0]);
                        byte methodA = (byte) 101;
                        byte methodC = (byte) table[52];
                        Object[] methodOut = new Object[1];
                        decodeText(methodA, (byte) (methodA & 3), methodC, methodOut);
                        reporter.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable error) {
                        reportFailure = error;
                        break checkFailed;
                    }
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] middleSlot = (int[]) (finalState[2] = new int[1]);
                    int[] lastSlot = (int[]) (finalState[3] = new int[1]);
                    int firstValue = ((int[]) secondState[0])[0];
                    int middleValue = ((int[]) secondState[2])[0];
                    int lastValue = ((int[]) secondState[3])[0];
                    String[] stateMessages = (String[]) secondState[1];
                    middleSlot[0] = middleValue;
                    lastSlot[0] = lastValue;
                    finalState[1] = stateMessages;
                    int ringerMode = ((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                            .getRingerMode();
                    int mixed = firstValue + (-1897072826 + (~(~ringerMode | 0x363ca589) | 0x1020a06) * 529
                            + (~(ringerMode | 0x363ca589) | 0x21328a06) * 529);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) finalState[0])[0] = folded ^ folded << 5;
                    return;
                }
                // Failures from the report call surface here, unwrapped to their cause when one
                // exists.
                Throwable cause = reportFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns false only when z is true and the settings fragment is either absent or passes
     * validateInputs. A false z, or a settings fragment whose inputs fail validation, gives true.
     * onResult passes the flag and this activity to QBSettingsTouchListener.
     */
    public static boolean shouldBlockTabTouch(boolean z, QBSettingsActivity activity) {
        int guard = 2 % 2;
        Intrinsics.checkNotNullParameter(activity, "");
        boolean blocked = true;
        if (z) {
            int next = stateCounterC + 37;
            stateCounterD = next % 128;
            int parity = next % 2;
            FragmentManager manager = activity.fragmentManager;
            Fragment fragment;
            if (manager != null) {
                Intrinsics.checkNotNull(manager);
                fragment = manager.findFragmentByTag("AccountSettingsFragment");
            } else {
                fragment = null;
            }
            // validateInputs runs only when z is true, since the outer if guards this block.
            if (fragment instanceof QBAccountSettingsFragment
                    && !((QBAccountSettingsFragment) fragment).validateInputs()) {
                int counterD = stateCounterD;
                int next2 = counterD + 81;
                stateCounterC = next2 % 128;
                int parity2 = next2 % 2;
                int next3 = counterD + 121;
                stateCounterC = next3 % 128;
                int parity3 = next3 % 2;
            } else {
                blocked = false;
            }
        }
        return blocked;
    }

    /**
     * Sets the seed that decodeString passes to its per-character method; the static initializer
     * calls it.
     */
    static void initDecodeSeed() {
        decodeSeed = -1894827240;
    }

    /**
     * Delegates to the base class and steps the shared counters.
     */
    @Override
    public final void onPause() {
        int guard = 2 % 2;
        int next = stateCounterD + 7;
        stateCounterC = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = stateCounterC + 49;
        stateCounterD = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the base class and steps the shared counters.
     */
    @Override
    public final void onResume() {
        int guard = 2 % 2;
        int next = stateCounterC + 87;
        stateCounterD = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity == 0) {
            throw null;
        }
        int next2 = stateCounterD + 123;
        stateCounterC = next2 % 128;
        if (next2 % 2 != 0) {
            int divMarker = 10 / 0;
        }
    }

    /**
     * Delegates to the base class and steps the shared counters.
     */
    @Override
    public final void onStart() {
        int guard = 2 % 2;
        int next = stateCounterC + 49;
        stateCounterD = next % 128;
        int parity = next % 2;
        super.onStart();
        int next2 = stateCounterD + 31;
        stateCounterC = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 51 / 0;
        }
    }

    /**
     * Delegates to the base class; the layout itself is built later in onCreateContent.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        int guard = 2 % 2;
        int next = stateCounterC + 93;
        stateCounterD = next % 128;
        int parity = next % 2;
        super.onCreate(savedInstance);
        if (parity == 0) {
            int unused = 0 / 0;
        }
    }

    /**
     * Sends the received list to applyRestoredAccounts through dispatchState, since selector
     * -97130339 and offset 97130342 sum to 3. It is the only caller that passes a second argument.
     */
    @Override
    public final void onBalanceReceived(List<QBAccount> list) {
        Object[] args = {this, list};
        int mask1 = DeviceManufacturerModel.currentThreadId();
        int mask2 = DeviceManufacturerModel.currentThreadId();
        dispatchState(DeviceManufacturerModel.currentThreadId(),
                DeviceManufacturerModel.currentThreadId(), -97130339, args, mask1, mask2, 97130342);
    }

    /**
     * Called for tab position 0; dispatchState runs showSelectAccounts, since 1466108687 and
     * -1466108686 sum to 1.
     */
    public static final void openSelectAccounts(QBSettingsActivity activity) {
        Object[] args = {activity};
        int mask1 = DeviceManufacturerModel.currentThreadId();
        int mask2 = DeviceManufacturerModel.currentThreadId();
        dispatchState(DeviceManufacturerModel.currentThreadId(), DeviceManufacturerModel.currentThreadId(), 1466108687, args, mask1, mask2,
                -1466108686);
    }

    /**
     * Unboxes the Boolean from isQuickBalanceSwitchOff, the fallback route reached because
     * -161778400 and 161778400 sum to 0. It is true when the settings switch is off.
     */
    public static final boolean isQuickPayEnabled(QBSettingsActivity activity) {
        Object[] args = {activity};
        int mask1 = DeviceManufacturerModel.currentThreadId();
        int mask2 = DeviceManufacturerModel.currentThreadId();
        return (Boolean) dispatchState(DeviceManufacturerModel.currentThreadId(), DeviceManufacturerModel.currentThreadId(), -161778400, args,
                mask1, mask2, 161778400);
    }

    /**
     * Returns currentFragment through getCurrentFragment, since the selector and offset sum to 2.
     */
    public static final Fragment fetchCurrentFragment(QBSettingsActivity activity) {
        Object[] args = {activity};
        int mask1 = DeviceManufacturerModel.currentThreadId();
        int mask2 = DeviceManufacturerModel.currentThreadId();
        return (Fragment) dispatchState(DeviceManufacturerModel.currentThreadId(), DeviceManufacturerModel.currentThreadId(), 1595311503, args,
                mask1, mask2, -1595311501);
    }

    /**
     * Writes 1 - count*3 bytes. The first byte is shift*2 + 98, and each later byte subtracts the
     * next nameTableA entry, read from index 4 - offset*4 onward. new String(bytes, 0) uses a high
     * byte of 0, so each char equals its byte's unsigned value.
     */
    private static String decodeName(short shift, int offset, byte count) {
        int index = 3 - offset * 4;
        int value = shift * 2 + 98;
        int size = 1 - count * 3;
        byte[] table = nameTableA;
        byte[] result = new byte[size];
        int pos;
        if (table == null) {
            pos = 0;
            value += -size;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (++pos == size) {
                return new String(result, 0);
            }
            value += -table[index];
        }
    }

    /**
     * Writes 60 - length bytes to out[0]. The first byte is shift*2 + 97, and each later byte
     * subtracts the next keyTable entry plus 5, read from index offset + 5 onward.
     */
    private static void decodeText(int offset, short shift, short length, Object[] out) {
        int value = shift * 2 + 97;
        int index = offset + 4;
        byte[] table = keyTable;
        byte[] result = new byte[60 - length];
        int last = 59 - length;
        int pos;
        if (table == null) {
            value = value + -last - 5;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            int nextPos = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[index] - 5;
            pos = nextPos;
        }
    }

    /**
     * Negates z when stateCounterD + 31 is even: with D at 1 the sum is 32, so true becomes false,
     * while D at 0 gives 31 and returns z unchanged. stateCounterC ends as (D + 37) % 128.
     */
    public static boolean maybeNegate(boolean z) {
        int guard = 2 % 2;
        int counterD = stateCounterD;
        int next = counterD + 31;
        stateCounterC = next % 128;
        boolean result = next % 2 == 0 ? !z : z;
        counterD += 37;
        stateCounterC = counterD % 128;
        int parity = counterD % 2;
        return result;
    }

    /**
     * Writes shift*4 + 1 bytes to out[0]. The first byte is offset*3 + 98, and each later byte
     * adds the next keyTableB entry, read from index 4 - length*4 onward.
     */
    private static void decodeIntoArray(short shift, short length, int offset, Object[] out) {
        byte[] table = keyTableB;
        int value = offset * 3 + 98;
        int size = shift * 4;
        int index = 3 - length * 4;
        byte[] result = new byte[size + 1];
        int pos;
        if (table == null) {
            value += size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            pos = nextPos;
        }
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased at run time, so checked
     * exceptions pass through methods that do not declare them. The declared return type lets
     * callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the byte constructor delegates to the private one, and the static
     * initializer creates the only instance built in this class.
     */
    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte tag) {
            this();
        }
    }

    /**
     * Holds the QBTabItem entries in declaration order; it is loaded on first access, which
     * happens in onCreateContent when the tabs are built.
     */
    public static final class TabItemHolder {
        public static final EnumEntries<QBTabItem> entries;

        static {
            // values() returns the constants in declaration order, which fixes the tab positions.
            Enum[] values = (Enum[]) QBTabItem.values();
            Intrinsics.checkNotNullParameter(values, "");
            entries = EnumEntriesKt.enumEntries((QBTabItem[]) values);
        }
    }
}
