/*
 * Wraps three separate callbacks in one invokable object, and classId picks the body on each call.
 * Id 0 fills a LazyListScope with one row per category in the current CategoryUiState, and
 * CategoryGroupItem draws each row. Id 1 hides the system bars of a ComponentActivity when state
 * holds a View, then returns a ControllerDisposable. Any other id runs a ConditionalAction's
 * action, or the Function0 kept in context when the condition is false. Since context and state
 * are untyped, each branch casts them, so giving an id the wrong objects throws ClassCastException
 * only when invoked.
 */
package app.category

import androidx.compose.runtime.MutableState
import android.content.Context
import android.view.View
import composition.ComposableLambdas
import androidx.compose.foundation.lazy.LazyListScope
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.activity.ComponentActivity
import app.ui.compose.ConditionalAction
import app.ui.compose.ControllerDisposable
import com.daldaro.browser.ui.category.CategoryUiState
import settings.SettingsStore

// Each classId selects one of the merged lambda bodies
class CategoryActions : (Any?) -> Any? {
    val classId: Int
    /**
     * Holds a SettingsStore for id 0, a ComponentActivity for id 1 and a fallback Function0
     * otherwise; state is the matching MutableState or ConditionalAction.
     */
    val context: Any?
    val state: Any?

    constructor(context: Context, state: MutableState<*>) {
        classId = 1
        this.context = context
        this.state = state
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = value as LazyListScope
                val uiState = state as MutableState<*>
                // The list and its size are read once per call, but the MutableState itself goes
                // to every row, so rows read the selection when they compose.
                val categories = (uiState.value as CategoryUiState).list
                val count = categories.size
                val contentType: (Int) -> Any? = { null }
                val itemContent = CategoryGroupItem(categories, uiState, context as SettingsStore)
                // The content type is null for every index, giving all rows the same content
                // type.
                scope.items(count, null, contentType, ComposableLambdas.composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            1 -> {
                val activity = context as ComponentActivity
                val window = activity.window
                val decorView = window.decorView
                val controller = WindowInsetsControllerCompat(window, decorView)
                // The system bars are hidden only while state holds a non-null View.
                if ((state as MutableState<*>).value as View? != null) {
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                }
                return ControllerDisposable(controller)
            }
            else -> {
                val conditional = state as ConditionalAction
                if (conditional.condition.invoke() as Boolean) {
                    conditional.action.invoke()
                } else {
                    (context as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }

    /**
     * Stores any classId without checking it, so every value other than 0 and 1 reaches the else
     * branch.
     */
    constructor(state: Any?, classId: Int, context: Any?) {
        this.classId = classId
        this.state = state
        this.context = context
    }
}
