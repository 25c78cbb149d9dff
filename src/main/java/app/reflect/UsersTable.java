/*
 * Maps user profiles to and from the users table and keeps an in-memory consumer id per brand.
 * readUserProfile decrypts each text column when the row's encryptVer is VERSION_1, and
 * toContentValues encrypts the same fields when writing, so both directions depend on the stored
 * version. The consumerIds map is read by getConsumerId and changed by setConsumerId, which also
 * posts a SaveConsumerTask. The ConsumerIdBroadcaster task refreshes it from the table through
 * queryConsumerId.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.EncryptionVersion;

import java.util.HashMap;

public final class UsersTable extends TableBase {
    public String lastBrandId;
    /**
     * Maps each brand id to its consumer id. Values may be null or empty, and getConsumerId
     * reports both as null.
     */
    public HashMap<String, String> consumerIds = new HashMap();

    public UsersTable() {
        super("users");

    }
    public final String getConsumerId(String conversationsLogic2) {
        String consumerId;
        String log = "getConsumerId for brand ".concat(String.valueOf(conversationsLogic2));
        String TAG = "AmsUsers";
        Intrinsics.checkNotNull(TAG, "");
        Intrinsics.checkNotNull(log, "");
        Logger.debug(TAG, log, null);

        // An empty cached value comes back as null, so callers get the same result for a missing
        // brand and a blank id.
        String mapValue = this.consumerIds.get(conversationsLogic2);
        if (!TextUtils.isEmpty(mapValue)) {
            consumerId = mapValue;
        } else {
            consumerId = null;
        }
        return consumerId;
    }

    public final void setConsumerId(String brandId, String consumerId) {
        String existingConsumerId = (String) this.consumerIds.get(brandId);
        // Nothing happens when the id matches the cache, including when both are null. On a change
        // the map is updated before the task is posted, so getConsumerId sees the new value at
        // once.
        if (!TextUtils.equals(existingConsumerId, consumerId)) {
            String suffix = Logger.mask(consumerId);
            String log = "Empty or new Consumer ID - Adding consumer Id " + suffix + " for brand " + brandId;
            String TAG = "AmsUsers";
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(log, "");
            Logger.debug(TAG, log, null);

            this.consumerIds.put(brandId, consumerId);
            SaveConsumerTask sourceEvent = new SaveConsumerTask(this, consumerId, brandId);
            EventBus.post(sourceEvent);
        }
    }

    public final String queryConsumerId(String conversationsLogic2) {
        // userType is matched against the CONSUMER ordinal passed as text, together with the brand
        // id. When several rows match, only the first one read is used.
        Cursor result = this.store.query(new String[]{"originatorId"}, "userType =? AND brandId =? ", new String[]{String.valueOf(UserProfile.UserType.CONSUMER.ordinal()), conversationsLogic2}, (String) null, (String) null, (String) null, (String) null);
        // Returns the first row's originatorId when a row is found, an empty string when the query
        // yields no rows, and null when the cursor itself is null.
        String id = "";
        if (result != null) {
            try {
                if (result.moveToFirst()) {
                    String columnName = "originatorId";
                    id = result.getString(result.getColumnIndex(columnName));
                }
            } finally {
                if (result != null) {
                    result.close();
                }
            }
        } else {
            id = null;
        }
        return id;
    }

    /**
     * Returns null when the cursor is null or no row matches. Otherwise it builds the profile from
     * the first row with that originatorId, closing the cursor in every case.
     */
    final AgentProfile readUserProfile(String originatorId) {
        String[] selectionArgs = new String[]{String.valueOf(originatorId)};
        Cursor result = this.store.query((String[]) null, "originatorId=?", selectionArgs, (String) null, (String) null, (String) null, (String) null);
        AgentProfile user = null;

        if (result != null) {
            try {
                if (result.moveToFirst()) {

                    String t_firstName = result.getString(result.getColumnIndex("firstName"));
                    String t_lastName = result.getString(result.getColumnIndex("lastName"));
                    String t_nickname = result.getString(result.getColumnIndex("nickname"));
                    String t_profileImage = result.getString(result.getColumnIndex("profileImage"));
                    String t_description = result.getString(result.getColumnIndex("description"));
                    String t_email = result.getString(result.getColumnIndex("email"));
                    String t_phoneNumber = result.getString(result.getColumnIndex("phoneNumber"));

                    // The version is read once per row and applied to all seven text columns, so
                    // every field of a row is treated the same way.
                    int encInt = result.getInt(result.getColumnIndex("encryptVer"));
                    EncryptionVersion encVer = EncryptionVersion.fromInt(encInt);


                    String strArr = t_firstName;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_firstName = Infra.instance.getDBEncryptionService().decrypt(strArr);
                    }

                    String strArr2 = t_lastName;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_lastName = Infra.instance.getDBEncryptionService().decrypt(strArr2);
                    }

                    String strArr3 = t_nickname;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_nickname = Infra.instance.getDBEncryptionService().decrypt(strArr3);
                    }

                    String strArr4 = t_profileImage;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_profileImage = Infra.instance.getDBEncryptionService().decrypt(strArr4);
                    }

                    String strArr5 = t_description;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_description = Infra.instance.getDBEncryptionService().decrypt(strArr5);
                    }

                    String strArr6 = t_email;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_email = Infra.instance.getDBEncryptionService().decrypt(strArr6);
                    }

                    String strArr7 = t_phoneNumber;
                    if (encVer == EncryptionVersion.VERSION_1) {
                        t_phoneNumber = Infra.instance.getDBEncryptionService().decrypt(strArr7);
                    }

                    String columnName = "userType";
                    int userTypeOrdinal = result.getInt(result.getColumnIndex(columnName));
                    // userType is stored as an enum ordinal, so stored rows depend on the
                    // declaration order of UserProfile.UserType. An out-of-range value throws
                    // ArrayIndexOutOfBoundsException.
                    UserProfile.UserType userType = UserProfile.UserType.values()[userTypeOrdinal];


                    user = new AgentProfile(t_firstName, t_lastName, userType);
                    user.nickname = t_nickname;

                    columnName = "_id";
                    user.localId = result.getLong(result.getColumnIndex(columnName));

                    columnName = "originatorId";
                    user.originatorId = result.getString(result.getColumnIndex(columnName));

                    // A missing image, or the text "null" in any letter case, becomes an empty
                    // URL, so this field is never null after a read.
                    if (TextUtils.isEmpty(t_profileImage) || t_profileImage.equalsIgnoreCase("null")) {
                        user.profileImageUrl = "";
                    } else {
                        user.profileImageUrl = t_profileImage;
                    }

                    user.description = t_description;

                    columnName = "requestId";
                    user.requestId = result.getInt(result.getColumnIndex(columnName));

                    user.contactInfo.email = t_email;
                    user.contactInfo.phoneNumber = t_phoneNumber;
                }
            } finally {
                result.close();
            }
        }
        return user;
    }


    /**
     * Builds the column values for one profile as the reverse of readUserProfile. encryptVer
     * stores the version's ordinal, and each profile text field is encrypted only when that
     * version is VERSION_1.
     */
    static ContentValues toContentValues(AgentProfile agentProfile) {
        ContentValues cv = new ContentValues();

        // encryptionVersion must be set on the profile; a null value throws on ordinal() below.
        EncryptionVersion encVer = agentProfile.encryptionVersion;
        cv.put("encryptVer", Integer.valueOf(encVer.ordinal()));

        String valStr = agentProfile.firstName;
        if (encVer == EncryptionVersion.VERSION_1) {
            valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
        }
        cv.put("firstName", valStr);

        valStr = agentProfile.lastName;
        if (encVer == EncryptionVersion.VERSION_1) {
            valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
        }
        cv.put("lastName", valStr);

        valStr = agentProfile.nickname;
        if (encVer == EncryptionVersion.VERSION_1) {
            valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
        }
        cv.put("nickname", valStr);

        valStr = agentProfile.profileImageUrl;
        if (encVer == EncryptionVersion.VERSION_1) {
            valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
        }
        cv.put("profileImage", valStr);

        valStr = agentProfile.description;
        if (encVer == EncryptionVersion.VERSION_1) {
            valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
        }
        cv.put("description", valStr);


        // Without contactInfo the email and phoneNumber columns are left out. An update then keeps
        // the stored values, and an insert leaves those columns to their defaults.
        if (agentProfile.contactInfo != null) {
            valStr = agentProfile.contactInfo.email;
            if (encVer == EncryptionVersion.VERSION_1) {
                valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
            }
            cv.put("email", valStr);


            valStr = agentProfile.contactInfo.phoneNumber;
            if (encVer == EncryptionVersion.VERSION_1) {
                valStr = Infra.instance.getDBEncryptionService().encrypt(valStr);
            }
            cv.put("phoneNumber", valStr);
        }

        // requestId, originatorId and brandId are always written in plain form, whatever the
        // encryption version.
        cv.put("requestId", agentProfile.requestId);
        cv.put("originatorId", agentProfile.originatorId);
        cv.put("brandId", agentProfile.brandId);
        // A null userType is left out, so an update keeps the stored type rather than overwriting
        // it.
        if (agentProfile.userType != null) {
            cv.put("userType", agentProfile.userType.ordinal());
        }
        return cv;
    }


}
