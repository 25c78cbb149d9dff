/*
 * Holds exactly one of two values, Left or Right, and lets callers branch on which one it is
 * through fold. fold checks Left first, then Right, and throws NoWhenBranchMatchedException for
 * any other subclass. Both cases use their single value for equality and hashing, with a null
 * value hashing to 0.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class Either<L, R> {
    private Either() {
    }

    public Either(byte b) {
        this();
    }

    /**
     * Factory for the Right case only; Left values are created with new Left(...).
     */
    public static <R> Right<R> right(R r) {
        return new Right(r);
    }

    /**
     * Returns the chosen function's result as Object. For example, a Right holding 5 folded with l
     * -> 0 and r -> r + 1 yields 6, and onLeft is not called.
     */
    public final Object fold(Function1<? super L, ? extends Object> onLeft, Function1<? super R, ? extends Object> onRight) {
        Intrinsics.checkNotNullParameter(onLeft, "");
        Intrinsics.checkNotNullParameter(onRight, "");
        if (this instanceof Left) {
            return onLeft.invoke((L) ((Left) this).value);
        } else if (this instanceof Right) {
            return onRight.invoke((R) ((Right) this).value);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Extends raw Either, so its L is unrelated to Either's type parameters and the casts in fold
     * are unchecked.
     */
    public static final class Left<L> extends Either {
        public final L value;

        public Left(L value) {
            super((byte) 0);
            this.value = value;
        }

        @Override
        public final String toString() {
            return "Left(a=" + this.value + ')';
        }

        @Override
        public final int hashCode() {
            L l = this.value;
            if (l == null) {
                return 0;
            }
            return l.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Left)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((Left) obj).value)) {
                return false;
            }
            return true;
        }
    }

    public static final class Right<R> extends Either {
        public final R value;

        public Right(R r) {
            super((byte) 0);
            this.value = r;
        }

        @Override
        public final String toString() {
            return "Right(b=" + this.value + ')';
        }

        @Override
        public final int hashCode() {
            R r = this.value;
            if (r == null) {
                return 0;
            }
            return r.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Right)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((Right) obj).value)) {
                return false;
            }
            return true;
        }
    }
}
