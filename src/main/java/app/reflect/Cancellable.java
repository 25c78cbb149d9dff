/*
 * Lets a caller ask, through one boolean query, whether an operation has been cancelled.
 */
package app.reflect;

public interface Cancellable {
	
	boolean isCancelled();

}
