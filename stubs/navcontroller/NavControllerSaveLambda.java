package navcontroller;

import android.os.Bundle;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

/** Stand-in for navigation-compose's private NavController saver "save" lambda: NavController.saveState(). */
public final class NavControllerSaveLambda implements Function2<SaverScope, NavHostController, Bundle> {
    public static final NavControllerSaveLambda INSTANCE = new NavControllerSaveLambda();

    private NavControllerSaveLambda() {
    }

    @Override
    public Bundle invoke(SaverScope scope, NavHostController controller) {
        return controller.saveState();
    }
}
