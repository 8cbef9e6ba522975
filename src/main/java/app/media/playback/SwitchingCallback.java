/*
 * Bundles several small callbacks behind one class whose kind field records which constructor
 * built it: 2, 3, 4 or 5 for the event constructors, or any value passed to the int constructor.
 * It also offers static helpers for a null-checked Bundle lookup and for StringBuilder appends.
 * createExtractors supplies a fresh single FormatExtractor on each call, onComplete always
 * finishes the handle whatever success says, and release does nothing.
 */
package app.media.playback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;

import k2.SessionManager;

import o0.ForegroundPriority;

import z2.ExtractorProvider;
import z2.StreamExtractor;

import z3.TaskRequest;

public final class SwitchingCallback implements ExtractorProvider, ListenerSet.Event, SessionManager.SessionReference, TaskRequest.CompletionListener {

    // Selects which variant this instance represents; set by the constructor used.
    public final int kind;

    public SwitchingCallback(int kind) {
        this.kind = kind;
    }

    public SwitchingCallback(int value, long time, g2.PlaybackAnalyticsListener.EventInfo eventInfo) {
        this.kind = 4;
    }

    /**
     * Each parameter name appears only in the NullPointerException message when its value is null;
     * the lookup returns null for a missing key.
     */
    public static Object getBundleValue(Bundle bundle, String bundleParamName, String value, String valueParamName, String key) {
        Intrinsics.checkNotNullParameter(bundle, bundleParamName);
        Intrinsics.checkNotNullParameter(value, valueParamName);
        return bundle.get(key);
    }

    /**
     * The returned string includes whatever sb held beforehand, and sb keeps the appended text: sb
     * holding "a" with "b" and "c" gives "abc".
     */
    public static String concatStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static void appendDuration(long duration, StringBuilder sb, String suffix) {
        sb.append((Object) ForegroundPriority.format(duration));
        sb.append(suffix);
    }

    @Override // z2.ExtractorProvider
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new FormatExtractor()};
    }

    @Override // z3.TaskRequest.CompletionListener
    public void onComplete(TaskRequest.Handle handle, TaskRequest request, boolean success) {
        handle.finish();
    }

    @Override // k2.SessionManager.SessionReference
    public void release() {
    }

    @Override // ListenerSet.Event
    public void invoke(Object obj) {
        g2.PlaybackAnalyticsListener listener = (g2.PlaybackAnalyticsListener) obj;
        // Every branch only dereferences the listener, so a null listener throws
        // NullPointerException and otherwise no call is made on it.
        switch (this.kind) {
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    public SwitchingCallback(g2.PlaybackAnalyticsListener.EventInfo eventInfo, Y1.PlaybackInfo playbackInfo) {
        this.kind = 2;
    }

    public SwitchingCallback(g2.PlaybackAnalyticsListener.EventInfo eventInfo, int value) {
        this.kind = 3;
    }

    public SwitchingCallback(g2.PlaybackAnalyticsListener.EventInfo eventInfo, int value, long first, long second) {
        this.kind = 5;
    }
}
