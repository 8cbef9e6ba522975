package app.media.gallery;

// The library body that were merged into ScanResultTask (its default kind: a media3 renderer event
// dispatch), kept out of the build: its types are library internals outside code cannot name.

import common.MediaInfo;

import playback.MediaInfoListener;

final class ScanResultTaskLibraryBodies {
    static void run(Object target, Object payload, Object uri) {
        switch (0) {
            default: {
                ((playback.PlaybackController.EventDispatcher) target).getClass();
                MediaInfo info = (MediaInfo) uri;
                ((MediaInfoListener) payload).onMediaInfo(info);
                break;
            }
        }
    }
}
