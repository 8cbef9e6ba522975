package E2;

/** Stand-in for an R8 string-concat outline: {@code e(sb, s, tail)} appends s and tail and returns the text. */
public final class c_2 {
    private c_2() {
    }

    public static String e(StringBuilder sb, String s, String tail) {
        sb.append(s);
        sb.append(tail);
        return sb.toString();
    }
}
