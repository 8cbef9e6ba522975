package navcontroller;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;
import app.render.TextUtils;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for navigation-compose's private NavController saver "restore" lambda (kind 4 of a
 * class holding several lambdas): a new controller for the context, given the saved state.
 */
public final class NavControllerRestoreLambda implements Function1<Bundle, NavHostController> {
    public final int kind;
    public final Context context;

    public NavControllerRestoreLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public NavHostController invoke(Bundle state) {
        NavHostController controller = TextUtils.createNavController(context);
        controller.restoreState(state);
        return controller;
    }
}
