package errors;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for a disguised name of kotlin.NoWhenBranchMatchedException (what an exhaustive when throws). */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
