package F0;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

/**
 * Stand-in for the minified name of media3's SimpleMetadataDecoder: subclasses are real
 * SimpleMetadataDecoders. The int constructor is an R8 merge artefact; its argument is unused.
 */
public abstract class f_2 extends SimpleMetadataDecoder {
    public f_2(int unused) {
    }
}
