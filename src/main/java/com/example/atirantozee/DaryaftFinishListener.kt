package com.example.atirantozee

// کلاس برای مدیریت خروج از Activity
class DaryaftFinishListener(private val activity: Act_Daryaft) : Dial_App.Interface_new {
    override fun News(Type: String) {
        // Only Type "1" closes the activity without saving. Other values are ignored.
        if (Type == "1") {
            activity.finish()
        }
    }
}
