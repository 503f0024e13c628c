/*
 * Sets up the global OkGo HTTP client at application start. init assembles an appHeader value from
 * stored preferences and package info, and builds an OkHttp client with a logging interceptor,
 * 60-second timeouts, database-backed cookies and a hostname verifier. It then registers the
 * client, the header and empty common params with OkGo. The two nested classes pass hostname and
 * certificate checks straight to the platform defaults.
 */
package com.solvevio.XueTuoBang.utils.http;

import android.app.Application;

import com.solvevio.XueTuoBang.mine.utils.UpdateVersionUtil;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkGoUtils {
    public static void init(Application application){
        HttpHeaders headers = new HttpHeaders();
        // The header value is one JSON-formatted string built at init time, so a token, device id
        // or phone name stored later is not sent until init runs again. Platform is fixed at 1,
        // and the app version comes from the package info.
        headers.put("appHeader","{\"token\":\""+ PrefUtils.getInstance(application).getToken()+"\""+ "," +
                "\"platform\":\"1\","+"\"app_version\":\""+UpdateVersionUtil.getPackageInfo(application).versionName+"\","+
                "\"phone_name\":\""+PrefUtils.getInstance(application).getPhoneName()+"\","+
                "\"device_id\":\""+PrefUtils.getInstance(application).getDeviceId()+"\""+","+"\"Content-Type\":\"application/json\"}");

        //添加全局公共参数
        HttpParams params = new HttpParams();

        //好处是全局参数统一,特定请求可以特别定制参数
        OkHttpClient.Builder builer = new OkHttpClient.Builder();

        //log相关

        CustomHttpLoggingInterceptor loggingInterceptor = new CustomHttpLoggingInterceptor

                ("OkGo");      //log打印拦截器

        loggingInterceptor.setPrintLevel(CustomHttpLoggingInterceptor.Level.BODY);          //log打印级别，决定了log显示的详细程度

        loggingInterceptor.setColorLevel(Level.INFO);


        builer.addInterceptor(loggingInterceptor);

        // Read, write and connect each wait up to 60000 ms, that is 60 seconds, before failing.
        builer.readTimeout(60000L, TimeUnit.MILLISECONDS);            //全局的读取超时时间

        builer.writeTimeout(60000L, TimeUnit.MILLISECONDS);           //全局的写入超时时间

        builer.connectTimeout(60000L, TimeUnit.MILLISECONDS);         //全局的连接超时时间


        //cookie持久化实现 可用第三方 也有自带的

        builer.cookieJar(new CookieJarImpl(new DBCookieStore(application)));         //数据库保持

        //使用系统默认的证书校验，主机名按默认规则校验
        HttpsUtils.getSslSocketFactory(new SafeTrustManager());
        // Hostnames go through SafeHostnameVerifier, which returns whatever the platform default
        // verifier returns.
        builer.hostnameVerifier(new SafeHostnameVerifier());

        // OkGo must be initialised here before any request, since the client, header and params
        // set on it apply to every later call; failed requests are retried up to 3 times.
        OkGo.getInstance().init(application)
                .setOkHttpClient(builer.build())                                    //设置OkGo的默认client
                .setCacheMode(CacheMode.NO_CACHE)                                   //设置统一的缓存模式
                .setCacheTime(-1)                                                    //设置缓存时间，-1为永不过期
                .setRetryCount(3)                                                    //设置统一超时重试次数
                .addCommonHeaders(headers)                                          //设置全局公共头

                .addCommonParams(params);                                           //设置全局公共参数

    }

    /**
     * 按系统默认规则校验主机名.
     */

    private static class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }

    private static class SafeTrustManager implements X509TrustManager {
        /**
         * Resolved once when the manager is created, so a missing platform trust manager fails at
         * construction with IllegalStateException.
         */
        private final X509TrustManager defaultTrustManager = platformTrustManager();

        /**
         * Passing a null KeyStore to init loads the system's default trusted certificates. The
         * first X509TrustManager found is returned, and a GeneralSecurityException or an empty
         * result both become IllegalStateException.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            // A chain that the platform rejects makes the delegate throw CertificateException,
            // which propagates unchanged.
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }
    }

}
