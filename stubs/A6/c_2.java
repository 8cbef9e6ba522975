package A6;

import android.util.Log;
import com.google.common.hash.Hashing;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for two FingerprintJS Android pieces R8 merged under A6.c_2: an instance is the
 * MurMur3x64x128Hasher (Guava's murmur3_128, hex), and the static {@code i} is its Logger's
 * ePleaseReport (logs the throwable).
 */
public final class c_2 {
    public String hash(String data) {
        return Hashing.murmur3_128().hashString(data, StandardCharsets.UTF_8).toString();
    }

    public static void i(Throwable t) {
        Log.e("FingerprintJS", "please report", t);
    }
}
