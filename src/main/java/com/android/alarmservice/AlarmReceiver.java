/*
 * Runs a repeating reminder. setAlarm schedules a one-shot RTC broadcast to this receiver, and
 * onReceive counts the reminder, posts the notification and calls setAlarm again, so the chain
 * lasts only as long as each alarm fires. cancelAlarm builds the same PendingIntent (request code
 * 0 and the same target), which is how it finds and removes the pending alarm.
 */
package com.android.alarmservice;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.smartmob.six.pack.photo.editor.real.R;

import app.util.AppUtils;

/**
 * The reminder: setAlarm wakes it a day later at a random daytime hour; it then posts a
 * notification that opens the app with "notify_open", and sets the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The channel id. createNotificationChannel with an id that already exists keeps that channel,
     * so creating it on every reminder is harmless.
     */
    private static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The count is raised first, so it goes up even when no notification can be shown.
        AppUtils.incrementNotificationCount(context);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launchable activity no notification is posted, but the next alarm is still set
        // below.
        if (open != null) {
            open.putExtra("notify_open", true);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification.Builder builder;
            // API 26 is Android 8.0, the version from which a notification must name a channel.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                builder = new android.app.Notification.Builder(context, CHANNEL);
            } else {
                builder = new android.app.Notification.Builder(context);
            }
            // setAutoCancel removes the notification when the user taps it, and the tap opens the
            // app with "notify_open" set.
            builder.setSmallIcon(android.R.drawable.ic_menu_gallery)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.reminder_text))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // The fixed id 1 makes each reminder replace the previous one instead of stacking.
            manager.notify(1, builder.build());
        }
        setAlarm(context);
    }

    public void setAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake a sleeping device; the alarm fires when the device next wakes. An
        // equal PendingIntent replaces any alarm already set, so there is never more than one.
        manager.set(AlarmManager.RTC, AppUtils.getRandomTimeMillis(1), pendingIntent(context));
    }

    public void cancelAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent(context));
    }

    private PendingIntent pendingIntent(Context context) {
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later; FLAG_UPDATE_CURRENT
        // reuses an existing PendingIntent.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
