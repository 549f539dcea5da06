// Stand-in for Firebase Messaging's MessagingClientEvent (the app's name messages.ReflectiveMarker; also
// app.messaging.events.ReflectiveMarker): the client event an analytics extension carries. Nothing is sent.
package messages;

public final class ReflectiveMarker {
    public ReflectiveMarker() {
    }
}
