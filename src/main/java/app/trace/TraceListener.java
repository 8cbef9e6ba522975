package app.trace;

/**
 * Marker type so requests can be tagged by class for upload tracing.
 */
public interface TraceListener extends TraceCallback {
}
