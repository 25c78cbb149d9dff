/*
 * Wraps a single LiveChatMessage so it can be passed as ChatLaunchAttributes.
 */
package com.dorrifen.banking.android.chat.livechat.domain

import com.dorrifen.banking.android.chat.base.domain.ChatLaunchAttributes

data class LiveChatLaunchAttributes(val liveChatMessage: LiveChatMessage) : ChatLaunchAttributes
