// Stand-in for PRDownloader's download builder (com.downloader.PRDownloader.download(...) and its
// DownloadRequestBuilder; not served here) under the app's name com.bumptech.glide.d:
// f(url, dirPath, fileName) = download, a() = build, giving the working downloads.DownloadRequest.
package com.bumptech.glide;

import downloads.DownloadRequest;

public final class d_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    private d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static d_2 f(String url, String dirPath, String fileName) {
        return new d_2(url, dirPath, fileName);
    }

    public DownloadRequest a() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
