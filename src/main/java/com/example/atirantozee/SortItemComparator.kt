/*
 * Orders InfoFactor items ascending by sortItem through compareValues, where a null sortItem sorts
 * first.
 */
package com.example.atirantozee

import com.example.atirantozee.Models.InfoFactor

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class SortItemComparator<T> : Comparator<InfoFactor> {
    override fun compare(a: InfoFactor, b: InfoFactor) = compareValues(a.sortItem, b.sortItem)
}
