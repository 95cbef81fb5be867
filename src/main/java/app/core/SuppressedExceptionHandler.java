/*
 * Attaches exception to from as suppressed through Throwable.addSuppressed, after Kotlin's null
 * checks on both arguments.
 */
package app.core;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionHandler extends PlatformImplementations {

    @Override

    public void addSuppressed(Throwable from, Throwable exception) {

        Intrinsics.checkNotNullParameter(from, "cause");

        Intrinsics.checkNotNullParameter(exception, "exception");

        from.addSuppressed(exception);

    }

}
