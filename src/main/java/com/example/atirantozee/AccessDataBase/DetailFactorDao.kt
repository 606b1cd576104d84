/*
 * Room access for the details table, where rows are fetched together by their id_h value and
 * removed one at a time by id, by entity, or all at once.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.DetailFactor

@Dao
interface DetailFactorDao {
    @Insert
    fun Inser_DetailFactorDao(anb :DetailFactor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :DetailFactor)

    @Delete
    fun Delet_Anbar(anb :DetailFactor)

    @Query("SELECT * FROM details WHERE id_h =:id ")
    fun GetDetailFactorDao(id:String):List<DetailFactor>

    @Query("DELETE FROM  details WHERE id =:id")
    fun DelById(id:String)

    @Query("DELETE FROM  details")
    fun nukeTable()

}
