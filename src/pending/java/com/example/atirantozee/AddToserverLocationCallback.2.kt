package com.example.atirantozee

import android.content.Context
import android.widget.Toast

import com.example.atirantozee.Models.modelDevice
import com.example.atirantozee.Tables.LocTbl

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for uploading one batch of location rows; on success the rows it sent are
 * removed locally and the next upload is started.
 */
class AddToserverLocationCallback(
    private val tempList: MutableList<LocTbl>,
    private val database: dataabse,
    private val activity: Act_Tozeidetail,
    private val cpuId: String,
    private val user: String,
    private val activationCode: String,
    private val baseUrl: String,
    private val context: Context
) : Callback<modelDevice> {

    override fun onResponse(call: Call<modelDevice>, response: Response<modelDevice>) {

        if (response.isSuccessful) {
            for (index in tempList.indices)
                // Rows are deleted only after a successful HTTP response, so a failed upload keeps
                // them for the next attempt.
                database.LocTblDao_A().Delet_Anbar(tempList[index])
            // Restarts the upload with whatever rows remain, so batches are sent one after another
            // until the table is drained.
            activity.AddToserverLocation(
                database,
                cpuId,
                user,
                activationCode,
                baseUrl,
                context
            )
        }
    }

    override fun onFailure(call: Call<modelDevice>, t: Throwable) {

        Toast.makeText(
            context,
            "مشکلی در ارتباط با اینترنت به وجود آمده است",
            Toast.LENGTH_SHORT
        ).show()
        // On network failure nothing is deleted; only the dialog is closed.
        activity.Dial_Close()

    }
}
