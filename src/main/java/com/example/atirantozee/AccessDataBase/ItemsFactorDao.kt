/*
 * Room access for ItemsFactor rows, which are read as a set sharing one id_header value and
 * otherwise inserted, replaced, deleted singly or cleared together.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ItemsFactor

@Dao
interface ItemsFactorDao {
    @Insert
    fun Inser_ItemsFactorDao(anb :ItemsFactor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ItemsFactor)

    @Delete
    fun Delet_Anbar(anb :ItemsFactor)

    @Query("SELECT * FROM ItemsFactor WHERE id_header =:id ")
    fun GetItemsFactorDao(id:String):List<ItemsFactor>

    @Query("DELETE FROM  ItemsFactor")
    fun nukeTable()

}
