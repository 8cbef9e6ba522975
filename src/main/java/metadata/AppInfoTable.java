/*
 * Holds one decoded application information entry, made of its control code and its full URL, as a
 * media3 metadata entry.
 */
package metadata;

import androidx.media3.common.Metadata;

public final class AppInfoTable implements Metadata.Entry {
    // application control code
    public final int controlCode;
    // application URL: base URL followed by the location extension
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        // The text form reads like Ait(controlCode=1,url=...), with the URL exactly as it was
        // built from its two parts.
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
