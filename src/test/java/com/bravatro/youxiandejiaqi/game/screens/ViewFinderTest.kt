/*
 * Checks, on a hand-built view tree, that ViewFinder resolves a child id inside a given parent id
 * and otherwise falls back to a plain id lookup. It also checks that IdPair equality depends on
 * both ids, in order.
 */
package com.bravatro.youxiandejiaqi.game.screens

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.lookup.IdPair
import app.lookup.ViewFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewFinderTest {

    @Test
    fun findsChildInsideItsParentElseFallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val left = FrameLayout(context).apply { id = 1 }
        val right = FrameLayout(context).apply { id = 2 }
        // Both TextViews share id 10 but sit under different parents (1 and 2), so only the parent
        // id can tell them apart.
        val inLeft = TextView(context).apply { id = 10 }
        val inRight = TextView(context).apply { id = 10 }
        left.addView(inLeft); right.addView(inRight); root.addView(left); root.addView(right)
        val finder = ViewFinder(root)

        // Parent id 2 narrows the search to right, so the second id-10 view is returned rather
        // than the first one in tree order.
        assertSame(inRight, finder.findViewByPair(IdPair().apply { childId = 10; parentId = 2 }))
        // No parent id, or a parent that is not there: the plain lookup finds the first one.
        assertSame(inLeft, finder.findChildView(10, 0))
        assertSame(inLeft, finder.findChildView(10, 99))
        // A finder built on a null root gives null for any id.
        assertNull(ViewFinder(null as android.view.View?).findView(10))
    }

    @Test
    fun idPairsAreEqualByBothIds() {
        val a = IdPair().apply { childId = 2; parentId = 3 }
        val b = IdPair().apply { childId = 2; parentId = 3 }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Swapping the two ids gives an unequal pair, so equality is order-sensitive and not a set
        // comparison.
        assertNotEquals(a, IdPair().apply { childId = 3; parentId = 2 })
    }
}
