package dispatch;

import app.media.gallery.ScanResultTask;

/** ScanResultTask under the name the media scan uses (kind 1: deliver the scanned path). */
public final class UriDeliveryTask extends ScanResultTask {
    public UriDeliveryTask(Object target, Object payload, Object uri, int kind) {
        super(target, payload, uri, kind);
    }
}
