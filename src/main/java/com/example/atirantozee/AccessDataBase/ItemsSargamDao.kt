/*
 * Room access for the ItemsSargam table with no filtering: insert, insert-or-replace on key
 * conflict, single-row delete, read of all rows, and full wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ItemsSargam

@Dao
interface ItemsSargamDao {
    @Insert
    fun Inser_ItemsSargamDao(anb :ItemsSargam)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ItemsSargam)

    @Delete
    fun Delet_Anbar(anb :ItemsSargam)


    @Query("SELECT * FROM ItemsSargam ")
    fun GetAItemsSargamDao():List<ItemsSargam>

    @Query("DELETE FROM  ItemsSargam")
    fun nukeTable()

}
