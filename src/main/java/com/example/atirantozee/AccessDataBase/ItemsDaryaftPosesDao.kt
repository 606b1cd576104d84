/*
 * Room access for the itemsPos table: reads select all rows with a given idItem, and DelById
 * removes rows by the separate id column, so the two take different values.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ItemsDaryaftPoses

@Dao
interface ItemsDaryaftPosesDao {
    /**
     * Plain insert, which fails on a duplicate primary key.
     */
    @Insert
    fun Inser_ItemsDaryaftPosesDao(anb :ItemsDaryaftPoses)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ItemsDaryaftPoses)

    @Delete
    fun Delet_Anbar(anb :ItemsDaryaftPoses)


    @Query("SELECT * FROM itemsPos WHERE idItem =:id ")
    fun GetItemsDaryaftPosesDao(id :String):List<ItemsDaryaftPoses>

    @Query("DELETE FROM  itemsPos WHERE id =:id")
    fun DelById( id:String)


    @Query("DELETE FROM  itemsPos")
    fun nukeTable()

}
