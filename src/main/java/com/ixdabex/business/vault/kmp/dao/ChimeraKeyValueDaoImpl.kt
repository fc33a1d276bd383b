/*
 * Implements the key/value DAO over chimera_key_value, where keyId is written as given instead of
 * being generated. Single and multi-key reads map rows into ChimeraKeyValue and run read-only
 * without a transaction. The multi-key read builds its IN list with one placeholder per key.
 * Deletes by key run writable inside a transaction. The insert adapter upserts by key and backs
 * deleteChimeraKeyValues.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue

public class ChimeraKeyValueDaoImpl(
  private val database: RoomDatabase,
) : ChimeraKeyValueDao {
  val insertionAdapter: EntityInsertAdapter<ChimeraKeyValue> = object :
      EntityInsertAdapter<ChimeraKeyValue>() {
    // There is no nullif here, so keyId is always bound as given and OR REPLACE overwrites a row
    // with the same key.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chimera_key_value` (`keyId`,`response`,`crisp`,`version`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ChimeraKeyValue) {
      statement.bindText(1, entity.keyId)
      statement.bindText(2, entity.response)
      statement.bindText(3, entity.crisp)
      statement.bindLong(4, entity.version.toLong())
    }
  }

  public override suspend fun getChimeraKeyValue(keyId: String): ChimeraKeyValue? {
    val _sql: String = "SELECT * FROM chimera_key_value WHERE keyId = ?"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, keyId)
        val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, "keyId")
        val _columnIndexOfResponse: Int = getColumnIndexOrThrow(_stmt, "response")
        val _columnIndexOfCrisp: Int = getColumnIndexOrThrow(_stmt, "crisp")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        // Only the first row is read; when nothing matches keyId, the result is null.
        if (_stmt.step()) {
          ChimeraKeyValue(
            keyId = _stmt.getText(_columnIndexOfKeyId),
            response = _stmt.getText(_columnIndexOfResponse),
            crisp = _stmt.getText(_columnIndexOfCrisp),
            version = _stmt.getLong(_columnIndexOfVersion),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getChimeraKeyValues(keyIds: List<String>): List<ChimeraKeyValue> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * from chimera_key_value WHERE keyId IN (")
    val _inputSize: Int = keyIds.size
    // One placeholder per key. For keys ["a", "b"] the SQL ends with "keyId IN (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _statement: (SQLiteConnection) -> List<ChimeraKeyValue> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        keyIds.forEachIndexed { _index, _keyId -> _stmt.bindText(_index + 1, _keyId) }
        val _result: MutableList<ChimeraKeyValue> = ArrayList()
        while (_stmt.step()) {
          _result.add(ChimeraKeyValue(
            keyId = _stmt.getText(getColumnIndexOrThrow(_stmt, "keyId")),
            response = _stmt.getText(getColumnIndexOrThrow(_stmt, "response")),
            crisp = _stmt.getText(getColumnIndexOrThrow(_stmt, "crisp")),
            version = _stmt.getLong(getColumnIndexOrThrow(_stmt, "version")),
          ))
        }
        _result
      }
    }
    // The built lambda runs read-only and outside a transaction.
    return performSuspending(database, true, false, _statement)
  }

  public override suspend fun deleteChimeraKeyValue(keyId: String) {
    // Removes at most the row with this key; a key with no row is passed over.
    val _sql: String = "DELETE FROM chimera_key_value WHERE keyId = ?"
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteChimeraKeyValues(values: List<ChimeraKeyValue>) {
    performSuspending(database, false, true) { _connection ->
      insertionAdapter.insert(_connection, values)
    }
  }
}
