/*
 * Runs the discovery screen: an ad banner, a horizontal list of categories, and a paged list of
 * articles inside a refresh layout that only pulls up. Requests go through FindAdControl,
 * FindColumnControl and FindArticleControl, and each is given this fragment as its FindAdIF
 * receiver. Results come back through setFindAdData, setFindColumnData, setFindArticleData or
 * requestError. The page and isLoadMore fields are shared by onLoadMore and these callbacks, and
 * together they decide whether a response replaces or extends the article list. requestError and
 * setFindArticleData both dismiss mDialog, which only loadData creates.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.WebViewActivity2;
import com.pelvavex.tiku.adjust.adapter.FindRecycleAdapter;
import com.pelvavex.tiku.adjust.adapter.FindTypeAdapter;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.FindAdBean;
import com.pelvavex.tiku.adjust.bean.FindAdBeanData;
import com.pelvavex.tiku.adjust.bean.FindArticleBean;
import com.pelvavex.tiku.adjust.bean.FindArticleDataBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.control.FindAdControl;
import com.pelvavex.tiku.adjust.control.FindArticleControl;
import com.pelvavex.tiku.adjust.control.FindColumnControl;
import com.pelvavex.tiku.adjust.interfaces.FindAdIF;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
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

/**
 * 用意：发现界面
 */
public class FindFragment extends BaseFragment implements FindAdIF {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;         //类别的列表

    @BindView(R.id.recycleView)
    RecyclerView recycleView;   //文章的列表

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.llNoNet)
    LinearLayout llNoNet;
    @BindView(R.id.tv_headname)
    TextView tvHeadname;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Shown by onLoadMore and onViewClicked, and dismissed by requestError and setFindArticleData.
     */
    private MyProgressDialog mDialog; //旋转进度条
    /**
     * Starts at 1. onResume and onViewClicked reset it to 1, onLoadMore raises it only when
     * online, and requestError lowers it after a failed later page. Example: pages 1 and 2 are
     * loaded and page 3 fails, so page drops back to 2 and the next pull-up asks for 3 again.
     */
    private int page = 1;   //当前请求的页数
    /**
     * When true, setFindArticleData appends the response to the current adapter. When false, it
     * builds a new adapter.
     */
    private boolean isLoadMore;  //是否是加载更多状态
    private FindTypeAdapter findTypeAdapter;
    /**
     * Read from the stored user record in onResume and saved under Constants.FIND_EXAM_TYPE_ID.
     */
    private String examId;//考试类别id
    private FindRecycleAdapter findRecycleAdapter;


    @Override
    protected View initView() {
        // Inflated with no parent. The article and banner views are filled in later by the
        // FindAdIF callbacks.
        View view = View.inflate(mActivity, R.layout.fragment_find, null);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        //获取考试方向id
        TableOfUserinfoBean userData = GreenDaoUtil.getUserData(UserDataUtil.getPhone(mActivity));
        // Without a stored user record, examId keeps its previous value and the saved
        // Constants.FIND_EXAM_TYPE_ID is left as it was.
        if (userData != null) {
            examId = userData.getExamId();
            SpUtil.put(mActivity, Constants.FIND_EXAM_TYPE_ID, examId);
        }

        // Each return to the screen starts again from page 1 in replace mode, so the next article
        // response rebuilds the list instead of appending to it.
        page = 1;
        isLoadMore = false;
        //获取广告位数据
        FindAdControl findAdControl = new FindAdControl(mActivity, this, "app", "poster", "62");
        //获取TAB数据
        FindColumnControl findColumnControl = new FindColumnControl(mActivity, this, "app", "poster", "63");
        // Requests the article page; with page now 1, that is the first page.
        getDataFromNet();

    }

    @Override
    public void loadData() {

        // Created here only; onResume sends requests without showing it.
        mDialog = new MyProgressDialog(mActivity, "正在加载中...");
        mDialog.showDialog();

        tvHeadname.setText("发现");

        //处理上拉加载更多，进行上拉回弹
        refresh.setEnableRefresh(false);
        // Pull-down refresh is off and pull-up loads automatically, so new data arrives only
        // through onLoadMore, onResume or the no-network retry.
        refresh.setEnableOverScroll(false);
        refresh.setAutoLoadMore(true);
        refresh.setBottomView(new MyLoadLayout(mActivity));

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 上拉加载请求数据
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The flag is set even when offline, while page is raised only when connected.
                isLoadMore = true;
                //先判断网络是否连接
                if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                    page++;
                    mDialog.showDialog();
                    getDataFromNet();
                } else {
                    new ToastUtil(mActivity, "加载失败,请检查网络设置");
                }
                // Called right after the request is sent, not when the response arrives, so the
                // loading footer closes at once. The dialog covers the wait instead.
                refresh.finishLoadmore();
            }
        });
    }


    /**
     * 根据当前页数请求文章数据
     */
    private void getDataFromNet() {
        // The current page is sent as text; page 3 becomes "3".
        FindArticleControl findArticleControl = new FindArticleControl(mActivity, this, "app", "list", page + "");
    }

    @Override
    public void requestError() {
        // On a first-page failure the article list is swapped for llNoNet, which is tappable to
        // retry. Later pages keep what is loaded and only show a toast; page goes back so that
        // the next load-more asks for the failed page again.
        mDialog.dismissDialog();
        //请求失败 显示提示条
        if (page == 1) {
            // Hides the whole refresh layout, article list included, so only the retry view is
            // visible.
            refresh.setVisibility(View.GONE);
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            page--;
            new ToastUtil(mActivity, "加载失败,请检查网络");
        }
    }

    @Override
    public void setFindAdData(final FindAdBean findAdBean) {
        // Ads count as successful only when the integer status is 1. Any other status leaves the
        // banner as it was.
        if (findAdBean.getStatus() == 1) {
            // URLs are collected in the same order as getData(), so a banner position is also an
            // index into that list.
            final List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < findAdBean.getData().size(); i++) {
                imageUrls.add(findAdBean.getData().get(i).getImg());
            }
            banner.setBannerStyle(1);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent();
                    // Opens the ad's URL for the clicked position in WebViewActivity2.
                    intent.putExtra(Constants.WEB_VIEW_URL, findAdBean.getData().get(position).getUrl());
                    intent.setClass(mContext, WebViewActivity2.class);
                    startActivity(intent);
                }
            });
            //设置动画和图片加载器
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setViewPagerIsScroll(true);
            banner.setImageLoader(new GlideImageLoader());
            //设置指示器位置
            banner.setIndicatorGravity(7);
            // The banner shows these URLs, and GlideImageLoader turns each one into an image.
            banner.setImages(imageUrls);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    //自定义的图片加载器
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            imageView.setAdjustViewBounds(false);
            // Using the fragment as Glide's context ties each load to this fragment's lifecycle.
            // With DiskCacheStrategy.NONE, nothing is saved to disk, so images are downloaded
            // again.
            Glide.with(FindFragment.this)
                    .load(path)
                    //不缓存磁盘图
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    /**
     * 设置类别数据
     *
     * @param findAdBean
     */
    @Override
    public void setFindColumnData(FindAdBean findAdBean) {
        if (findAdBean.getStatus() == 1) {
            final List<FindAdBeanData> data = findAdBean.getData();
            // A new adapter replaces the category list on every successful column response.
            findTypeAdapter = new FindTypeAdapter(mActivity, data);
            rvType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            rvType.setAdapter(findTypeAdapter);
            rvType.setFocusable(false);
        }
    }

    /**
     * 设置 文章的数据
     */
    @Override
    public void setFindArticleData(FindArticleBean findArticleBean) {
        mDialog.dismissDialog();
        // Unlike the ad and column responses, the article status is a string. "1" means data, "2"
        // means no more data, and anything else is ignored apart from closing the dialog.
        if (TextUtils.equals("1", findArticleBean.getStatus())) {
            //有数据
            refresh.setVisibility(View.VISIBLE);
            llNoNet.setVisibility(View.GONE);

            final List<FindArticleDataBean> data = findArticleBean.getData();
            if (data == null) {
                new ToastUtil(mActivity, "没有更多数据了");
            } else {
                // Built anew from each first page (also on a return to this screen). Load-more
                // pages are fed to it through addMoreData.
                if (findRecycleAdapter == null || !isLoadMore) {
                    findRecycleAdapter = new FindRecycleAdapter(mActivity, data);
                }
                if (isLoadMore) {
                    // Appends the new page, then leaves load-more mode so that only the next
                    // pull-up appends again.
                    findRecycleAdapter.addMoreData(data);
                    isLoadMore = false;
                } else {
                    // Reached only for a first page. The new adapter and a vertical layout replace
                    // whatever the list showed.
                    recycleView.setAdapter(findRecycleAdapter);
                    recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                    recycleView.setFocusable(false);
                }
            }
        } else if (TextUtils.equals("2", findArticleBean.getStatus())) {
            // Here neither page nor isLoadMore is changed.
            new ToastUtil(mActivity, "没有更多数据了");
        }
    }

    @OnClick(R.id.llNoNet)
    public void onViewClicked() {
        mDialog.showDialog();
        // The retry starts over from page 1 and shows the list again before any response arrives.
        // It also resends the ad and category requests.
        page = 1;
        refresh.setVisibility(View.VISIBLE);
        llNoNet.setVisibility(View.GONE);
        //获取广告位数据
        FindAdControl findAdControl = new FindAdControl(mActivity, this, "app", "poster", "62");
        //获取TAB数据
        FindColumnControl findColumnControl = new FindColumnControl(mActivity, this, "app", "poster", "63");
        getDataFromNet();
    }
}
