package app.input;

import C1.ContentReceivers;
import C1.ReceivedContent;

import C6.ChangedFlags;

import E0.TaskSubmitter;

import R6.ParamChecks;

import Y1.Player;

import Z6.StringOps;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.media3.common.util.ListenerSet;

import io.sentry.M0_2;
import io.sentry.M_2;
import io.sentry.R1_2;
import io.sentry.U1_2;
import io.sentry.W1_2;
import io.sentry.android.replay.capture.m_2;
import io.sentry.android.replay.capture.n_2;
import io.sentry.android.replay.capture.x_2;
import io.sentry.f2_2;
import io.sentry.g2_2;

import java.util.concurrent.ScheduledExecutorService;

import n.ContentReceiverView;

/**
 * Each method casts target to a different type, so an instance only supports the method matching
 * what it was built with. Any other method throws ClassCastException.
 */
public final class InputContentHandler implements ListenerSet.Event, W1_2, M0_2 {
    public final Object target;

    public InputContentHandler(Object obj) {
        this.target = obj;
    }

    @Override // io.sentry.W1_2
    public void a(U1_2 value) {
        R1_2 owner = (R1_2) this.target;
        // The listener is told first, before any early return below.
        g2_2 listener = owner.q;
        if (listener != null) {
            listener.c(value);
        }
        R1_2.b_2 pending = owner.f;
        f2_2 state = owner.r;
        if (state.e != null) {
            // The early return skips m() only when both the d flag and F() call for it.
            if (state.d && !owner.F()) {
                return;
            } else {
                owner.m();
            }
        } else if (pending.a) {
            owner.u(pending.b, null);
        }
    }

    @Override // ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onChanged(((androidx.media3.exoplayer.d_2) this.target).K);
    }

    public boolean commitContentFromIme(InputContent inputContentInfo, int flags, Bundle opts) {
        // On API 25+ with flag bit 1 set, permission is requested before the URI is read. A
        // failure rejects the content.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                ChangedFlags.warn("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            // Copy the extras so the caller's bundle is left untouched.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            // The content info travels in the extras under this key so the receiver can reach it.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContent.Impl impl = inputContentInfo.impl;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ReceivedContent.Builder builder;
        // API 31+ uses the platform builder; older versions fill the legacy builder's fields
        // directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ReceivedContent.PlatformBuilder(clipData, 2);
        } else {
            ReceivedContent.LegacyBuilder legacyBuilder = new ReceivedContent.LegacyBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // A null result means nothing was left unconsumed, which counts as handled.
        return ContentReceivers.performReceiveContent((ContentReceiverView) this.target, builder.build()) == null;
    }

    @Override // io.sentry.M0_2
    public void e(M_2 scope) {
        x_2 strategy = (x_2) this.target;
        ParamChecks.checkParameterNotNull(strategy, "this$0");
        ParamChecks.checkParameterNotNull(scope, "it");
        scope.e(strategy.i());
        String fullName = scope.l();
        // Keeps the part after the last '.', so "app.ui.MainActivity" becomes "MainActivity". A
        // name without a dot stays whole.
        String shortName = fullName != null ? StringOps.substringAfterLast('.', fullName, fullName) : null;
        n_2 valueRef = strategy.m;
        // The atomic swap ensures each change is seen exactly once, even with concurrent callers.
        Object previous = valueRef.a.getAndSet(shortName);
        // Notify only when the stored value changed; off the main thread if needed.
        if (!ParamChecks.areEqual(previous, shortName)) {
            D.ChangeCallback callback = new D.ChangeCallback(previous, shortName, valueRef.c, 1);
            io.sentry.android.replay.capture.a_2 owner = valueRef.b;
            // If the checker reports the main thread, the callback goes to the scheduled executor.
            // Otherwise it runs on the calling thread.
            if (owner.a.getMainThreadChecker().a()) {
                ScheduledExecutorService service = io.sentry.android.replay.capture.a_2.m(owner);
                m_2 task = new m_2(callback);
                TaskSubmitter.submit(service, owner.a, "CaptureStrategy.runInBackground", task);
            } else {
                callback.invoke();
            }
        }
    }
}
