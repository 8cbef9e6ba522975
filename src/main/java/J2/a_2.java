package J2;

import androidx.media3.common.Metadata;

/**
 * One application entry parsed from an application information table: its control code and the
 * full URL built from base and extension.
 */
public final class a_2 implements Metadata.Entry {
    // application control code
    public final int a;
    // application URL: base URL followed by the location extension
    public final String b;

    public a_2(int controlCode, String url) {
        this.a = controlCode;
        this.b = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.a);
        sb.append(",url=");
        sb.append(this.b);
        sb.append(")");
        return sb.toString();
    }
}
