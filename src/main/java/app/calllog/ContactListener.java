package app.calllog;

import android.graphics.Bitmap;

import java.util.ArrayList;

// Interfața care definește metodele de notificare pentru contacte
public interface ContactListener {
    /**
     * Receives the collected phone details, the starred flag and the photo, which may be null.
     */
    void onContactsLoaded(ArrayList details, boolean favorite, Bitmap photo); // Metoda care va fi implementată pentru a notifica când un contact este încărcat.
}
