package app.core;

public class SuppressedExceptionHandler extends ExceptionSupport {

    @Override

    public void addSuppressed(Throwable from, Throwable exception) {

        // Both arguments are checked before use. Throwable.addSuppressed also rejects adding a
        // throwable to itself.
        NullChecks.checkParameter(from, "cause");

        NullChecks.checkParameter(exception, "exception");

        from.addSuppressed(exception);

    }

}
