/*
 * Turns live-chat broadcast intents into the event names sent to the web page. The constructor
 * fills a map from action string to event name, and resolveEvent looks an action up through a
 * switch on its hash. For the typing, offline-hours and connection actions it chooses between two
 * events from a boolean extra. Unknown actions come back as their own action string, and a null
 * action comes back as null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import java.util.HashMap;

public final class LiveChatIntentMapper implements IntentActionResolver {
        static {
                new ConstructorMarker((byte) 0);
        }

        /**
         * Action string to event name. Keys are matched exactly, so the lowercase
         * lp_on_token_refreshed key matches only that spelling.
         */
        private final HashMap<String, String> eventActionMap = new HashMap<>();

        public LiveChatIntentMapper() {
                // The typing, offline-hours and connection entries hold only one of their two
                // events; resolveEvent decides those three from intent extras instead of reading
                // this map.
                eventActionMap.put("LP_ON_CONVERSATION_STARTED_INTENT_ACTION", "Shown");
                eventActionMap.put("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION", "ConversationEnded");
                eventActionMap.put("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION", "Minimized");
                eventActionMap.put("LP_ON_CONVERSATION_MARKED_AS_URGENT_INTENT_ACTION", "ConversationMarkedUrgent");
                eventActionMap.put("LP_ON_CONVERSATION_MARKED_AS_NORMAL_INTENT_ACTION", "ConversationMarkedNormal");
                eventActionMap.put("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION", "AgentDetailsChanged");
                eventActionMap.put("LP_ON_CSAT_LAUNCHED_INTENT_ACTION", "FeedbackShown");
                eventActionMap.put("LP_ON_AGENT_TYPING_INTENT_ACTION", "AgentTypingStart");
                eventActionMap.put("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION", "AgentOffline");
                eventActionMap.put("LP_ON_CONNECTION_CHANGED_INTENT_ACTION", "ConnectionEstablished");
                eventActionMap.put("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED", "StructuredContentLinkClicked");
                eventActionMap.put("lp_on_token_refreshed", "TokenRefreshed");
                eventActionMap.put("LP_ON_CONVERSATION_RESUMED_INTENT_ACTION", "ConversationResumed");
        }

        @Override
        @SuppressWarnings("ComplexMethod")
        public final String resolveEvent(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "");
                String action = intent.getAction();
                if (action != null) {
                        // Each case value is compared with action.hashCode(), and the equals check
                        // inside confirms the exact string, because different strings can share a
                        // hash. A hash match with a different string breaks out to the fallback.
                        switch (action.hashCode()) {
                                case -1442742447:
                                        if (action.equals("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case -1018053294:
                                        if (action.equals("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case -790971095:
                                        if (action.equals("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case -510934416:
                                        if (action.equals("LP_ON_AGENT_TYPING_INTENT_ACTION")) {
                                                // A missing extra reads as false, so an intent
                                                // without it reports AgentTypingStop.
                                                return intent.getBooleanExtra(
                                                        "LP_AGENT_IS_TYPING_INTENT_BOOLEAN_EXTRA", false)
                                                        ? "AgentTypingStart" : "AgentTypingStop";
                                        }
                                        break;
                                case -237137373:
                                        if (action.equals("LP_ON_CSAT_LAUNCHED_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case -42656294:
                                        if (action.equals("LP_ON_CONVERSATION_RESUMED_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case 148129676:
                                        if (action.equals("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION")) {
                                                // True means offline hours are on and reports
                                                // AgentOffline; false or a missing extra reports
                                                // AgentOnline.
                                                return intent.getBooleanExtra(
                                                        "LP_IS_OFFLINE_HOURS_ON_INTENT_BOOLEAN_EXTRA", false)
                                                        ? "AgentOffline" : "AgentOnline";
                                        }
                                        break;
                                case 226373380:
                                        if (action.equals("LP_ON_CONVERSATION_STARTED_INTENT_ACTION")) {
                                                // Resolves to Shown, the same event
                                                // ChatActiveStatusCallback sends when it finds the
                                                // chat active.
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case 736799326:
                                        if (action.equals(
                                                "LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case 1751866290:
                                        if (action.equals(
                                                "LP_ON_CONVERSATION_MARKED_AS_NORMAL_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case 1859932498:
                                        if (action.equals("LP_ON_CONNECTION_CHANGED_INTENT_ACTION")) {
                                                // A missing extra reads as false and reports
                                                // ConnectionDisconnected.
                                                return intent.getBooleanExtra(
                                                        "LP_IS_CONNECTED_INTENT_BOOLEAN_EXTRA", false)
                                                        ? "ConnectionEstablished" : "ConnectionDisconnected";
                                        }
                                        break;
                                case 1921469580:
                                        if (action.equals(
                                                "LP_ON_CONVERSATION_MARKED_AS_URGENT_INTENT_ACTION")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                                case 1933512239:
                                        if (action.equals("lp_on_token_refreshed")) {
                                                return eventActionMap.get(action);
                                        }
                                        break;
                        }
                }
                // Unmatched actions are returned as the raw action name; for example,
                // lp_session_expired comes back unchanged. A null action returns null.
                return intent.getAction();
        }

        @SuppressWarnings("WeakerAccess")
        public static final class ConstructorMarker {
                private ConstructorMarker() {}

                public ConstructorMarker(byte marker) {
                        this();
                }
        }
}
