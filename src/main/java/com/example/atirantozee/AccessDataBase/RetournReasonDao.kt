/*
 * Room access for RetournReason entities, stored in the ReturnReason table: insert,
 * insert-or-replace, single delete, read of all rows, and full wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.RetournReason

@Dao
interface RetournReasonDao {
    @Insert
    fun Inser_RetournReasonDao(anb :RetournReason)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :RetournReason)

    @Delete
    fun Delet_Anbar(anb :RetournReason)


    @Query("SELECT * FROM ReturnReason ")
    fun GetRetournReasonDao():List<RetournReason>

    @Query("DELETE FROM  ReturnReason")
    fun nukeTable()

}
