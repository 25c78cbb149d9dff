/*
 * Applies an agent's avatar URL to the chat. It caches the URL per agent, then updates and
 * repaints every loaded row whose message i equals that agent.
 */
package app.reflect;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

// Avatar update task
public final class AvatarUpdateTask implements Runnable {
    private ChatViewModel loader;
    private String avatarUrl;
    private String agentId;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        String avatar = avatarUrl;
        String agent = agentId;
        // A null or empty URL is ignored entirely, so the cache never stores an empty avatar.
        if (!TextUtils.isEmpty(avatar)) {
            loader2.avatarCache.put(agent, avatar);
            RecyclerView recyclerView = loader2.recyclerViewRef.get();
            // The cache is written before this check, so it is updated even when no RecyclerView
            // is available.
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.mAdapter;
                for (int i = 0; i < loader2.messages.size(); i++) {
                    FullMessageRow row = loader2.messages.get(i);
                    if (TextUtils.equals(row.message.i, agent)) {
                        row.agentAvatar = avatar;
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_AGENT_AVATAR", avatar);
                        if (adapter != null) {
                            // The Bundle is passed as a payload, so the adapter can rebind only
                            // the avatar of row i instead of the whole row. Each matching row gets
                            // its own notification with a range length of 1.
                            adapter.mObservable.notifyItemRangeChanged(i, 1, bundle);
                        }
                    }
                }
            }
        }
    }

    public AvatarUpdateTask(ChatViewModel viewModel, String avatarUrl, String agentId) {
        loader = viewModel;
        this.avatarUrl = avatarUrl;
        this.agentId = agentId;
    }
}
