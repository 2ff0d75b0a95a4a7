/*
 * Shows a paged list of exam papers for the user's city, under a header with a search row and an
 * ad banner, and reloads it when the city changes or a refresh event arrives. Each reload sets
 * page back to 1 and isLoadMore to false, then asks ExamPaperAdControl for banners and, when
 * online, PaperControl for a page of papers. Offline, it parses the list cached in GreenDao for
 * this phone and city and sends it down the same haveDataPagerBehindData path. mDialog is created
 * only in onResume, and every response callback dismisses it, so onResume has to run before any
 * request returns. loadData registers with EventBus and onDestroy unregisters.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.MyApplication;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.SearchActivity;
import com.pelvavex.tiku.adjust.SelectCityActivity;
import com.pelvavex.tiku.adjust.WebViewActivity;
import com.pelvavex.tiku.adjust.adapter.ExamPaperAdapter;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.FindAdBean;
import com.pelvavex.tiku.adjust.bean.PaperBean;
import com.pelvavex.tiku.adjust.bean.PaperCommonDataBean;
import com.pelvavex.tiku.adjust.bean.PaperDataBean;
import com.pelvavex.tiku.adjust.bean.TableOfExampaperListBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.control.ExamPaperAdControl;
import com.pelvavex.tiku.adjust.control.PaperControl;
import com.pelvavex.tiku.adjust.event.PaperRefreshEvent;
import com.pelvavex.tiku.adjust.interfaces.ExamPaperAdIF;
import com.pelvavex.tiku.adjust.interfaces.PagerBehindDataIF;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.NetMonitorUtil;
import com.pelvavex.tiku.adjust.utils.SpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyLoadLayout;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is handed to both controls as their listener; list results arrive in haveDataPagerBehindData or
 * noNotPagerBehindData, banner results in setExamPaperAdData or requestError.
 */
public class ExamPaperFragment extends BaseFragment implements PagerBehindDataIF, ExamPaperAdIF {

    @BindView(R.id.examType)
    TextView examType;
    @BindView(R.id.listView)
    ListView listView;
    Banner banner;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Is one-based and is rolled back by noNotPagerBehindData when a page within totalPage fails.
     */
    private int page = 1;
    /**
     * Is kept as the response's string and parsed on each use; it stays null until a response with
     * flag "1" arrives.
     */
    private String totalPage;
    /**
     * Decides whether a successful response is appended to the adapter or replaces it with a new
     * one.
     */
    private boolean isLoadMore;
    private ExamPaperAdapter adapter;
    private MyProgressDialog mDialog;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    @BindView(R.id.llNoNet)
    LinearLayout llNoNet;
    @BindView(R.id.rlData)
    RelativeLayout rlData;
    private RelativeLayout rlSearch;
    /**
     * Is both the city sent to PaperControl and, as text, the key of the cached list in GreenDao.
     */
    private int cityid1;

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fragment_exam_pager, null);

        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Is paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        final View view = View.inflate(mActivity, R.layout.fragment_exampaper_header, null);
        banner = view.findViewById(R.id.banner);
        rlSearch = view.findViewById(R.id.rl_search);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                startActivity(intent);
            }
        });

        // Adds the header before any adapter exists; the adapter is set only later, in
        // haveDataPagerBehindData, and older Android versions required headers to be added first.
        listView.addHeaderView(view);

        // Turns off pull-down refresh and overscroll, leaving only the footer load-more, which
        // fires by itself at the end of the list.
        refresh.setEnableRefresh(false);
        refresh.setEnableOverScroll(false);
        refresh.setAutoLoadMore(true);
        refresh.setBottomView(new MyLoadLayout(mActivity));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                // The check runs before page is incremented, so with totalPage "3" and page 3 a
                // request for page 4 still goes out; the toast shows only once page is already
                // past totalPage. totalPage is set only by a successful response with flag "1";
                // until then there is no page to load more of.
                if (totalPage == null || page > Integer.parseInt(totalPage)) {
                    new ToastUtil(mActivity, "没有更多数据了");
                } else {
                    boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
                    if (networkConnected) {
                        page++;
                        mDialog.showDialog();
                        getDataFromNet();
                    } else {
                        new ToastUtil(mActivity, "加载失败,请检查网络设置");
                    }
                }

                // Ends the footer animation at once, before the request returns; the progress
                // dialog covers the wait instead.
                refresh.finishLoadmore();

            }

        });


    }

    /**
     * Passes this fragment to ExamPaperAdControl with fixed arguments; the banner then fills in
     * setExamPaperAdData.
     */
    private void getExamPaperData() {
        /**
         * 获取顶部的轮播图的数据
         */

        new ExamPaperAdControl(mActivity, this, "app", "poster", "62");


    }

    /**
     * Sends the current page and cityid1, so both must be set before the call.
     */
    private void getDataFromNet() {
        new PaperControl(mActivity, this, page, cityid1);
    }

    /**
     * Reads the stored position before overwriting it with the current city id, so the two can be
     * compared below. Example: the stored value is 12, and the user's city is now 15. The stored
     * value becomes 15, and since 15 differs from 12, page 1 is loaded again.
     */
    @Override
    public void onResume() {
        super.onResume();
        int spExamTypePosition = (int) SpUtil.get(mActivity, Constants.EXAM_TYPE_POSITION, -1);
        TableOfUserinfoBean userData = GreenDaoUtil.getUserData(UserDataUtil.getPhone(mActivity));
        if (userData != null) {
            String cityName = userData.getCityName();
            if (!TextUtils.isEmpty(cityName)) {
                examType.setText(cityName);
            }
            String cityId = userData.getCityId();
            // Throws NumberFormatException if the user record has no numeric city id.
            cityid1 = Integer.parseInt(cityId);
            SpUtil.put(mActivity, Constants.EXAM_TYPE_POSITION, cityid1);
        }

        // The flag is global, so only the first resume in the process loads without comparing
        // cities; it is set to 1 right after.
        if (MyApplication.examFragmentFirst == 0) {
            mDialog = new MyProgressDialog(mActivity);
            mDialog.showDialog();
            page = 1;
            isLoadMore = false;

            getExamPaperData();
            boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
            if (networkConnected) {
                getDataFromNet();
            } else {
                // Offline, the cached JSON for this phone and city is parsed and shown, and a
                // toast asks the user to connect.
                TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                if (exampaperListBean != null) {
                    String data = exampaperListBean.getData();
                    Gson gson = new Gson();
                    PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                    haveDataPagerBehindData(paperBean);
                    new ToastUtil(mActivity, "请连接网络");
                } else {
                    // Asks about the network again, so if it came up since the check above, the
                    // no-data layout shows instead of the no-network one.
                    if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                        no_data_ll.setVisibility(View.VISIBLE);
                        llNoNet.setVisibility(View.GONE);
                        rlData.setVisibility(View.GONE);
                    } else {
                        no_data_ll.setVisibility(View.GONE);
                        llNoNet.setVisibility(View.VISIBLE);
                        rlData.setVisibility(View.GONE);
                    }

                }

            }
            MyApplication.examFragmentFirst = 1;

        } else {
            // A value of -1, the default when nothing is stored, also differs from any real city
            // id and so forces a reload.
            if (cityid1 != spExamTypePosition) {
                page = 1;
                isLoadMore = false;
                mDialog = new MyProgressDialog(mActivity);
                mDialog.showDialog();
                getExamPaperData();
                boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
                if (networkConnected) {
                    getDataFromNet();
                } else {


                    TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                    if (exampaperListBean != null) {
                        String data = exampaperListBean.getData();
                        Gson gson = new Gson();
                        PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                        haveDataPagerBehindData(paperBean);
                        new ToastUtil(mActivity, "请连接网络");
                    } else {
                        if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                            no_data_ll.setVisibility(View.VISIBLE);
                            llNoNet.setVisibility(View.GONE);
                            rlData.setVisibility(View.GONE);
                        } else {
                            no_data_ll.setVisibility(View.GONE);
                            llNoNet.setVisibility(View.VISIBLE);
                            rlData.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }


    }

    /**
     * Acts only on status 1 and ignores other statuses without touching the banner.
     */
    @Override
    public void setExamPaperAdData(final FindAdBean findAdBean) {
        int status = findAdBean.getStatus();
        if (status == 1) {
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < findAdBean.getData().size(); i++) {
                imageUrls.add(findAdBean.getData().get(i).getImg());
            }

            // Reuses the same findAdBean in the click listener, so each click position maps to the
            // URL at that index.
            banner.setBannerStyle(1);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent();

                    intent.putExtra(Constants.WEB_VIEW_URL, findAdBean.getData().get(position).getUrl());
                    intent.setClass(mContext, WebViewActivity.class);
                    startActivity(intent);

                }
            });
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setViewPagerIsScroll(true);
            banner.setIndicatorGravity(7);
            banner.setImageLoader(new GlideImageLoader());
            // With an empty ad list the banner gets the placeholder drawable as its background
            // instead of images, but start() is still called.
            if (imageUrls.size() == 0) {
                banner.setBackground(getResources().getDrawable(R.drawable.zhanweitu));
            } else {
                banner.setImages(imageUrls);
            }
            banner.start();


        }
    }

    /**
     * Dismisses the dialog and toasts "no banner data yet" when online, or "please connect" when
     * offline.
     */
    @Override
    public void requestError() {
        mDialog.dismissDialog();
        if (NetMonitorUtil.isNetworkConnected(mActivity)) {
            new ToastUtil(mActivity, "暂无轮播图数据");
        } else {
            new ToastUtil(mActivity, "请连接网络");
        }
    }

    /**
     * The city row opens SelectCityActivity with startType "2"; the new city is picked up on the
     * next onResume.
     */
    @OnClick({R.id.examType, R.id.reLoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.examType:
                Intent intent = new Intent();
                intent.setClass(mActivity, SelectCityActivity.class);
                intent.putExtra("startType", "2");
                mActivity.startActivity(intent);
                break;


            // Shows the data area first, so a cached or fresh list can appear; the no-network
            // layout replaces it only if offline with no cache.
            case R.id.reLoad:
                mDialog.showDialog();
                page = 1;
                isLoadMore = false;
                rlData.setVisibility(View.VISIBLE);
                llNoNet.setVisibility(View.GONE);
                no_data_ll.setVisibility(View.GONE);
                getExamPaperData();
                boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
                if (networkConnected) {
                    getDataFromNet();
                } else {
                    TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                    if (exampaperListBean != null) {
                        String data = exampaperListBean.getData();
                        Gson gson = new Gson();
                        PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                        haveDataPagerBehindData(paperBean);
                    } else {
                        rlData.setVisibility(View.GONE);
                        llNoNet.setVisibility(View.VISIBLE);
                        no_data_ll.setVisibility(View.GONE);
                    }
                }


                break;
        }

    }

    @Override
    public void noNotPagerBehindData() {
        mDialog.dismissDialog();
        // Only a failed first page falls back to the cached list and the empty layouts. A failed
        // later page only shows a toast and leaves the list as it is. A page within totalPage
        // that did not come goes back, so that the next load-more asks for it again.
        if (page == 1) {
            boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
            if (networkConnected) {
                TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                if (exampaperListBean != null) {
                    String data = exampaperListBean.getData();
                    Gson gson = new Gson();
                    PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                    haveDataPagerBehindData(paperBean);
                } else {
                    no_data_ll.setVisibility(View.VISIBLE);
                    rlData.setVisibility(View.GONE);
                    llNoNet.setVisibility(View.GONE);
                }
            } else {
                TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                if (exampaperListBean != null) {
                    String data = exampaperListBean.getData();
                    Gson gson = new Gson();
                    PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                    haveDataPagerBehindData(paperBean);
                    new ToastUtil(mActivity, "请连接网络");
                } else {
                    llNoNet.setVisibility(View.VISIBLE);
                    rlData.setVisibility(View.GONE);
                    no_data_ll.setVisibility(View.GONE);
                }
            }
        } else {
            // Example: totalPage "3", and page 3 fails, so page goes back to 2 and the next
            // load-more asks for 3 again. If page 4 fails, it stays 4 and the next load-more only
            // toasts. page passes 1 only through load-more, which requires totalPage to be set
            // first.
            if (page <= Integer.parseInt(totalPage)) {
                page--;
            }
            if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                new ToastUtil(mActivity, "暂无更多数据");
            } else {
                new ToastUtil(mActivity, "请连接网络");
            }
        }
    }

    /**
     * Dismisses the dialog for any flag, but only flag "1" changes the layouts, totalPage or the
     * list. Cached lists also come in here, so they follow the same rules.
     */
    @Override
    public void haveDataPagerBehindData(PaperBean paperBean) {
        mDialog.dismissDialog();
        String flag = paperBean.getFlag();
        if (TextUtils.equals("1", flag)) {
            rlData.setVisibility(View.VISIBLE);
            llNoNet.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.GONE);
            // Takes the total from the newest page, so a later response can change how far
            // load-more goes.
            totalPage = paperBean.getData().getTotal();
            PaperCommonDataBean data1 = paperBean.getData();
            List<PaperDataBean> data = data1.getData();

            // Appending assumes an adapter already exists from an earlier page-1 response; page 1
            // responses always build a new adapter and drop the old rows.
            if (isLoadMore) {
                adapter.addMoreData(data);

            } else {
                adapter = new ExamPaperAdapter(mActivity, data);
                listView.setAdapter(adapter);

            }
        }

    }

    /**
     * Runs on the main thread, so the view changes below are allowed. It resets paging like a
     * reload but shows no dialog of its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperRefreshEvent paperRefreshEvent) {
        LogUtil.e("examPaperFragment", "====" + paperRefreshEvent.isRefresh());
        if (paperRefreshEvent.isRefresh()) {

            isLoadMore = false;
            page = 1;
            getExamPaperData();
            boolean networkConnected = NetMonitorUtil.isNetworkConnected(mActivity);
            if (networkConnected) {
                getDataFromNet();
            } else {
                TableOfExampaperListBean exampaperListBean = GreenDaoUtil.getExampaperListdata(UserDataUtil.getPhone(mActivity), cityid1 + "");
                if (exampaperListBean != null) {
                    String data = exampaperListBean.getData();
                    Gson gson = new Gson();
                    PaperBean paperBean = gson.fromJson(data, PaperBean.class);
                    haveDataPagerBehindData(paperBean);
                } else {
                    rlData.setVisibility(View.GONE);
                    llNoNet.setVisibility(View.VISIBLE);
                    no_data_ll.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Unregisters before the superclass tears down, so no further refresh events reach a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads banner images through Glide bound to this fragment, without disk caching.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            imageView.setAdjustViewBounds(false);
            // String.valueOf turns a null path into "null", so only an empty string path falls
            // back to the placeholder.
            if (TextUtils.isEmpty(String.valueOf(path))) {
                Glide.with(ExamPaperFragment.this).load(R.drawable.zhanweitu).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            } else {
                Glide.with(ExamPaperFragment.this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            }
        }


    }
}
