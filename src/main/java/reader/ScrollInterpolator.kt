/*
 * Supplies the page-turn easing curve to Android animations.
 */
package reader

import android.view.animation.Interpolator

/** Eases a page turn out: fast at first, slowing to a stop (a quintic curve). */
class ScrollInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val t = input - 1.0f
        // Inputs 0 and 1 map to 0 and 1; halfway, t = -0.5 gives 0.96875.
        return t * t * t * t * t + 1.0f
    }
}
