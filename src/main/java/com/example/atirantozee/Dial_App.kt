/*
 * A Dialog subclass whose get() builds a separate Dialog and returns it. That dialog has a
 * transparent window background, the custome_dial_app layout as its content, and a full-screen
 * size. Each call creates a new Dialog and replaces dialog_holder. The constructor values are kept
 * in Type, S and I, and Interface_new is the callback that confirmation dialogs call with the
 * user's choice.
 */
package com.example.atirantozee

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class Dial_App(type:Int, S: String, I:Interface_new, context: Context) :android.app.Dialog(context){
    var Type:Int=type
    var S:String=S
    var I:Interface_new=I
    var dialog_holder:Dialog?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun get(): Dialog {
        dialog_holder= Dialog(context)
        // The transparent background lets the layout draw its own frame instead of the default
        // dialog box.
        dialog_holder!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The inflated layout is attached as the dialog's content.
        var window=LayoutInflater.from(context).inflate(R.layout.custome_dial_app,null)
        dialog_holder!!.setContentView(window)
        // The size is set after the content so the window fills the screen in both directions.
        dialog_holder?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return  dialog_holder!!
    }

    /**
     * As a fun interface, this callback can also be supplied as a lambda.
     */
    fun interface Interface_new{
        fun News(type: String)
    }
    interface Interface_new_2{
        fun News(S: String)
    }

}
