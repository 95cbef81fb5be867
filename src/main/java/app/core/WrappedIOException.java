/*
 * Unchecked wrapper that gathers IOExceptions: the first is the cause and is handed each later one
 * through ExceptionHelper.addSuppressedIfPossible, while lastException tracks the newest.
 */
package app.core;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException{

    public WrappedIOException(IOException exception) {

        super(exception);

        firstException = exception;

        lastException = exception;

    }

    public IOException firstException;

    public IOException lastException;

    public IOException getFirstException() {

        return firstException;

    }

    public IOException getLastException() {

        return lastException;

    }

    public void addException(IOException exception) {

        ExceptionHelper.addSuppressedIfPossible(firstException, exception);

        lastException = exception;

    }

}
