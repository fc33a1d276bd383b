/*
 * Represents a fetch as exactly one of three singleton states; because the class is sealed, a when
 * over it needs no else branch.
 */
package com.ixdabex.business.framework.base.kmp.model

sealed class FetchState {
    data object FetchStateSuccess : FetchState() {
        override fun toString(): String = "Success"
    }

    data object FetchStateLoading : FetchState() {
        override fun toString(): String = "Loading"
    }

    data object FetchStateError : FetchState() {
        override fun toString(): String = "Error"
    }
}
