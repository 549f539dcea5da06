/*
 * Builds a static registry once, when the class loads. The first map binds ReflectionRegistry,
 * ReflectiveObject and ReflectiveMarker to fixed encoder instances. The second map is empty, and
 * EncoderDefaults.FALLBACK_ENCODER is passed alongside them.
 */
package app.messaging;

import java.util.HashMap;

import app.encoding.EmailLoadState;
import app.encoding.config.SerializerFactory;
import app.encoding.defaults.EncoderDefaults;
import messages.ReflectiveMarker;
import messages.ReflectiveObject;

public abstract class ReflectionRegistry {
    public static final EmailLoadState registry;

    static {
        SerializerFactory fallbackEncoder = EncoderDefaults.FALLBACK_ENCODER;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ReflectionRegistry.class, ReflectionEntryCore.INSTANCE);
        // Each remove runs on an already empty map, so the second map stays empty. Both maps are
        // copied before they are handed to EmailLoadState.
        hashMap2.remove(ReflectionRegistry.class);
        hashMap.put(ReflectiveObject.class, ClientEventEncoder.INSTANCE);
        hashMap2.remove(ReflectiveObject.class);
        hashMap.put(ReflectiveMarker.class, ReflectionEntryBase.INSTANCE);
        hashMap2.remove(ReflectiveMarker.class);
        registry = new EmailLoadState(new HashMap(hashMap), new HashMap(hashMap2), fallbackEncoder);
    }
}
