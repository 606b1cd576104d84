/*
 * Room access for the returnFactHeader table, whose rows are read per idreturn or all at once and
 * removed by id, by entity or all together.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ReturnFactHeader

@Dao
interface ReturnFactHeaderDao {
    @Insert
    fun Inser_DetailFactorDao(anb :ReturnFactHeader)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ReturnFactHeader)

    @Delete
    fun Delet_Anbar(anb :ReturnFactHeader)

    /**
     * Sorted by idcode, largest first, while the unfiltered DetailFactHeaderDaoDao2 sorts by id,
     * largest first.
     */
    @Query("SELECT * FROM returnFactHeader WHERE idreturn =:id ORDER BY idcode DESC ")
    fun DetailFactHeaderDaoDao(id:String):List<ReturnFactHeader>

    @Query("SELECT * FROM returnFactHeader ORDER BY id DESC")
    fun DetailFactHeaderDaoDao2():List<ReturnFactHeader>
    @Query("DELETE FROM returnFactHeader WHERE id =:id")
    fun DelById(id: String)


    @Query("DELETE FROM  returnFactHeader")
    fun nukeTable()

}
