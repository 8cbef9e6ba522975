package factory;

import android.content.Context;
import androidx.navigation.NavHostController;
import app.render.TextUtils;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for navigation-compose's private rememberNavController init lambda (R8 merged it with
 * others; kind 1 is this one): a new controller for the context.
 */
public final class ContextInitLambda implements Function0<NavHostController> {
    public final Context context;
    public final int kind;

    public ContextInitLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public NavHostController invoke() {
        return TextUtils.createNavController(context);
    }
}
