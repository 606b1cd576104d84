/*
 * Deletes an uploaded batch of location rows once the server replies with a success status, then
 * asks the activity to send again, so uploading goes on one batch at a time. On a network failure
 * the rows stay stored and the dialog is closed.
 */
package com.example.atirantozee

import android.content.Context
import android.widget.Toast
import com.example.atirantozee.Models.modelDevice
import com.example.atirantozee.Tables.LocTbl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for one batch of location rows, for Act_Setting and Act_Tozeidetail. Rows are
 * deleted only after the server accepts the batch, then the next send starts.
 */
class AddToserverLocationCallback(
    private val locations: List<LocTbl>,
    private val database: dataabse,
    private val activity: BaseAvtivity,
    private val cpuId: String?,
    private val user: String,
    private val activationCode: String,
    private val baseUrl: String?,
    private val context: Context
) : Callback<modelDevice> {
    
    override fun onResponse(call: Call<modelDevice>, response: Response<modelDevice>) {
        if (response.isSuccessful) {
            // Each row of this batch is deleted one by one. A non-2xx reply skips this loop, so
            // the rows are kept for a later send.
            for (i in locations.indices) {
                database.LocTblDao_A().Delet_Anbar(locations[i])
            }
            // Only these two activity types start the next send. For any other BaseAvtivity the
            // chain stops here.
            when (activity) {
                is Act_Setting -> activity.AddToserverLocation(database, cpuId, user, activationCode, baseUrl, context)
                is Act_Tozeidetail -> activity.AddToserverLocation(database, cpuId, user, activationCode, baseUrl, context)
            }
        }
    }
    
    override fun onFailure(call: Call<modelDevice>, t: Throwable) {
        Toast.makeText(
            context,
            "مشکلی در ارتباط با اینترنت به وجود آمده است",
            Toast.LENGTH_SHORT
        ).show()
        activity.Dial_Close()
    }
}
