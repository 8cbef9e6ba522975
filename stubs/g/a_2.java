package g;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the minified androidx.annotation.Keep (an annotation cannot hand on; this marks the same). */
@Retention(RetentionPolicy.CLASS)
public @interface a_2 {
}
