/*
 * Implemented by anything that supplies a title as a CharSequence.
 */
package app.reflect;

public interface TitleProvider {
    CharSequence getTitle();
}
