package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** Stand-in for the GDT ad SDK's activity delegate interface (not served by any registry). */
public interface ACTD {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onBeforeCreate(Bundle savedInstanceState);

    void onAfterCreate(Bundle savedInstanceState);

    void onResume();

    void onStop();

    void onPause();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);
}
