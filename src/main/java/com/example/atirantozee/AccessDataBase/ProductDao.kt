/*
 * Room access for the products table: reads by CodeHesab, by id together with Flag, or of every
 * row, plus insert, replace, delete and wipe.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Products

@Dao
interface ProductDao {
    @Insert
    fun Inser_ProductDao(anb :Products)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataAnbar(anb :Products)

    @Delete
    fun Delet_Anbar(anb :Products)

    @Query("SELECT * FROM products WHERE CodeHesab = :id")
    fun GetDetailFactorDao(id:String): List<Products>
    /**
     * Room binds the Boolean as 1 or 0, so f = true matches only rows whose Flag is 1.
     */
    @Query("SELECT * FROM products WHERE id = :id  AND Flag = :f")
    fun GetDetailFactorDao_2(id: String, f:Boolean): List<Products>

    @Query("SELECT * FROM products")
    fun GetProductDaoAll():List<Products>


    @Query("DELETE FROM  products")
    fun nukeTable()

}
