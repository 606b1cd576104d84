/*
 * Same as ActDaryaftDialListener1: any value other than "1" is ignored.
 */
package com.example.atirantozee

class ActDaryaftDialListener2(private val activity: Act_Daryaft) : Dial_App.Interface_new {
    override fun News(s: String) {
        if (s.equals("1")) {
            activity.Send_Rrequest()
        }
    }
}
