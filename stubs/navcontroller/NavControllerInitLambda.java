package navcontroller;

import android.content.Context;
import androidx.navigation.NavHostController;
import app.render.TextUtils;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for navigation-compose's private rememberNavController init lambda (kind 1 of a class
 * holding several lambdas): a new controller for the context.
 */
public final class NavControllerInitLambda implements Function0<NavHostController> {
    public final Context context;
    public final int kind;

    public NavControllerInitLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public NavHostController invoke() {
        return TextUtils.createNavController(context);
    }
}
