package util;

/** Stand-in for a disguised name of one merged static holder (see base.ChangedFlags). */
public final class ChangedFlags extends base.ChangedFlags {
}
