// Stand-in for Play Core's in-app update install state (the app's name zza; a = install status, b = bytes
// downloaded, c = total bytes, d = error code). None is ever
// reported.
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long b;
    public final long c;
    public final int d;

    public zza(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode) {
        this.a = installStatus;
        this.b = bytesDownloaded;
        this.c = totalBytesToDownload;
        this.d = installErrorCode;
    }
}
