/*
 * Room access for FactorsinTours rows keyed by IdFact: insert, insert-or-replace, targeted column
 * updates, and reads and deletes by IdFact or for the whole table.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.FactorsinTours

@Dao
interface FactorsinToursDao {

    @Insert
    fun Inser_FactorsinTours(anb :FactorsinTours)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :FactorsinTours)

    /**
     * Returns how many rows were changed; 0 means no row has this IdFact.
     */
    @Query("UPDATE FactorsinTours SET time_kharuj = :timekhorug "+
            " WHERE IdFact=:idfact ")
    fun Update_FactorsinTours(timekhorug:Int, idfact:String) : Int

    @Query("UPDATE FactorsinTours SET  Emza_Agent = :emza " +
          " WHERE IdFact=:idfact ")
    fun Update_FactorsinTours_Emza(emza:String, idfact:String) : Int

    /**
     * Matches on the id column, not IdFact; a null totalAmount writes SQL NULL into total_amount.
     */
    @Query("UPDATE FactorsinTours SET total_amount = :totalAmount  WHERE id=:id_ ")
    fun updateForSort(totalAmount:Int? , id_:Int)


    /**
     * SQLite column names ignore case, so idfact here is the same IdFact column used by the other
     * queries.
     */
    @Query("DELETE FROM  FactorsinTours WHERE idfact =:idf")
    fun DelById(idf:String)

    @Delete
    fun Delet_Anbar(anb :FactorsinTours)

    @Query("SELECT * FROM FactorsinTours")
    fun GetFactorsinTours():List<FactorsinTours>

    @Query("SELECT * FROM FactorsinTours WHERE IdFact=:p1" )
    fun GetFactorsinToursBySh(p1 :String):List<FactorsinTours>

    @Query("DELETE FROM  FactorsinTours")
    fun nukeTable()

}
