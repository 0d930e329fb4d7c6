/*
 * Shows the common settings category: loads its rows, sets the tap handler and marks its button
 * selected.
 */
package com.xx.blbl.ui.fragment

fun SettingsFragment.selectCommonCategory() {
    currentCategory = 0
    adapter.setData(dataSourceCommon)
    adapter.setOnItemClick(onCommonClick)
    buttonCategoryCommon.isSelected = true
}
