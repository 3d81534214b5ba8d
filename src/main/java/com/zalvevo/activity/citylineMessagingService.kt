/*
 * Receives Firebase Cloud Messaging callbacks: for each incoming message that carries a
 * notification payload, it shows a system notification that opens LaunchActivity when tapped.
 * Messages with only data produce nothing. Refreshed tokens are only logged. showNotification
 * builds the content intent and the notification, makes sure the "default" channel exists on
 * Android 8 and later, and then posts the notification.
 */
package com.zalvevo.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvevo.activity.main.LaunchActivity
import com.zalvevo.utils.LogD
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.resources.ImageRes

class citylineMessagingService : FirebaseMessagingService() {

  // MARK: - Variables
  private val tag = citylineMessagingService::class.java.simpleName


  // MARK: - Methods
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // The title and body are passed on as they are, including null.
    remoteMessage.notification?.let { showNotification(it.title, it.body) }
  }
  override fun onNewToken(token: String) {
    super.onNewToken(token)

    LogD("FCM token: $token")
  }

  // MARK: - Utility
  fun showNotification(title: String?, message: String?) {
    val intent = Intent(this, LaunchActivity::class.java).apply {
      // CLEAR_TOP removes activities above an existing LaunchActivity instead of stacking a new
      // copy on top of them.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // On Android 12 and later a PendingIntent must state its mutability, so the immutable flag is
    // used there. On older versions the intent is one-shot and can be used only once.
    val pendingIntent = PendingIntent.getActivity(this, 0, intent, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE)
    // On Android 8 and later, the notification appears only if a channel with this id exists, so
    // it is created below.
    val channelId = "default"
    val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(ImageRes.ic_launcher_round)
      .setContentTitle(title)
      .setContentText(message)
      .setAutoCancel(true)
      .setSound(soundUri)
      .setContentIntent(pendingIntent)

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Creating a channel whose id already exists does not make a duplicate, so this can run for
      // every notification.
      notificationManager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
    }

    // The id is always 0, so each new notification replaces the one shown before instead of adding
    // another.
    notificationManager.notify(0, notificationBuilder.build())
  }
}
