/*
 * Room access for the poses table: insert, insert-or-replace on key conflict, delete of one
 * entity, read of all rows, and clearing the table.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Poses

@Dao
interface PosesDao {
    @Insert
    fun Inser_Pos(anb :Poses)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :Poses)

    @Delete
    fun Delet_Anbar(anb :Poses)


    @Query("SELECT * FROM poses")
    fun GetPosesDao():List<Poses>

    @Query("DELETE FROM  poses")
    fun nukeTable()

}
