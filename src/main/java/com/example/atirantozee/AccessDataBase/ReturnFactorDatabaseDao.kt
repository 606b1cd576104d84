/*
 * Room access for ReturnFactorDatabase entities, stored in the returnSource table, with reads per
 * agent and deletes by id, by entity or all together.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.ReturnFactorDatabase

@Dao
interface ReturnFactorDatabaseDao {
    @Insert
    fun Inser_ReturnFactorDatabaseDao(anb :ReturnFactorDatabase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :ReturnFactorDatabase)

    @Delete
    fun Delet_Anbar(anb :ReturnFactorDatabase)


    /**
     * Only rows for the given agent whose type is exactly 1 are returned; any other type value is
     * skipped.
     */
    @Query("SELECT * FROM returnSource WHERE agent = :person AND type = 1 ")
    fun ReturnFactorDatabaseDaoDao(person:String):List<ReturnFactorDatabase>


    @Query("DELETE FROM returnSource WHERE id =:idd")
    fun DelById(idd: String)


    @Query("DELETE FROM  returnSource")
    fun nukeTable()

}
