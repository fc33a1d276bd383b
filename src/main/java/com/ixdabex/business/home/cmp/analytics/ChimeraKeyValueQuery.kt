/*
 * The constructor chosen fixes caseId and pageId: the no-argument form gives case 0 with
 * HOME_LANDING for analytics, the one-argument form gives case 1 to look that id up in
 * chimera_key_value. The argument must then be an analytics builder or a SQLite connection to
 * match, else the cast throws ClassCastException. The lookup closes its statement in finally.
 */
package com.ixdabex.business.home.cmp.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue

/** Case 0 records [pageId] as the parent page id; otherwise loads the chimera key value stored under [pageId]. */
class ChimeraKeyValueQuery private constructor(
    private val caseId: Int,
    private val pageId: String,
) : (Any?) -> Any? {
    constructor() : this(0, pageId = "HOME_LANDING")

    constructor(pageId: String) : this(1, pageId = pageId)

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            (p1 as AnalyticsInfoBuilder).putString(
                StringAnalyticsConstants.parentPageId,
                pageId
            )
            Unit
        }
        else -> { val _connection  = p1 as SQLiteConnection;  _connection.prepare("SELECT * from chimera_key_value WHERE  keyId =?").let { _stmt  ->
            try {
                        // The page id fills the single placeholder compared against keyId.
                        _stmt.bindText(1, pageId)
                        // Column positions are resolved by name since the query uses SELECT *.
                        val _columnIndexOfKeyId  = getColumnIndexOrThrow(_stmt ,
                            "keyId")
                        val _columnIndexOfResponse  = getColumnIndexOrThrow(_stmt ,
                            "response")
                        val _columnIndexOfCrisp  = getColumnIndexOrThrow(_stmt ,
                            "crisp")
                        val _columnIndexOfVersion  = getColumnIndexOrThrow(_stmt ,
                            "version")

                        // Only one step is taken: the first matching row becomes the result and
                        // any further rows are ignored; no row gives null.
                        val _result  = if (_stmt.step())
                     {
                            ChimeraKeyValue(keyId = _stmt.getText(_columnIndexOfKeyId ), response = _stmt.getText(_columnIndexOfResponse ), crisp = _stmt.getText(_columnIndexOfCrisp ), version = _stmt.getLong(_columnIndexOfVersion ))
                        }
        else {
                            null
                        }
                        _result
                    }
             finally {
                        _stmt.close()
                    }
        } }
    }
}
