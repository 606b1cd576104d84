/*
 * Room access for the itemsCheck table: reads select every row sharing an idItem value, while
 * DelById removes rows by the separate id column.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ItemsDaryaftCheck

@Dao
interface ItemsDaryaftCheckDao {
    @Insert
    fun Inser_ItemsDaryaftCheckDao(anb :ItemsDaryaftCheck)

    /**
     * Insert-or-replace: a row with the same primary key is removed and this one written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ItemsDaryaftCheck)

    @Delete
    fun Delet_Anbar(anb :ItemsDaryaftCheck)


    @Query("SELECT * FROM itemsCheck WHERE idItem =:id ")
    fun GetItemsDaryaftCheckDao(id :String):List<ItemsDaryaftCheck>

    @Query("DELETE FROM  itemsCheck WHERE id =:id")
    fun DelById( id:String)


    @Query("DELETE FROM  itemsCheck")
    fun nukeTable()

}
