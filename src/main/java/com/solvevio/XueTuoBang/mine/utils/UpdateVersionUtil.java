/*
 * Checks the server for a newer app build and drives the update prompt that follows. checkVersion
 * posts the installed versionCode, keeps the server reply in a static field and reports a numeric
 * status to the listener it was given. The caller then picks showDialog (it cannot be closed while
 * a download runs) or showDialogAlater (it can be dismissed and has a no-notice checkbox). Both
 * dialogs look for a package already downloaded to a fixed path under the SD card root. They
 * install it only when isOwnSignedApk confirms this app's package name and signatures; otherwise
 * they pass the download URL to UpdateVersionService.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.mine.dto.AppUpdateDTO;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateEntity;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.utils.NetworkUtil;
import com.solvevio.XueTuoBang.utils.PreferenceUtils.PreferenceUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

public class UpdateVersionUtil {
    /**
     * Instance-level listener set through setUpdateListener. The static checkVersion reports only
     * to the listener passed as its argument, which shadows this field.
     */
    public UpdateListener updateListener;
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
    private static Double serverVersionCode;
    /**
     * Request body rebuilt on every checkVersion call, so a later check replaces the earlier one's
     * DTO.
     */
    private static AppUpdateDTO appUpdateDTO;
    public static void checkVersion(final Context context,final UpdateListener updateListener) {
        appUpdateDTO = new AppUpdateDTO();
        appUpdateDTO.setType("1");
        // app_version carries the integer versionCode, e.g. 23 becomes "23", while the reply is
        // compared against the version name below.
        appUpdateDTO.setApp_version(String.valueOf(getPackageInfo(context).versionCode));
        HomeApiClient.getAppUpdate(context,appUpdateDTO, new CallBack<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult appUpdateResult) {
                // Only a zero retcode with a non-null body is handled; any other reply produces no
                // listener call at all.
                if (appUpdateResult.getRetcode() == 0&& appUpdateResult.getResponse()!=null) {
                    auEntity = appUpdateResult.getResponse();
                    // This is plain string inequality, not ordering. A server value "2.0" against
                    // an installed "2.1" still counts as an update.
                    if(!getVersionName(context).equals(appUpdateResult.getResponse().getEditionNum())) {
                        // Stored before the network check and not cleared when versions match, so
                        // the flag stays set even if no listener call follows.
                        PreferenceUtils.putBoolean(context,"isUpdate",true);
                        //判断网络活跃度
                        int netType = NetworkUtil.checkedNetWorkType(context);
                        // Network type 2 maps to status 4 and type 1 to status 2. Any other type
                        // returns without calling the listener.
                        if(netType == 2) {
                            updateListener.onUpdateReturned(4, auEntity);
                        }else if(netType == 1) {
                            updateListener.onUpdateReturned(2, auEntity);
                        }
                    }else {
                        // Status 1 with null info means the installed version name equals the
                        // server's.
                        updateListener.onUpdateReturned(1, null);
                    }
                }
            }
        });
    }

    /**
     * 获取当前版本号
     */
    public static String getVersionName(Context context) {
        String mVersionName = getPackageInfo(context).versionName;
        return mVersionName;
    }

    /**
     * 获取手机上当前app的packageInfo
     */
    public static PackageInfo getPackageInfo(Context context) {
        // Returns null if the package lookup throws, after printing the stack trace.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断已下载的安装包是否为本应用且签名一致
     */
    private static boolean isOwnSignedApk(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        // Parses the downloaded file's manifest and signatures without installing it; null means
        // the file is not a readable package.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Both signature arrays must match element by element in the same order. An archive
            // with no signatures is always rejected.
            return installed.signatures != null && archive.signatures != null
                    && archive.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Last update info from a successful check, overwritten by each later response.
     */
    private static AppUpdateEntity auEntity;


    /**
     * 弹出正常更新对话框
     */
    public static void showDialog(final Context context,final AppUpdateEntity versionInfo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final Dialog dialog = builder.create();

        // Fixed download location shared with showDialogAlater and checked again when OK is
        // tapped.
        File file = new File(SDCardUtils.getRootDirectory()+"/updateVersion/xtb_hx.apk");
        // Neither the back key nor an outside touch closes this dialog; only the cancel button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.version_update_dialog, null);
        // The custom layout is set after show() so it replaces the content AlertDialog installs
        // when first shown.
        dialog.setContentView(view);

        //升级
        final Button btn_ok = (Button) view.findViewById(R.id.btn_update_id_ok);
        //取消升级
        Button btn_cancle = (Button) view.findViewById(R.id.btn_update_id_cancel);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_update_title);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_update_msg_size);
        tv_title.setText("最新版本："+versionInfo.getEditionNum());
        // This check chooses only the message. The click handler repeats it, so a package that
        // finished downloading while the dialog was open gets installed instead of downloaded
        // again.
        if(file.exists() && file.getName().equals("xtb_hx.apk") && isOwnSignedApk(context, file)) {
            tv_msg.setText("新版本已经下载，是否安装？");
        }else {
            tv_msg.setText("发现新版本请下载");
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is attached only to btn_ok, so the first case is the one that runs.
                switch (v.getId()) {
                    case R.id.btn_update_id_ok:
                        if (file.exists()&&file.getName().equals("xtb_hx.apk")&&isOwnSignedApk(context, file)) {
                            Intent intent = ApkUtils.getInstallIntent(file);
                            context.startActivity(intent);
                        } else {
                            // The dialog stays open and only the label changes, so a second tap
                            // starts the service again with the same URL.
                            Intent intent = new Intent(context, UpdateVersionService.class);
                            intent.putExtra("downloadUrl", versionInfo.getDownUrl());
                            context.startService(intent);
                            btn_ok.setText("下载中...");
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 提醒更新的对话框
     */
    public static void showDialogAlater(final Context context, final AppUpdateEntity versionInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final Dialog dialog = builder.create();

        File file = new File(SDCardUtils.getRootDirectory()+"/updateVersion/xtb_hx.apk");
        // Unlike showDialog, the back key can close this one, though an outside touch cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.version_update_dialog_alater1, null);
        dialog.setContentView(view);

        //升级
        final Button btn_ok = (Button) view.findViewById(R.id.btn_update_id_ok);
        //取消升级
        Button btn_cancle = (Button) view.findViewById(R.id.btn_update_id_cancel);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_update_title);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_update_msg_size);

        final CheckBox noNotice = (CheckBox) view.findViewById(R.id.version_update_no_notice);
        noNotice.setButtonDrawable(R.mipmap.icon_registe_nor);
        // Reset each time the dialog is shown, so the no-notice choice reflects only this showing.
        PreferenceUtils.putBoolean(context,"isClickNoNotice",false);
        // The checkbox drawable is swapped by hand to match its state, and the preference is
        // rewritten on every toggle.
        noNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    noNotice.setButtonDrawable(R.mipmap.icon_registe_press);
                    PreferenceUtils.putBoolean(context, "isClickNoNotice", true);


                } else {
                    noNotice.setButtonDrawable(R.mipmap.icon_registe_nor);
                    PreferenceUtils.putBoolean(context, "isClickNoNotice", false);
                }
            }
        });

        tv_title.setText("最新版本："+versionInfo.getEditionNum());
        if(file.exists() && file.getName().equals("xtb_hx.apk") && isOwnSignedApk(context, file)) {
            tv_msg.setText("新版本已经下载，是否安装？");
        }else {
            tv_msg.setText("发现新版本请下载");
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissed before acting, so this dialog never shows download progress.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.btn_update_id_ok:
                        if (file.exists()&&file.getName().equals("xtb_hx.apk")&&isOwnSignedApk(context, file)) {
                            Intent intent = ApkUtils.getInstallIntent(file);
                            context.startActivity(intent);
                        } else {

                            Intent intent = new Intent(context, UpdateVersionService.class);
                            intent.putExtra("downloadUrl", versionInfo.getDownUrl());
                            context.startService(intent);
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 收起通知栏
     */
    public static void collapseStatusBar(Context context) {
        try {
            // Reaches the status bar service by its name string through reflection. Any failure,
            // including a missing method, is printed and ignored.
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            // API 16 and lower expose collapse(); later versions expose collapsePanels().
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public interface UpdateListener{
        /**
         * updateStatusCode is 1 with null info when versions match, and 4 or 2 with the server
         * entity depending on network type, as set in checkVersion.
         */
        void onUpdateReturned(int updateStatusCode, AppUpdateEntity updateInfo);
    }

}
