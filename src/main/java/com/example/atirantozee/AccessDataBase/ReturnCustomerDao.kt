/*
 * Room access for the returnCustomer table: rows are read per idreturn or all together, and
 * deleted by id, by entity or wholesale.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ReturnCustomer

@Dao
interface ReturnCustomerDao {
    @Insert
    fun Inser_ReturnCustomerDao(anb :ReturnCustomer)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataReturnCustomer(anb :ReturnCustomer)

    @Delete
    fun Delet_Anbar(anb :ReturnCustomer)


    /**
     * Rows for one idreturn come highest idcode first; the unfiltered read below sorts by id
     * instead, largest first.
     */
    @Query("SELECT * FROM returnCustomer WHERE idreturn =:id ORDER BY idcode DESC ")
    fun GetReturnCustomerDao(id:String):List<ReturnCustomer>

    @Query("SELECT * FROM returnCustomer ORDER BY id DESC")
    fun GetReturnCustomerDao2():List<ReturnCustomer>
    @Query("DELETE FROM returnCustomer WHERE id =:id")
    fun DelById(id: String)


    @Query("DELETE FROM  returnCustomer")
    fun nukeTable()


}
