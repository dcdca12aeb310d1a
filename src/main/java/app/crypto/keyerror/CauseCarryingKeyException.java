/*
 * Invalid-key exception whose reported cause is the exception passed in, not one set through the
 * superclass constructor.
 */
package app.crypto.keyerror;

import java.security.InvalidKeyException;

/**
 * An {@link InvalidKeyException} that reports the given exception as its cause.
 */
public final class CauseCarryingKeyException extends InvalidKeyException {

    public final int kind;
    public final Exception cause;

    public CauseCarryingKeyException(String message, Exception cause, int kind) {
        super(message);
        this.kind = kind;
        this.cause = cause;
    }

    /**
     * Every kind returns the same stored exception, so kind has no effect on the result.
     */
    @Override
    public final Throwable getCause() {
        switch (this.kind) {
            case 0:
                return this.cause;
            case 1:
                return this.cause;
            default:
                return this.cause;
        }
    }
}
