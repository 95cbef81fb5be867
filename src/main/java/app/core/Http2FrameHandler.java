/*
 * Callbacks for incoming HTTP/2 frames keyed by stream id: data with its byte length and
 * end-of-stream flag, header lists, stream resets carrying an error code, and push promises. NONE
 * accepts every frame and keeps no state.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

public interface Http2FrameHandler {

    boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<Http2Header> headers, boolean inFinished);

    void onRstStream(int streamId, Http2ErrorCode errorCode);

    boolean onPushPromise(int streamId, List<Http2Header> requestHeaders);

    Http2FrameHandler NONE = new Http2FrameHandler() {

        @Override

        public boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException {

            // Skips exactly length bytes so the source is positioned past this frame's payload
            // even though the data is discarded.
            source.skip(length);

            return true;

        }

        @Override

        public boolean onHeaders(int streamId,List<Http2Header> headers, boolean inFinished) {

            return true;

        }

        @Override

        public void onRstStream(int streamId, Http2ErrorCode errorCode) {

        }

        @Override

        public boolean onPushPromise(int streamId, List<Http2Header> requestHeaders) {

            return true;

        }

    };

}
