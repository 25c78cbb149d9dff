package app.reflect;

import android.content.Context;

import com.evdedex.messaging.controller.ClientProperties;
import com.evdedex.messaging.model.AmsMessages;

/**
 * The chat SDK's messaging controller, one per process (FileSharingManager.core): it holds the
 * brand and app the SDK was started for and the stores and managers the messaging code shares.
 */
public class ActionController {
    private static final String KEY_WELCOME_METADATA = "KEY_WELCOME_MESSAGE_METADATA";
    public String brandId;
    public String appId;
    public final AccountsController accounts = new AccountsController();
    public final ChatCallback chatCallback = new ChatCallback();
    public final ConversationStateManager conversationStates = new ConversationStateManager(this);
    public ConversationHistorySettings historySettings = new ConversationHistorySettings();
    // The stores open the SDK's database, so they are made once Infra is up (init).
    public UsersTable usersTable;
    public FileRepository fileRepository;
    public Conversations conversations;
    public DialogCache dialogCache;
    public AmsMessages messages;
    public final SiteSettingsStorage siteSettings = new SiteSettingsStorage();
    public final SocketManager connection = SocketManager.getInstance();
    public final EngagementListener engagementController = new EngagementListener(this);
    public final StateCache stateCache = new StateCache();
    public ClientProperties clientProperties;
    /** Writes the SDK's own preferences off the main thread; none is running until one is started. */
    public PreferenceWorker preferenceWorker;
    /** What the controller was doing when it was stopped, to go on with; nothing sets it yet. */
    public Object pendingState;
    /** The agent of the open dialog, when known. */
    public AgentProfile agent;

    /** Starts the controller for the brand and app once the infrastructure is up. */
    final void init(Context context, UploadParams params) {
        brandId = params.url;
        appId = params.fileName;
        if (messages == null) {
            clientProperties = new ClientProperties(appId, null);
            usersTable = new UsersTable();
            fileRepository = new FileRepository();
            conversations = new Conversations();
            dialogCache = new DialogCache(this);
            messages = new AmsMessages(this);
        }
    }

    /** Signs the brand's consumer in with these params: they are kept in the brand's settings, which its connection signs in with. */
    public final void authenticate(String brandId, AuthenticationParams params, String appId, boolean registerPush) {
        BrandSettings settings = siteSettings.brands.get(brandId);
        if (settings == null) {
            settings = new BrandSettings();
            siteSettings.brands.put(brandId, settings);
        }
        settings.authParams = params;
    }

    /**
     * Tells the app the conversation's agent changed (null: none yet; active: the dialog is open),
     * by the agent-details broadcast.
     */
    public final void onAgentDetails(AgentProfile agent, boolean active) {
        this.agent = active ? agent : null;
        LocalBroadcastSender.sendBroadcast("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION");
    }

    /** Tells a logout's caller that the controller is done. */
    static void notifyCompletion(ActionController owner, Completion completion) {
        completion.onComplete();
    }

    /** Keeps the metadata the welcome message of a conversation is shown with. */
    public static void saveWelcomeMetadata(String metadataJson, String conversationKey) {
        PreferencesHelper.putString(KEY_WELCOME_METADATA, conversationKey, metadataJson);
    }

    /**
     * Told when Infra.init is done: starts the controller, then reports success (onInitialized) or the
     * failure to the caller of FileSharingManager.init.
     */
    public static final class InitCallback implements CompletionCallback {
        private final ActionController owner;
        private final InitListener callback;
        private final Context context;
        private final UploadParams params;

        public InitCallback(ActionController owner, InitListener callback, Context context, UploadParams params) {
            this.owner = owner;
            this.callback = callback;
            this.context = context;
            this.params = params;
        }

        @Override
        public void onDone() {
            owner.init(context, params);
            callback.onInitialized();
        }

        @Override
        public void onFailure(Exception ex) {
            callback.createCallback().onFailure(ex);
        }
    }
}
