package com.evdedex.infra.log;

/** Flows of the messaging SDK that its log lines are tagged with. */
public enum FlowTags {
    DIALOGS,
    LOGIN,
    QUICK_REPLIES
}
