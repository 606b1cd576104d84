/*
 * Room access for the Tours table: reads return every tour with the highest Id first; writes are
 * insert, insert-or-replace, single delete and full wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Tours

@Dao
interface ToursDao {
    @Insert
    fun Inser_Tours(anb :Tours)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :Tours)

    @Delete
    fun Delet_Anbar(anb :Tours)


    @Query("SELECT * FROM Tours ORDER BY Id DESC ")
    fun GetToursDao():List<Tours>

    @Query("DELETE FROM  Tours")
    fun nukeTable()

}
