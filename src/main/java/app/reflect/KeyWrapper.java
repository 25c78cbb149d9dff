package app.reflect;

public interface KeyWrapper<I> {
   String getAlias();

   String getAlgorithm();

   I getKey();
}
