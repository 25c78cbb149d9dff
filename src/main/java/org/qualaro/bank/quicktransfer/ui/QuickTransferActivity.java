package org.qualaro.bank.quicktransfer.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.quickzone.model.QuickZoneRemoveDeviceResult;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.reflect.AccessibilityAnnouncer;
import app.reflect.AccessibilityFocusRunnable;
import app.reflect.AnnouncerHolder;
import androidx.core.view.ViewCompat;
import app.reflect.Utils;
import app.reflect.BaseActivity;
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import app.reflect.CurrencyTextWatcher;
import app.reflect.DecimalInputFilter;
import app.reflect.IndexHolder;
import app.reflect.StateFactory;
import app.reflect.LogonPolicy;
import app.reflect.NativeDialogBuilder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QuickTransferCallback;
import app.reflect.QuickTransferHelper;
import app.reflect.QuickTransferRetryCallback;
import app.reflect.ReflectionCache;
import app.reflect.RetryCallback;
import app.reflect.TransferErrorDialogs;
import app.reflect.TryAgainDialogListener;
import app.reflect.ViewUtils;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.analytic.ViewTrackHelper;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

/**
 * Quick transfer activity to prompt for the transfer details
 */
public final class QuickTransferActivity extends BaseActivity {
    private static char[] stringTable;
    private static final byte[] emptyKeyBytes = new byte[]{};
    private static final int seedF;
    private static int counterA;
    private static int counterB;
    private static final byte[] keyBytesD;
    private static final int seedE;
    private static final byte[] keyBytesA;
    private static final int seedB;
    private static int staticSeed;
    private static int staticStep;
    private static int flowSeed;
    private static int flowStep;
    private static ConstructorTag constructorTag;
    private QBAccount fromAccount;
    private QBAccount toAccount;
    private CoordinatorLayout coordinatorLayout;
    private Snackbar snackbar;
    private EditText amountField;
    private final QuickTransferCallback responseCallback;
    final RetryCallback transferHelper;

    static {
        seedF = 112;
        counterA = 0;
        counterB = 1;
        keyBytesD = new byte[]{};
        seedE = 41;
        keyBytesA = new byte[]{};
        seedB = 171;
        staticSeed = 0;
        staticStep = 1;
        flowSeed = 0;
        flowStep = 1;
        initStringTable();
        constructorTag = new ConstructorTag((byte) 0);
        int next = staticStep + 3;
        staticSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    // Routes a call to one of the private implementations, selected from the mixed arguments
    public static Object dispatch(int first, int second, int third, Object[] args, int fourth, int fifth, int sixth) {
        int notFirst = ~first;
        int notSecond = ~second;
        int termA = ~(notFirst | notSecond);
        int notSixth = ~sixth;
        int termB = ~(notSixth | notSecond);
        int termC = termA | termB | ~(first | sixth | second);
        int mixed = notFirst | notSixth;
        int termD = termA | ~mixed | termB;
        int termE = ~(second | sixth) | (~(mixed | notSecond) | ~(first | second));
        int sum = first + sixth + fifth + -298151579 * fourth + -427515960 * third;
        int square = sum * sum;
        int partial = first * -2003555040 - 1632655964 + sixth * -2003555040 + termC * -423 + termD * 846 + termE * 423
                + fifth * -2003554617 + fourth * 1812671363 + third * -1519508360 + square * -1288372224;
        int selector = first * -431502880 + 875560960 + -431502880 * sixth + -1881159201 * termC + -532648894 * termD
                + 1881159201 * termE + 1449656320 * fifth + -16252928 * fourth + 423624704 * third + 1109590016 * square
                + partial * partial * -1796407296;
        return selector != 1 ? selector != 2 ? selector != 3 ? pauseImpl(args) : attachBaseContextImpl(args)
                : readFromView(args) : clearAmountField(args);
    }

    public QuickTransferActivity() {
        QuickTransferActivity outer = this;
        responseCallback = new QuickTransferCallback() {
            @Override
            public final void onTransferSuccess(QuickTransferResponse response) {
                Intrinsics.checkNotNullParameter(response, "");
                BaseActivity base = outer;
                base.runOnUiThread(() -> BaseActivity.showProgress(false, base, null));
                BaseActivity activity = outer;
                QBAccount from = QuickTransferActivity.getFromAccount(outer);
                Intrinsics.checkNotNull(from);
                String fromAlias = from.getAccountAlias();
                QBAccount to = QuickTransferActivity.getToAccount(outer);
                Intrinsics.checkNotNull(to);
                QuickTransferHelper.startReceiptActivity(activity, fromAlias, to.getAccountAlias(), response);
                trackResult(true);
            }

            @Override
            public final void onTransferFailure(QuickTransferResponse response) {
                Intrinsics.checkNotNullParameter(response, "");
                BaseActivity base = outer;
                base.runOnUiThread(() -> BaseActivity.showProgress(false, base, null));
                QuickTransferActivity.showWarning(outer, response);
            }

            @Override
            public final void onError(SBGError error) {
                Intrinsics.checkNotNullParameter(error, "");
                BaseActivity base = outer;
                base.runOnUiThread(() -> BaseActivity.showProgress(false, base, null));
                if (error instanceof CompassAuthError) {
                    BaseActivity activity = outer;
                    RetryCallback retryCallback = outer.transferHelper;
                    CompassAuthError compassAuthError = (CompassAuthError) error;
                    String errorMessage = compassAuthError.getMessage();

                    int buttonText = R.string.btn_ok;
                    int cancelText = -1;

                    switch (compassAuthError) {
                        case QB_GENERIC_ERROR:
                        case QB_WITHDRAWAL_NOT_AVAILABLE:
                        case QB_DEBIT_NOT_AVAILABLE:
                        case QB_ACCOUNTS_NOT_COMPATIBLE:
                        case QB_EHUB_ERRORS:
                            break;
                        case QB_INSUFFICIENT_FUNDS:
                        case QB_DAILY_LIMIT_EXCEEDED:
                            buttonText = R.string.try_again;
                            cancelText = R.string.Cancel;
                            break;
                        case QB_INVALID_AMOUNT:
                            errorMessage = activity.getString(R.string.invalid_transfer_amount);
                            buttonText = R.string.try_again;
                            cancelText = R.string.Cancel;
                            break;
                        case QB_INVALID_QUICK_PAY_TOKEN:
                        case QB_QUICK_PAY_TOKEN_EXPIRED:
                            buttonText = R.string.start_over;
                            break;
                        case SAFI_DENY_ERROR:
                            TransferErrorDialogs.showSafiChallengeDialog(activity, errorMessage, R.string.btn_ok, -1);
                            trackResult(false);
                            return;
                        case SAFI_CHALLENGE_ERROR:
                            TransferErrorDialogs.showSafiChallengeDialog(activity, errorMessage,
                                    R.string.transfer_safi_challenge_button, R.string.Cancel);
                            trackResult(false);
                            return;
                        default:
                            GenericError genericError = GenericError.GENERIC_COMPASS;
                            if (errorMessage != null && !errorMessage.isEmpty()) {
                                genericError = GenericError.CUSTOM_GENERIC_ERROR;
                                genericError.setMessage(errorMessage);
                            }
                            activity.showErrorDialog(genericError, false);
                            trackResult(false);
                            return;
                    }

                    new NativeDialogBuilder(activity, new TryAgainDialogListener(buttonText, retryCallback, activity))
                            .setTitleRes(R.string.transfer_unsuccessful)
                            .setMessage(errorMessage)
                            .setPositiveTextRes(buttonText)
                            .setNegativeTextRes(cancelText)
                            .build()
                            .show();
                } else {
                    BaseActivity.showError((BaseActivity) outer, error);
                }
                trackResult(false);
            }

            private void trackResult(boolean success) {
                Map<String, Object> map = new HashMap<>();
                map.put("${kstatus}", success ? "success" : "failed");
                AnalyticKey.trackAction(AnalyticKey.QUICK_TRANSFER_COMPLETE, map);
            }
        };
        transferHelper = new QuickTransferRetryCallback(this);
    }

    /**
     * Checks the connection and the entered amount, then starts the logon that confirms the transfer.
     */
    public static final void startTransfer(QuickTransferActivity activity) {
        try {
            int i = 2 % 2;
            if (NetworkCheck.isNetworkAvailable(activity)) {
                int next = flowSeed + 19;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    Object[] args = {activity};
                    int first = DeviceManufacturerModel.currentThreadId();
                    int packageHash = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().length() + 720868092;
                    int second = DeviceManufacturerModel.currentThreadId();
                    String amount = (String) dispatch(262665566, first, QuickZoneRemoveDeviceResult.getNavigationMode(),
                            args, second, packageHash, -262665564);
                    int invalid;
                    if (amount != null) {
                        int step = flowStep + 9;
                        flowSeed = step % 128;
                        if (step % 2 != 0) {
                            amount.isEmpty();
                            throw null;
                        }
                        if (!amount.isEmpty()) {
                            int filledStep = flowStep + 123;
                            flowSeed = filledStep % 128;
                            int filledParity = filledStep % 2;
                            invalid = 0;
                        } else {
                            invalid = 1;
                        }
                    } else {
                        invalid = 1;
                    }
                    if (invalid == 0 && ViewUtils.parseAmount(amount).doubleValue() > 0.0) {
                        int logonStep = flowStep + 25;
                        flowSeed = logonStep % 128;
                        if (logonStep % 2 == 0) {
                            LogonPolicy.PolicyActions companion = LogonPolicy.PolicyActions.INSTANCE;
                            Activity hostActivity = (Activity) activity;
                            LogonRequestData.Builder builder = new LogonRequestData.Builder()
                                    .logonType(LogonType.QUICK_PAY);
                            if (PreferenceHolder.store == null) {
                                int lookupStep = flowSeed + 39;
                                flowStep = lookupStep % 128;
                                if (lookupStep % 2 == 0) {
                                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                                    int trap = 46 / 0;
                                } else {
                                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                                }
                            }
                            LogonPolicy.PolicyActions.startLogon(hostActivity,
                                    builder.quickBalanceToken(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE))
                                    .logonBtnTextRes(R.string.logon_to_confirm_transfer).build(), Boolean.TRUE, 189);
                            return;
                        }
                    }
                    CoordinatorLayout layout = activity.coordinatorLayout;
                    Intrinsics.checkNotNull(layout);
                    View layoutView = (View) layout;
                    Snackbar shownSnackbar = Snackbar.make(layoutView,
                            layoutView.getResources().getText(R.string.invalid_transfer_amount), Snackbar.LENGTH_LONG);
                    activity.snackbar = shownSnackbar;
                    Intrinsics.checkNotNull(shownSnackbar);
                    View snackbarView = shownSnackbar.getView();
                    Intrinsics.checkNotNullExpressionValue(snackbarView, "");
                    snackbarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    shownSnackbar.show();
                    Context context = snackbarView.getContext();
                    if (AnnouncerHolder.announcer == null) {
                        AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
                    }
                    if (AnnouncerHolder.announcer.isEnabled(context)) {
                        snackbarView.postDelayed(new AccessibilityFocusRunnable(snackbarView), 400L);
                    }
                    return;
                }
                Object[] args = {activity};
                int first = DeviceManufacturerModel.currentThreadId();
                int packageHash = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getPackageName().length() + 720868092;
                int second = DeviceManufacturerModel.currentThreadId();
                String amount = (String) dispatch(262665566, first, QuickZoneRemoveDeviceResult.getNavigationMode(),
                        args, second, packageHash, -262665564);
                ((Object) null).hashCode();
                throw null;
            }
            BaseActivity.showError((BaseActivity) activity, (SBGError) GenericError.NO_INTERNET_CONNECTION);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final QBAccount getFromAccount(QuickTransferActivity activity) {
        int i = 2 % 2;
        int next = flowSeed + 41;
        flowStep = next % 128;
        int parity = next % 2;
        QBAccount account = activity.fromAccount;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return account;
    }

    // display warning dialog
    public static final void showWarning(QuickTransferActivity activity, QuickTransferResponse response) {
        int i = 2 % 2;
        String displayMessage = response.getWarnMessage();
        String warnOverride = response.getWarnOverride();
        new NativeDialogBuilder(activity, new WarnOverrideAction(activity, warnOverride))
                .setTitleRes(R.string.are_you_sure)
                .setMessage(displayMessage)
                .setPositiveTextRes(R.string.transfer)
                .setNegativeTextRes(R.string.cancel)
                .build()
                .show();
        int next = flowStep + 103;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    public static final void retryWithOverride(QuickTransferActivity activity, String warnOverride) {
        int i = 2 % 2;
        int next = flowSeed + 77;
        flowStep = next % 128;
        int parity = next % 2;
        activity.submitTransfer(warnOverride);
        if (parity == 0) {
            throw null;
        }
    }

    public static final QBAccount getToAccount(QuickTransferActivity activity) {
        int i = 2 % 2;
        int next = flowSeed + 63;
        flowStep = next % 128;
        int parity = next % 2;
        QBAccount account = activity.toAccount;
        if (parity == 0) {
            throw null;
        }
        return account;
    }

    @Override
    public final void setupToolbar(boolean showBackButton) {
        int i = 2 % 2;
        int next = flowSeed + 95;
        flowStep = next % 128;
        int parity = next % 2;
        super.setupToolbar(true);
        setTitle(R.string.quick_transfer);
        int after = flowStep + 113;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onCreateContent(Bundle savedBundle) {
        int i = 2 % 2;
        int next = flowSeed + 123;
        flowStep = next % 128;
        insets: {
            CoordinatorLayout layout;
            if (next % 2 == 0) {
                setContentView(R.layout.activity_quick_transfer);
                this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
                WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
                layout = this.coordinatorLayout;
                if (layout == null) {
                    break insets;
                }
            } else {
                setContentView(R.layout.activity_quick_transfer);
                this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                layout = this.coordinatorLayout;
                if (layout == null) {
                    break insets;
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener((View) layout, (v, windowInsets) -> {
                int j = 2 % 2;
                int step = flowSeed + 93;
                flowStep = step % 128;
                int stepParity = step % 2;
                Intrinsics.checkNotNullParameter(v, "");
                Intrinsics.checkNotNullParameter(windowInsets, "");
                int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                int imeInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                if (imeInset > 0) {
                    int imeStep = flowStep + 19;
                    flowSeed = imeStep % 128;
                    int imeParity = imeStep % 2;
                    bottomInset = imeInset;
                }
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomInset);
                return windowInsets;
            });
        }
        Intent intent = getIntent();
        if (intent != null) {
            fromAccount = (QBAccount) intent.getSerializableExtra("fromAccount");
            toAccount = (QBAccount) intent.getSerializableExtra("toAccount");

            Intrinsics.checkNotNull(fromAccount);
            if (fromAccount.isAvailable()) {
                Intrinsics.checkNotNull(toAccount);
                if (toAccount.isAvailable()) {
                    int viewStep = flowSeed + 103;
                    flowStep = viewStep % 128;
                    int viewParity = viewStep % 2;
                    // initialise views
                    TextView tvCodeA = (TextView) findViewById(R.id.from_account_name);
                    Intrinsics.checkNotNull(fromAccount);
                    tvCodeA.setText(fromAccount.getAccountAlias());
                    TextView tvAmountA = (TextView) findViewById(R.id.from_account_balance);
                    Object[] fromArgs = new Object[1];
                    Intrinsics.checkNotNull(fromAccount);
                    fromArgs[0] = Utils.toPrefixedId(ViewUtils.getDisplayBalance(fromAccount));
                    tvAmountA.setText(getString(R.string.quick_balance_available, fromArgs));
                    TextView tvCodeB = (TextView) findViewById(R.id.to_account_name);
                    Intrinsics.checkNotNull(toAccount);
                    tvCodeB.setText(toAccount.getAccountAlias());
                    TextView tvAmountB = (TextView) findViewById(R.id.to_account_balance);
                    Object[] toArgs = new Object[1];
                    Intrinsics.checkNotNull(toAccount);
                    toArgs[0] = Utils.toPrefixedId(ViewUtils.getDisplayBalance(toAccount));
                    tvAmountB.setText(getString(R.string.quick_balance_available, toArgs));
                    Button transferButton = (Button) findViewById(R.id.transfer_button);
                    ViewUtils.setViewsEnabled(false, new View[]{transferButton});
                    amountField = (EditText) findViewById(R.id.et_transfer_amount);
                    if (amountField != null) {
                        amountField.addTextChangedListener(new CurrencyTextWatcher(amountField, transferButton));
                    }
                    if (amountField != null) {
                        amountField.setFilters(new InputFilter[]{new DecimalInputFilter(7)});
                    }

                    ViewUtils2.setClickListener(transferButton, new TransferClickListener(this));
                } else {
                    showErrorDialog((SBGError) GenericError.GENERIC_COMPASS, true);
                }
            } else {
                showErrorDialog((SBGError) GenericError.GENERIC_COMPASS, true);
            }
        }

        ViewTrackHelper.INSTANCE.track(this);
    }

    @Override
    public final void onScreenResumed() {
        int i = 2 % 2;
        EditText field = this.amountField;
        if (field != null) {
            int next = flowSeed + 77;
            flowStep = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull(field);
            if (TextUtils.isEmpty(field.getText())) {
                int step = flowSeed + 33;
                flowStep = step % 128;
                Window window;
                int softInputMode;
                if (step % 2 == 0) {
                    Activity activity = (Activity) this;
                    View input = this.amountField;
                    input.requestFocus();
                    ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(input, 0);
                    window = activity.getWindow();
                    softInputMode = 38;
                } else {
                    Activity activity = (Activity) this;
                    View input = this.amountField;
                    input.requestFocus();
                    ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(input, 0);
                    window = activity.getWindow();
                    softInputMode = 16;
                }
                window.setSoftInputMode(softInputMode);
            }
        }
    }

    // Decodes an entry of the string table: optional masking, rotation, reversal and shift
    private static void decodeString(int[] params, byte[] mask, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = QuickTransferActivity.stringTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char source = table[index];
                        char result;
                        try {
                            Object[] callArgs = {(int) source};
                            Object method = ReflectionCache.get(460505086);
                            if (method == null) {
                                int nameOffset = 35 - TextUtils.getOffsetAfter("", 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ReflectionCache.resolve(nameOffset,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 38826),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4, 162027141, false, "",
                                        new Class[]{int.class});
                            }
                            result = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = result;
                    }
                    table = converted;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    int step = counterA + 1;
                    counterB = step % 128;
                    char[] unmasked;
                    char previous;
                    if (step % 2 == 0) {
                        unmasked = new char[length];
                        cursor.index = 0;
                        previous = '\u0001';
                    } else {
                        unmasked = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char result;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.get(-2114836422);
                                if (method == null) {
                                    int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 403;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char nameKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 61421);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                                    byte seed = (byte) -1;
                                    byte nameOffsetByte = (byte) -seed;
                                    method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1826045631, false,
                                            decodeByteString(seed, nameOffsetByte, (byte) (nameOffsetByte - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[position] = result;
                            int counterStep = counterB + 3;
                            counterA = counterStep % 128;
                            int counterParity = counterStep % 2;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char result;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.get(-1234852823);
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                            50 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            View.combineMeasuredStates(0, 0) + 5, -1530966702, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[position] = result;
                        }
                        previous = unmasked[cursor.index];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.get(858920142);
                            if (method == null) {
                                int nameOffset = TextUtils.getOffsetBefore("", 0) + 358;
                                char nameKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 37882);
                                int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte seed = (byte) -1;
                                byte nameOffsetByte = (byte) (seed + 1);
                                method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 568917429, false,
                                        decodeByteString(seed, nameOffsetByte, (byte) nameOffsetByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int step = counterA + 105;
                    counterB = step % 128;
                    int parity = step % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = counterB + 49;
                        counterA = step % 128;
                        int nextIndex;
                        if (step % 2 != 0) {
                            reversed[cursor.index] = chars[(cursor.index + length) % 1];
                            nextIndex = cursor.index;
                        } else {
                            reversed[cursor.index] = chars[length - cursor.index - 1];
                            nextIndex = cursor.index + 1;
                        }
                        cursor.index = nextIndex;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                        int step = counterA + 73;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int unused = 5 % 5;
                        }
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Retrieve amount from view
     */
    private static Object readFromView(Object[] args) {
        QuickTransferActivity activity = (QuickTransferActivity) args[0];
        int i = 2 % 2;
        int next = flowStep + 115;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            EditText field = activity.amountField;
            throw null;
        }
        EditText field = activity.amountField;
        if (field != null) {
            Intrinsics.checkNotNull(field);
            String text = field.getText().toString();
            String fromAmount;
            if (text != null) {
                int step = flowSeed + 3;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    text.isEmpty();
                    throw null;
                }
                if (!text.isEmpty()) {
                    int filledStep = flowStep + 13;
                    flowSeed = filledStep % 128;
                    int filledParity = filledStep % 2;
                    fromAmount = text.replaceAll("[^0-9?!\\.]", "");
                } else {
                    fromAmount = "-1.0";
                }
            } else {
                fromAmount = "-1.0";
            }
            Intrinsics.checkNotNullExpressionValue(fromAmount, "");
            return fromAmount;
        }
        return "0.0";
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int i = 2 % 2;
        int next = flowSeed + 101;
        flowStep = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(motionEvent, "");
            motionEvent.getAction();
            throw null;
        }
        Intrinsics.checkNotNullParameter(motionEvent, "");
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            BaseTransientBottomBar bar = this.snackbar;
            if (bar != null) {
                Intrinsics.checkNotNull(bar);
                if (bar.isShown()) {
                    Rect rect = new Rect();
                    BaseTransientBottomBar shownBar = this.snackbar;
                    Intrinsics.checkNotNull(shownBar);
                    shownBar.getView().getHitRect(rect);
                    if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        int step = flowStep + 19;
                        flowSeed = step % 128;
                        if (step % 2 != 0) {
                            BaseTransientBottomBar dismissedBar = this.snackbar;
                            Intrinsics.checkNotNull(dismissedBar);
                            dismissedBar.dismiss();
                            throw null;
                        }
                        BaseTransientBottomBar dismissedBar = this.snackbar;
                        Intrinsics.checkNotNull(dismissedBar);
                        dismissedBar.dismiss();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        int i = 2 % 2;
        if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            int next = flowSeed + 59;
            flowStep = next % 128;
            int parity = next % 2;
            submitTransfer((String) null);
            return parity != 0;
        }
        int next = flowSeed + 29;
        flowStep = next % 128;
        int parity = next % 2;
        return false;
    }

    // submit request with warn override if applicable
    private final void submitTransfer(String warnOverride) {
        try {
            int i = 2 % 2;
            runOnUiThread(() -> BaseActivity.showProgress(true, this, null));
            QBAccount from = this.fromAccount;
            Intrinsics.checkNotNull(from);
            int fromTag = from.getTag();
            QBAccount to = this.toAccount;
            Intrinsics.checkNotNull(to);
            int toTag = to.getTag();
            Object[] args = {this};
            int first = DeviceManufacturerModel.currentThreadId();
            int packageHash = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() + 720868092;
            int second = DeviceManufacturerModel.currentThreadId();
            QuickTransferHelper.submitQuickTransfer(fromTag, toTag,
                    (String) dispatch(262665566, first, QuickZoneRemoveDeviceResult.getNavigationMode(), args, second,
                            packageHash, -262665564), warnOverride, responseCallback);
            int next = flowSeed + 39;
            flowStep = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Attaches the base context and refreshes the cached integrity state
    private static Object attachBaseContextImpl(Object[] args) {
        try {
            BaseActivity activity = (QuickTransferActivity) args[0];
            Context context = (Context) args[1];
            int i = 2 % 2;
            int next = flowSeed + 25;
            flowStep = next % 128;
            Throwable failure;
            outer: {
                Object[] state;
                stateReady: {
                    refresh: {
                        long timestamp;
                        if (next % 2 == 0) {
                            ((QuickTransferActivity) activity).superAttachBaseContext(context);
                            Object cachedTime = ReflectionCache.get(-1344775643);
                            if (cachedTime == null) {
                                int nameOffset = Color.blue(0) + 139;
                                char nameKey = (char) TextUtils.getCapsMode("", 0, 0);
                                int nameLength = View.MeasureSpec.getSize(0) + 5;
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                                cachedTime = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1123896482, false,
                                        (String) fieldName[0], null);
                            }
                            timestamp = ((Field) cachedTime).getLong(null);
                            int trap = 67 / 0;
                            if (timestamp == -1L) {
                                break refresh;
                            }
                        } else {
                            ((QuickTransferActivity) activity).superAttachBaseContext(context);
                            Object cachedTime = ReflectionCache.get(-1344775643);
                            if (cachedTime == null) {
                                long elapsed = SystemClock.elapsedRealtime();
                                int nameOffset = 140 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                char nameKey = (char) TextUtils.indexOf("", "", 0, 0);
                                int nameLength = 5 - TextUtils.getOffsetBefore("", 0);
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                                cachedTime = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1123896482, false,
                                        (String) fieldName[0], null);
                            }
                            timestamp = ((Field) cachedTime).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                        }
                        long deadline = timestamp + 2011L;
                        int[] clockParams = {};
                        byte[] clockMask = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockParams, clockMask, true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodParams = {};
                        byte[] clockMethodMask = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodParams, clockMethodMask, false, clockMethodName);
                        if (deadline >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                .longValue()) {
                            Object cachedState = ReflectionCache.get(-1342005080);
                            if (cachedState == null) {
                                int nameOffset = 138 - TextUtils.indexOf("", '0', 0);
                                char nameKey = (char) KeyEvent.normalizeMetaState(0);
                                int nameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, offset, (byte) offset, fieldName);
                                cachedState = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1562883629,
                                        false, (String) fieldName[0], null);
                            }
                            Object[] saved = (Object[]) ((Field) cachedState).get(null);
                            state = new Object[4];
                            state[0] = new int[1];
                            int[] slot2 = (int[]) (state[2] = new int[1]);
                            int[] slot3 = (int[]) (state[3] = new int[1]);
                            int value2 = ((int[]) saved[2])[0];
                            int value3 = ((int[]) saved[3])[0];
                            String[] names = (String[]) saved[1];
                            slot2[0] = value2;
                            slot3[0] = value3;
                            state[1] = names;
                            int threadId = android.os.Process.myTid();
                            int mixed = -542585842 + (~(0xae6a9c0 | threadId) | 0x15002) * -140
                                    + ~(0xae7f9c2 | threadId) * 70
                                    + (~(threadId | 0xa2371c2) | 0xc5d802) * 70 - 1760973265;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[0])[0] = folded ^ folded << 5;
                            break stateReady;
                        }
                    }
                    int[] hashParams = {};
                    byte[] hashMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                    Object[] hashClassName = new Object[1];
                    decodeString(hashParams, hashMask, false, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int[] hashMethodParams = {};
                    byte[] hashMethodMask = {};
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodParams, hashMethodMask, true, hashMethodName);
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, activity)).intValue();
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = -1760973265;
                        callArgs[1] = 0;
                        callArgs[0] = identity;
                        Object method = ReflectionCache.get(-1805538578);
                        if (method == null) {
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            int nameOffset = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 138;
                            char nameKey = (char) View.MeasureSpec.getSize(0);
                            int nameLength = View.resolveSize(0, 0) + 5;
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(seed, offset, (byte) offset, fieldName);
                            method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -2034547819, false,
                                    (String) fieldName[0], new Class[]{int.class, int.class, int.class});
                        }
                        state = (Object[]) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break outer;
                    }
                    Object cachedState = ReflectionCache.get(-1342005080);
                    if (cachedState == null) {
                        int nameOffset = TextUtils.getOffsetAfter("", 0) + 139;
                        char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int nameLength = TextUtils.getOffsetAfter("", 0) + 5;
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, offset, (byte) offset, fieldName);
                        cachedState = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1562883629, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) cachedState).set(null, state);
                    long now;
                    try {
                        int[] nowParams = {};
                        byte[] nowMask = {};
                        Object[] nowClassName = new Object[1];
                        decodeString(nowParams, nowMask, true, nowClassName);
                        Class<?> nowClass = Class.forName((String) nowClassName[0]);
                        int[] nowMethodParams = {};
                        byte[] nowMethodMask = {};
                        Object[] nowMethodName = new Object[1];
                        decodeString(nowMethodParams, nowMethodMask, false, nowMethodName);
                        now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object cachedTime = ReflectionCache.get(-1344775643);
                    if (cachedTime == null) {
                        int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 139;
                        char nameKey = (char) Color.green(0);
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                        cachedTime = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1123896482, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) cachedTime).set(null, boxedNow);
                }
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                Throwable reportFailure;
                verify: {
                    if (actual == expected) {
                        Object[] updated = new Object[4];
                        updated[0] = new int[1];
                        int[] updatedSlot2 = (int[]) (updated[2] = new int[1]);
                        int[] updatedSlot3 = (int[]) (updated[3] = new int[1]);
                        int seedValue = ((int[]) state[0])[0];
                        int value2 = ((int[]) state[2])[0];
                        int value3 = ((int[]) state[3])[0];
                        String[] names = (String[]) state[1];
                        updatedSlot2[0] = value2;
                        updatedSlot3[0] = value3;
                        updated[1] = names;
                        int userId = android.os.Process.myUid();
                        int invertedUserId = ~userId;
                        int mixed = seedValue + ((~(0x192aa7fc | invertedUserId) | ~(userId | 0x2e34c37f)) * 959
                                + 1937622213 + (~(userId | 0x192aa7fc) | ~(invertedUserId | 0x2e34c37f)) * 959);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) updated[0])[0] = folded ^ folded << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        long report = expected ^ actual ^ 0x47ce0ddf00000000L;
                        int step = flowStep + 5;
                        int seedStep = flowSeed = step % 128;
                        int parity = step % 2;
                        int nextStep = seedStep + 99;
                        flowStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 1204686302L;
                            reportArgs[0] = report;
                            byte classSeed = (byte) 0;
                            byte classOffset = (byte) classSeed;
                            Object[] reporterName = new Object[1];
                            decodeReflectiveName(classSeed, classOffset, (byte) (classOffset + 1), reporterName);
                            Class<?> reporter = Class.forName((String) reporterName[0]);
                            byte methodSeed = (byte) 2;
                            byte methodOffset = (byte) (methodSeed | 9);
                            Object[] reportMethodName = new Object[1];
                            decodeReflectiveName(methodSeed, methodOffset, (byte) (methodOffset & 7), reportMethodName);
                            reporter.getMethod((String) reportMethodName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            reportFailure = thrown;
                            break verify;
                        }
                        Object[] updated = new Object[4];
                        updated[0] = new int[1];
                        int[] updatedSlot2 = (int[]) (updated[2] = new int[1]);
                        int[] updatedSlot3 = (int[]) (updated[3] = new int[1]);
                        int seedValue = ((int[]) state[0])[0];
                        int value2 = ((int[]) state[2])[0];
                        int value3 = ((int[]) state[3])[0];
                        String[] stateNames = (String[]) state[1];
                        updatedSlot2[0] = value2;
                        updatedSlot3[0] = value3;
                        updated[1] = stateNames;
                        int random = new Random().nextInt(120951899);
                        int mixed = seedValue + ((~(0xdc3f5ed4 | random) | 0x2808128) * -283 - 652680518
                                + ~(random | 0xdebfdffc) * 283);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) updated[0])[0] = folded ^ folded << 5;
                    }
                    Object cachedTime = ReflectionCache.get(718104500);
                    if (cachedTime == null) {
                        int nameOffset = 194 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char nameKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long uptime = SystemClock.uptimeMillis();
                        int nameLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, offset, (byte) offset, fieldName);
                        cachedTime = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 941067983, false,
                                (String) fieldName[0], null);
                    }
                    long timestamp = ((Field) cachedTime).getLong(null);
                    Object[] guard;
                    guardReady: {
                        if (timestamp != -1L) {
                            int[] clockParams = {};
                            byte[] clockMask = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(clockParams, clockMask, true, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodParams = {};
                            byte[] clockMethodMask = {};
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodParams, clockMethodMask, false, clockMethodName);
                            if (timestamp + 1883L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null)).longValue()) {
                                Object cachedGuard = ReflectionCache.get(715333937);
                                if (cachedGuard == null) {
                                    int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 194;
                                    char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int nameLength = TextUtils.getOffsetBefore("", 0) + 5;
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                                    cachedGuard = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 947505226,
                                            false, (String) fieldName[0], null);
                                }
                                Object[] saved = (Object[]) ((Field) cachedGuard).get(null);
                                guard = new Object[4];
                                int[] guardSlot0 = (int[]) (guard[0] = new int[1]);
                                guard[2] = new int[1];
                                int[] guardSlot3 = (int[]) (guard[3] = new int[1]);
                                int value3 = ((int[]) saved[3])[0];
                                int value0 = ((int[]) saved[0])[0];
                                String[] names = (String[]) saved[1];
                                guardSlot3[0] = value3;
                                guardSlot0[0] = value0;
                                guard[1] = names;
                                int random = new Random().nextInt();
                                int invertedRandom = ~random;
                                int partial = ~(random | 0x5b7d0b9);
                                int mixed = 1717874708
                                        + (~(0xffc83f76 | invertedRandom) | ~(0x3a77eacb | random)) * 520
                                        + (~(0xc5881534 | invertedRandom) | partial) * -1040
                                        + (partial | (~(invertedRandom | 0xfa482f46) | 0x3a402a42)) * 520
                                        - 1879494238;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) guard[2])[0] = folded ^ folded << 5;
                                break guardReady;
                            }
                        }
                        int[] hashParams = {};
                        byte[] hashMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                        Object[] hashClassName = new Object[1];
                        decodeString(hashParams, hashMask, false, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        int[] hashMethodParams = {};
                        byte[] hashMethodMask = {};
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodParams, hashMethodMask, true, hashMethodName);
                        int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                                .invoke(null, activity)).intValue();
                        Object token;
                        try {
                            Object[] constructorArgs = {1728396844};
                            Object cachedConstructor = ReflectionCache.get(-544328540);
                            token = ((Constructor) (cachedConstructor == null
                                    ? ReflectionCache.resolve(188 - ImageFormat.getBitsPerPixel(0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -850076193, false, null,
                                    new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        guard = (Object[]) StateFactory.Holder.instance.createState(identity, token, -1879494238);
                        Object cachedGuardField = ReflectionCache.get(715333937);
                        if (cachedGuardField == null) {
                            int nameOffset = Color.green(0) + 194;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char nameKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int nameLength = 5 - TextUtils.indexOf("", "");
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(seed, offset, (byte) (offset + 1), fieldName);
                            cachedGuardField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 947505226,
                                    false, (String) fieldName[0], null);
                        }
                        ((Field) cachedGuardField).set(null, guard);
                        long now;
                        try {
                            int[] nowParams = {};
                            byte[] nowMask = {};
                            Object[] nowClassName = new Object[1];
                            decodeString(nowParams, nowMask, true, nowClassName);
                            Class<?> nowClass = Class.forName((String) nowClassName[0]);
                            int[] nowMethodParams = {};
                            byte[] nowMethodMask = {};
                            Object[] nowMethodName = new Object[1];
                            decodeString(nowMethodParams, nowMethodMask, false, nowMethodName);
                            now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object cachedGuardTime = ReflectionCache.get(718104500);
                        if (cachedGuardTime == null) {
                            int nameOffset = 194 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char nameKey = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(seed, offset, (byte) offset, fieldName);
                            cachedGuardTime = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 941067983, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) cachedGuardTime).set(null, boxedNow);
                    }
                    int guardSeed = ((int[]) guard[0])[0];
                    int guardCheck = ((int[]) guard[3])[0];
                    if (guardCheck == guardSeed) {
                        int step = flowSeed + 57;
                        flowStep = step % 128;
                        int parity = step % 2;
                        Object[] refreshed = new Object[4];
                        int[] refreshedSlot0 = (int[]) (refreshed[0] = new int[1]);
                        refreshed[2] = new int[1];
                        int[] refreshedSlot3 = (int[]) (refreshed[3] = new int[1]);
                        int seedValue = ((int[]) guard[2])[0];
                        int value3 = ((int[]) guard[3])[0];
                        int value0 = ((int[]) guard[0])[0];
                        String[] names = (String[]) guard[1];
                        refreshedSlot3[0] = value3;
                        refreshedSlot0[0] = value0;
                        refreshed[1] = names;
                        int memory = (int) Runtime.getRuntime().totalMemory();
                        int mixed = seedValue + (393868620 + (~(0xfc814d87 | memory) | 0xc0004483) * -502
                                + ~(~memory | 0xfcb14d8f) * -502 + (~(memory | 0xc34ef6f3) | 0xfc814d87) * 502);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) refreshed[2])[0] = folded ^ folded << 5;
                        int exitStep = flowStep + 5;
                        flowSeed = exitStep % 128;
                        if (exitStep % 2 != 0) {
                            throw null;
                        }
                        return null;
                    }
                    List list = new ArrayList<>();
                    String[] names = (String[]) guard[1];
                    if (names != null) {
                        int step = flowStep + 7;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        int index = 0;
                        while (index < names.length) {
                            int loopStep = flowStep + 27;
                            flowSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                            list.add(names[index]);
                            index++;
                            int afterStep = flowSeed + 101;
                            flowStep = afterStep % 128;
                            int afterParity = afterStep % 2;
                        }
                    }
                    long report = guardSeed ^ guardCheck ^ 0x76aabda000000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1990901154L;
                        reportArgs[0] = report;
                        byte classSeed = (byte) 2;
                        byte classOffset = (byte) (classSeed - 2);
                        Object[] reporterName = new Object[1];
                        decodeReflectiveName(classSeed, classOffset, (byte) classOffset, reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodSeed = (byte) (keyBytesD[7] + 1);
                        byte methodOffset = (byte) (methodSeed | 8);
                        Object[] reportMethodName = new Object[1];
                        decodeReflectiveName(methodSeed, methodOffset, (byte) (methodOffset >>> 2), reportMethodName);
                        reporter.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        reportFailure = thrown;
                        break verify;
                    }
                    Object[] refreshed = new Object[4];
                    int[] refreshedSlot0 = (int[]) (refreshed[0] = new int[1]);
                    refreshed[2] = new int[1];
                    int[] refreshedSlot3 = (int[]) (refreshed[3] = new int[1]);
                    int seedValue = ((int[]) guard[2])[0];
                    int value3 = ((int[]) guard[3])[0];
                    int value0 = ((int[]) guard[0])[0];
                    String[] guardNames = (String[]) guard[1];
                    refreshedSlot3[0] = value3;
                    refreshedSlot0[0] = value0;
                    refreshed[1] = guardNames;
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int mixed = seedValue + (2038374100 + (~(0xd8fd8f6b | startUptime) | 0xe6d2b50f) * -948
                            + ~(~startUptime | 0xfeffbf6f) * -948 + 1072049532);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) refreshed[2])[0] = folded ^ folded << 5;
                    return null;
                }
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object clearAmountField(Object[] args) {
        QuickTransferActivity activity = (QuickTransferActivity) args[0];
        int i = 2 % 2;
        int next = flowSeed + 35;
        flowStep = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(activity, "");
        TextView field = activity.amountField;
        if (field != null) {
            int step = flowSeed + 107;
            flowStep = step % 128;
            int stepParity = step % 2;
            Intrinsics.checkNotNull(field);
            field.setText("");
        }
        return null;
    }

    private static Object pauseImpl(Object[] args) {
        BaseActivity activity = (QuickTransferActivity) args[0];
        int i = 2 % 2;
        int next = flowStep + 85;
        flowSeed = next % 128;
        int parity = next % 2;
        ((QuickTransferActivity) activity).superOnPause();
        if (parity != 0) {
            int trap = 19 / 0;
        }
        int after = flowSeed + 73;
        flowStep = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    static void initStringTable() {
        stringTable = new char[]{};
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            Object[] args = {this, context};
            int first = DeviceManufacturerModel.currentThreadId();
            int packageHash = -714226438 + ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .length();
            int navigationMode = QuickZoneRemoveDeviceResult.getNavigationMode();
            dispatch(-984696220, first,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.lpmessaging_ui_secure_form_consumer_submitted_message).substring(0, 28)
                    .codePointAt(15) + 46044687, args, navigationMode, packageHash, 984696223);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onPause() {
        Object[] args = {this};
        int first = DeviceManufacturerModel.currentThreadId();
        int second = DeviceManufacturerModel.currentThreadId();
        int third = DeviceManufacturerModel.currentThreadId();
        dispatch(-216180209, first, DeviceManufacturerModel.currentThreadId(), args, third, second, 216180209);
    }

    @Override
    public final void onResume() {
        int i = 2 % 2;
        int next = flowSeed + 73;
        flowStep = next % 128;
        int parity = next % 2;
        super.onResume();
        int after = flowSeed + 79;
        flowStep = after % 128;
        if (after % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    @Override
    public final void onStart() {
        int i = 2 % 2;
        int next = flowSeed + 15;
        flowStep = next % 128;
        int parity = next % 2;
        super.onStart();
        int after = flowStep + 81;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 2 % 2;
        int next = flowStep + 7;
        flowSeed = next % 128;
        int parity = next % 2;
        super.onCreate(bundle);
        int after = flowStep + 77;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final boolean isPreLogon() {
        int i = 2 % 2;
        int next = flowSeed + 27;
        int stepValue = flowStep = next % 128;
        int parity = next % 2;
        int after = stepValue + 65;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return true;
    }

    private final String lookupString() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        int first = DeviceManufacturerModel.currentThreadId();
        int packageHash = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getPackageName().length() + 720868092;
        int second = DeviceManufacturerModel.currentThreadId();
        return (String) dispatch(262665566, first, QuickZoneRemoveDeviceResult.getNavigationMode(), args, second,
                packageHash, -262665564);
    }

    public static void clearState(QuickTransferActivity activity) {
        Object[] args = {activity};
        int first = DeviceManufacturerModel.currentThreadId();
        int second = DeviceManufacturerModel.currentThreadId();
        int third = DeviceManufacturerModel.currentThreadId();
        dispatch(-429908394, first, DeviceManufacturerModel.currentThreadId(), args, third, second, 429908395);
    }

    // Builds a reflective member name from the key bytes
    private static String decodeByteString(int seed, short offset, byte count) {
        byte[] data = emptyKeyBytes;
        int index = seed + 4;
        int value = 115 - offset * 5;
        int length = 1 - count * 3;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                return new String(result, 0);
            }
            index++;
            byte delta = data[index];
            position = nextPosition;
            value = -delta + value;
        }
    }

    // Builds a reflective class or method name from the key bytes
    private static void decodeReflectiveName(byte seed, short offset, short count, Object[] out) {
        int value = 111 - offset;
        byte[] data = keyBytesD;
        int doubled = count * 2;
        int index = seed * 2 + 4;
        byte[] result = new byte[7 - doubled];
        int last = 6 - doubled;
        int position;
        if (data == null) {
            int start = index;
            start++;
            position = 0;
            value = value + index - 4;
            index = start;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + delta - 4;
        }
    }

    // Builds a reflective field name from the key bytes
    private static void decodeFieldName(byte seed, short offset, int count, Object[] out) {
        int length = 1 - seed * 3;
        int value = 101 - count * 3;
        int index = offset * 4 + 4;
        byte[] data = keyBytesA;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int start = index;
            index++;
            value += start;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte marker) {
            this();
        }
    }

    private void superAttachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    private void superOnPause() {
        super.onPause();
    }
}
