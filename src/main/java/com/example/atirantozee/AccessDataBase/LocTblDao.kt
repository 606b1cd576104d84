package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.LocTbl

/**
 * Room access to locTbl, including paged reads.
 */
@Dao
interface LocTblDao {
    @Insert
    fun Inser_LocTblDao(anb :LocTbl)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :LocTbl)

    @Delete
    fun Delet_Anbar(anb :LocTbl)


    @Query("SELECT * FROM locTbl ")
    fun GetLocTblDao():List<LocTbl>

      /**
       * Page numbers start at 1. For example, pageSize 20 with pageIndex 3 skips 40 rows and
       * returns rows 41 to 60. pageIndex 0 gives a negative offset.
       */
      @Query("SELECT * FROM locTbl LIMIT :pageSize OFFSET ((:pageIndex-1)*(:pageSize))")
      fun GetMore(pageSize:Int,pageIndex:Int): List<LocTbl>

    /**
     * Deletes the batch that GetMore(50, 0) read, given the id of its first row: that row and the
     * next 49 by iddatabase.
     */
    @Query("DELETE FROM locTbl WHERE iddatabase IN (SELECT iddatabase FROM locTbl WHERE iddatabase >= :id ORDER BY iddatabase LIMIT 50)")
    fun DeletLocById(id: Int)

    @Query("DELETE FROM  locTbl")
    fun nukeTable()

}
