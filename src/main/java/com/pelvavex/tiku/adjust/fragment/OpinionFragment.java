/*
 * A pager page for a right-or-wrong question that shows the question title and optional material,
 * with pictures inside them, and records the user's choice. loadData first runs filterData, which
 * splits the title and material strings on paragraph markers into fragment lists and fetches the
 * image descriptors. setTitleData and setMaterialData then join those fragments and note where
 * image fragments sit. Each image is loaded with Glide, and its target swaps that text range for
 * the picture. A choice is written into a map shared with the other pages, and the pager moves on,
 * or a SubmitEvent is posted on the last page.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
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
import com.pelvavex.tiku.adjust.event.SubmitEvent;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The only constructor takes arguments, which the ValidFragment lint check reports; this
 * annotation silences that check.
 */
@SuppressLint("ValidFragment")
public class OpinionFragment extends BaseFragment {
    @BindView(R.id.tv_question_title)
    MTextView tvQuestionTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.ll_choice_right)
    LinearLayout llChoiceRight;
    @BindView(R.id.ll_choice_error)
    LinearLayout llChoiceError;
    @BindView(R.id.tv_material)
    MTextView tvMaterial;
    @BindView(R.id.view_material_line)
    View viewMaterialLine;
    @BindView(R.id.ll_material_content)
    LinearLayout llMaterialContent;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.tv_open_close_material)
    TextView tvOpenCloseMaterial;
    // ExampaperTitle 试卷属性
    private DataOutBean data;
    private DataBean dataBean;
    private int position;
    private String partId;
    private String model;
    private String questionid;
    private String currentnum;
    private String title_str;
    private ViewPager viewpager;
    /**
     * The map handed in by the constructor, shared with whoever else holds it; keys are
     * paperid_model_questionid_currentnum and values are "1" for right, "2" for wrong.
     */
    private HashMap<String, String> hash_select_answers;
    /**
     * Number of questions in data, used by onClick to tell whether this page is the last one.
     */
    private int dataSize;
    /**
     * Image descriptors from the paper; getImageBean matches fragments against their keys.
     */
    private List<ExampaperImgBean> exampaper_img;
    private int title_image_count;
    /**
     * Title fragments in display order; filterData fills it only while it is empty, so repeated
     * loads do not duplicate entries.
     */
    private ArrayList<String> all_title_datas = new ArrayList<>();
    /**
     * Built in setTitleData and then changed by each title image callback, so all of them write
     * into the same text.
     */
    private SpannableStringBuilder titleSpannableStringBuilder;
// ExampaperMaterial	材料
    private String exampaper_material;
    private String exampaper_material_img;
    /**
     * Target width for wide images in setDrawableBound, set in loadData.
     */
    private int materialWidth;
    private ArrayList<String> all_material_datas = new ArrayList<>();
    /**
     * Material text that the material image callbacks add their spans to.
     */
    private SpannableStringBuilder spannableStringBuilder;
    private int material_image_count = 0;
    /**
     * Starts false, matching the material content that loadData hides.
     */
    private boolean isOpenMaterial;

    /**
     * Stores references only; nothing is read from dataBean or data until loadData.
     */
    public OpinionFragment(DataBean dataBean, DataOutBean data, ViewPager viewpager, HashMap<String, String> hash_select_answers, int position) {
        this.dataBean = dataBean;
        this.data = data;
        this.viewpager = viewpager;
        this.hash_select_answers = hash_select_answers;
        this.position = position;
    }

    @Override
    protected View initView() {
        View view = View.inflate(mActivity, R.layout.fragment_opinion, null);

        return view;
    }


    /**
     * Becomes true at the end of filterData; until then setUserVisibleHint does not call lazyLoad,
     * whose key parts are only set in loadData.
     */
    private boolean isPrepare = false;

    @Override
    public void loadData() {
        super.loadData();
        // These four values form the answer key used by onClick and lazyLoad.
        partId = dataBean.getExampaper_paperid();
        model = dataBean.getExampaper_model();
        questionid = dataBean.getExampaper_questionid();
        currentnum = dataBean.getExampaper_currentnum();
// 动态设置材料图片的最大值
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int metricWidth = metric.widthPixels;
        // Screen width minus 48dp: on a 1080px screen at density 3 this gives 1080 - 144 = 936.
        materialWidth = (int) (metricWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
// 需要将材料置为默认隐藏状态
        llMaterialContent.setVisibility(View.GONE);
        // Local copies of the material strings decide whether the material bar shows; the fields
        // with the same names are filled later by filterData.
        dataSize = data.getData().size();
        String exampaper_material = dataBean.getExampaper_material();
        String exampaper_material_img = dataBean.getExampaper_material_img();
        // The bar is hidden only when both the material text and the material image are empty.
        if (TextUtils.isEmpty(exampaper_material) && TextUtils.isEmpty(exampaper_material_img)) {
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        } else {
            rlMaterial.setVisibility(View.VISIBLE);
            viewMaterialLine.setVisibility(View.VISIBLE);
        }
// 过滤（截取）网络获取回来的数据
        filterData();
// 给题目设置颜色变化
        setTitleData();
        setMaterialData();
    }

    /**
     * 给材料内容区域设置数据
     */
    private void setMaterialData() {
        // Joins the material fragments and records each image fragment as a list of start offset,
        // length and src, kept as strings. For fragments "abc" and a 7-character image key, the
        // image is recorded at start 3 with length 7.
        StringBuffer builder = new StringBuffer();
// 1.定义一个标记:用于记录当前的位置
        int count = 0;
        material_image_count = 0;
        if (!TextUtils.isEmpty(exampaper_material) || !TextUtils.isEmpty(exampaper_material_img)) {
            // 定义集合 ,用于装所有图片的中间数据
            ArrayList<ArrayList<String>> arrayLists_material = new ArrayList<>();

// 2.获取里面的所有元素
            for (int i = 0; i < all_material_datas.size(); i++) {
                // 获取每一条数据
                String material_str = all_material_datas.get(i);
                builder.append(material_str);
// 判断有没有图片标签
// 2.1获取到img标签,先获取图片的所在的位置
                if (material_str.contains("<") && material_str.contains("-->")) { // 图片
                    ExampaperImgBean imageBean = getImageBean(material_str);
                    if (imageBean != null) {
                        String src = imageBean.getSrc();
// 当前图片前面所有文字的长度
                        ArrayList<String> span_image_materials = new ArrayList<>();
                        span_image_materials.add("" + count);
// 图片标签的长度
                        span_image_materials.add("" + material_str.length());
                        span_image_materials.add(src);
                        arrayLists_material.add(span_image_materials);
                    }
                }
                // The offset moves on by every fragment, image or text, so the recorded starts
                // index the joined text.
                count += material_str.length();
            }
// 需要判断当前是否有图片
            if (arrayLists_material.size() == 0) {
                tvMaterial.setMText(builder.toString());
            } else {
                tvMaterial.setText(builder.toString());
            }

            if (arrayLists_material.size() > 0) {
                // Built from the same joined text, so the recorded offsets point at the image key
                // characters in it.
                spannableStringBuilder = new SpannableStringBuilder(builder);
                for (int i = 0; i < arrayLists_material.size(); i++) {
                    ArrayList<String> materials = arrayLists_material.get(i);
// 获取每个数组中的起始位置
                    int start_position = Integer.parseInt(materials.get(0));
                    int span_image_length = Integer.parseInt(materials.get(1));
                    String image_src = materials.get(2);
                    // Each image gets its own target holding its own range.
                    SimpleTarget simpleTarget3 = setTarget3(start_position, span_image_length, image_src, arrayLists_material);
// 开始设置图片
                    setMaterialSpanna(image_src, simpleTarget3);
                }
            }
        }
    }

    private void setMaterialSpanna(String src, SimpleTarget simpleTarget3) {
        // Loading with the fragment ties the request to its lifecycle, unlike the title images,
        // which load with the application context.
        Glide.with(this).load(src).asBitmap().into(simpleTarget3);
    }

    /**
     * Builds the callback for one material image. On load it sizes the drawable, covers the key
     * characters with an ImageSpan and a ClickSpan, and counts the arrival. With two images, the
     * first arrival brings the count to 1 and nothing is shown; the second brings it to 2 and the
     * spanned text is set. If an image never arrives here, the count stays short and the plain
     * text remains.
     */
    private SimpleTarget setTarget3(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        SimpleTarget<Bitmap> target3 = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0;
                Drawable drawable = new BitmapDrawable(resource);
// 获取图片的真实宽高
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resourceWidth, resourceHeight);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The range spans the whole key text, so the picture is drawn in place of those
                // characters.
                spannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
// 设置点击图片的事件
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                spannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
// 需要设置下此方法操作,不然点击无效
                tvMaterial.setMovementMethod(LinkMovementMethod.getInstance());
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


    /**
     * 给题目设置颜色变化
     */
    private void setTitleData() {
        // Counted from zero again on every build, so that setTarget compares against this round's
        // image total.
        title_image_count = 0;
        // Nothing is built when both the title text and the title image are empty.
        if (!(TextUtils.isEmpty(dataBean.getExampaper_title()) && TextUtils.isEmpty(dataBean.getExampaper_titleimg()))) {
            String exampaper_typename = dataBean.getExampaper_typename();
// 相当于是集合套集合
            ArrayList<ArrayList<String>> arrayLists_title = new ArrayList<>();
// count:计算出当前文字的占位
            int count;
            StringBuffer builder = new StringBuffer();
            // With type name "判断" the prefix "[判断]  " is 6 characters long, so the first fragment
            // starts at offset 6.
            builder.append("[" + exampaper_typename + "]  ");
            count = builder.length();
            for (int i = 0; i < all_title_datas.size(); i++) {
                title_str = all_title_datas.get(i);
                builder.append(title_str);
// 1.先处理图片
                if ((title_str.contains("<")) && (title_str.contains("-->"))) {
                    ExampaperImgBean imageBean = getImageBean(title_str);
                    if (imageBean != null) {
                        String imageTitleSrc = imageBean.getSrc();
                        ArrayList<String> span_image_titles = new ArrayList<>();
                        span_image_titles.add("" + count);
                        span_image_titles.add("" + title_str.length());
                        span_image_titles.add(imageTitleSrc);
                        arrayLists_title.add(span_image_titles);
                    }
                }
                count += title_str.length();
            }
// 处理颜色
            titleSpannableStringBuilder = new SpannableStringBuilder(builder);
            // Colours only the brackets and the name: for "判断" that is offsets 0 to 4, leaving the
            // two spaces uncoloured.
            titleSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, exampaper_typename.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (arrayLists_title.size() == 0) {
                tvQuestionTitle.setMText(titleSpannableStringBuilder);
            } else {
                // The text shows until every picture has come, and stays if one does not.
                tvQuestionTitle.setText(builder.toString());
            }
// 2.判断是否有图片
            if (arrayLists_title.size() > 0) {
// 获取所有图片的集合

                for (int i = 0; i < arrayLists_title.size(); i++) {
                    ArrayList<String> titles_image = arrayLists_title.get(i);
// 获取每个集合中的起始位置
                    String start_position_string = titles_image.get(0);
                    int start_position = Integer.parseInt(start_position_string);
                    String span_image_length_string = titles_image.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_string);
                    String image_src = titles_image.get(2);
// --- Glide.load
                    SimpleTarget simpleTarget = setTarget(start_position, span_image_length, image_src, arrayLists_title, tvQuestionTitle);
// 开始设置图片
                    setTitleSpanna(image_src, simpleTarget);
                }
            }
        }
    }

    /**
     * 获取图片的target
     */
    private SimpleTarget setTarget(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_title, final MTextView tvQuestionTitle) {
        // Works like setTarget3 but on the title text and its counter, and it redraws with
        // postInvalidate.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0;
                Drawable drawable = new BitmapDrawable(resource);
// 获取图片的真实宽高
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resourceWidth, resourceHeight);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                titleSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
// 设置点击图片的事件
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                titleSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
// 需要设置下此方法操作,不然点击无效
                tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());
                title_image_count++;
                int size = arrayLists_title.size();
                // The spanned title is set only here, once the counter (reset in setTitleData)
                // reaches the number of queued images. Until then the plain text shows.
                if (size == title_image_count) {
                    tvQuestionTitle.setMText(titleSpannableStringBuilder);
                    tvQuestionTitle.postInvalidate();
                }
            }
        };
        return target;
    }

    /**
     * 设置图片
     */
    private void setTitleSpanna(String imgSrc, SimpleTarget simpleTarget) {
        // The request runs with the application context, so it is not tied to this fragment's
        // lifecycle.
        Glide.with(mActivity.getApplicationContext()).load(imgSrc)//
                .asBitmap()//
                .placeholder(R.drawable.chenggong)//
                .into(simpleTarget);
    }

    /**
     * 拿到imagebean描述
     */
    private ExampaperImgBean getImageBean(String image_substring) {
        // A linear scan with exact string equality; the first matching key wins, and null means
        // the fragment stays as text.
        for (ExampaperImgBean bean : exampaper_img) {
            if (bean.getImgkey().equals(image_substring)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 设置图片的size
     */
    private void setDrawableBound(Drawable drawable, float scaleNum, int resourceWidth, int resourceHeight) {
        // Widths under 300, including 0, are tripled and never reach the division below, so a
        // 200x100 bitmap is drawn at 600x300. The scaleNum passed in is never read; it is
        // overwritten.
        if (resourceWidth < 300) {
            drawable.setBounds(0, 0, resourceWidth * 3, resourceHeight * 3);
        } else {
            // Fits the image to materialWidth, keeping its shape: with materialWidth 672, a
            // 1344x400 image is drawn 672x200 and a 320x200 one 672x420.
            scaleNum = (float) materialWidth / resourceWidth;
            drawable.setBounds(0, 0, (int) (resourceWidth * scaleNum), (int) (resourceHeight * scaleNum));
        }
    }

    /**
     * 对数据进行过滤,主要对title进行过滤.将title中的题干和图片分割开来
     */
    private void filterData() {
        // Title and material strings are split on paragraph markers after every "</p>" becomes
        // "<p>", and empty pieces are dropped. "<p>A</p><p>B</p>" becomes "<p>A<p><p>B<p>", which
        // splits into "", "A", "", "B", leaving A and B.
        exampaper_img = data.getExampaper_img();
        if (all_title_datas.size() == 0) {
            String exampaper_title = dataBean.getExampaper_title();
            // A null title becomes an empty string and yields no fragments.
            String temp_title = exampaper_title == null ? "" : exampaper_title.replace("</p>", "<p>");
            String[] title_datas = temp_title.split("<p>");
            for (int i = 0; i < title_datas.length; i++) {
                String title_data = title_datas[i];
                if (!TextUtils.isEmpty(title_data)) {
                    all_title_datas.add(title_data);
                }
            }
            String exampaper_titleimg = dataBean.getExampaper_titleimg();
            if (!TextUtils.isEmpty(exampaper_titleimg)) {
                if (exampaper_titleimg.contains("</p>")) {
                    String temp_titleimg = exampaper_titleimg.replace("</p>", "<p>");
                    String[] split = temp_titleimg.split("<p>");
                    // Only the second piece is kept: "<p>KEY</p>" splits into "" and "KEY", so KEY
                    // is added after the text fragments.
                    all_title_datas.add(split[1]);
                } else {
                    all_title_datas.add(exampaper_titleimg);
                }
            }
        }
// 处理材料
        if (all_material_datas.size() == 0) {
            exampaper_material = dataBean.getExampaper_material();
            exampaper_material_img = dataBean.getExampaper_material_img();
            if (!TextUtils.isEmpty(exampaper_material)) {
                String temp_material = exampaper_material.replace("</p>", "<p>");
                String[] materials = temp_material.split("<p>");
                for (int i = 0; i < materials.length; i++) {
                    String material = materials[i];
                    if (!TextUtils.isEmpty(material)) {
                        all_material_datas.add(material);
                    }
                }
            }
            if (!TextUtils.isEmpty(exampaper_material_img)) {
                if (exampaper_material_img.contains("</p>")) {
                    String temp_articles_img = exampaper_material_img.replace("</p>", "<p>");
                    String[] split = temp_articles_img.split("<p>");
                    // Same rule as for the title image: the piece after the first marker is
                    // appended last.
                    all_material_datas.add(split[1]);
                } else {
                    all_material_datas.add(exampaper_material_img);
                }
            }
        }
        // Shows any stored choice before isPrepare lets later visibility changes call lazyLoad
        // again.
        lazyLoad();
        isPrepare = true;
    }

    /**
     * When the page becomes visible after it has loaded, the stored choice is shown again, since
     * another page may have changed the map.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isPrepare) {
            lazyLoad();
        }
    }

    /**
     * Both choices store the answer, mark the picked icon, and clear the other. Then the pager
     * moves one step on, or on the last page a SubmitEvent is posted: with 10 questions, position
     * 9 posts the event.
     */
    @OnClick({R.id.ll_choice_right, R.id.ll_choice_error,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choice_right:
// 选对
                hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, "1");
                ivRight.setImageResource(R.drawable.zhengquexuanxiang_xuanzhong);
                ivError.setImageResource(R.drawable.cuowuxuanxiang);
                if (position != (dataSize - 1)) {
                    // Moves from the pager's current item, not from this fragment's position.
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                } else {
                    EventBus.getDefault().post(new SubmitEvent(true));
                }
                break;
            case R.id.ll_choice_error:
// 选错
                hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, "2");
                ivRight.setImageResource(R.drawable.zhengquexuanxiang);
                ivError.setImageResource(R.drawable.cuowuxuanxiang_xuanzhong);
                if (position != (dataSize - 1)) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                } else {
                    EventBus.getDefault().post(new SubmitEvent(true));
                }
                break;
        }
    }

    /**
     * Reads the stored answer for this question: "1" marks right, any other non-empty value marks
     * wrong, and no answer resets both icons.
     */
    private void lazyLoad() {
// 此时回显选项
        String pre_answer;
        pre_answer = hash_select_answers.get(partId + "_" + model + "_" + questionid + "_" + currentnum);
        if (!TextUtils.isEmpty(pre_answer)) {
            if (TextUtils.equals(pre_answer, "1")) {
                ivRight.setImageResource(R.drawable.zhengquexuanxiang_xuanzhong);
            } else {
                ivError.setImageResource(R.drawable.cuowuxuanxiang_xuanzhong);
            }
        } else {
            ivRight.setImageResource(R.drawable.zhengquexuanxiang);
            ivError.setImageResource(R.drawable.cuowuxuanxiang);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The counters go back to zero so that a new round of image loads is counted from the
        // start; setTitleData and setMaterialData also reset them for each new view.
        material_image_count = 0;
        title_image_count = 0;
    }

    /**
     * Toggles the material content between shown and hidden, switching the label and the arrow
     * image with it.
     */
    @OnClick(R.id.rl_material)
    public void onClick() {
        if (!isOpenMaterial) {
// 展开材料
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
}
