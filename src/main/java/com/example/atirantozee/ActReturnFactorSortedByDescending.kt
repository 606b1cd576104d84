package com.example.atirantozee

import com.example.atirantozee.Tables.ReturnFactor

// Orders return items by shka, largest first
class ActReturnFactorSortedByDescending<T> : Comparator<ReturnFactor> {
    /**
     * Arguments are swapped (b before a) so the order is largest shka first. compareValues puts
     * null values last in that order.
     */
    override fun compare(a: ReturnFactor, b: ReturnFactor): Int = compareValues(b.shka, a.shka)
}
