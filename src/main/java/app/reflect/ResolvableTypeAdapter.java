package app.reflect;

public abstract class ResolvableTypeAdapter<T extends Object> extends TypeAdapter<T> {
    public abstract TypeAdapter<T> delegate();
}
