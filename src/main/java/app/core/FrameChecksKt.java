/*
 * Both checks only reject a null coroutine continuation, with Kotlin's parameter check naming
 * "frame" in the exception it throws.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FrameChecksKt {
    public static final void checkFrame(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void requireFrame(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
