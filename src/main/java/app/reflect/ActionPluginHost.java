/*
 * Keeps the app's list of web-action plugins and lets an installer add or drop optional ones after
 * startup. The constructor fills the list with a fixed set, each built from the Application.
 * PluginInstaller.install scans the hosts known to PluginRegistry. For each optional feature host
 * it finds, it adds that feature's plugin when the host is active and the plugin is missing, and
 * removes it otherwise. findPlugin and removePlugin both walk the shared plugins list, which the
 * installer also appends to directly.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class ActionPluginHost implements PluginHost<Object, String> {
    /**
     * Single shared installer; its install method is static, so calls to it do not depend on any
     * particular host instance.
     */
    public static final PluginInstaller installer = new PluginInstaller();
    /**
     * Package-private so PluginInstaller can append to it. As an ArrayList it keeps insertion
     * order, which findPlugin scans from the front. The list has no lock of its own; only
     * removePlugin takes the host's monitor.
     */
    final List<RegistryItem> plugins = new ArrayList<>();

    /**
     * Every plugin receives the same Application, and the list starts with 34 entries in the order
     * they are added here.
     */
    public ActionPluginHost(Application context) {
        this.plugins.add(new MailToPlugin(context));
        this.plugins.add(new SmsPlugin(context));
        this.plugins.add(new TelLinkPlugin(context));
        this.plugins.add(new SharePlugin(context));
        this.plugins.add(new CustomerFirstNamePlugin(context));
        this.plugins.add(new PostPdfPlugin(context));
        this.plugins.add(new PostPlugin(context));
        this.plugins.add(new AppFinishedPlugin(context));
        this.plugins.add(new AtmUrlHandler(context));
        this.plugins.add(new ConnectPlugin(context));
        this.plugins.add(new ContactLookupPlugin(context));
        this.plugins.add(new EStatementPlugin(context));
        this.plugins.add(new ExitNoPromptPlugin(context));
        this.plugins.add(new ExitPlugin(context));
        this.plugins.add(new CardlessTokenPlugin(context));
        this.plugins.add(new HomePlugin(context));
        this.plugins.add(new LoginPlugin(context));
        this.plugins.add(new LogoutPlugin(context));
        this.plugins.add(new OverlayPlugin(context));
        this.plugins.add(new DownloadPlugin(context));
        this.plugins.add(new ShelfMenuPlugin(context));
        this.plugins.add(new OnboardingPlugin(context));
        this.plugins.add(new CreditCardBailOutPlugin(context));
        this.plugins.add(new ExitNativeAppPlugin(context));
        this.plugins.add(new LogoutUrlPlugin(context));
        this.plugins.add(new NpsRatingLogoutContainsPlugin(context));
        this.plugins.add(new NpsLogoutPlugin(context));
        this.plugins.add(new NpsRatingEndsWithPlugin(context));
        this.plugins.add(new NpsRatingFeedbackPlugin(context));
        this.plugins.add(new BankAccountTermsPlugin(context));
        this.plugins.add(new PrivacyPolicyPlugin(context));
        this.plugins.add(new TermsConditionsPlugin(context));
        // Only CookieSyncPlugin also takes a preference key, the one under which cookies are
        // stored.
        this.plugins.add(new CookieSyncPlugin(context, SBGEncryptedPreferenceConstants.KEY_PREF_COOKIES));
        this.plugins.add(new DocUploadBridge(context));
    }

    @Override
    public final List<RegistryItem> getItems() {
        return this.plugins;
    }

    @Override
    public final boolean isActive() {
        // Always true, so this host is never treated as switched off.
        return true;
    }

    /**
     * Returns the first plugin in list order that is an instance of pluginClass or of a subclass,
     * cast unchecked to the caller's expected type. Returns null when none matches; the installer
     * relies on that null to avoid adding a second copy of a plugin.
     */
    public final <C> C findPlugin(Class<? extends RegistryItem> pluginClass) {
        Intrinsics.checkNotNull(pluginClass, "");
        Iterator<RegistryItem> it = this.plugins.iterator();
        while (it.hasNext()) {
            RegistryItem next = it.next();
            if (pluginClass.isInstance(next)) {
                return (C) next;
            }
        }
        return null;
    }

    /**
     * Removes every plugin whose own class is pluginClass or a superclass of it; for example,
     * passing SessionPlugin.class removes an item whose class is SessionPlugin. Removal goes
     * through the iterator, so the list is not changed behind the loop, and the host's monitor is
     * held for the whole walk.
     */
    public static final void removePlugin(ActionPluginHost registry, Class<?> pluginClass) {
        synchronized (registry) {
            Iterator<RegistryItem> it = registry.plugins.listIterator();
            while (it.hasNext()) {
                if (it.next().getClass().isAssignableFrom(pluginClass)) {
                    it.remove();
                }
            }
        }
    }

    public static final class PluginInstaller {
        private PluginInstaller() {
        }

        public static void install(Application application) {
            PluginHost registryHost = null;
            ChatPluginProvider featureHost = null;
            DeepLinkFeature moduleHost = null;
            MeltaTecFeature serviceHost = null;
            IdcFeature extensionHost = null;
            // If several hosts share a type, the last one wins. Without an ActionPluginHost,
            // nothing is changed.
            for (Iterator iterator = CommonsRegistry.INSTANCE.lookup(PluginRegistry.class).getAll().iterator(); iterator.hasNext();) {
                PluginHost host = (PluginHost) iterator.next();
                // The type checks run in this order and each match skips the rest, so a host is
                // recorded only under the first type it matches.
                if (host instanceof ActionPluginHost) {
                    registryHost = host;
                    continue;
                }
                if (host instanceof ChatPluginProvider) {
                    featureHost = (ChatPluginProvider) host;
                    continue;
                }
                if (host instanceof DeepLinkFeature) {
                    moduleHost = (DeepLinkFeature) host;
                    continue;
                }
                if (host instanceof MeltaTecFeature) {
                    serviceHost = (MeltaTecFeature) host;
                    continue;
                }
                if (host instanceof IdcFeature) {
                    extensionHost = (IdcFeature) host;
                }
            }
            if (registryHost == null) {
                return;
            }
            // Each feature block follows one pattern: an absent host leaves its plugin alone, an
            // active host adds the plugin only when findPlugin finds none, and an inactive host
            // removes it. Because of the findPlugin check, calling install again adds no
            // duplicates.
            if (featureHost != null) {
                if (featureHost.isActive()) {
                    ActionPluginHost registry = (ActionPluginHost) registryHost;
                    if (registry.findPlugin(SessionPlugin.class) == null) {
                        registry.plugins.add(new SessionPlugin(application));
                    }
                } else {
                    removePlugin((ActionPluginHost) registryHost, SessionPlugin.class);
                }
            }
            if (moduleHost != null) {
                if (moduleHost.isActive()) {
                    ActionPluginHost registry = (ActionPluginHost) registryHost;
                    if (registry.findPlugin(SessionDeepLinkWebClient.class) == null) {
                        registry.plugins.add(new SessionDeepLinkWebClient(application));
                    }
                } else {
                    removePlugin((ActionPluginHost) registryHost, SessionDeepLinkWebClient.class);
                }
            }
            if (serviceHost != null) {
                if (serviceHost.isActive()) {
                    ActionPluginHost registry = (ActionPluginHost) registryHost;
                    if (registry.findPlugin(MeltaTecWebClient.class) == null) {
                        registry.plugins.add(new MeltaTecWebClient(application));
                    }
                } else {
                    removePlugin((ActionPluginHost) registryHost, MeltaTecWebClient.class);
                }
            }
            if (extensionHost != null) {
                // The IDC web client depends on Companion.isIdcEnabled(), not on this host's
                // isActive. An enabled state adds it when missing and returns; a disabled state removes it.
                if (IdcFeature.Companion.isIdcEnabled()) {
                    ActionPluginHost registry = (ActionPluginHost) registryHost;
                    if (registry.findPlugin(IdcWebClient.class) == null) {
                        registry.plugins.add(new IdcWebClient(application));
                    }
                    // Nothing follows the IDC block, so this return only ends the method early.
                    return;
                }
                removePlugin((ActionPluginHost) registryHost, IdcWebClient.class);
            }
        }
    }
}
