/*
 * Room access for the bank table: plain insert (fails on a duplicate primary key),
 * insert-or-replace, delete of one entity, read of every row, and deletion of all rows.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Banks

@Dao
interface BankDao {
    @Insert
    fun Inser_BankDao(anb :Banks)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :Banks)

    @Delete
    fun Delet_Anbar(anb :Banks)


    @Query("SELECT * FROM bank")
    fun GetBankDao():List<Banks>

    @Query("DELETE FROM  bank")
    fun nukeTable()

}
