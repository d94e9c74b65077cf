/*
 * Compares the installed app's version code with the one in the server's update info, and opens
 * the update dialog through the application root when the installed version is lower.
 */
package ads.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.update.UpdateInfo;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

// 版本检查 (Version Checker)
public class VersionChecker implements Runnable {
  public VersionChecker(ActionDispatcher dispatcher) {

  }

  @Override
  public void run() {
    int versionCode;
    Context context = root.instance;
    UpdateInfo updateInfo = MainActivity.config.updateInfo;
    context.getPackageName();
    // If the package lookup fails, the version stays 0, so any positive server version code causes
    // the dialog to be shown.
    versionCode = 0;

    try {
      PackageInfo pkgInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionCode = pkgInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // 已安装版本低于服务端版本时提示更新
    if (versionCode < updateInfo.versionCode) {
      root.instance.showUpdateDialog();
    }
  }
}
