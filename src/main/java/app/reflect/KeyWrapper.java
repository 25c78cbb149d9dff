package app.reflect;

public interface KeyWrapper<I> {
   String getAlgorithm();

   String getAlias();

   I getKey();
}
