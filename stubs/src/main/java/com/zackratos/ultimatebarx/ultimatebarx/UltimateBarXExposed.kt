// Stand-in for UltimateBarX's Kotlin extension (com.zackratos.ultimatebarx), which no registry serves:
// View.addStatusBarTopPadding(), handed on to UltimateBarX.addStatusBarTopPadding.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

fun View.addStatusBarTopPadding() = UltimateBarX.addStatusBarTopPadding(this)
