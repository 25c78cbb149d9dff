package app.reflect;

public interface FlagListener {
    void onFlagChanged(boolean enabled);
}
