/*
 * Room access for Lines entities, stored in the ListSource table: insert, insert-or-replace,
 * single delete, read of every row and full wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Lines

@Dao
interface LinesDao {
    @Insert
    fun Inser_Lines(anb :Lines)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataLines(anb :Lines)

    @Delete
    fun Delet_Lines(anb :Lines)


    @Query("SELECT * FROM ListSource ")
    fun GetLinesDao():List<Lines>

    @Query("DELETE FROM  ListSource")
    fun nukeTable()

}
