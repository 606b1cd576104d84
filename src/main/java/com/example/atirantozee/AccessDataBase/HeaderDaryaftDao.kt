/*
 * Room access for the headsdaryaft table: HeaderDaryaft rows are inserted, replaced on key
 * conflict, read by typef or all at once, and deleted by id or wholesale.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.Lines

@Dao
interface HeaderDaryaftDao {
    @Insert
    fun Inser_HeaderDaryaftDao(anb :HeaderDaryaft)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataLines(anb :HeaderDaryaft)

    /**
     * Takes a Lines entity, so it deletes from the table that Lines is mapped to.
     */
    @Delete
    fun Delet_Lines(anb :Lines)

    @Query("SELECT * FROM headsdaryaft WHERE typef =:type ")
    fun GetHeaderDaryaftDao(type :String):List<HeaderDaryaft>

    @Query("SELECT * FROM headsdaryaft")
    fun GetHeaderDaryaftDao2():List<HeaderDaryaft>

    @Query("DELETE FROM  headsdaryaft WHERE id =:id")
    fun DelById(id:String)


    @Query("DELETE FROM  headsdaryaft")
    fun nukeTable()

}
