// Stand-in for Glide's RequestFutureTarget under the app's name: a target at the source's own size
// (Target.SIZE_ORIGINAL) whose get() blocks until the load finishes.
package imagerequest;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

public class FutureImageTarget extends RequestFutureTarget<Object> {
    public FutureImageTarget() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
