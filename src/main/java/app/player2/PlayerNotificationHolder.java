/*
 * Singleton slot for the notification builder. MusicPlayer reaches the notification through it, so
 * notification must be set before playback starts.
 */
package app.player2;

public class PlayerNotificationHolder {

   public NotificationBuilder notification;

    private PlayerNotificationHolder(){

    }

    public static class PlayerNotificationHolderHolder{
       public static PlayerNotificationHolder INSTANCE = new PlayerNotificationHolder();

    }
}
