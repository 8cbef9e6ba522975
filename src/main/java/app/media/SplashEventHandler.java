/*
 * Handles several splash and shorts events chosen by kind, with target holding the object each one
 * acts on. The kinds place a layout child relative to a captured scope, launch
 * ShortsVideoSelectedTask in the ShortsViewModel's scope, draw a captured drawable behind content,
 * or leave the splash screen for BrowserActivity. target is cast per call, so it must be the type
 * the kind expects; for kind 2 it may be null.
 */
package app.media;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlin.math.MathKt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.daldaro.browser.BrowserActivity;
import com.daldaro.browser.SplashActivity;
import com.daldaro.browser.data.ShortsVideoModel;
import com.daldaro.browser.ui.shorts.ShortsViewModel;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import geometry.SizeValues;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import shortsfeed.ShortsVideoSelectedTask;

public final class SplashEventHandler implements Function1 {
    public final Object target;
    public final int kind;

    public SplashEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((Placeable.PlacementScope) this.target).placeRelative((Placeable) value, 0, 0, 0f);
                return Unit.INSTANCE;
            case 1:
                ShortsVideoModel model = (ShortsVideoModel) value;
                Intrinsics.checkNotNullParameter(model, "it");
                // The launched Job is not kept, so the task ends with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope((ShortsViewModel) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortsVideoSelectedTask(model, null));
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope = (DrawScope) value;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                Drawable drawable = (Drawable) this.target;
                // A null drawable draws nothing and returns Unit.
                if (drawable != null) {
                    // Stretch the drawable over the whole draw area
                    drawable.setBounds(0, 0, MathKt.roundToInt(SizeValues.width(drawScope)), MathKt.roundToInt(SizeValues.height(drawScope)));
                    drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            default:
                String url = (String) value;
                SplashActivity activity = (SplashActivity) this.target;
                // isToMain is set before starting BrowserActivity.
                activity.isToMain = true;
                // A null URL starts BrowserActivity without data; otherwise the parsed URL is set
                // as the intent's data.
                if (url == null) {
                    activity.startActivity(new Intent(activity, BrowserActivity.class));
                } else {
                    Intent intent = new Intent(activity, BrowserActivity.class);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }

                // The splash activity is finished after the start call on both paths, so it does
                // not stay in the task.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
