// Stand-in for Firebase Messaging's MessagingClientEventExtension (the app's name messages.ReflectiveObject;
// also app.messaging.events.ReflectiveObject): wraps one client event (marker) for encoding. Nothing is sent.
package messages;

public final class ReflectiveObject {
    public final ReflectiveMarker marker;

    public ReflectiveObject(ReflectiveMarker marker) {
        this.marker = marker;
    }
}
