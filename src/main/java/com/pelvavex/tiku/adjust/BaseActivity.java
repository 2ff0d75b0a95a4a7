/*
 * Base for activities that share one start-up sequence: the window is set to draw under the status
 * bar, the subclass layout is inflated and bound, then initView and loadData run. Each instance
 * also registers a connectivity broadcast receiver and an EventBus subscriber, and drops both in
 * onDestroy. When a network-connected event arrives while the shared MyApplication.flag is still
 * 0, every answer row not yet uploaded is posted again, and rows the server accepts are marked
 * committed in the local database. Two analytics agents are told of each resume and pause.
 */
package com.pelvavex.tiku.adjust;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SubmitExamBean;
import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;
import com.pelvavex.tiku.adjust.control.GreenDaoManager;
import com.pelvavex.tiku.adjust.event.NetworkChangeEvent;
import com.pelvavex.tiku.adjust.greendao.TableOfMyAnswerBeanDao;
import com.pelvavex.tiku.adjust.receiver.NetConnectionChangeReceiver;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    private NetConnectionChangeReceiver myReceiver;
    protected String[] permissions=new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CALL_PHONE,Manifest.permission.BODY_SENSORS,Manifest.permission.SEND_SMS,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Layout resource inflated in onCreate before ButterKnife binds the fields.
     */
    protected abstract int getContentViewId();

    //设置全面屏模式显示的布局全屏
    //全面屏模式
    public View decorView;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is paired with a pause below so the agents can time the screen.
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        LogUtil.e("activityName", "========" + getClass().getSimpleName());
        //布局延伸到状态栏下方，状态栏使用浅色模式（深色图标）
        if (Build.VERSION.SDK_INT >= 21) {
            decorView = getWindow().getDecorView();
            // The full-screen and stable layout flags let content sit under the status bar with
            // steady insets. The light flag asks for dark status icons.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        super.onCreate(savedInstanceState);

        // The order matters: binding needs the inflated layout, initView can use the bound fields,
        // and loadData runs after initView.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        loadData();
        // The receiver is created and registered only once per instance.
        if (myReceiver == null) {
            myReceiver = new NetConnectionChangeReceiver();
            IntentFilter filter =new IntentFilter ( ConnectivityManager.CONNECTIVITY_ACTION );
            registerReceiver ( myReceiver, filter );
            LogUtil.e("myReceiver", "=====" + myReceiver.getResultData());
        }else{
            LogUtil.e("myReceiver", "=====" + myReceiver.hashCode());
        }
        // Registration needs a @Subscribe method, which onEvent provides.
        EventBus.getDefault().register(this);
    }

    /**
     * 子类可重写此方法加载数据。
     */
    protected void loadData() {
    }

    protected abstract void initView(Bundle savedInstanceState);
    /**
     * BACKGROUND delivery keeps the database read and the HTTP setup off the main thread.
     */
    @Subscribe(threadMode= ThreadMode.BACKGROUND)
    public void onEvent(NetworkChangeEvent networkChangeEvent){
        //获取判断网络状态参数
        boolean isnetworkconnected=networkChangeEvent.isNetworkConnected();
        //如果网络链接
        if(isnetworkconnected){
            //尚未补交过本地未上传的答案
            if(MyApplication.flag==0){
                // Only runs while the flag is 0. The flag lives on MyApplication, so it is shared
                // across all activities.
                List<TableOfMyAnswerBean> listunuploadanswer=GreenDaoUtil.getAllUnUploadToServerMyAnswers();
                for(int i=0;i<listunuploadanswer.size();i++){
                    // Final so the callback can update this same row once the server replies.
                    final TableOfMyAnswerBean tableanswerbean=listunuploadanswer.get(i);
                    FormBody.Builder builder_submit=new FormBody.Builder();
                    // Each form field is taken from the stored row, so the request repeats the
                    // original submission.
                    builder_submit.add("exampaper_id",tableanswerbean.getExampaper_id());
                    builder_submit.add("parameters",tableanswerbean.getParameters());
                    builder_submit.add("status",tableanswerbean.getStatus());
                    builder_submit.add("answerid",tableanswerbean.getAnswer_id());
                    builder_submit.add("paper_type",tableanswerbean.getPaper_type());
                    builder_submit.add("starttime",tableanswerbean.getStarttime());
                    OkhttpUtil.postDataHttp(builder_submit, "http://api.example/publicApp/SubmitAnswer", this, new BaseIF() {
                        @Override
                        public void getHttpData(String responseResult) {
                            LogUtil.e("DailySubmitrResponseResult",responseResult);
                            Gson gson=new Gson();
                            SubmitExamBean submitExamBean=gson.fromJson(responseResult,SubmitExamBean.class);
                            //提交成功
                            if(submitExamBean.getFlag().equals("1")){
                                //交卷成功 修改本地数据库answerId
                                TableOfMyAnswerBeanDao myAnswerBeanDao=GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao();
                                // The server's answer id replaces the local one, and
                                // commit_complete "1" marks the row as uploaded. update then
                                // writes the row back by its key.
                                tableanswerbean.setAnswer_id(submitExamBean.getData().getAnswerid()+"");
                                tableanswerbean.setCommit_complete("1");
                                myAnswerBeanDao.update(tableanswerbean);
                            }else{
                                // On a rejected submission only a toast is shown, and the row
                                // stays marked as not uploaded.
                                new ToastUtil(MyApplication.getContext(),"交卷失败");
                            }
                        }

                        @Override
                        public void requestError() {
                            new ToastUtil(MyApplication.getContext(),"交卷失败,清先连接网络");
                        }

                        @Override
                        public void nologin(String message) {
                           // The server reports that the user is not logged in, so the login
                           // screen is opened.
                           Intent intent=new Intent(MyApplication.getContext(),LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
            // Set on every connected event, even if no rows were found or a request is still
            // pending or failed. Later events then skip the resubmit unless something resets the
            // flag.
            MyApplication.flag=1;
        }

    }

    @Override
    protected void onDestroy() {
        LogUtil.e("BaseActivity", "====" + getClass().getSimpleName());
            //注销网络监听
            unregisterReceiver (myReceiver);
        // This clears sticky events for every subscriber of the default bus, not only this
        // activity.
        EventBus.getDefault().removeAllStickyEvents();
        // Unregistering stops network events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
