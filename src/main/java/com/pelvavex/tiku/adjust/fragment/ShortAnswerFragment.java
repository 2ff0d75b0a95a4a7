/*
 * Shows one short-answer exam question: it builds the question title and optional material text
 * from the DataBean, cut into paragraph segments. Where a segment is an image key it first shows
 * plain text, then swaps in Glide-loaded image spans once every image has arrived. The typed
 * answer lives in the shared hash_select_answers map under a key made from paper id, model,
 * question id and current number. The answer is written when the page becomes invisible or a
 * ShortAnswerEvent arrives, and lazyLoad reads it back. loadData registers the fragment on
 * EventBus and onDetach unregisters it.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.DataBean;
import com.pelvavex.tiku.adjust.bean.DataOutBean;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;
import com.pelvavex.tiku.adjust.event.ShortAnswerEvent;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment has only a constructor with arguments, which is what this lint check reports.
 */
@SuppressLint("ValidFragment")
//简答题
public class ShortAnswerFragment extends BaseFragment {
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.view_material_line)
    View viewMaterialLine;
    @BindView(R.id.tv_material)
    MTextView tvMaterial;
    @BindView(R.id.ll_material_content)
    LinearLayout llMaterialContent;
    @BindView(R.id.tv_question_title)
    MTextView tvQuestionTitle;
    @BindView(R.id.tv_open_close_material)
    TextView tvOpenCloseMaterial;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Title segments, each a text paragraph or an image key; filterData fills this once, while it
     * is still empty.
     */
    private ArrayList<String> all_title_datas = new ArrayList<String>();
    /**
     * Material segments in the same form as the title segments, also filled once by filterData.
     */
    private ArrayList<String> all_material_datas = new ArrayList<String>();
    private boolean isOpenMaterial; //是否展开了材料
    private DataBean dataBean;
    private List<ExampaperImgBean> exampaper_img;
    /**
     * Source of exampaper_img, the list that getImageBean searches to turn an image key into its
     * src.
     */
    private DataOutBean data;
    /**
     * Target width in pixels for images at least 300 px wide: screen width minus 48dp, e.g. 1080
     * px at density 3 gives 1080 - 144 = 936.
     */
    private int material_width;
    private String exampaper_material;
    private String exampaper_material_img;
    /**
     * Material images loaded so far; the spanned material text is shown only when this equals the
     * number of image entries.
     */
    private int material_image_count = 0;
    /**
     * Set only after filterData and the first lazyLoad, so setUserVisibleHint neither reads nor
     * writes answers before the data is in place.
     */
    private boolean isPrepare = false;//　判断完成Fragment准备化
    /**
     * Material text whose image spans are filled in one by one by the Glide callbacks from
     * setTarget3.
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Map shared with the caller, keyed "paperid_model_questionid_currentnum", e.g. "p1_2_q7_3";
     * answers put here are seen by whoever holds the same map.
     */
    private HashMap<String, String> hash_select_answers;
    private String partId;
    private String model;
    private String questionid;
    private String currentnum;
    /**
     * Title text with the coloured type label, which the setTarget callbacks give image spans.
     */
    private SpannableStringBuilder tSpannableStringBuilder;
    /**
     * Holds the segment being read in setTitleData's loop; it is used nowhere else.
     */
    private String title_str;
    /**
     * Title images loaded so far, compared with the number of title image entries.
     */
    private int title_image_count;
    private boolean isClick = false;//   是否获取到焦点


    /**
     * Stores the references only; nothing is read until loadData runs.
     */
    public ShortAnswerFragment(DataBean dataBean, DataOutBean data, HashMap<String, String> hash_select_answers) {
        this.dataBean = dataBean;
        this.data = data;
        this.hash_select_answers = hash_select_answers;
    }

    @Override
    protected View initView() {
        // Inflated without a parent; the returned view becomes the fragment's content.
        View view = View.inflate(mActivity, R.layout.fragment_short_answer, null);
        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Paired with the unregister in onDetach; EventBus rejects a second registration of the
        // same subscriber, so this must run once per attach.
        EventBus.getDefault().register(this);
        // These four values form the key under which this question's answer is saved and restored.
        partId = dataBean.getExampaper_paperid();
        model = dataBean.getExampaper_model();
        questionid = dataBean.getExampaper_questionid();
        currentnum = dataBean.getExampaper_currentnum();
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int metric_width = metric.widthPixels;
        material_width = (int) (metric_width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Material content starts collapsed; the open/close row's onClick toggles it.
        llMaterialContent.setVisibility(View.GONE);
        // These locals shadow the fields of the same name; the fields themselves are set by
        // filterData.
        String exampaper_material = dataBean.getExampaper_material();
        String exampaper_material_img = dataBean.getExampaper_material_img();
        // The material header and its divider are hidden when there is neither material text nor a
        // material image.
        if (TextUtils.isEmpty(exampaper_material) && TextUtils.isEmpty(exampaper_material_img)) {
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        } else {
            rlMaterial.setVisibility(View.VISIBLE);
            viewMaterialLine.setVisibility(View.VISIBLE);

        }
        // filterData must run first. It fills the segment lists, exampaper_img and the
        // exampaper_material and exampaper_material_img fields, which setTitleData and
        // setMaterialData read.
        filterData();
        setTitleData();
        setMaterialData();
        // Only sets up focus and keyboard listeners; the answer itself is saved elsewhere.
        saveAnswer();
    }


    private void saveAnswer() {
        // Clears focus from the answer box so it does not start out focused.
        etDescribe.clearFocus();
        etDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDescribe.setFocusable(true);
                etDescribe.setFocusableInTouchMode(true);
                etDescribe.requestFocus();
            }
        });
        etDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = true;
            }
        });
        // Touching the title hides the soft keyboard if some view holds focus; returning false
        // leaves the touch unconsumed, so the title's click spans still get it.
        tvQuestionTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (mActivity.getCurrentFocus()==null){

                    }else {
                        imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
                return false;
            }
        });

    }


    /**
     * Material segments are laid out when there is material text or a material image.
     */
    private void setMaterialData() {
        // materialIndex is each segment's start offset in the joined text, e.g. segments of length
        // 5 and 20 start at 0 and 5.
        int materialIndex = 0;
        material_image_count = 0;
        StringBuffer builder = new StringBuffer();
        if (!TextUtils.isEmpty(exampaper_material) || !TextUtils.isEmpty(exampaper_material_img)) {
            ArrayList<ArrayList<String>> arrayLists_material = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < all_material_datas.size(); i++) {
                String material_str = all_material_datas.get(i);
                builder.append(material_str);
                // A segment counts as an image key only if it has "<" and "-->" and getImageBean
                // finds an exact match; the entry stores start, length and src as strings.
                if (material_str.contains("<") && material_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(material_str);
                    if (imageBean != null) {
                        String src = imageBean.getSrc();
                        ArrayList<String> span_image_materials = new ArrayList<String>();
                        span_image_materials.add(materialIndex + "");//开始位置
                        span_image_materials.add(material_str.length() + "");//长度
                        span_image_materials.add(src);//图片链接
                        arrayLists_material.add(span_image_materials);
                    }

                }

                materialIndex += material_str.length();

            }

            // Without images the text is shown at once; with images the plain text shows now and
            // is replaced when the last image arrives.
            if (arrayLists_material.size() == 0) {
                tvMaterial.setMText(builder.toString());
            } else {
                tvMaterial.setText(builder.toString());
            }
            // 如果当前的集合的长度大于０，则代表的是有图片，但是没有图片的话会有两种情况，如果没有图片的时候，就不应该等待下载了
            if (arrayLists_material.size() > 0) {
                // One builder is shared by all callbacks, so each image span is added to the same
                // text.
                spannableStringBuilder = new SpannableStringBuilder(builder);
                for (int i = 0; i < arrayLists_material.size(); i++) {
                    ArrayList<String> materials = arrayLists_material.get(i);
                    int start_position = Integer.parseInt(materials.get(0));
                    int span_image_length = Integer.parseInt(materials.get(1));
                    String image_src = materials.get(2);
                    SimpleTarget simpleTarget3 = setTarget3(start_position, span_image_length, image_src, arrayLists_material);
                    setMaterialSpanna(image_src, simpleTarget3);
                }
            }


        }
    }

    private void setMaterialSpanna(String src, SimpleTarget simpleTarget3) {
        // Glide.with(this) ties the load to the fragment's lifecycle.
        Glide.with(this).load(src).asBitmap().into(simpleTarget3);
    }


    private SimpleTarget setTarget3(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        SimpleTarget<Bitmap> target3 = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                // The value passed is overwritten inside setDrawableBound.
                float scaleNum = 0;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                int resource_width = resource.getWidth();
                int resource_height = resource.getHeight();
                setDrawableBound(bitmapDrawable, scaleNum, resource_width, resource_height);
                ImageSpan imagespan = new ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE);
                // The image span covers exactly the key's characters, so the key text is drawn as
                // the image.
                spannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets the ClickSpan over the image receive taps.
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                spannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMaterial.setMovementMethod(LinkMovementMethod.getInstance());
                // Callbacks can arrive in any order; only the one that brings the count to the
                // entry total shows the text, and if an image never arrives the plain text stays.
                material_image_count++;
                int size = arrayLists_material.size();
                if (size == material_image_count) {
                    tvMaterial.setMText(spannableStringBuilder);
                    tvMaterial.invalidate();
                }

            }
        };
        return target3;
    }


    private void setTitleData() {
        int index = 0;
        title_image_count = 0;
        // The title is built if either title text or a title image is present.
        if (!TextUtils.isEmpty(dataBean.getExampaper_title()) || !TextUtils.isEmpty(dataBean.getExampaper_titleimg())) {
            String exampaper_typename = dataBean.getExampaper_typename();
            ArrayList<ArrayList<String>> arrayLists_title = new ArrayList<ArrayList<String>>();
            StringBuffer builder = new StringBuffer();
            // The label is "[" + type name + "]" plus two spaces, e.g. "[简答题]  " is 7 characters,
            // so the first segment starts at index 7.
            builder.append("[" + exampaper_typename + "]  ");
            index = builder.length();
            for (int i = 0; i < all_title_datas.size(); i++) {
                title_str = all_title_datas.get(i);
                builder.append(title_str);
                if (title_str.contains("<") && title_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(title_str);
                    if (imageBean != null) {
                        String imageTitleSrc = imageBean.getSrc();
                        ArrayList<String> span_image_titles = new ArrayList<String>();
                        span_image_titles.add(index + "");//开始位置
                        span_image_titles.add(title_str.length() + "");//长度
                        span_image_titles.add(imageTitleSrc);//图片链接
                        arrayLists_title.add(span_image_titles);
                    }
                }

                // Advances by the whole segment, so the next segment's start is correct whether or
                // not this one was an image.
                index += title_str.length();

            }

            tSpannableStringBuilder = new SpannableStringBuilder(builder);
            // Colours the brackets and name, typename.length() + 2 characters: 5 for a
            // three-character name, leaving the two spaces uncoloured.
            tSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, exampaper_typename.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Without images the title is shown at once. With images the plain text shows until
            // setTarget has received every image, and stays if one does not come.
            if (arrayLists_title.size() == 0) {
                tvQuestionTitle.setMText(tSpannableStringBuilder);
            } else {
                tvQuestionTitle.setText(builder.toString());
            }
            if (arrayLists_title.size() > 0) {
                for (int i1 = 0; i1 < arrayLists_title.size(); i1++) {
                    ArrayList<String> titles_image = arrayLists_title.get(i1);
                    String start_position_string = titles_image.get(0);
                    int start_position = Integer.parseInt(start_position_string);
                    String span_image_length_string = titles_image.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_string);
                    String image_src = titles_image.get(2);
                    // The target captures this entry's start, length and src, and the whole list,
                    // to know when the last image is in.
                    SimpleTarget simpleTarget = setTarget(start_position, span_image_length, image_src, arrayLists_title, tvQuestionTitle);
                    setTitleSpanna(image_src, simpleTarget);
                }
            }

        }
    }


    /**
     * Works like setTarget3 but on the title builder and the view passed in, counting with
     * title_image_count.
     */
    private SimpleTarget setTarget(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_title, final MTextView tvQuestionTitle) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0;
                Drawable drawable = new BitmapDrawable(resource);
                int resource_width = resource.getWidth();
                int resource_height = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resource_width, resource_height);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                tSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                tSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());
                title_image_count++;
                int size = arrayLists_title.size();
                if (size == title_image_count) {
                    tvQuestionTitle.setMText(tSpannableStringBuilder);
                    // postInvalidate asks for a redraw through the view's message queue.
                    tvQuestionTitle.postInvalidate();
                }
            }
        };
        return target;
    }


    private void setTitleSpanna(String imgSrc, SimpleTarget simpleTarget) {
        // Loads through the application context rather than the fragment, so this load is not tied
        // to the fragment's lifecycle.
        Glide.with(mActivity.getApplicationContext())
                .load(imgSrc)
                .asBitmap()
                .placeholder(R.drawable.chenggong)
                .into(simpleTarget);
    }

    /**
     * Exact string match of a whole segment against each imgkey; the first match wins and no match
     * gives null.
     */
    private ExampaperImgBean getImageBean(String image_substring) {
        for (ExampaperImgBean bean : exampaper_img) {
            if (bean.getImgkey().equals(image_substring)) {

                return bean;
            }
        }

        return null;
    }

    /**
     * Sizes an image span from its pixel size. The scaleNum argument is ignored, because it is
     * recomputed. Images narrower than 300 px are drawn three times larger, so 100x50 becomes
     * 300x150.
     */
    private void setDrawableBound(Drawable drawable, float scaleNum, int resource_width, int resource_height) {
        if (resource_width < 300) {
            drawable.setBounds(0, 0, 3 * resource_width, 3 * resource_height);
        } else {
            // Wider images shrink and narrower ones grow to material_width, keeping their shape.
            scaleNum = (float) material_width / resource_width;
            // E.g. a 1200x600 image with material_width 936 gives scale 0.78 and bounds 936x468.
            drawable.setBounds(0, 0, (int) (resource_width * scaleNum), (int) (resource_height * scaleNum));
        }
    }

    private void filterData() {
        // Must be set before setTitleData and setMaterialData call getImageBean.
        exampaper_img = data.getExampaper_img();

        // The empty check keeps a repeated call from adding the segments twice.
        if (all_title_datas.size() == 0) {
            // Closing tags become opening tags before the split, so "<p>A</p><p>B</p>" splits into
            // "", "A", "", "B" and the empty pieces are dropped, leaving A and B.
            String[] title_datas = dataBean.getExampaper_title() == null ? new String[0] : dataBean.getExampaper_title().replace("</p>", "<p>").split("<p>");
            for (int i = 0; i < title_datas.length; i++) {
                String s = title_datas[i];
                if (!TextUtils.isEmpty(s)) {
                    all_title_datas.add(s);
                }

            }

            String exampaper_titleimg = dataBean.getExampaper_titleimg();
            if (!TextUtils.isEmpty(exampaper_titleimg)) {
                // With tags the key is the piece after the first "<p>", e.g. "<p>KEY</p>" gives
                // "", "KEY" and split[1] is KEY; without tags the whole string is used.
                if (exampaper_titleimg.contains("</p>")) {
                    String[] split = exampaper_titleimg.replace("</p>", "<p>").split("<p>");
                    all_title_datas.add(split[1]);
                } else {
                    all_title_datas.add(exampaper_titleimg);
                }
            }

        }

        if (all_material_datas.size() == 0) {
            // Sets the fields that setMaterialData checks before laying out any material.
            exampaper_material = dataBean.getExampaper_material();
            exampaper_material_img = dataBean.getExampaper_material_img();
            if (!TextUtils.isEmpty(exampaper_material)) {

                String[] title_data_material = exampaper_material.replace("</p>", "<p>").split("<p>");
                for (int i = 0; i < title_data_material.length; i++) {
                    String s = title_data_material[i];
                    if (!TextUtils.isEmpty(s)) {
                        all_material_datas.add(s);
                    }
                }
            }

            if (!TextUtils.isEmpty(exampaper_material_img)) {
                if (exampaper_material_img.contains("</p>")) {
                    String[] split = exampaper_material_img.replace("</p>", "<p>").split("<p>");
                    all_material_datas.add(split[1]);

                } else {
                    all_material_datas.add(exampaper_material_img);
                }
            }


        }
        // Restores any saved answer into the box before isPrepare allows visibility changes to
        // save or restore.
        lazyLoad();
        isPrepare = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the counters; setTitleData and setMaterialData also reset them for each new view.
        material_image_count = 0;
        title_image_count = 0;
    }

    @OnClick(R.id.ll_open_close_material)
    public void onClick() {
        // Each click flips isOpenMaterial and sets the label, arrow image and content visibility
        // to match.
        if (!isOpenMaterial) {
            isOpenMaterial = true;
            tvOpenCloseMaterial.setText("收起材料");
            ivMaterial.setImageResource(R.drawable.mat_bg_iv_t);
            llMaterialContent.setVisibility(View.VISIBLE);

        } else {
            isOpenMaterial = false;
            tvOpenCloseMaterial.setText("打开材料");
            ivMaterial.setImageResource(R.drawable.mat_bg_iv_tvco);
            llMaterialContent.setVisibility(View.GONE);
        }

    }

    /**
     * 当fragment可见状态变化时会回调该方法
     * 我们可以在这里实现Fragment数据的缓加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible: restore this question's answer; invisible: save the box's text under the same
        // key. Both wait for isPrepare.
        if (isVisibleToUser) {
            if (isPrepare) {
                lazyLoad();
            }
        } else {
            //false不可见
            if (isPrepare) {
                hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, etDescribe.getText().toString());

            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void lazyLoad() {
        //某一个点的值切回去时，应当显示该点的值
        String pre_answer = hash_select_answers.get(partId + "_" + model + "_" + questionid + "_" + currentnum);

        LogUtil.e("pre_answer", pre_answer + "???");
        // A null or empty saved answer clears the box; otherwise the cursor goes after the last
        // character.
        if (!TextUtils.isEmpty(pre_answer)) {
            etDescribe.setText(pre_answer);
            etDescribe.setSelection(pre_answer.length());
        } else {
            etDescribe.setText("");
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where the EditText may be read and
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShortAnswer(ShortAnswerEvent event) {

        // True saves the current text; false clears the box and saves the empty string under the
        // same key.
        if (event.isTrue()) {
            hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, etDescribe.getText().toString());
        } else {
            etDescribe.setText("");
            hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, etDescribe.getText().toString());
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the EventBus registration made in loadData.
        EventBus.getDefault().unregister(this);
    }
}
