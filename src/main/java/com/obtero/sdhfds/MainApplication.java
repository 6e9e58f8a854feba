/*
 * Sets up the app's shared services once per process, in onCreate. It builds one cookie-keeping
 * OkHttp client and hands it to OkHttpUtils. It opens the greenDAO session and starts the skin
 * manager. It registers an activity-lifecycle helper and initialises AccountHelper and JPush.
 * Static getters give other classes the application context, the helper and the session, so they
 * return null until onCreate has reached the step that fills them.
 */
package com.obtero.sdhfds;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.obtero.sdhfds.now.changeskin.SkinManager;
import com.obtero.sdhfds.now.greendao.DaoMaster;
import com.obtero.sdhfds.now.greendao.DaoSession;
import com.obtero.sdhfds.now.slideback.ActivityHelper;
import com.obtero.sdhfds.util.AccountHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MainApplication extends Application {
    private static MainApplication sMainApplication;
    private OkHttpClient okHttpClient;
    private DaoSession mDaoSession;
    /**
     * Assigned inside initOkHttpUtils, so it is set earlier than sContext.
     */
    private static Context sApplicationContext;
    private static Context sContext;

    private ActivityHelper mActivityHelper;
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before sContext is assigned on the next line, so getInstance() still returns null
        // while the client, database and skin manager are being set up.
        initOkHttpUtils();
        sContext = this;
        AccountHelper.getInstance();
        AccountHelper.init(this);
        JPushInterface.init(this);     		// 初始化 JPush
        JPushInterface.setDebugMode(true); 	// 设置开启日志

    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes from secondary dex files can be loaded once
        // onCreate starts using them.
        MultiDex.install(this);
    }
    /**
     * Null until setupDatabase has run during onCreate.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
    public static Context getInstance() {
        return sContext;
    }

    private void initOkHttpUtils() {
        sMainApplication = this;

        // Every request made through the shared client reads and stores its cookies through this
        // jar, so sessions set by a server are sent back on later calls.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        //        设置OkHttpClient
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                .build();
        setupDatabase();
        sApplicationContext = this;
        SkinManager.getInstance().init(this);
        // After this call, requests made through OkHttpUtils use this client with its cookie jar
        // and timeouts.
        OkHttpUtils.initClient(okHttpClient);
        mActivityHelper = new ActivityHelper();
        // The helper now receives lifecycle callbacks for every activity of the app.
        registerActivityLifecycleCallbacks(mActivityHelper);
    }

    public static Context getContext() {
        return sApplicationContext;
    }
    private void setupDatabase() {
        // greenDAO's DevOpenHelper opens the database file named NewsChannelTable. On a schema
        // version change it drops and recreates the tables, losing stored rows.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "NewsChannelTable", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();

        // Turns off greenDAO's logging of generated SQL and bound values.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * The cast relies on sApplicationContext being this MainApplication. Before initOkHttpUtils
     * has run, the field is null and the dereference throws.
     */
    public static ActivityHelper getActivityHelper() {
        return ((MainApplication) sApplicationContext).mActivityHelper;
    }


}
