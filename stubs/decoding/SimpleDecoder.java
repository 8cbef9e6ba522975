package decoding;

/** Stand-in for a disguised name of media3's SimpleMetadataDecoder (see F0.f_2). */
public abstract class SimpleDecoder extends F0.f_2 {
    public SimpleDecoder(int unused) {
        super(unused);
    }
}
