package com.dorrifen.banking.android.chat.livechat.domain

import com.fasterxml.jackson.annotation.JsonProperty

/** How a live chat message is presented; the bank sends it as "treatment". */
enum class Treatment {
    @JsonProperty("ChatNewMessage")
    CHATNEWMESSAGE
}
