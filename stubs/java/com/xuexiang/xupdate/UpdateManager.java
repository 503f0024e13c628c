/* Stand-in for XUpdate's UpdateManager (library not served). update() asks the update URL through XUpdate's
 * IUpdateHttpService with XUpdate's params, hands the answer to the IUpdateParser and, when it reports an update, shows
 * a dialog with the version, size and content whose "立即升级" opens the download URL; otherwise, or on a failure,
 * XUpdate's OnUpdateFailureListener gets an UpdateError. */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class UpdateManager {
    private final Builder b;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        b = builder;
    }

    private void update() {
        final XUpdate x = XUpdate.get();
        if (x.httpService == null) {
            fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onAnswer(result);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage())));
                    }
                });
            }
        };
        if (x.isGet) x.httpService.asyncGet(b.updateUrl, x.params, callback);
        else x.httpService.asyncPost(b.updateUrl, x.params, callback);
    }

    private void onAnswer(String json) {
        UpdateEntity entity;
        try {
            entity = b.parser.parseJson(json);
        } catch (Exception e) {
            fail(new UpdateError(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage())));
            return;
        }
        if (entity == null) {
            fail(new UpdateError(UpdateError.CHECK_PARSE, "no update entity"));
        } else if (!entity.isHasUpdate()) {
            fail(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本"));
        } else if (!(b.context instanceof Activity) || !((Activity) b.context).isFinishing()) {
            showDialog(entity);
        }
    }

    /**
     * A plain AlertDialog built from the entity's fields takes the place of XUpdate's own update
     * prompt.
     */
    private void showDialog(final UpdateEntity entity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage("新版本大小：" + entity.getSize() + "KB\n\n" + entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Opens the download URL in whatever app handles it, and does nothing when
                        // no app does; XUpdate itself downloads the APK through the
                        // IUpdateHttpService and starts its install.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
                        if (!(b.context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(b.context.getPackageManager()) != null) b.context.startActivity(intent);
                    }
                });
        if (!entity.isForce()) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private void fail(UpdateError error) {
        if (XUpdate.get().failureListener != null) XUpdate.get().failureListener.onFailure(error);
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
