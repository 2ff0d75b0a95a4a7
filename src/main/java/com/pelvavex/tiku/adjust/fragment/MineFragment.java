/*
 * Runs the personal page: the stored phone number shown as the user name, the stored avatar in a
 * round image view, and six rows that each open another screen. The name is read again on every
 * onResume, while the avatar is loaded only in loadData.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvavex.tiku.adjust.AboutYTActivity;
import com.pelvavex.tiku.adjust.AgreementActivity;
import com.pelvavex.tiku.adjust.FeedBackActivity;
import com.pelvavex.tiku.adjust.MoreAppActivity;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.SettingActivity;
import com.pelvavex.tiku.adjust.UsingHelpActivity;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.CircleImageView;

/**
 * 用意：个人界面
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    @BindView(R.id.rl_userPhoto)
    RelativeLayout rlUserPhoto;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.userPhoto)
    CircleImageView userPhoto;

    private String userImg;
    private String phoneNum;

    @Override
    protected View initView() {
        View view = View.inflate(mActivity, R.layout.fragment_mine, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone number is read again each time the page returns, so a change made on another
        // screen shows up here.
        phoneNum = UserDataUtil.getPhone(mActivity);
        userName.setText(phoneNum);
    }

    @Override
    public void loadData() {

        userImg = UserDataUtil.getUserImg(mActivity);

        // DiskCacheStrategy.ALL lets Glide keep both the downloaded image and its resized version
        // on disk, so later loads of the same address can skip the network.
        Glide.with(mActivity)
                .load(userImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userPhoto);
    }

    @OnClick({R.id.rl_more,R.id.rl_about_yt,R.id.rl_using_help,R.id.rlFeedBack,R.id.rl_agreement,R.id.rl_moreApp})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.rl_more:
                //开启更多界面
                intent.setClass(mActivity,SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_yt:
                //开启关于界面
                intent.setClass(mActivity,AboutYTActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_using_help:
                //开启使用帮助界面
                intent.setClass(mActivity,UsingHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.rlFeedBack:
                //开启意见反馈界面
                intent.setClass(mActivity,FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_agreement:
                //开启使用协议界面
                intent.setClass(mActivity,AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_moreApp:
                //开启更多应用界面
                Intent intent1 = new Intent(mActivity, MoreAppActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
