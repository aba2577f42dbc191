// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

/** Media of a native ad; the stand-in's native ads have none (getMediaContent() is null). */
public interface MediaContent {

    VideoController getVideoController();

    boolean hasVideoContent();
}
