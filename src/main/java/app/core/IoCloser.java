/*
 * Closes a possibly null Closeable; with a cause present, a close failure becomes a suppressed
 * exception of that cause instead of being thrown.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.ExceptionsKt;

public final class IoCloser {

    /**
     * 关闭可关闭对象
     *
     * @param closeable 需要关闭的对象，可为 null
     * @param cause 主异常；不为 null 时，关闭时发生的异常被加入它的抑制异常列表，
     *              为 null 时关闭异常直接抛出
     */
    public static final void closeWithCause(Closeable closeable, Throwable cause)
            throws IOException, IllegalAccessException, InvocationTargetException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    // Catching Throwable means runtime errors from close are attached to cause as
                    // well, so only cause is left for the caller to report.
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        }
    }
}
