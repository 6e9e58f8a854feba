/*
 * Downloads an APK from the "strUrl" intent extra and installs it. The download runs on a
 * background thread into the app's own external files directory. Progress goes through the shared
 * progress field and DOWNLOAD messages to a Handler on the main thread, which moves the progress
 * bar. On DOWNLOAD_FINISH the handler hides the bar, starts the system installer for the same file
 * and records the start time in AccountHelper. The back key needs two presses within two seconds
 * to close the screen.
 */
package com.obtero.sdhfds.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.util.AccountHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class DOWNLOADActivity extends BaseActivity {


    private ProgressBar mProgress;
    /**
     * Message codes sent from the download thread to the handler.
     */
    private static final int DOWNLOAD = 3;
    private static final int DOWNLOAD_FINISH = 4;
    /**
     * Percentage written by the download thread and read by the handler when a DOWNLOAD message
     * arrives.
     */
    private int progress;
    private ProgressBar progressBar;
    private boolean cancelUpdate = false;


    @Override
    protected void getData() {

    }

    @Override
    protected void initListener() {

    }

    private long mExitTime;
    @Override
    protected void initView() {
        mProgress = findViewById(R.id.update_progress);
        String strUrl = getIntent().getStringExtra("strUrl");
        strUrl = strUrl.subSequence(0,strUrl.indexOf(".apk"))+".apk";//截取url并且赋值
        loadApk(strUrl);//开始加载新版本
    }
    @Override
    protected boolean isNavigation() {
        return false;
    }

    @Override
    protected boolean isStatus() {
        return false;
    }
    @Override
	public int initLayout() {
		return R.layout.activity_download_layout;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // The first press shows a toast and records the time. A second press within 2000
                // ms finishes the activity. For example, presses at 0 and 1500 ms close it, but
                // presses at 0 and 2500 ms only show the toast again.
                if((System.currentTimeMillis() - mExitTime) > 2000){
                    Toast.makeText(this, "双击退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                    return true;
                }
                res = true;
                break;
            }
            default: {
                res = super.onKeyDown(keyCode, event);

            }

        }

        return res;
    }

    /**
     * 下载文件
     * @param src APK下载地址
     */
    private void loadApk(final String src){  //src为一个APK路径地址
        new Thread(){
            public void run(){
                try{
                    // Downloads only when external storage is mounted. Otherwise the thread ends
                    // with nothing written and no message sent.
                    if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                        URL url = new URL(src);
                        //使用HttpURLConnection打开连接
                        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                        conn.setConnectTimeout(5000);
                        conn.connect();
                        // The Content-Length header sets the total used for the percentage. It is
                        // -1 when the server omits it.
                        int length = conn.getContentLength();//得到文件的大小
                        // The file name here must match the one installApk looks for, because the
                        // two methods share no variable.
                        InputStream is = conn.getInputStream();
                        //存放在本应用专属的外部存储目录getExternalFilesDir(null)，不放在各程序共用的sd卡根目录
                        File apkFile = new File(getExternalFilesDir(null),"2131165263.apk");
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];
                        // Reads the stream in 1024-byte chunks and sends a progress update after
                        // every read. For example, 512000 bytes read of 1024000 gives progress 50.
                        do{
                            int numRead = is.read(buf);
                            count += numRead;
                            progress = (int)(((float)count/length)*100);//下载百分比
                            //更新进度
                            handler.sendEmptyMessage(DOWNLOAD);
                            // A read of -1 marks end of stream, so the finish message is sent
                            // before the write, and the loop exits.
                            if(numRead <=0){
                                //下载完成
                                handler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            fos.write(buf,0,numRead);
                        }while(!cancelUpdate);//点击取消就停止下载.
                        fos.close();
                        is.close();
                    }
                }catch(MalformedURLException e){
                    e.printStackTrace();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 下载到本地后执行安装
     * 编程实现安装应用程序的
     */
    protected void installApk(){
        // Returns without any message if the download never produced the file.
        File apkfile = new File(getExternalFilesDir(null),"2131165263.apk");
        if (!apkfile.exists()) {
            return;
        }

        //通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()) ,"application/vnd.android.package-archive");
        startActivity(i);
    }
    /**
     * 更新UI
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This handler is created while the activity is built on the main thread, so these
            // cases run there and may touch views.
            switch(msg.what){
                case DOWNLOAD:
                    //设置进度条位置
                    mProgress.setProgress(progress);
                    break;
                // Reaching this case means the loop saw end of stream, so the file is complete on
                // disk before installApk runs.
                case DOWNLOAD_FINISH:
                    //隐藏当前下载进度条
                    mProgress.setVisibility(View.INVISIBLE);
                    //安装文件
                    installApk();
                    /*
                     * 安装退出计时
                     */
                    AccountHelper.getInstance();
                    // Replaces the -1 unset value of AccountHelper's static startTime with the
                    // moment the installer was launched.
                    AccountHelper.setStartTime(new Date().getTime());
                    break;
                default:
                    break;
            }
        }

    };
}
