package paths;

import java.io.File;

import okio.Path;

/** Stand-in for okio.Path's statics: {@code text} is DIRECTORY_SEPARATOR, {@code Factory.fromFile} is Path.get(File). */
public final class FilePath {
    public static final String text = Path.DIRECTORY_SEPARATOR;

    private FilePath() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static Path fromFile(File file) {
            return Path.get(file);
        }
    }
}
