/*
 * Declares an empty internal abstract class with no members or behavior.
 */
package com.xx.blbl.util

internal abstract class CommonUtilExternalSyntheticApiModelOutline0
