package launcher;

/** Stand-in for a disguised name of kotlinx.coroutines.BuildersKt (see coroutines.Builders). */
public final class CoroutineLauncher extends coroutines.Builders {
}
