/*
 * Runs an upgrade step that moves stored values from keys in SBGSecurePreferenceConstants to
 * matching keys in SBGEncryptedPreferenceConstants or DefaultSharedPrefConstants, and moves IDC
 * entries from Keys to SGBIDCEncryptedPreferences. execute works in two stages, and each stage is
 * skipped once its own boolean flag has been set; after both stages it reports to the callback.
 * Every move reads the old key and acts only when that key holds a non-empty value: it removes the
 * old entry and then writes the same value under the new key. The inline blocks in execute and the
 * static PreferenceMover helpers follow these same steps. Most reads and writes go through the
 * static PreferenceHolder.store, which is fetched from CommonsRegistry whenever it is found null
 * just before use.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.dorrifen.banking.android.idc.sbg.store.Keys;
import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.commons.upgrade.constant.TaskExecMode;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.preference.constants.SBGSecurePreferenceConstants;

/**
 * Moves values out of the secure preferences into the encrypted or default preferences.
 * Each migration runs only once; a flag is stored when it has finished.
 */
public final class SecurePreferenceMigrationTask extends BaseUpgradeTask {
    /**
     * Static PreferenceMover instance created when the class loads. The mover methods that execute
     * uses are static and are called through the class name, so they never read this field.
     */
    private static PreferenceMover helper = new PreferenceMover();

    /**
     * The constructor takes no arguments, so every instance passes the same execution mode to the
     * base class.
     */
    public SecurePreferenceMigrationTask() {
        // Hands TaskExecMode.PARALLEL_EXECUTOR to BaseUpgradeTask. How that mode affects
        // scheduling is decided by the base class and the mode type.
        super(TaskExecMode.PARALLEL_EXECUTOR);
    }

    /**
     * Performs both migration stages on the calling thread and then calls callback.complete(). On
     * a device where both done flags are already true, nothing is read or moved and the callback
     * is still completed straight away. If any store call throws, the exception leaves the method
     * before complete() is reached and before the current stage's flag is written. A later run
     * then repeats that stage. Keys that were already moved now read back as null and are skipped,
     * so a repeated stage does not write them twice.
     */
    @Override
    public final void execute(UpgradeTask.CallbackResult callback) {
        // Kotlin's Intrinsics.checkNotNull throws when callback is null, so a null callback stops
        // the task before any preference is touched. The empty string is the message given to the
        // exception.
        Intrinsics.checkNotNull(callback, "");
        // This flag guards the first stage. It is read here through store.getBoolean, and at the
        // end of the stage it is written through PreferenceHolder.putBoolean.
        Key migrationDoneKey = SBGSecurePreferenceConstants.KEY_IS_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE;
        // PreferenceHolder.store is a shared static field. It is filled lazily from
        // CommonsRegistry the first time it is needed, and the same guard is repeated before every
        // later use.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The false default means a device that has never stored the flag runs the whole first
        // stage. Once the flag reads true, the stage is skipped and control goes on to the IDC
        // check.
        if (!PreferenceHolder.store.getBoolean(migrationDoneKey, false)) {
            // Each pair below names the same key constant in two constant classes. The old key
            // comes from SBGSecurePreferenceConstants and the new key from
            // SBGEncryptedPreferenceConstants, and the store tells them apart only by the Key
            // object passed in.
            Key balanceFrom = SBGSecurePreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE;
            Key balanceTo = SBGEncryptedPreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The null default means an absent key comes back as null rather than as an empty
            // string.
            String balance = PreferenceHolder.store.getString(balanceFrom, null);
            // TextUtils.isEmpty is true for both null and a zero-length string. An absent key is
            // therefore left alone, and a key holding "" also stays under its old name and is
            // never copied.
            if (!TextUtils.isEmpty(balance)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // The old entry is removed before the new one is written. The value survives the
                // gap only in the local variable, which is why it was read into a local first.
                PreferenceHolder.store.remove(balanceFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // Writes the value unchanged under the new key. For example, a stored "abc" under
                // the old key ends up as "abc" under the new key, and the old key then reads as
                // null.
                PreferenceHolder.store.putString(balanceTo, balance);
            }
            // KEY_MM_CAN_SECURE moves with the same read, check, remove and write steps as the
            // pair above. Only a non-empty string is moved.
            Key mmCanFrom = SBGSecurePreferenceConstants.KEY_MM_CAN_SECURE;
            Key mmCanTo = SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // A fresh read for this key. Nothing is carried over from the previous block except
            // the shared store field.
            String mmCan = PreferenceHolder.store.getString(mmCanFrom, null);
            if (!TextUtils.isEmpty(mmCan)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // If the store field had been cleared since the read, this guard fetches it again
                // from CommonsRegistry before the removal.
                PreferenceHolder.store.remove(mmCanFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(mmCanTo, mmCan);
            }
            // KEY_USER_ID moves between the two constant classes under the same name. An empty
            // value is neither removed nor copied.
            Key userIdFrom = SBGSecurePreferenceConstants.KEY_USER_ID;
            Key userIdTo = SBGEncryptedPreferenceConstants.KEY_USER_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String userId = PreferenceHolder.store.getString(userIdFrom, null);
            if (!TextUtils.isEmpty(userId)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // The removal and the write that follows act on different Key objects, so the
                // value is never deleted from the place it is about to be written to.
                PreferenceHolder.store.remove(userIdFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(userIdTo, userId);
            }
            // KEY_IS_BANKER_DETAILS_EXISTS is read with getString, so it is moved as a string. A
            // value such as "true" is copied as the text "true", not converted to a boolean.
            Key bankerDetailsExistFrom = SBGSecurePreferenceConstants.KEY_IS_BANKER_DETAILS_EXISTS;
            Key bankerDetailsExistTo = SBGEncryptedPreferenceConstants.KEY_IS_BANKER_DETAILS_EXISTS;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String bankerDetailsExist = PreferenceHolder.store.getString(bankerDetailsExistFrom, null);
            if (!TextUtils.isEmpty(bankerDetailsExist)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(bankerDetailsExistFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(bankerDetailsExistTo, bankerDetailsExist);
            }
            // KEY_MY_BANKER_NAME follows the usual pattern. A non-empty name is taken out of the
            // old key and written under the new one.
            Key bankerNameFrom = SBGSecurePreferenceConstants.KEY_MY_BANKER_NAME;
            Key bankerNameTo = SBGEncryptedPreferenceConstants.KEY_MY_BANKER_NAME;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String bankerName = PreferenceHolder.store.getString(bankerNameFrom, null);
            if (!TextUtils.isEmpty(bankerName)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(bankerNameFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(bankerNameTo, bankerName);
            }
            // KEY_MY_BANKER_EMAIL_ID is moved only when its stored string has at least one
            // character.
            Key bankerEmailFrom = SBGSecurePreferenceConstants.KEY_MY_BANKER_EMAIL_ID;
            Key bankerEmailTo = SBGEncryptedPreferenceConstants.KEY_MY_BANKER_EMAIL_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String bankerEmail = PreferenceHolder.store.getString(bankerEmailFrom, null);
            if (!TextUtils.isEmpty(bankerEmail)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(bankerEmailFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(bankerEmailTo, bankerEmail);
            }
            // KEY_MY_BANKER_PHONE_NO is moved as the raw stored string. No formatting or
            // validation is applied on the way.
            Key bankerPhoneFrom = SBGSecurePreferenceConstants.KEY_MY_BANKER_PHONE_NO;
            Key bankerPhoneTo = SBGEncryptedPreferenceConstants.KEY_MY_BANKER_PHONE_NO;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String bankerPhone = PreferenceHolder.store.getString(bankerPhoneFrom, null);
            if (!TextUtils.isEmpty(bankerPhone)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(bankerPhoneFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(bankerPhoneTo, bankerPhone);
            }
            // KEY_MSITE_MB_VERSION is kept as a string during the move. For example, "6.4" stays
            // "6.4" and is never parsed as a number.
            Key msiteVersionFrom = SBGSecurePreferenceConstants.KEY_MSITE_MB_VERSION;
            Key msiteVersionTo = SBGEncryptedPreferenceConstants.KEY_MSITE_MB_VERSION;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String msiteVersion = PreferenceHolder.store.getString(msiteVersionFrom, null);
            if (!TextUtils.isEmpty(msiteVersion)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(msiteVersionFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(msiteVersionTo, msiteVersion);
            }
            // KEY_MSITE_BLOCKING_MSG is moved as text. A message made only of spaces is not empty
            // to TextUtils.isEmpty, so it is moved too.
            Key msiteBlockingMsgFrom = SBGSecurePreferenceConstants.KEY_MSITE_BLOCKING_MSG;
            Key msiteBlockingMsgTo = SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_MSG;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String msiteBlockingMsg = PreferenceHolder.store.getString(msiteBlockingMsgFrom, null);
            if (!TextUtils.isEmpty(msiteBlockingMsg)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(msiteBlockingMsgFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(msiteBlockingMsgTo, msiteBlockingMsg);
            }
            // KEY_MSITE_BLOCKING_INITIATED is read as a string like the other flags in this stage.
            // A missing entry leaves both the old and the new key untouched.
            Key msiteBlockingInitiatedFrom = SBGSecurePreferenceConstants.KEY_MSITE_BLOCKING_INITIATED;
            Key msiteBlockingInitiatedTo = SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_INITIATED;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String msiteBlockingInitiated = PreferenceHolder.store.getString(msiteBlockingInitiatedFrom, null);
            if (!TextUtils.isEmpty(msiteBlockingInitiated)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(msiteBlockingInitiatedFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(msiteBlockingInitiatedTo, msiteBlockingInitiated);
            }
            // KEY_CONNECT_CALL_REGION is moved with the same remove-then-write order. Each block's
            // steps depend only on its own key pair.
            Key callRegionFrom = SBGSecurePreferenceConstants.KEY_CONNECT_CALL_REGION;
            Key callRegionTo = SBGEncryptedPreferenceConstants.KEY_CONNECT_CALL_REGION;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String callRegion = PreferenceHolder.store.getString(callRegionFrom, null);
            if (!TextUtils.isEmpty(callRegion)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(callRegionFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(callRegionTo, callRegion);
            }
            // KEY_CONNECT_SESSION_ID is moved if present. When it is absent, the new key is not
            // written at all, so it keeps whatever value it already had.
            Key connectSessionIdFrom = SBGSecurePreferenceConstants.KEY_CONNECT_SESSION_ID;
            Key connectSessionIdTo = SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String connectSessionId = PreferenceHolder.store.getString(connectSessionIdFrom, null);
            if (!TextUtils.isEmpty(connectSessionId)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(connectSessionIdFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(connectSessionIdTo, connectSessionId);
            }
            // KEY_MM_SESSION_ID is handled on its own, separate from KEY_CONNECT_SESSION_ID above.
            // Either one can be moved while the other is skipped.
            Key mmSessionIdFrom = SBGSecurePreferenceConstants.KEY_MM_SESSION_ID;
            Key mmSessionIdTo = SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String mmSessionId = PreferenceHolder.store.getString(mmSessionIdFrom, null);
            if (!TextUtils.isEmpty(mmSessionId)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(mmSessionIdFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(mmSessionIdTo, mmSessionId);
            }
            // KEY_MM_TOKEN_SECURE is moved only when non-empty. A null read, meaning the key was
            // never stored, skips both the remove and the write.
            Key mmTokenFrom = SBGSecurePreferenceConstants.KEY_MM_TOKEN_SECURE;
            Key mmTokenTo = SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String mmToken = PreferenceHolder.store.getString(mmTokenFrom, null);
            if (!TextUtils.isEmpty(mmToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(mmTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(mmTokenTo, mmToken);
            }
            // KEY_SLKEY_SECURITY_NUM_LENGTH is read with getString, so a length such as "6" is
            // copied as text.
            Key securityNumLengthFrom = SBGSecurePreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH;
            Key securityNumLengthTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String securityNumLength = PreferenceHolder.store.getString(securityNumLengthFrom, null);
            if (!TextUtils.isEmpty(securityNumLength)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(securityNumLengthFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(securityNumLengthTo, securityNumLength);
            }
            // KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN is copied unchanged from the old key to the new
            // key.
            Key logonTokenFrom = SBGSecurePreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN;
            Key logonTokenTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String logonToken = PreferenceHolder.store.getString(logonTokenFrom, null);
            if (!TextUtils.isEmpty(logonToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(logonTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(logonTokenTo, logonToken);
            }
            // KEY_SLKEY_PROMOTION_DISPLAY_TIMES is moved as a string. A count such as "3" is not
            // incremented or reset during the move.
            Key promotionDisplayTimesFrom = SBGSecurePreferenceConstants.KEY_SLKEY_PROMOTION_DISPLAY_TIMES;
            Key promotionDisplayTimesTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_PROMOTION_DISPLAY_TIMES;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String promotionDisplayTimes = PreferenceHolder.store.getString(promotionDisplayTimesFrom, null);
            if (!TextUtils.isEmpty(promotionDisplayTimes)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(promotionDisplayTimesFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(promotionDisplayTimesTo, promotionDisplayTimes);
            }
            // KEY_SLKEY_BLOCK_CONTENT follows the common pattern. Its old entry is cleared only
            // when a non-empty copy is about to be written.
            Key blockContentFrom = SBGSecurePreferenceConstants.KEY_SLKEY_BLOCK_CONTENT;
            Key blockContentTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_BLOCK_CONTENT;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String blockContent = PreferenceHolder.store.getString(blockContentFrom, null);
            if (!TextUtils.isEmpty(blockContent)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(blockContentFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(blockContentTo, blockContent);
            }
            // KEY_SLKEY_BLOCK_MOBILE_BANKING is moved by itself. The related WARNED key is a
            // separate pair handled further down.
            Key blockMobileBankingFrom = SBGSecurePreferenceConstants.KEY_SLKEY_BLOCK_MOBILE_BANKING;
            Key blockMobileBankingTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_BLOCK_MOBILE_BANKING;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String blockMobileBanking = PreferenceHolder.store.getString(blockMobileBankingFrom, null);
            if (!TextUtils.isEmpty(blockMobileBanking)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(blockMobileBankingFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(blockMobileBankingTo, blockMobileBanking);
            }
            // KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON is moved when set. An empty string leaves the old
            // entry in place under its old key.
            Key rollBackSimpleLogonFrom = SBGSecurePreferenceConstants.KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON;
            Key rollBackSimpleLogonTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String rollBackSimpleLogon = PreferenceHolder.store.getString(rollBackSimpleLogonFrom, null);
            if (!TextUtils.isEmpty(rollBackSimpleLogon)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(rollBackSimpleLogonFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(rollBackSimpleLogonTo, rollBackSimpleLogon);
            }
            // KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED is handled independently of
            // KEY_SLKEY_BLOCK_MOBILE_BANKING, even though the two names are related.
            Key blockMobileBankingWarnedFrom = SBGSecurePreferenceConstants.KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED;
            Key blockMobileBankingWarnedTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String blockMobileBankingWarned = PreferenceHolder.store.getString(blockMobileBankingWarnedFrom, null);
            if (!TextUtils.isEmpty(blockMobileBankingWarned)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(blockMobileBankingWarnedFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(blockMobileBankingWarnedTo, blockMobileBankingWarned);
            }
            // KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION is moved as the stored string with the
            // usual emptiness check.
            Key logonCheckMbVersionFrom = SBGSecurePreferenceConstants.KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION;
            Key logonCheckMbVersionTo = SBGEncryptedPreferenceConstants.KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String logonCheckMbVersion = PreferenceHolder.store.getString(logonCheckMbVersionFrom, null);
            if (!TextUtils.isEmpty(logonCheckMbVersion)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(logonCheckMbVersionFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(logonCheckMbVersionTo, logonCheckMbVersion);
            }
            // KEY_PNS_ABSTRACT_TOKEN is moved only when a non-empty token string is stored.
            Key pnsTokenFrom = SBGSecurePreferenceConstants.KEY_PNS_ABSTRACT_TOKEN;
            Key pnsTokenTo = SBGEncryptedPreferenceConstants.KEY_PNS_ABSTRACT_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String pnsToken = PreferenceHolder.store.getString(pnsTokenFrom, null);
            if (!TextUtils.isEmpty(pnsToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(pnsTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(pnsTokenTo, pnsToken);
            }
            // KEY_FCM_REGISTRATION_TOKEN goes from the old key to the new key. When nothing is
            // stored, nothing is written.
            Key fcmTokenFrom = SBGSecurePreferenceConstants.KEY_FCM_REGISTRATION_TOKEN;
            Key fcmTokenTo = SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String fcmToken = PreferenceHolder.store.getString(fcmTokenFrom, null);
            if (!TextUtils.isEmpty(fcmToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(fcmTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(fcmTokenTo, fcmToken);
            }
            // KEY_GET_CASH_TOKEN is moved with the same read, check, remove and write order as the
            // blocks above.
            Key getCashTokenFrom = SBGSecurePreferenceConstants.KEY_GET_CASH_TOKEN;
            Key getCashTokenTo = SBGEncryptedPreferenceConstants.KEY_GET_CASH_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String getCashToken = PreferenceHolder.store.getString(getCashTokenFrom, null);
            if (!TextUtils.isEmpty(getCashToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(getCashTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(getCashTokenTo, getCashToken);
            }
            // KEY_CONNECT_JWT_TOKEN is copied as one opaque string. The task never splits or
            // inspects it.
            Key jwtTokenFrom = SBGSecurePreferenceConstants.KEY_CONNECT_JWT_TOKEN;
            Key jwtTokenTo = SBGEncryptedPreferenceConstants.KEY_CONNECT_JWT_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String jwtToken = PreferenceHolder.store.getString(jwtTokenFrom, null);
            if (!TextUtils.isEmpty(jwtToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(jwtTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(jwtTokenTo, jwtToken);
            }
            // KEY_CAN_TEMP is moved like the other string keys. Its name suggests a temporary
            // value, but the task treats it exactly the same way.
            Key canTempFrom = SBGSecurePreferenceConstants.KEY_CAN_TEMP;
            Key canTempTo = SBGEncryptedPreferenceConstants.KEY_CAN_TEMP;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String canTemp = PreferenceHolder.store.getString(canTempFrom, null);
            if (!TextUtils.isEmpty(canTemp)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(canTempFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(canTempTo, canTemp);
            }
            // KEY_SECURITY_NUMBER_TEMP is moved only when non-empty, and it is written under the
            // new key after the removal.
            Key securityNumberTempFrom = SBGSecurePreferenceConstants.KEY_SECURITY_NUMBER_TEMP;
            Key securityNumberTempTo = SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String securityNumberTemp = PreferenceHolder.store.getString(securityNumberTempFrom, null);
            if (!TextUtils.isEmpty(securityNumberTemp)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(securityNumberTempFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(securityNumberTempTo, securityNumberTemp);
            }
            // KEY_PASSWORD_TEMP is moved as the stored string. The task passes it straight from
            // getString to putString without changing it.
            Key passwordTempFrom = SBGSecurePreferenceConstants.KEY_PASSWORD_TEMP;
            Key passwordTempTo = SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String passwordTemp = PreferenceHolder.store.getString(passwordTempFrom, null);
            if (!TextUtils.isEmpty(passwordTemp)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(passwordTempFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(passwordTempTo, passwordTemp);
            }
            // KEY_FINGERPRINT_OPTION_SHOWN is a flag-like key read as a string. A value of "false"
            // is non-empty, so it is still moved.
            Key fingerprintOptionShownFrom = SBGSecurePreferenceConstants.KEY_FINGERPRINT_OPTION_SHOWN;
            Key fingerprintOptionShownTo = SBGEncryptedPreferenceConstants.KEY_FINGERPRINT_OPTION_SHOWN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String fingerprintOptionShown = PreferenceHolder.store.getString(fingerprintOptionShownFrom, null);
            if (!TextUtils.isEmpty(fingerprintOptionShown)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(fingerprintOptionShownFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(fingerprintOptionShownTo, fingerprintOptionShown);
            }
            // KEY_SLKEY_SIMPLIFIED_LOGON_OPTION is moved with the common pattern and keeps its
            // original string.
            Key logonOptionFrom = SBGSecurePreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION;
            Key logonOptionTo = SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String logonOption = PreferenceHolder.store.getString(logonOptionFrom, null);
            if (!TextUtils.isEmpty(logonOption)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(logonOptionFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(logonOptionTo, logonOption);
            }
            // KEY_SHOW_ON_BOARDING has its own move, separate from the V6_4 key that follows.
            Key showOnBoardingFrom = SBGSecurePreferenceConstants.KEY_SHOW_ON_BOARDING;
            Key showOnBoardingTo = SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String showOnBoarding = PreferenceHolder.store.getString(showOnBoardingFrom, null);
            if (!TextUtils.isEmpty(showOnBoarding)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(showOnBoardingFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(showOnBoardingTo, showOnBoarding);
            }
            // KEY_SHOW_ON_BOARDING_V6_4 is moved independently. Either onboarding key can be
            // present without the other.
            Key showOnBoardingV64From = SBGSecurePreferenceConstants.KEY_SHOW_ON_BOARDING_V6_4;
            Key showOnBoardingV64To = SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING_V6_4;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String showOnBoardingV64 = PreferenceHolder.store.getString(showOnBoardingV64From, null);
            if (!TextUtils.isEmpty(showOnBoardingV64)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(showOnBoardingV64From);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(showOnBoardingV64To, showOnBoardingV64);
            }
            // KEY_MY_INVITATION_TOKEN begins a group of three invitation keys. Each one is checked
            // and moved separately.
            Key invitationTokenFrom = SBGSecurePreferenceConstants.KEY_MY_INVITATION_TOKEN;
            Key invitationTokenTo = SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String invitationToken = PreferenceHolder.store.getString(invitationTokenFrom, null);
            if (!TextUtils.isEmpty(invitationToken)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(invitationTokenFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(invitationTokenTo, invitationToken);
            }
            // KEY_MY_INVITATION_OFFERS is moved as the whole stored string, whatever its length.
            Key invitationOffersFrom = SBGSecurePreferenceConstants.KEY_MY_INVITATION_OFFERS;
            Key invitationOffersTo = SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_OFFERS;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String invitationOffers = PreferenceHolder.store.getString(invitationOffersFrom, null);
            if (!TextUtils.isEmpty(invitationOffers)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(invitationOffersFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(invitationOffersTo, invitationOffers);
            }
            // KEY_MY_INVITATION_USER_ID is the last invitation key. It moves only if it holds a
            // non-empty value.
            Key invitationUserIdFrom = SBGSecurePreferenceConstants.KEY_MY_INVITATION_USER_ID;
            Key invitationUserIdTo = SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_USER_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String invitationUserId = PreferenceHolder.store.getString(invitationUserIdFrom, null);
            if (!TextUtils.isEmpty(invitationUserId)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(invitationUserIdFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(invitationUserIdTo, invitationUserId);
            }
            // KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE is moved as plain text with the usual steps.
            Key deeplinkTitleFrom = SBGSecurePreferenceConstants.KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE;
            Key deeplinkTitleTo = SBGEncryptedPreferenceConstants.KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String deeplinkTitle = PreferenceHolder.store.getString(deeplinkTitleFrom, null);
            if (!TextUtils.isEmpty(deeplinkTitle)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(deeplinkTitleFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(deeplinkTitleTo, deeplinkTitle);
            }
            // KEY_RSA_DEVICE_FINGER_PRINT is read as a string and moved unchanged when non-empty.
            Key deviceFingerPrintFrom = SBGSecurePreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT;
            Key deviceFingerPrintTo = SBGEncryptedPreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String deviceFingerPrint = PreferenceHolder.store.getString(deviceFingerPrintFrom, null);
            if (!TextUtils.isEmpty(deviceFingerPrint)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(deviceFingerPrintFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(deviceFingerPrintTo, deviceFingerPrint);
            }
            // KEY_RSA_PRM_CUSTOM_FACT follows the same pattern as every other string key in this
            // stage.
            Key customFactFrom = SBGSecurePreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT;
            Key customFactTo = SBGEncryptedPreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String customFact = PreferenceHolder.store.getString(customFactFrom, null);
            if (!TextUtils.isEmpty(customFact)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(customFactFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(customFactTo, customFact);
            }
            // KEY_PREF_COOKIES is moved as one stored string. All the cookie data held under this
            // key travels as a single value.
            Key cookiesFrom = SBGSecurePreferenceConstants.KEY_PREF_COOKIES;
            Key cookiesTo = SBGEncryptedPreferenceConstants.KEY_PREF_COOKIES;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String cookies = PreferenceHolder.store.getString(cookiesFrom, null);
            if (!TextUtils.isEmpty(cookies)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(cookiesFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(cookiesTo, cookies);
            }
            // These four keys hold byte arrays rather than strings, so they go through moveBytes,
            // which reads with getBytes and writes with putBytes. Reading them with getString
            // would not use the byte-array accessors.
            PreferenceMover.moveBytes(SBGSecurePreferenceConstants.KEY_CUSTOMER_ALIAS,
                    SBGEncryptedPreferenceConstants.KEY_CUSTOMER_ALIAS);
            PreferenceMover.moveBytes(SBGSecurePreferenceConstants.KEY_ENCRYPTED_CUSTOMER_PIN,
                    SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_PIN);
            PreferenceMover.moveBytes(SBGSecurePreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS,
                    SBGEncryptedPreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS);
            PreferenceMover.moveBytes(SBGSecurePreferenceConstants.KEY_ENCRYPTED_CUSTOMER_NUMBER,
                    SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_NUMBER);
            // After the byte moves, string moves continue. KEY_IS_STRONG_BOX_AVAILABLE is read as
            // text and moved when non-empty.
            Key strongBoxAvailableFrom = SBGSecurePreferenceConstants.KEY_IS_STRONG_BOX_AVAILABLE;
            Key strongBoxAvailableTo = SBGEncryptedPreferenceConstants.KEY_IS_STRONG_BOX_AVAILABLE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String strongBoxAvailable = PreferenceHolder.store.getString(strongBoxAvailableFrom, null);
            if (!TextUtils.isEmpty(strongBoxAvailable)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(strongBoxAvailableFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(strongBoxAvailableTo, strongBoxAvailable);
            }
            // KEY_RESET_CREDENTIALS_ON_UPGRADE is moved with the same emptiness check before its
            // old entry is removed.
            Key resetCredentialsFrom = SBGSecurePreferenceConstants.KEY_RESET_CREDENTIALS_ON_UPGRADE;
            Key resetCredentialsTo = SBGEncryptedPreferenceConstants.KEY_RESET_CREDENTIALS_ON_UPGRADE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String resetCredentials = PreferenceHolder.store.getString(resetCredentialsFrom, null);
            if (!TextUtils.isEmpty(resetCredentials)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(resetCredentialsFrom);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(resetCredentialsTo, resetCredentials);
            }
            // KEY_TRUST_CHECK_STATUS is read and removed through the store field, but its write
            // goes another way, shown below.
            Key trustCheckStatusFrom = SBGSecurePreferenceConstants.KEY_TRUST_CHECK_STATUS;
            Key trustCheckStatusTo = SBGEncryptedPreferenceConstants.KEY_TRUST_CHECK_STATUS;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String trustCheckStatus = PreferenceHolder.store.getString(trustCheckStatusFrom, null);
            if (!TextUtils.isEmpty(trustCheckStatus)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(trustCheckStatusFrom);
                // This write goes through the static PreferenceHolder.putString, not through
                // PreferenceHolder.store.putString as the other blocks do. The value and the
                // destination key follow the same pattern.
                PreferenceHolder.putString(trustCheckStatusTo, trustCheckStatus);
            }
            // From here the remaining moves are delegated to PreferenceMover. moveString runs the
            // same read, check, remove and write steps as the inline blocks above.
            PreferenceMover.moveString(SBGSecurePreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE,
                    SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE);
            // The destination for KEY_IS_SHOW_HOME_TAB comes from DefaultSharedPrefConstants, not
            // SBGEncryptedPreferenceConstants. Only the Key constant passed in decides where the
            // value goes.
            PreferenceMover.moveString(SBGSecurePreferenceConstants.KEY_IS_SHOW_HOME_TAB,
                    DefaultSharedPrefConstants.KEY_IS_SHOW_HOME_TAB);
            // moveStringIfSet has the same body as moveString. The tab, disclaimer, rationale,
            // version and primer keys all move into DefaultSharedPrefConstants keys.
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_IS_SHOW_CONNECT_TAB,
                    DefaultSharedPrefConstants.KEY_IS_SHOW_CONNECT_TAB);
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB,
                    DefaultSharedPrefConstants.KEY_IS_SHOW_PRODUCTS_TAB);
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_IS_DISCLAIMER_SHOWN,
                    DefaultSharedPrefConstants.KEY_IS_DISCLAIMER_SHOWN);
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN,
                    DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN);
            // KEY_APP_VERSION_CODE is moved as a string. A code such as "120" stays text and is
            // not compared or parsed here.
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_APP_VERSION_CODE,
                    DefaultSharedPrefConstants.KEY_APP_VERSION_CODE);
            PreferenceMover.moveStringIfSet(SBGSecurePreferenceConstants.KEY_IS_RSA_PRIMER_SHOWN,
                    DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN);
            // The done flag is written only after every move in this stage has returned. A failure
            // in any earlier move leaves it unset, so the whole stage runs again on the next
            // execution.
            PreferenceHolder.putBoolean(SBGSecurePreferenceConstants.KEY_IS_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE, true);
        }
        // IDC key material is migrated separately, guarded by its own flag
        if (!PreferenceHolder.getBoolean(DefaultSharedPrefConstants.KEY_IS_IDC_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE, false)) {
            // Each IDC entry moves from a constant in Keys to the same-named constant in
            // SGBIDCEncryptedPreferences. Like the other string moves, an empty value is skipped.
            PreferenceMover.moveStringIfSet(Keys.PREF_DEVICE_PRIVATE_KEY_DETAILS,
                    SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS);
            PreferenceMover.moveStringIfSet(Keys.PREF_DEVICE_PUBLIC_KEY_DETAILS,
                    SGBIDCEncryptedPreferences.PREF_DEVICE_PUBLIC_KEY_DETAILS);
            // The HSM, ISG and IEEK public key details are moved one at a time. Any of them may be
            // absent without stopping the others.
            PreferenceMover.moveStringIfSet(Keys.PREF_HSM_PUBLIC_KEY_DETAILS, SGBIDCEncryptedPreferences.PREF_HSM_PUBLIC_KEY_DETAILS);
            PreferenceMover.moveStringIfSet(Keys.PREF_ISG_PUBLIC_KEY_DETAILS, SGBIDCEncryptedPreferences.PREF_ISG_PUBLIC_KEY_DETAILS);
            PreferenceMover.moveStringIfSet(Keys.PREF_IEEK_PUBLIC_KEY_DETAILS, SGBIDCEncryptedPreferences.PREF_IEEK_PUBLIC_KEY_DETAILS);
            // PREF_IDC_TOKEN is the last IDC value moved before this stage's flag is set.
            PreferenceMover.moveStringIfSet(Keys.PREF_IDC_TOKEN, SGBIDCEncryptedPreferences.PREF_IDC_TOKEN);
            // The IDC flag is set only after all six moves return. An exception leaves it false,
            // and the stage repeats on the next run.
            PreferenceHolder.putBoolean(DefaultSharedPrefConstants.KEY_IS_IDC_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE, true);
        }
        // Reached on every path that does not throw, including runs where both stages were skipped
        // because their flags were already true.
        callback.complete();
    }

    /**
     * Static helpers that move a single key pair. Each helper refreshes PreferenceHolder.store
     * from CommonsRegistry whenever it is null before a call, so callers do not have to prepare
     * the field.
     */
    public static final class PreferenceMover {
        /**
         * The private constructor stops code outside the enclosing class from creating instances.
         * The helpers are called statically.
         */
        private PreferenceMover() {
        }

        /**
         * Moves one string value from fromKey to toKey when it is non-empty. It returns nothing
         * and does not report whether a move happened.
         */
        static void moveString(Key fromKey, Key toKey) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The null default makes a missing key look the same as one never written, and the
            // check below skips both.
            String value = PreferenceHolder.store.getString(fromKey, null);
            if (!TextUtils.isEmpty(value)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // Removal comes before the write. Until putString finishes, the value exists only
                // in the local variable.
                PreferenceHolder.store.remove(fromKey);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // For example, fromKey holding "1" leaves fromKey empty and toKey holding "1". If
                // fromKey held "", neither key is changed.
                PreferenceHolder.store.putString(toKey, value);
            }
        }

        /**
         * Byte-array version of the move. It uses getBytes and putBytes so the stored bytes keep
         * their binary form.
         */
        static void moveBytes(Key fromKey, Key toKey) {
            // hasValue becomes true only for a non-null array with at least one element. Null and
            // zero-length arrays both leave the keys untouched.
            boolean hasValue = false;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The empty-array default makes a missing key read back as length zero, which the
            // check below treats as nothing to move.
            byte[] value = PreferenceHolder.store.getBytes(fromKey, new byte[0]);
            // The null test also covers a store that returns null despite the default. The length
            // test, for example, rejects new byte[0] but accepts a one-byte array.
            if (value != null && !(value.length == 0)) {
                hasValue = true;
            }
            if (hasValue) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(fromKey);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // The same array reference that was read is passed to putBytes. This method does
                // not copy it first.
                PreferenceHolder.store.putBytes(toKey, value);
            }
        }

        /**
         * Public counterpart with the same steps as moveString. A non-empty string at fromKey is
         * removed and written to toKey, and an empty or missing value changes nothing.
         */
        public static final void moveStringIfSet(Key fromKey, Key toKey) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // As in moveString, the null default lets TextUtils.isEmpty treat a missing key and an
            // empty string alike.
            String value = PreferenceHolder.store.getString(fromKey, null);
            if (!TextUtils.isEmpty(value)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.remove(fromKey);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // This write happens only inside the non-empty branch, so toKey is never
                // overwritten with null or an empty string.
                PreferenceHolder.store.putString(toKey, value);
            }
        }
    }
}
