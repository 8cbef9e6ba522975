package internal;

/** Stand-in for a disguised name of kotlin.jvm.internal.Intrinsics (see checks.ParamChecks). */
public final class ParamChecks extends checks.ParamChecks {
}
