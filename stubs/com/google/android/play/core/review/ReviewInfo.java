// Stand-in for Play Core's in-app review ReviewInfo: the token a review request hands to the review flow.
// The flow completes without showing anything.
package com.google.android.play.core.review;

public final class ReviewInfo {
    public ReviewInfo() {
    }
}
