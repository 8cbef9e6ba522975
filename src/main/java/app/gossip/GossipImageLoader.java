/*
 * Runs one of two jobs, chosen by kind. Kind 0 passes a GossipData's id and title to the
 * two-argument callback held in source. Any other kind decodes an image into a drawable through
 * ImageDecoder, using the AnimatedImageDecoder held in source and the SettingsState held in
 * request. Both fields are cast for each call, so the kind given at construction must match the
 * object types passed with it, or invoke fails with ClassCastException. Any throwable from either
 * branch, checked ones included, leaves invoke unchanged through rethrowUnchecked.
 */
package app.gossip;

import kotlin.Unit;

import bytes.BufferedByteSource;
import bytes.ByteSourceBuffer;
import bytes.ByteStreams;

import app.diskcache.AnimatedImageDecoder;
import app.diskcache.CacheDirSupplier;
import app.diskcache.DecodeSource;
import app.diskcache.DelayRewritingSource;
import app.diskcache.DiskCacheEditor;
import app.diskcache.ImageHeaders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import internal.SettingsState;
import internal.ValueHolder;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import com.daldaro.browser.data.GossipData;

public final class GossipImageLoader implements Function0 {
    /**
     * Selects the branch: 0 for the id-and-title callback, every other value for image decoding.
     */
    public final int kind;
    public final Object source;
    public final Object request;

    public GossipImageLoader(Object source, int kind, Object request) {
        this.kind = kind;
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // On this path request must be a GossipData and source a two-argument function
                    // taking the id and then the title.
                    GossipData gossip = (GossipData) this.request;
                    Integer id = gossip.getId();
                    String title = gossip.getTitle();
                    ((Function2) this.source).invoke(id, title);
                    return Unit.INSTANCE;
                default:
                    SettingsState settingsState = (SettingsState) this.request;
                    // Receives the ImageDecoder during decoding so the finally block can close it;
                    // the null check there covers the case where nothing was stored.
                    ValueHolder decoderHolder = new ValueHolder<>();
                    AnimatedImageDecoder decoder = (AnimatedImageDecoder) this.source;
                    DecodeSource decodeSource = decoder.source;
                    // Only when adjustFrameDelay is set is the stream's header inspected;
                    // otherwise the decoder's own source is decoded as is.
                    if (decoder.adjustFrameDelay) {
                        ByteSourceBuffer buffer = decodeSource.source();
                        // Wrap sources whose header matches one of the known signatures
                        if (buffer.rangeEquals(0L, ImageHeaders.LATEST) || buffer.rangeEquals(0L, ImageHeaders.LEGACY)) {
                            BufferedByteSource buffered = ByteStreams.buffer(new DelayRewritingSource(decodeSource.source()));
                            Context context = decoder.options.context;
                            // From here decodeSource refers to the wrapper built over the
                            // delay-rewriting stream, backed by a cache directory from the
                            // decoder's context, so the wrapper, not the original, is what gets
                            // decoded and closed below.
                            decodeSource = new DiskCacheEditor(buffered, new CacheDirSupplier(0, context), null);
                        }
                    }

                    try {
                        // HeaderListener is given the holder, the decoder and the settings, and
                        // the resulting drawable is returned directly.
                        return ImageDecoder.decodeDrawable(decoder.toDecoderSource(decodeSource), new AnimatedImageDecoder.HeaderListener(decoderHolder, decoder, settingsState));
                    } finally {
                        ImageDecoder imageDecoder = (ImageDecoder) decoderHolder.value;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }

                        // Closes whichever source was decoded, original or wrapper, whether
                        // decoding returned or threw.
                        decodeSource.close();
                    }
            }
        } catch (Throwable throwable) {
            // The helper never returns; the throw keyword only ends the branch, while the helper
            // throws the original throwable, so callers see the same exception type, checked or
            // not.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
