package app.core;

public final class FrameChecksKt {
    public static final void checkFrame(Frame<?> frame) {
        NullChecks.checkParameterNotNull(frame, "frame");
    }

    public static final void requireFrame(Frame<?> frame) {
        NullChecks.checkParameterNotNull(frame, "frame");
    }
}
