// Stand-in for the code-scanner library's ScanMode (com.budiyev.android:code-scanner is not
// served here): the mode the app sets.
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Keeps decoding frames after each decoded code. */
    CONTINUOUS
}
