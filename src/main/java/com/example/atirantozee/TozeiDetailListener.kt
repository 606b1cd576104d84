/*
 * Dialog callback that starts TozeiDetailNewsThread2 only when the answer is "1".
 */
package com.example.atirantozee

class TozeiDetailListener(private val activity: Act_Tozeidetail):Dial_App.Interface_new  {
    override fun News(type: String) {
        if (type == "1"){
            TozeiDetailNewsThread2(activity).start()
        }
    }

}
