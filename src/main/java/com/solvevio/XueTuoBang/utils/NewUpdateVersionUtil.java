/*
 * Runs the in-app update flow. checkVersion asks the server for update info and caches the type,
 * download URL and description in static fields. For a type other than "0" on network type 1 or 2,
 * quanxian requests storage permission and showNoticeDialog offers the update. Accepting enqueues
 * a DownloadManager job for a fixed file name in the public Downloads folder and registers
 * mReceiver on the application context. The completion broadcast for the stored downloadId
 * triggers checkStatus, which, on success, checks the archive's package name and signatures
 * against the installed app before launching the installer. All state is static, so a second check
 * overwrites the fields that a pending dialog or download reads.
 */
package com.solvevio.XueTuoBang.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.mine.dto.AppUpdateDTO;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateEntity;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.utils.PreferenceUtils.PreferenceUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import rx.functions.Action1;

public class NewUpdateVersionUtil {

    /**
     * Set by showDownloadDialog. checkStatus always queries this id, and only a completion
     * broadcast carrying this id leads to a status check of this download.
     */
    private static Long downloadId;
    /**
     * Set together with downloadId in showDownloadDialog and reused by checkStatus to query the
     * same job.
     */
    private static DownloadManager mDownloadManager;
    /**
     * One shared receiver instance, registered on the application context for each download. It
     * ignores broadcasts for other ids, including -1 when the extra is missing, and those leave it
     * registered.
     */
    private static BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == null || id != downloadId) {
                return;
            }
            // Unregistering before the status check means a later broadcast for the same id is not
            // handled; the next download registers it again.
            context.getApplicationContext().unregisterReceiver(this);
            checkStatus(context);
        }
    };
    /**
     * Rebuilt on each check; only type "1" is set before sending.
     */
    private static AppUpdateDTO appUpdateDTO;
    /**
     * Values from the last successful response: showNoticeDialog reads updateType and updateDes,
     * and showDownloadDialog reads downLoadUrl.
     */
    private static String updateType;
    private static String updateDes;
    private static String downLoadUrl;
    private static AppUpdateEntity auEntity;
    public UpdateListener updateListener;

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Sends the request asynchronously and returns at once. With retcode 0 and a non-null
     * response, updateType is saved to PrefUtils. Type "0" reports status 1 with null info to l.
     * Any other type sets the isUpdate flag and moves on to the permission step. A nonzero retcode
     * or a null response reaches neither l nor the dialog.
     */
    public static void checkVersion(final Context context, UpdateListener l) {
        appUpdateDTO = new AppUpdateDTO();
        appUpdateDTO.setType("1");
        HomeApiClient.getAppUpdate(context, appUpdateDTO, new CallBack<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    auEntity = result.getResponse();

                    updateType = result.getResponse().getUpdateType();
                    downLoadUrl = result.getResponse().getDownUrl();
                    updateDes = result.getResponse().getEditionDes();

                    PrefUtils.getInstance(context).setUpdateType(updateType);
                    // Written as "0".equals, so a null updateType counts as an update instead of
                    // throwing.
                    if (!"0".equals(updateType)) {
                        PreferenceUtils.putBoolean(context, "isUpdate", true);
                        int netType = NetworkUtil.checkedNetWorkType(context);
                        // Both branches do the same thing; for any other network type nothing is
                        // shown and l is not called.
                        if (netType == 2) {
                            quanxian(context);
                        } else if (netType == 1) {
                            quanxian(context);
                        }
                    } else {
                        l.onUpdateReturned(1, null);
                    }
                }
            }
        });
    }

    /**
     * In the shown code, only the no-update branch of checkVersion calls it, passing status 1 and
     * a null entity.
     */
    public interface UpdateListener {
        void onUpdateReturned(int updateStatus, AppUpdateEntity updateInfo);
    }

    /**
     * If WRITE_EXTERNAL_STORAGE is granted, the notice dialog opens; if it is denied, a toast asks
     * the user to enable it and the flow ends with no retry.
     */
    public static void quanxian(final Context context) {
        RxPermissions.getInstance(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    showNoticeDialog(context);
                } else {
                    Toast.makeText(context, "请打开权限", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 弹出对话框通知用户更新程序 弹出对话框的步骤： 1.创建alertDialog的builder. 2.要给builder设置属性, 对话框的内容,样式,按钮
     * 3.通过builder 创建一个对话框 4.对话框show()出来
     */
    private static void showNoticeDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The second setMessage replaces the first, so the description is what shows; a null
        // updateDes appears as the text null.
        builder.setTitle("检测到新版本，立即更新吗").setMessage("检测到新版本，立即更新吗").setMessage("更新内容:\n" + updateDes).setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(context, "正在通知栏下载中", Toast.LENGTH_SHORT).show();
                showDownloadDialog(context); // 让软件下载更新的程序
            }
        });
        builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For type "2", declining ends the app; for any other type it only closes the
                // dialog.
                if ("2".equals(updateType)) {
                    exitAPP1(context);
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Back presses and outside taps cannot dismiss it, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * getAppTasks needs API 21, hence the annotation. Every task of this app is finished and
     * removed from recents, then System.exit(0) ends the process.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void exitAPP1(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        System.exit(0);
    }

    /**
     * Shows no dialog. It only builds the request, enqueues it, stores its id and registers the
     * completion receiver.
     */
    private static void showDownloadDialog(final Context context) {
        String url = downLoadUrl;
        //使用DownloadManager进行下载
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //漫游网络下是否可以下载
        request.setAllowedOverRoaming(false);
        //设置文件保存的路径和文件名
        File oldApk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "xtb_hd.apk");
        // Any leftover file of the same name is deleted first, because installAPK later reads
        // exactly this path.
        if (oldApk.exists()) {
            oldApk.delete();
        }
        // This destination must match the path rebuilt in installAPK.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "xtb_hd.apk");
        //允许在wifi和移动网络下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setMimeType("application/vnd.android.package-archive");

        //显示在通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("新版本下载");
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);
        //将任务加入下载队列，否则不会进行下载
        downloadId = mDownloadManager.enqueue(request);
        //注册一个广播，监听下载是否完成
        context.getApplicationContext().registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Queries the job by the stored downloadId. Paused, pending and running states do nothing, and
     * because the receiver has already unregistered, such a job is not checked again. Success
     * installs, failure shows a toast, and an empty cursor does nothing.
     */
    private static void checkStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK(context);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();
    }

    /**
     * Rebuilds the Downloads path instead of reading the job's local URI, so it depends on the
     * destination in showDownloadDialog staying the same.
     */
    private static void installAPK(Context context) {
        //获取下载文件的Uri
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "xtb_hd.apk");
        // A failed signature check shows the same toast as a failed download and does not launch
        // the installer.
        if (!isSignedLikeInstalledApp(context, file)) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        //由于没有在Activity环境下启动Activity,设置下面的标签
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数二:清单文件中provider节点里面的authorities ; 参数三:共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Before API 24, the raw file URI is passed directly.
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and its signatures equal the installed app's signatures when compared as sets.
     * Order and duplicates do not matter. For example, installed {A} against archive {A, B} fails.
     * A failed lookup of the installed package returns false.
     */
    private static boolean isSignedLikeInstalledApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     */
    public static String getVersionName(Context context) {
        // Reads versionName straight from getPackageInfo, which returns null when the lookup
        // fails.
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取PackageInfo，失败时返回null
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }
}
