/*
 * Progress callback that receives the bytes transferred so far and the body's content length.
 */
package app.trace;

public interface TraceCallback {
    void run(long totalBytes, long contentLength);
}
