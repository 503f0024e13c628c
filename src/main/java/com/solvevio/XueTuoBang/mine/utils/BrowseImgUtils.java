/*
 * Static helpers for viewing and saving images. The two browse methods open an XPopup image viewer
 * whose pictures the nested ImageLoader draws through Glide at original size. downPic asks for
 * storage permission, then downloads a URL with OkGo into the DCIM directory of external storage.
 * A loading dialog shows from the request's start until it succeeds or fails, held in one static
 * field shared by every call.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solvevio.XueTuoBang.api.utils.DialogUtils;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.lxj.xpermission.XPermission;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

public class BrowseImgUtils {
    /**
     * Only one loading dialog is tracked at a time. It keeps a reference to the Context it was
     * built from until hideDialogLoading clears it.
     */
    private static Dialog mLoadingDialog;

    /**
     * 浏览列表图片
     *
     * @param context
     * @param imageView
     * @param position
     * @param imgList
     * @param recyclerView
     */
    public static void browseListImg(Context context, ImageView imageView, int position, List<Object> imgList, RecyclerView recyclerView) {

        // The viewer opens at position within imgList, with imageView as its source view. Its
        // source-view callback only logs the index.
        new XPopup.Builder(context).asImageViewer(imageView, position, imgList,
                new OnSrcViewUpdateListener() {

                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int i) {
                        Log.i("carl", "onSrcViewUpdate: " + i);
                    }
                }, new ImageLoader(context))
                .show();
    }

    /**
     * 浏览图片
     *
     * @param context
     * @param imageView
     * @param string
     */
    public static void browseImg(Context context, ImageView imageView, String string) {
        // Single-image variant: the string is passed to the viewer as the one item to show.
        new XPopup.Builder(context).asImageViewer(imageView, string, new ImageLoader(context))
                .show();
    }

    /**
     * @param mContext mContext
     * @param path     图片路径
     */
    public static void downPic(final Context mContext, final String path) {
        XPermission.create(mContext, Manifest.permission_group.STORAGE)
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // mkdirs creates the DCIM folder, including parents, when it is missing.
                        String DOWNLOAD_DIR =
                                Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/" + Environment.DIRECTORY_DCIM;
                        File dir = new File(DOWNLOAD_DIR);
                        if (!dir.exists()) dir.mkdirs();
                        // The name is the current epoch milliseconds plus .jpg, for example
                        // 1234567.jpg. Names differ only when calls fall in different
                        // milliseconds.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        OkGo.<File>get(path).execute(new FileCallback(DOWNLOAD_DIR, fileName) {

                            @Override
                            public void onSuccess(Response<File> response) {
                                ToastUtils.showShort(mContext, "图片下载到" + DOWNLOAD_DIR);
                                hideDialogLoading();
                            }

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                // The dialog appears when OkGo starts the request and is hidden in
                                // both onSuccess and onError, so every finished download closes
                                // it.
                                showDialogLoading(mContext);
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                ToastUtils.showShort(mContext, "换张图片吧!");
                                hideDialogLoading();
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                                float fraction = progress.fraction;
                            }

                        });
                    }

                    @Override
                    public void onDenied() {
                        // On denial nothing is downloaded and no dialog is shown.
                        Toast.makeText(mContext, "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    /**
     * 显示请求等待框
     */
    public static void showDialogLoading(Context mContext) {
        // Hiding first dismisses any dialog left from an earlier download, so a second download
        // never leaves an untracked dialog on screen.
        hideDialogLoading();
        mLoadingDialog = DialogUtils.showLoading(mContext);
    }

    /**
     * 隐藏请求等待框
     */
    public static void hideDialogLoading() {
        // The null check makes repeated calls harmless. Clearing the field lets later calls see
        // that nothing is open.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Bridges XPopup's image loading to Glide. It keeps the Context from construction and uses it
     * for every request, including in getImageFile, which does not use its own context argument.
     */
    public static class ImageLoader implements XPopupImageLoader {

        private Context mContext;

        public ImageLoader(Context context) {
            this.mContext = context;
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // SIZE_ORIGINAL on both axes stops Glide from scaling the image down to the view's
            // size, so zooming in the viewer keeps full resolution.
            RequestOptions options = new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            Glide.with(mContext).load(uri).apply(options).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            // get() blocks until Glide has the file in its cache, so this must run off the main
            // thread. Any exception, including interruption or a failed load, is printed and null
            // is returned.
            try {
                //返回缓存文件
                file = Glide.with(mContext).downloadOnly().load(uri).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }
}
