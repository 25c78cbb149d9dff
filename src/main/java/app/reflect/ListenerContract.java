package app.reflect;

public interface ListenerContract extends ProviderBinding.ProviderBindingListener {
}
