package material;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;
import app.render.TextUtils;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for navigation-compose's private NavController saver "restore" lambda (R8 merged it
 * with others; kind 4 is this one): a new controller for the context, given the saved state.
 */
public final class ContextLambda implements Function1<Bundle, NavHostController> {
    public final int kind;
    public final Context context;

    public ContextLambda(int kind, Context context) {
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
