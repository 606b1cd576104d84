/*
 * Room access for the returnfactor table: insert, insert-or-replace, single delete, full wipe, and
 * a read of all rows for one idreturn ordered by qrcode descending.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ReturnFactor

@Dao
interface ReturnFactorDao {
    @Insert
    fun Inser_DetailFactorDao(anb :ReturnFactor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ReturnFactor)

    @Delete
    fun Delet_Anbar(anb :ReturnFactor)

    @Query("SELECT * FROM returnfactor WHERE idreturn =:id ORDER BY qrcode DESC ")
    fun GetDetailFactorDao(id:String):List<ReturnFactor>




    @Query("DELETE FROM  returnfactor")
    fun nukeTable()

}
