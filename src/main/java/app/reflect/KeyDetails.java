package app.reflect;

public interface KeyDetails<I> {
    I getKey();

    String getAlgorithm();
}
