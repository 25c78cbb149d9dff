package app.reflect;

import java.util.ArrayList;

/** What a dialog has gathered of its conversation's history; moved along when a temporary dialog is replaced. */
public final class MessageHistory {
    public final ArrayList<Object> entries = new ArrayList<>();
}
