/*
 * Shows one multiple-choice question and records which options the user ticks. loadData reads the
 * question ids, then filterData splits the title, each option and the material into pieces on
 * paragraph tags and calls lazyLoad, which builds one option row per content entry and restores
 * saved picks. setTitleData, setAnswerData and setMaterialData then fill the title, the option
 * rows and the material view. Pieces that match an image key are drawn as clickable image spans
 * once Glide returns their bitmaps, and per-text counters decide when a spanned text is complete.
 * Picks go into a caller-supplied map under a key built from paper, model, question and number,
 * and lazyLoad reads that map back each time the page becomes visible again.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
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
import com.pelvavex.tiku.adjust.bean.ExampaperContentBean;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 多选
 */
@SuppressLint("ValidFragment")
public class MultipleChoiceFragment extends BaseFragment {
    @BindView(R.id.tv_open_close_material)
    TextView tvOpenCloseMaterial;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    private DataBean dataBean;
    private DataOutBean data;
    /**
     * The caller's map, held by reference: setAnswerData writes to it and lazyLoad reads from it
     * under partId_model_questionid_currentnum. The value is the ticked option numbers joined by
     * commas.
     */
    private HashMap<String, String> hash_select_answers;
    private String partId;
    private String model;
    private String questionid;
    private String currentnum;
    private int p1;
    private int p2;
    //题干和答案的内容集合
    private ArrayList<String> all_title_datas = new ArrayList<>();
    /**
     * Option pieces keyed by option number (exampaper_selectname). filterData fills it once, and
     * spanAnswerContent joins each option's pieces.
     */
    private HashMap<String, ArrayList<String>> all_answer_datas = new HashMap<>();
    /**
     * Image beans from the DataOutBean. getImageBean matches text pieces against their keys.
     */
    private List<ExampaperImgBean> exampaper_img;
    private List<ExampaperContentBean> exampaper_content;
    private String exampaper_material;
    private String exampaper_material_img;
    private ArrayList<String> item_choice_contents;
    private boolean isOpenMaterial;//标记闭合材料
    private ArrayList<String> all_material_datas = new ArrayList<>();
    /**
     * Target width in pixels for images 300 px wide or wider. It is set in loadData and used by
     * setDrawableBound.
     */
    private int materialWidth;
    private String title_str;
    private String answerStr;
    /**
     * Material text that every setTarget3 callback adds spans to. It is rebuilt each time
     * setMaterialData finds images.
     */
    private SpannableStringBuilder spannableStringBuilder;
    private int material_image_count = 0;
    private SpannableStringBuilder titleSpannableStringBuilder;
    private int title_image_count = 0;
    /**
     * Per-option builders and image counters, keyed by option number, so callbacks for different
     * options never touch each other's text or count.
     */
    private HashMap<String, SpannableStringBuilder> maps_answer_span = new HashMap<>();
    private HashMap<String, Integer> maps_answer_image_count = new HashMap<>();
    /**
     * Parallel lists holding one row and its letter view per content entry, in content order.
     * setAnswerData and lazyLoad index both lists by that position.
     */
    private ArrayList<View> views = new ArrayList<>();
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Ticks for this question only: the key is the option number minus one, and the value is the
     * option number string. It is joined into hash_select_answers after each click.
     */
    private HashMap<Integer, String> hash_multi_select_answers = new HashMap<>();

    /**
     * Keeps the given objects as they are; the answer map is the caller's own instance, so writes
     * here are visible to the caller.
     */
    public MultipleChoiceFragment(DataBean dataBean, DataOutBean data, HashMap<String, String> hash_select_answers) {
        this.dataBean = dataBean;
        this.data = data;
        this.hash_select_answers = hash_select_answers;
    }

    @Override
    protected View initView() {
        View view = View.inflate(mActivity, R.layout.fragment_single_choice, null);
        return view;
    }

    /**
     * Set at the end of filterData; it lets setUserVisibleHint call lazyLoad only after the option
     * lists and rows exist.
     */
    private boolean isprepare = false;//数据是否已整理完成

    @Override
    public void loadData() {
        super.loadData();

        // These four values form the key under which this question's picks are stored and
        // restored.
        partId = dataBean.getExampaper_paperid();
        model = dataBean.getExampaper_model();
        questionid = dataBean.getExampaper_questionid();
        currentnum = dataBean.getExampaper_currentnum();

        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // For example, 1080 px at density 3 loses 48 dp = 144 px, so materialWidth is 936.
        int metricWidth = metric.widthPixels;
        //屏幕宽度减去左右margin的总和
        materialWidth = (int) (metricWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The material body starts hidden and isOpenMaterial starts false, so the first tap in
        // onClick opens it.
        llMaterialContent.setVisibility(View.GONE);

        // These locals only decide whether the material row shows. setMaterialData reads the
        // same-named fields, which filterData fills.
        String exampaper_material = dataBean.getExampaper_material();
        String exampaper_material_img = dataBean.getExampaper_material_img();
        if (TextUtils.isEmpty(exampaper_material) && TextUtils.isEmpty(exampaper_material_img)) {
            //隐藏材料选项
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        } else {
            rlMaterial.setVisibility(View.VISIBLE);
            viewMaterialLine.setVisibility(View.VISIBLE);
        }

        //所有数据整理到集合当中
        filterData();

        setTitleData();
        setAnswerData();
        setMaterialData();
    }

    /**
     * Joins the material pieces into one string and records, for each piece that is an image key,
     * its start offset, its length and its image source. It then requests each bitmap; the last
     * callback pushes the spanned text.
     */
    private void setMaterialData() {
        StringBuffer builder = new StringBuffer();
        int count = 0;
        material_image_count = 0;
        if (!TextUtils.isEmpty(exampaper_material) || !TextUtils.isEmpty(exampaper_material_img)) {
            ArrayList<ArrayList<String>> arrayLists_material = new ArrayList<>();
            //材料
            for (int i = 0; i < all_material_datas.size(); i++) {
                String material_str = all_material_datas.get(i);
                builder.append(material_str);
                // A piece counts as an image only if it holds both "<" and "-->" and the whole
                // piece equals an image key. The span then covers the whole piece.
                if (material_str.contains("<") && material_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(material_str);
                    if (imageBean != null) {
                        String src = imageBean.getSrc();
                        ArrayList<String> span_image_materials = new ArrayList<>();
                        span_image_materials.add(count + "");//开始位置的角标
                        span_image_materials.add(material_str.length() + "");//图片在字符串中的长度
                        span_image_materials.add(src);
                        arrayLists_material.add(span_image_materials);
                    }
                }
                // Offsets accumulate over the joined text. For example, a 2-char piece followed by
                // a 20-char key puts the image span at 2..22.
                count += material_str.length();
            }
            // With no images the final text is shown now. Otherwise the plain string is shown
            // until every bitmap has arrived.
            if (arrayLists_material.size() == 0) {
                tvMaterial.setMText(builder.toString());
            } else {
                tvMaterial.setText(builder.toString());
            }
            if (arrayLists_material.size() > 0) {
                spannableStringBuilder = new SpannableStringBuilder(builder);
                for (int i = 0; i < arrayLists_material.size(); i++) {
                    ArrayList<String> materials = arrayLists_material.get(i);
                    String start_position_str = materials.get(0);
                    int start_position = Integer.parseInt(start_position_str);
                    String span_image_length_str = materials.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_str);
                    String image_src = materials.get(2);
                    SimpleTarget simpleTarget3 = setTarget3(start_position, span_image_length, image_src, arrayLists_material);
                    setMaterialSpanna(image_src, simpleTarget3);
                }
            }
        }
    }

    private void setMaterialSpanna(String src, SimpleTarget simpleTarget3) {
        // Glide.with(this) binds this request to the fragment's lifecycle, whereas title and
        // option images load through the application context.
        Glide.with(this).load(src).asBitmap().into(simpleTarget3);
    }

    /**
     * Builds the Glide target for one material image, using the offset and length recorded in
     * setMaterialData.
     */
    private SimpleTarget setTarget3(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        SimpleTarget<Bitmap> target3 = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0f;
                Drawable drawable = new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resourceWidth, resourceHeight, 3);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The ImageSpan replaces the drawing of the key text over [start, start+length).
                // The ClickSpan on the same range carries the image source.
                spannableStringBuilder.setSpan(imagespan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                spannableStringBuilder.setSpan(clickSpan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //让图片可以点击
                tvMaterial.setMovementMethod(LinkMovementMethod.getInstance());
                // Counts this view's material images (reset in setMaterialData). The spanned
                // material is pushed to tvMaterial when the count reaches their number.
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
     * Wires each option row from lazyLoad to its content entry by position: it adds a tick toggle,
     * sets the letter and fills the option text.
     */
    private void setAnswerData() {
        for (int i = 0; i < exampaper_content.size(); i++) {
            final ExampaperContentBean exampaperContentBean = exampaper_content.get(i);
            final String exampaper_selectname = exampaperContentBean.getExampaper_selectname();
            // parseInt throws NumberFormatException if an option number is not numeric.
            final int integer_selectname = Integer.parseInt(exampaper_selectname);
            View view = views.get(i);
            final TextView tv_choice = textViews.get(i);
            MTextView tv_answer_content = view.findViewById(R.id.tv_answer_content);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tick state is read from the letter colour. color_6 means unticked, which is
                    // the colour lazyLoad gives every letter when nothing is saved.
                    if (tv_choice.getCurrentTextColor() == getResources().getColor(R.color.color_6)) {
                        tv_choice.setTextColor(0xffffffff);
                        tv_choice.setBackgroundResource(R.drawable.tihao_duoxuan);
                        hash_multi_select_answers.put(integer_selectname - 1, exampaper_selectname);
                    } else {
                        tv_choice.setTextColor(mActivity.getResources().getColor(R.color.color_6));
                        tv_choice.setBackgroundResource(R.drawable.tihao_duoxuan_weixuan);
                        hash_multi_select_answers.remove(integer_selectname - 1);
                    }
                    // Rebuilds the stored answer from all current ticks; for example, two ticks
                    // give two option numbers joined by one comma. Unticking everything stores an
                    // empty string, which lazyLoad treats as no answer.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Iterator<Map.Entry<Integer, String>> iterator = hash_multi_select_answers.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry<Integer, String> next = iterator.next();
                        String value = next.getValue();
                        stringBuilder.append(value);
                        if (iterator.hasNext()) {
                            stringBuilder.append(",");
                        }
                    }
                    hash_select_answers.put(partId + "_" + model + "_" + questionid + "_" + currentnum, stringBuilder.toString());
                }
            });
            //设置字母数据
            switch (exampaperContentBean.getExampaper_selectname()) {
                case "1":
                    tv_choice.setText("A");
                    break;
                case "2":
                    tv_choice.setText("B");
                    break;
                case "3":
                    tv_choice.setText("C");
                    break;
                case "4":
                    tv_choice.setText("D");
                    break;
                case "5":
                    tv_choice.setText("E");
                    break;
                case "6":
                    tv_choice.setText("F");
                    break;
            }
            spanAnswerContent(exampaperContentBean, tv_answer_content);
        }
    }

    /**
     * Joins one option's pieces and shows them, adding image spans as in setMaterialData. This is
     * skipped when the option has neither text nor image.
     */
    private void spanAnswerContent(ExampaperContentBean exampaperContentBean, MTextView tv_answer_content) {
        int count = 0;
        String exampaper_selecttitle = exampaperContentBean.getExampaper_selecttitle();
        if (!TextUtils.isEmpty(exampaper_selecttitle) || !TextUtils.isEmpty(exampaperContentBean.getExampaper_selecttitleimg())) {
            StringBuffer builder = new StringBuffer();
            ArrayList<ArrayList> arrayLists_answer = new ArrayList<>();
            // Uses the pieces that filterData stored under this option number.
            ArrayList<String> answerStrings = all_answer_datas.get(exampaperContentBean.getExampaper_selectname());
            //选项
            for (int j = 0; j < answerStrings.size(); j++) {
                answerStr = answerStrings.get(j);
                builder.append(answerStr);
                if (answerStr.contains("<") && answerStr.contains("-->")) {
                    // Unlike title and material, only the text from the first "<" through the
                    // first "-->" (end+3 includes those three chars) must match a key. The span
                    // still covers the whole piece from its offset.
                    int start = answerStr.indexOf("<");
                    int end = answerStr.indexOf("-->");
                    String image_substring = answerStr.substring(start, end + 3);
                    ExampaperImgBean imageBean = getImageBean(image_substring);
                    if (imageBean != null) {
                        String src = imageBean.getSrc();
                        ArrayList<String> span_image_answers = new ArrayList<>();
                        span_image_answers.add(count + "");
                        span_image_answers.add(answerStr.length() + "");
                        span_image_answers.add(src);
                        arrayLists_answer.add(span_image_answers);
                    }
                }
                count += answerStr.length();
            }
            if (arrayLists_answer.size() == 0) {
                tv_answer_content.setMText(builder.toString());
            } else {
                tv_answer_content.setText(builder.toString());
            }
            if (arrayLists_answer.size() > 0) {
                // This local builder shadows the material field of the same name; it belongs to
                // this option alone.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
                final String exampaper_selectname = exampaperContentBean.getExampaper_selectname();
                // The builder and a zero counter are stored before any load starts, so each
                // callback can find them by option number.
                maps_answer_span.put(exampaper_selectname, spannableStringBuilder);
                int answer_image_count = 0;
                maps_answer_image_count.put(exampaper_selectname, answer_image_count);
                for (int i = 0; i < arrayLists_answer.size(); i++) {
                    ArrayList<String> answers = arrayLists_answer.get(i);
                    String start_position_str = answers.get(0);
                    int start_position = Integer.parseInt(start_position_str);
                    String span_image_length_str = answers.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_str);
                    String image_src = answers.get(2);
                    SimpleTarget simpleTarget2 = setTarget2(tv_answer_content, start_position, span_image_length, image_src, arrayLists_answer, exampaper_selectname);
                    setAnswerSpanna(image_src, simpleTarget2);
                }
            }
        }
    }

    /**
     * Builds the Glide target for one option image. The spans go into the builder stored for that
     * option in maps_answer_span.
     */
    private SimpleTarget setTarget2(final MTextView tv_answer_content, final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList> arrayLists_answer, final String exampaper_selectname) {
        SimpleTarget<Bitmap> target2 = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0f;
                Drawable drawable = new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resourceWidth, resourceHeight, 2);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                SpannableStringBuilder spannableStringBuilder = maps_answer_span.get(exampaper_selectname);
                spannableStringBuilder.setSpan(imagespan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                spannableStringBuilder.setSpan(clickSpan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_answer_content.setMovementMethod(LinkMovementMethod.getInstance());
                // Raises this option's stored counter. When it equals the option's image count,
                // the spanned text replaces the plain text.
                Integer answer_image_count = maps_answer_image_count.get(exampaper_selectname);
                answer_image_count++;
                maps_answer_image_count.put(exampaper_selectname, answer_image_count);
                int size = arrayLists_answer.size();
                if (size == answer_image_count) {
                    tv_answer_content.setMText(spannableStringBuilder);
                    tv_answer_content.postInvalidate();
                }
            }
        };
        return target2;
    }

    private void setAnswerSpanna(String src, SimpleTarget simpleTarget2) {
        // Loads through the application context, so the request is not bound to the fragment's
        // lifecycle.
        Glide.with(mActivity.getApplicationContext()).load(src)
                .asBitmap()
                .into(simpleTarget2);
    }

    /**
     * Builds the title as a "[type]  " prefix followed by the title pieces, marking image-key
     * pieces as in setMaterialData. It requests their bitmaps, and the last callback pushes the
     * spanned title.
     */
    private void setTitleData() {
        title_image_count = 0;
        if (!TextUtils.isEmpty(dataBean.getExampaper_title()) || !TextUtils.isEmpty(dataBean.getExampaper_titleimg())) {
            String exampaper_typename = dataBean.getExampaper_typename();
            ArrayList<ArrayList<String>> arrayLists_title = new ArrayList<>();
            StringBuffer builder = new StringBuffer();
            // For a 2-char type name, the prefix is 6 chars: brackets, name and two spaces.
            builder.append("[" + exampaper_typename + "]" + "  ");
            int count = builder.length();//记录题干字符串的长度,相当于图片的位移  题分类字符串长度
            //题干
            for (int i = 0; i < all_title_datas.size(); i++) {
                title_str = all_title_datas.get(i);
                builder.append(title_str);
                if (title_str.contains("<") && title_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(title_str);
                    if (imageBean != null) {
                        String imageTitleSrc = imageBean.getSrc();
                        ArrayList<String> span_image_titles = new ArrayList<>();
                        span_image_titles.add(count + "");//开始位置的角标
                        span_image_titles.add(title_str.length() + "");//图片在字符串中的长度
                        span_image_titles.add(imageTitleSrc);
                        arrayLists_title.add(span_image_titles);
                    }
                }
                count += title_str.length();
            }
            // The red span covers typename.length()+2 chars, the brackets and the name; with a
            // 2-char name that is 0..4, and image offsets start at 6.
            titleSpannableStringBuilder = new SpannableStringBuilder(builder);
            //设置前缀文字为红色
            titleSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, exampaper_typename.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // With images present, the plain string is shown without the red prefix until every
            // title image has arrived.
            if (arrayLists_title.size() == 0) {
                tvQuestionTitle.setMText(titleSpannableStringBuilder);
            } else {
                tvQuestionTitle.setText(builder.toString());
            }
            if (arrayLists_title.size() > 0) {
                for (int i = 0; i < arrayLists_title.size(); i++) {
                    ArrayList<String> titles_image = arrayLists_title.get(i);
                    String start_position_string = titles_image.get(0);
                    int start_position = Integer.parseInt(start_position_string);
                    String span_image_length_string = titles_image.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_string);
                    String image_src = titles_image.get(2);
                    SimpleTarget simpleTarget = setTarget(start_position, span_image_length, image_src, arrayLists_title, tvQuestionTitle);
                    setTitleSpanna(image_src, simpleTarget);
                }
            }
        }
    }

    /**
     * Builds the Glide target for one title image; the spans go into titleSpannableStringBuilder.
     */
    private SimpleTarget setTarget(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_title, final MTextView tvQuestionTitle) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                float scaleNum = 0f;
                Drawable drawable = new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                setDrawableBound(drawable, scaleNum, resourceWidth, resourceHeight, 1);
                ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                titleSpannableStringBuilder.setSpan(imagespan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                titleSpannableStringBuilder.setSpan(clickSpan, start_position,
                        start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());
                // title_image_count is reset in setTitleData, so it counts only this title's
                // images.
                title_image_count++;
                int size = arrayLists_title.size();
                if (size == title_image_count) {
                    tvQuestionTitle.setMText(titleSpannableStringBuilder);
                    tvQuestionTitle.postInvalidate();
                }
            }
        };
        return target;
    }

    private void setTitleSpanna(String imgSrc, SimpleTarget simpleTarget) {
        // The placeholder is passed to Glide for the title image; loading uses the application
        // context.
        Glide.with(mActivity.getApplicationContext())
                .load(imgSrc)
                .asBitmap()
                .placeholder(R.drawable.chenggong)
                .into(simpleTarget);
    }

    /**
     * Returns the first image bean whose key equals the given text exactly, or null when none
     * does.
     */
    private ExampaperImgBean getImageBean(String image_substring) {
        ExampaperImgBean bean = null;
        for (Iterator<ExampaperImgBean> iterator = exampaper_img.iterator(); iterator.hasNext(); ) {
            bean = iterator.next();
            if (bean.getImgkey().equals(image_substring)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * The bitmap width alone picks the branch: under 300 px the image is enlarged, and otherwise
     * it is fitted to materialWidth.
     */
    private void setDrawableBound(Drawable drawable, float scaleNum, int resourceWidth, int resourceHeight, int type) {
        // Small images are tripled whatever the screen width; for example, 120x80 is drawn at
        // 360x240.
        if (resourceWidth < 300) {
            drawable.setBounds(0, 0, resourceWidth * 3, resourceHeight * 3);
        } else {
            // Fits the image to materialWidth, keeping its shape: with materialWidth 1000, a
            // 2000x800 image is drawn 1000x400 and a 400x200 one 1000x500.
            scaleNum = (float) materialWidth / resourceWidth;
            drawable.setBounds(0, 0, (int) (resourceWidth * scaleNum), (int) (resourceHeight * scaleNum));
        }
    }

    /**
     * Splits the title, each option and the material into display pieces, then builds the option
     * rows through lazyLoad and marks the fragment prepared.
     */
    private void filterData() {
        exampaper_img = data.getExampaper_img();
        // Each block runs only while its collection is empty, so calling loadData again does not
        // add pieces twice.
        if (all_title_datas.size() == 0) {
            String exampaper_title = dataBean.getExampaper_title();
            // Closing tags become opening tags and the text is split on them, with empty pieces
            // dropped. For example, "<p>a</p><p>b</p>" yields "a" and "b", and a null title yields
            // no pieces.
            String replace = exampaper_title == null ? "" : exampaper_title.replace("</p>", "<p>");
            String[] title_datas = replace.split("<p>");
            for (int i = 0; i < title_datas.length; i++) {
                String title_data = title_datas[i];
                if (!TextUtils.isEmpty(title_data)) {
                    all_title_datas.add(title_data);
                }
            }
            String exampaper_titleimg = dataBean.getExampaper_titleimg();
            if (!TextUtils.isEmpty(exampaper_titleimg)) {
                // Only the second split element is kept; for example, "<p>X</p>" becomes
                // "<p>X<p>", which splits into "" and "X", and "X" is added.
                if (exampaper_titleimg.contains("</p>")) {
                    String replace_titleimg = exampaper_titleimg.replace("</p>", "<p>");
                    String[] split = replace_titleimg.split("<p>");
                    all_title_datas.add(split[1]);
                } else {
                    all_title_datas.add(exampaper_titleimg);
                }
            }
        }

        if (all_answer_datas.size() == 0) {
            // exampaper_content is assigned only here, so setAnswerData and lazyLoad rely on this
            // block having run once.
            exampaper_content = dataBean.getExampaper_content();
            for (int i = 0; i < exampaper_content.size(); i++) {
                ExampaperContentBean exampaperContentBean = exampaper_content.get(i);
                String exampaper_selecttitle = exampaperContentBean.getExampaper_selecttitle();
                String replace1 = exampaper_selecttitle.replace("</p>", "<p>");
                String[] answers = replace1.split("<p>");
                item_choice_contents = new ArrayList<>();
                for (int j = 0; j < answers.length; j++) {
                    String answer = answers[j];
                    if (!TextUtils.isEmpty(answer)) {
                        item_choice_contents.add(answer);
                    }
                }
                String exampaper_selecttitleimg = exampaperContentBean.getExampaper_selecttitleimg();
                if (!TextUtils.isEmpty(exampaper_selecttitleimg)) {
                    if (exampaper_selecttitleimg.contains("</p>")) {
                        String replace_selecttitleimg = exampaper_selecttitleimg.replace("</p>", "<p>");
                        String[] split = replace_selecttitleimg.split("<p>");
                        item_choice_contents.add(split[1]);
                    } else {
                        item_choice_contents.add(exampaper_selecttitleimg);
                    }
                }
                // Options that share a number end up in one entry, because a later put replaces
                // the earlier one.
                all_answer_datas.put(exampaperContentBean.getExampaper_selectname(), item_choice_contents);
            }
        }

        if (all_material_datas.size() == 0) {
            exampaper_material = dataBean.getExampaper_material();
            exampaper_material_img = dataBean.getExampaper_material_img();
            if (!TextUtils.isEmpty(exampaper_material)) {
                String replace_material = exampaper_material.replace("</p>", "<p>");
                String[] materials = replace_material.split("<p>");
                for (int i = 0; i < materials.length; i++) {
                    String material = materials[i];
                    if (!TextUtils.isEmpty(material)) {
                        all_material_datas.add(material);
                    }
                }
            }
            if (!TextUtils.isEmpty(exampaper_material_img)) {
                if (exampaper_material_img.contains("</p>")) {
                    String replace_material_img = exampaper_material_img.replace("</p>", "<p>");
                    String[] split = replace_material_img.split("<p>");
                    all_material_datas.add(split[1]);
                } else {
                    all_material_datas.add(exampaper_material_img);
                }
            }
        }
        // lazyLoad needs exampaper_content from above. isprepare is set afterwards, so visibility
        // callbacks before this point do nothing.
        lazyLoad();
        isprepare = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the options from the layout and resets the title and material image counters,
        // which setTitleData and setMaterialData also reset for each new view. Answer counters
        // live in maps_answer_image_count and are reseeded per option in spanAnswerContent.
        llChoice.removeAllViewsInLayout();
        material_image_count = 0;
        title_image_count = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // After the first preparation, each time the page becomes visible the rows are re-attached
        // and the saved picks re-applied.
        if (isVisibleToUser && isprepare) {
            lazyLoad();
        }
    }

    /**
     * 添加选项视图并恢复已选答案的状态
     */
    public void lazyLoad() {
        // On the first call, one row is inflated per content entry, and the rows and letter views
        // are cached in content order.
        if (views.size() == 0 && textViews.size() == 0) {
            for (int i = 0; i < exampaper_content.size(); i++) {
                View view = View.inflate(mActivity, R.layout.item_multiple_answer, null);
                TextView tv_choice = view.findViewById(R.id.tv_choice);
                views.add(view);
                textViews.add(tv_choice);
                llChoice.addView(view);
            }
        } else {
            // On later calls the cached rows are re-added. Each row is first detached from any
            // parent it has, since a View can have only one parent.
            llChoice.removeAllViewsInLayout();
            if (llChoice.getChildCount() == 0) {
                for (int i = 0; i < views.size(); i++) {
                    LinearLayout parent = (LinearLayout) views.get(i).getParent();
                    if (parent != null) {
                        parent.removeView(views.get(i));
                    }
                    llChoice.addView(views.get(i));
                }
            }
        }
        // Reads the saved answer for this question from the shared map.
        String preAnswer = hash_select_answers.get(partId + "_" + model + "_" + questionid + "_" + currentnum);
        if (!TextUtils.isEmpty(preAnswer)) {
            String[] preAnswers = preAnswer.split(",");
            for (int i = 0; i < preAnswers.length; i++) {
                // Each saved number n ticks the letter at index n-1; for example, "1,3" ticks the
                // first and third options.
                TextView tv_choice = textViews.get(Integer.parseInt(preAnswers[i]) - 1);
                // The selection map takes the kept answer too, so a later click adds to it.
                hash_multi_select_answers.put(Integer.parseInt(preAnswers[i]) - 1, preAnswers[i]);
                tv_choice.setTextColor(0xffffffff);
                tv_choice.setBackgroundResource(R.drawable.tihao_duoxuan);
            }
        } else {
            // With no saved answer, every letter gets color_6, the colour the click handler treats
            // as unticked.
            for (int i = 0; i < textViews.size(); i++) {
                TextView tv_choice = textViews.get(i);
                tv_choice.setTextColor(mActivity.getResources().getColor(R.color.color_6));
                tv_choice.setBackgroundResource(R.drawable.tihao_duoxuan_weixuan);
            }
        }
    }

    @BindView(R.id.tv_material)
    MTextView tvMaterial;
    @BindView(R.id.tv_question_title)
    MTextView tvQuestionTitle;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.view_material_line)
    View viewMaterialLine;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.ll_material_content)
    LinearLayout llMaterialContent;

    @OnClick(R.id.tv_open_close_material)
    public void onClick() {
        // Toggles the material body, its label and its arrow image; isOpenMaterial records which
        // state is showing.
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
}
