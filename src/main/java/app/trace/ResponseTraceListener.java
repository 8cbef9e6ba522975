package app.trace;

/**
 * Marker type so requests can be tagged by class for download tracing.
 */
public interface ResponseTraceListener extends TraceCallback {
}
