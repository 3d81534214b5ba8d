/*
 * Wraps LocalBroadcastManager so parts of one process can post and observe named events. A
 * notification name is the Intent action on post and the IntentFilter action on registration, so a
 * receiver gets only broadcasts posted under a name it registered. The post variants differ only
 * in the type of extras they copy in, and receivers must read them with the matching getter. A
 * receiver stays registered until removeObserver is called with the same instance.
 */
package app.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.ArrayList
import java.util.HashMap

class NotificationCenter {
    companion object Broadcaster {

        fun addObserver(context: Context, notificationName: String, receiver: BroadcastReceiver){
            // Registering the same receiver again under another name adds that name as well.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(notificationName))
        }

        /**
         * The default empty map sends a bare action with no extras.
         */
        fun postNotification(context: Context, notificationName: String, params: HashMap<String, String> = HashMap()){
            val intent = Intent(notificationName)
            for ((k,v) in params){
                intent.putExtra(k, v)
            }
            // Delivery is queued, so receivers run later on the main thread rather than inside
            // this call.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun postIntNotification(context: Context, notificationName: String, params: HashMap<String, Int>){
            val intent = Intent(notificationName)
            for ((k,v) in params){
                intent.putExtra(k, v)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun postParcelableNotification(context: Context, notificationName: String, params: HashMap<String, Parcelable>){
            val intent = Intent(notificationName)
            for ((k,v) in params){
                intent.putExtra(k, v)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Receivers must read these values with getParcelableArrayListExtra.
         */
        fun postParcelableListNotification(context: Context, notificationName: String, params: HashMap<String, ArrayList<out Parcelable>>){
            val intent = Intent(notificationName)
            for ((k,v) in params){
                intent.putParcelableArrayListExtra(k, v)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun removeObserver(context: Context, receiver: BroadcastReceiver){
            // Unregisters the receiver from every name it was added under.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }
}
