// Stand-in for a Firebase encoders helper the app calls utils.AppUtils:
// buildDescriptor gives a field descriptor its protobuf tag (the tag builder ep0's b) and builds it.
package utils;

import analytics.FieldSpecBuilder;

import com.google.android.gms.internal.ads.ep0;

import encoding.FieldSpec;

public final class AppUtils {
    private AppUtils() {
    }

    /** The protobuf field tag a descriptor carries. */
    public static final class ProtobufTag {
        public final int tag;

        ProtobufTag(int tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            return "@Protobuf(tag=" + tag + ")";
        }
    }

    public static FieldSpec buildDescriptor(ep0 tagBuilder, FieldSpecBuilder field) {
        field.withProperty(new ProtobufTag(tagBuilder.b));
        return new FieldSpec(field.name, field.properties);
    }
}
