/*
 * Hosts a TitleDescriptionListFragment for the page named in the launching intent, and closes
 * itself when a closePopUp notification arrives through NotificationCenter. The observer is
 * registered in onCreate and again in onResume, and removed in onPause. The receiverRegistered
 * flag keeps the onCreate and onResume pair from adding it twice.
 */
package com.zalvevo.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cart.NotificationCenter
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.activity.support.TitleDescriptionListFragment
import com.zalvevo.base.BaseActivity

class TitleDescriptionListActivity: BaseActivity() {

    private var receiverRegistered = false
    private val closePopUpReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_title_description)

        registerClosePopUpReceiver()
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            supportFragmentManager
                    .beginTransaction()
                    .add(ViewIds.frame, TitleDescriptionListFragment.newInstance(bundle!!.getString("page",""),true))
                    .commit()
        }
    }

    fun registerClosePopUpReceiver() {
        if(!receiverRegistered){
            receiverRegistered = true
            NotificationCenter.addObserver(this,"closePopUp",closePopUpReceiver)
        }
    }

    public override fun onPause() {
        super.onPause()
        receiverRegistered = false
        NotificationCenter.removeObserver(this,closePopUpReceiver)
    }

    public override fun onResume() {
        super.onResume()
        registerClosePopUpReceiver()
    }
}
