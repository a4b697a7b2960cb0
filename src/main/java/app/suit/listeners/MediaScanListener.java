/*
 * Receives the media scanner's completion callback and writes the scanned file path, with the
 * content uri given for it, to the info log.
 */
package app.suit.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Logs the media scanner's answer for a saved picture.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SetSuitActivity activity;

    public MediaScanListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri is null when the scan failed, and concatenation then prints "null".
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
