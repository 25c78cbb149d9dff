/*
 * Converts a CardResult into an Either based on its status. SUCCESS with data becomes Right(data),
 * and ERROR with an error becomes Left(error). Either status with its payload missing becomes Left
 * of a ServerError whose fields are both null. Any other status throws
 * NoWhenBranchMatchedException.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.uplift.handlers.Status;

import kotlin.NoWhenBranchMatchedException;

public final class ResultEithers {
    public static final <T> Either<AuthResult, T> toEither(CardResult<T> cardResult) {
        Intrinsics.checkNotNullParameter(cardResult, "");
        Status status = cardResult.status;
        switch (status) {
            case SUCCESS: {
                T t = cardResult.data;
                if (t != null) {
                    return new Either.Right(t);
                }
                return new Either.Left(new AuthResult.ServerError(null, null, 3));
            }
            case ERROR:
                if (cardResult.error != null) {
                    return new Either.Left(cardResult.error);
                }
                return new Either.Left(new AuthResult.ServerError(null, null, 3));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
