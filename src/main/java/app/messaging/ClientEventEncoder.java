/*
 * Encodes a reflective object as one field: encode takes the object's marker and adds it to the
 * sink under DESCRIPTOR, built once in the static block from the name messagingClientEvent and an
 * ep0 instance whose b is set to 1.
 */
package app.messaging;

import com.google.android.gms.internal.ads.ep0;

import java.io.IOException;

import analytics.FieldSpecBuilder;

import messages.ReflectiveMarker;

public final class ClientEventEncoder implements encoding.ValueEncoder
{
    public static final ClientEventEncoder INSTANCE = new ClientEventEncoder();

    public static final encoding.FieldSpec DESCRIPTOR;



    @Override
    public final void encode(Object rawModel, Object contentpro) throws IOException
    {
        messages.ReflectiveObject obj = (messages.ReflectiveObject)rawModel;
        encoding.EncoderSink sink = (encoding.EncoderSink)contentpro;
        ReflectiveMarker reflectiveMarker= obj.marker;

        sink.add(DESCRIPTOR, reflectiveMarker);
    }

    static
    {
        FieldSpecBuilder field = encoding.FieldSpec.named("messagingClientEvent");
        ep0 ep = ep0.j();
        ep.b = 1;
        // DESCRIPTOR is final and assigned only here, so it is fixed at class load.
        DESCRIPTOR = utils.AppUtils.buildDescriptor(ep, field);
    }
}
