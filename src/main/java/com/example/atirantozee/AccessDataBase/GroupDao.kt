/*
 * Room access for the groups table; reads come back sorted by top, largest first, and writes are
 * insert, insert-or-replace, single delete and full wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Groups

@Dao
interface GroupDao {
    @Insert
    fun Inser_GroupDao(anb :Groups)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :Groups)

    @Delete
    fun Delet_Anbar(anb :Groups)


    @Query("SELECT * FROM groups ORDER BY top DESC ")
    fun GetToursDao():List<Groups>

    @Query("DELETE FROM  groups")
    fun nukeTable()

}
