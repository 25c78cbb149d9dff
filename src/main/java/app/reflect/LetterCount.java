/*
 * Plain mutable holder pairing an int count with a char.
 */
package app.reflect;

public final class LetterCount {
    public int count;
    public char letter;
}
