package tasks;

import app.media.gallery.ScanResultTask;

/** ScanResultTask under the name the image save uses (kind 3: resolve the path, then deliver). */
public final class SaveResultTask extends ScanResultTask {
    public SaveResultTask(Object target, Object payload, Object uri, int kind) {
        super(target, payload, uri, kind);
    }
}
