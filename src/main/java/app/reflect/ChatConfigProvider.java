/*
 * Builds the live-chat configuration for a requested chat type and supports only LIVE_PERSON,
 * which wraps the attributes from createChatConfig in an EvdeDexChatConfig. createChatConfig reads
 * the stored environment index from the shared preference store. When none is stored, it falls
 * back to a default picked from DeviceEnvironment flags, then chooses production or test
 * identifiers from the resulting environment.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.chat.base.ChatType;
import com.dorrifen.banking.android.chat.base.exception.ChatConfigNotFoundException;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class ChatConfigProvider
        implements ChatConfigSource
{
    @Override
    public final ChatConfig getChatConfig(ChatType paramChatType)
    {
        try
        {
            Intrinsics.checkNotNullParameter(paramChatType, "");
            switch (paramChatType)
            {
                case LIVE_PERSON:
                    EvdeDexChatConfig localEvdeDexChatConfig = new EvdeDexChatConfig(createChatConfig());
                    return localEvdeDexChatConfig;
                // Any other chat type throws ChatConfigNotFoundException naming the type; the
                // catch below rethrows it unchanged.
                default:
                    StringBuilder localStringBuilder = new StringBuilder("Requested ChatConfig for --> ");
                    String str1 = paramChatType.name();
                    String str2 = localStringBuilder.append(str1).append(" is not supported by this Config Provider.Please make the that correct implementation is being requested.").toString();
                    throw new ChatConfigNotFoundException(str2);
            }
        }
        catch (Throwable localThrowable)
        {
            throw sneakyThrow(localThrowable);
        }
    }

    private static LiveChatInitAttributes createChatConfig()
    {
        Key localKey = (Key)DefaultSharedPrefConstants.KEY_ENVIRONMENT;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceStore localStore = PreferenceHolder.store;
        int i = localStore.getInt(localKey, -1);
        // no stored environment: fall back to the build's default
        EnvironmentConfig localConfig = EnvironmentConfig.fromIndex(i == -1
                ? ((DeviceEnvironment.peekInstance().flags & 1) <= 0 ? EnvironmentConfig.SIT : EnvironmentConfig.PROD).ordinal() : i);
        // Example: with nothing stored and bit 0 of the flags set, the index becomes PROD's
        // ordinal, so production turns true. With the bit clear it becomes SIT, which is not in
        // the list below, so the test identifiers are used. A null from fromIndex also leaves
        // production false.
        boolean production = false;
        if (localConfig != null)
        {
            // These four environments select the production identifiers; every other value selects
            // the test ones.
            switch (localConfig)
            {
                case PRKOG:
                case PROD:
                case PSUP:
                case WSDC:
                    production = true;
                    break;
                default:
                    break;
            }
        }
        String str1 = production ? "EVDEDEX_ACCOUNT_ID_PROD" : "EVDEDEX_ACCOUNT_ID_TEST";
        // Production uses "org.qualaro.bank.test.beta"; any other environment gets ".test"
        // appended, giving "org.qualaro.bank.test.beta.test".
        String str2 = production ? ("org.qualaro.bank" + ".test" + ".beta")
                : new StringBuilder()
                .append(("org.qualaro.bank" + ".test" + ".beta"))
                .append(".test").toString();
        String str3 = production ? "EVDEDEX_APP_INSTALL_ID_PROD" : "EVDEDEX_APP_INSTALL_ID_TEST";
        return new LiveChatInitAttributes(str1, str2, str3);
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
