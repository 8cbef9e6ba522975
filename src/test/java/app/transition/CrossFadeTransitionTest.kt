/*
 * Checks the two paths of CrossFadeTransition.CrossFadeFactory: a memory-cache result reaches the
 * target unchanged, while a network result reaches it wrapped in a Coil CrossfadeDrawable. The
 * target logs each drawable handed to onSuccess in shown, in call order. success varies only the
 * DataSource around the same green ColorDrawable.
 */
package app.transition

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.TransitionTarget
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrossFadeTransitionTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val shown = mutableListOf<Drawable?>()
    private val target = object : TransitionTarget {
        override val view = View(context)
        // The target starts with no drawable, so the crossfade begins from nothing.
        override val drawable: Drawable? = null
        override fun onSuccess(result: Drawable) { shown += result }
    }
    private val image = ColorDrawable(0xFF00FF00.toInt())

    private fun success(source: DataSource) =
        SuccessResult(image, ImageRequest.Builder(context).data("x").build(), source)

    @Test
    fun memoryHitsShowAtOnceAndOthersCrossFade() {
        val factory = CrossFadeTransition.CrossFadeFactory()
        factory.create(target, success(DataSource.MEMORY_CACHE)).transition()
        factory.create(target, success(DataSource.NETWORK)).transition()
        // assertSame demands the very instance, not an equal copy.
        assertSame(image, shown[0])
        assertTrue(shown[1] is CrossfadeDrawable)
    }
}
