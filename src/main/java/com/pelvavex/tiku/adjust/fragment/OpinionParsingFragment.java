/*
 * Shows the review page for one question taken from a DataWrongBean record, whose answer is one of
 * two labels, correct or wrong: the title, an optional collapsible material block, the
 * explanation, and the correct and user answers. loadData sizes images to the screen and then runs
 * filterData, which splits each text field on paragraph tags into segment lists. setTitleData,
 * setMaterialData and setParsingData each join their segments into one string and record where
 * image-key segments sit. Each image is fetched with Glide into a target that lays spans over its
 * key's character range in a shared SpannableStringBuilder; the last target to finish hands that
 * builder to its view. setAnswerData chooses labels and icons from the record's flag and correct
 * answer, and tapping the material header opens or closes the material content.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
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
import com.pelvavex.tiku.adjust.bean.DataBeanX;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data comes in through a constructor instead of fragment arguments, which the ValidFragment
 * lint check reports; the annotation turns that check off for this class.
 */
@SuppressLint("ValidFragment")
public class OpinionParsingFragment extends BaseFragment{
    @BindView(R.id.tv_material)
    MTextView tvMaterial;
    @BindView(R.id.tv_question_title)
    MTextView tvQuestionTitle;
    @BindView(R.id.ll_material_content)
    LinearLayout llMaterialContent;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.tv_open_close_material)
    TextView tvOpenCloseMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.view_material_line)
    View viewMaterialLine;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_user_answer)
    TextView tvUserAnswer;
    @BindView(R.id.ll_choice_error)
    LinearLayout llChoiceError;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_choice_right)
    LinearLayout llChoiceRight;
    @BindView(R.id.tv_parsing)
    MTextView tvParsing;
    private DataWrongBean dataBean;
    /**
     * Raw material text and material image fields, filled by filterData and read by
     * setMaterialData to decide whether there is any material to build.
     */
    private String exampaper_material;
    private String exampaper_material_img;
    /**
     * Open state of the material block; false matches the GONE state that loadData sets, so the
     * first tap opens it.
     */
    private boolean isOpenMaterial;
    /**
     * Image lookup table from the DataBeanX; getImageBean searches it by exact key, so it must be
     * set before any set*Data method runs.
     */
    private List<ExampaperImgBean> exampaper_img;
    /**
     * Shared with the title image callbacks, which add their spans to this same builder as their
     * loads finish.
     */
    private SpannableStringBuilder titleSpannableStringBuilder;
    /**
     * Number of title images that have finished loading; once it equals the number of recorded
     * images, the finished title is shown.
     */
    private int title_image_count;
    private String title_str;
    /**
     * Title text split into paragraph segments, in display order; any title image field is
     * appended as the last segment.
     */
    private ArrayList<String> all_title_datas = new ArrayList<>();
    private HashMap<String, String> hash_select_answers;
    private SpannableStringBuilder materialSpannableStringBuilder;
    private ArrayList<String> all_material_datas = new ArrayList<>();
    private int material_image_count = 0;
    /**
     * Screen width minus 48dp in pixels; setDrawableBound scales wide images to this width.
     */
    private int materialWidth;
    private int dataSize;
    private DataBeanX data;
    private ViewPager viewpager;
    /**
     * Created only when the explanation has at least one image; the image callbacks write their
     * spans into it.
     */
    private SpannableStringBuilder parsingSpannableStringBuilder;
    private String wrongtopic_parsing;
    private String wrongtopic_parsing_img;
    private ArrayList<String> all_parsing_datas = new ArrayList<>();
    /**
     * Counts the explanation images that have finished loading, in the same way as
     * title_image_count.
     */
    private int parsing_image_count;

    /**
     * The ViewPager is only stored here; data supplies the image table and the item count.
     */
    public OpinionParsingFragment(DataWrongBean dataWrongBean, DataBeanX data, ViewPager viewpager) {
        this.dataBean=dataWrongBean;
        this.data=data;
        this.viewpager=viewpager;
    }

    @Override
    protected View initView() {
        // Inflated without a parent, so the base class decides where the view is attached.
        View view= View.inflate(mActivity, R.layout.fragment_opinion_parsing,null);
        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        //获取width
        DisplayMetrics metric = new DisplayMetrics();
        // Example: a screen 1080px wide at density 3 gives 48dp = 144px, so materialWidth is 936.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int metricWidth = metric.widthPixels;
        materialWidth= (int) (metricWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,48,getResources().getDisplayMetrics()));
        // The material body starts collapsed, and onClick expands it on the first tap.
        llMaterialContent.setVisibility(View.GONE);

        // Data is filtered before the title, material and explanation are built, because those
        // three methods only read the segment lists and the image table that filterData fills.
        dataSize = data.getData().size();

        // These locals decide only whether the header is visible; the fields with the same names
        // are filled later by filterData.
        String exampaper_material = dataBean.getWrongtopic_material();
        String exampaper_material_img = dataBean.getWrongtopic_material_img();

        // The material header and its divider line appear when either the material text or the
        // material image is present.
        if(TextUtils.isEmpty(exampaper_material)&&TextUtils.isEmpty(exampaper_material_img)){
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        }else {
            rlMaterial.setVisibility(View.VISIBLE);
            viewMaterialLine.setVisibility(View.VISIBLE);


        }

        //过滤
        filterData();
        //标题
        setTitleData();
        //材料
        setMaterialData();
        //解析
        setParsingData();
        //设置答案
        setAnswerData();
    }

    /**
     * 设置答案数据
     */
    private void setAnswerData() {
        dataBean.getUser_correctanswer();
        // A correct answer of "1" means correct; any other value is treated as wrong.
        String wrongtopic_correctanswer = dataBean.getWrongtopic_correctanswer();

        // The flag is "2" for not answered, "0" for answered right and "1" for answered wrong.
        // Flag and correct answer must be non-null before equals is called; any other flag leaves
        // the answer views as the layout sets them.
        String flag = dataBean.getFlag();
        LogUtil.e("flag",flag);
        if(flag.equals("2")){
            //未做
            if(wrongtopic_correctanswer.equals("1")){
                tvRightAnswer.setText("正确");
                ivRight.setImageResource(R.drawable.xuanxiangzhengque_dui);
            }else {
                ivError.setImageResource(R.drawable.xuanxiangzhengque_cuo);
                tvRightAnswer.setText("错误");
            }
            // Whatever the correct answer, an unanswered question shows the not-answered text as
            // the user's answer.
            tvUserAnswer.setText("未作答");
        }else if(flag.equals("0")){
            //正确
            if(wrongtopic_correctanswer.equals("1")){
                ivRight.setImageResource(R.drawable.xuanxiangzhengque_dui);
                tvRightAnswer.setText("正确");
                tvUserAnswer.setText("正确");
            }else {
                ivError.setImageResource(R.drawable.xuanxiangzhengque_cuo);
                tvRightAnswer.setText("错误");
                tvUserAnswer.setText("错误");
                // Only this case, correct answer wrong and user right, recolors the user-answer
                // text.
                tvUserAnswer.setTextColor(mActivity.getResources().getColor(R.color.color_26c600));

            }
        }else if(flag.equals("1")){
            //错误
            if(wrongtopic_correctanswer.equals("1")){
                // When the user answered wrong, the user's answer is the opposite label, so the
                // correct option gets the tick icon and the other gets the wrong icon.
                ivRight.setImageResource(R.drawable.xuanxiangzhengque_dui);
                ivError.setImageResource(R.drawable.xuanxiangcuowu_cuo);


                tvRightAnswer.setText("正确");
                tvUserAnswer.setText("错误");
            }else {
                // With a correct answer of wrong, the two icons swap sides compared with the
                // branch above.
                ivRight.setImageResource(R.drawable.xuanxiangcuowu_cuo);
                ivError.setImageResource(R.drawable.xuanxiangzhengque_dui);

                tvRightAnswer.setText("错误");
                tvUserAnswer.setText("正确");

            }

        }
    }
    /**
     * 设置解析的数据
     */
    private void setParsingData() {
        // builder holds the joined explanation, and count is the builder offset where the next
        // segment will start.
        StringBuffer builder = new StringBuffer();
        int count=0;
        // Nothing is built, and the view keeps its layout text, when both the explanation text and
        // the explanation image are empty.
        if(!TextUtils.isEmpty(wrongtopic_parsing)||!TextUtils.isEmpty(wrongtopic_parsing_img)){

            //原始数据
            ArrayList<ArrayList<String>> arrayLists_parsing = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < all_parsing_datas.size(); i++) {
                String parsing_str = all_parsing_datas.get(i);
                builder.append(parsing_str);
                // Only a segment with both a "<" and a "-->" can be an image key; getImageBean
                // still has to find an exact match.
                if(parsing_str.contains("<")&&parsing_str.contains("-->")) {
                    //获取图片的bean
                    ExampaperImgBean imageBean=getImageBean(parsing_str);
                    // A key with no matching image bean stays in the text as ordinary characters,
                    // and no load is started for it.
                    if(imageBean!=null){
                        String src=imageBean.getSrc();//图片的地址

                        //记录数据  start， length ，src
                        ArrayList<String> span_image_parsings = new ArrayList<>();
                        // Offset, length and source are stored as strings and parsed back below.
                        // For example, segments "ab" then a 12-character key give an entry of 2,
                        // 12 and its src.
                        span_image_parsings.add(""+count);//start
                        span_image_parsings.add(""+parsing_str.length());//length
                        span_image_parsings.add(src);
                        arrayLists_parsing.add(span_image_parsings);
                    }
                }
                // The offset moves forward for every segment, image or not, so each recorded start
                // matches the builder contents.
                count+=parsing_str.length();
            }

            //把所有的解析显示出来
            if(arrayLists_parsing.size()==0){
                // Without images the text is final and goes straight to setMText; with images,
                // plain text is shown until the last load finishes.
                tvParsing.setMText(builder.toString());
            }else {
                tvParsing.setText(builder.toString());
            }
            if(arrayLists_parsing.size()>0){
                // Copies the joined text once, so every image callback sets its span on this
                // single builder.
                parsingSpannableStringBuilder = new SpannableStringBuilder(builder);
                //遍历之前的集合 加入到 SpannableStringBuilder中 ===有一个图片就有一个数据
                for (int i = 0; i < arrayLists_parsing.size(); i++) {
                    ArrayList<String> parsings = arrayLists_parsing.get(i);
                    //获取图片start
                    int start_position = Integer.parseInt(parsings.get(0));
                    int span_image_length = Integer.parseInt(parsings.get(1));
                    String image_src = parsings.get(2);

                    // Each image gets its own target that captures the range for that image;
                    // callbacks can arrive in any order because each one covers only its own
                    // characters.
                    SimpleTarget simpleTarget4 = setTarget4(start_position, span_image_length, image_src,arrayLists_parsing);
                    setParsingSpanna(image_src,simpleTarget4);
                }
            }
        }
    }

    /**
     * 设置解析的图片信息
     */
    private void setParsingSpanna(String src, SimpleTarget simpleTarget4) {
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
                .load(src)
                .asBitmap()
                .into(simpleTarget4);
    }

    /**
     * 设置Target4
     */
    private SimpleTarget setTarget4(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        // Sets the image and click spans for one explanation image, and shows the builder once
        // every recorded image has arrived.
        SimpleTarget target4=new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation)
            {
                //在这里添加一些图片加载完成的操作
                float scaleNum=0;
                Drawable drawable=new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                // scaleNum is passed as 0; setDrawableBound works out the scale itself from the
                // bitmap width.
                setDrawableBound(drawable,scaleNum,resourceWidth,resourceHeight,3);

                ImageSpan imagespan = new ImageSpan(drawable,
                        DynamicDrawableSpan.ALIGN_BASELINE);
                // The image span replaces the key characters on screen. For example, a start of 2
                // and a length of 12 covers offsets 2 to 13.
                parsingSpannableStringBuilder.setSpan(imagespan, start_position, start_position+span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //记录点击图片的要求:点击之后可以显示图片
                ClickSpan clickSpan = new ClickSpan(mActivity,image_src);
                // The click span covers the same range and carries the image source, so a tap on
                // the picture reaches it.
                parsingSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //使用设置了样式的字符串显示
                tvParsing.setMovementMethod(LinkMovementMethod.getInstance());

                // The count rises only when a bitmap is delivered. If a load never succeeds, it
                // stays below the list size and the plain text set earlier stays on screen.
                parsing_image_count++;
                int size = arrayLists_material.size();
                // The list size is the number of images expected, which is the size of the
                // recorded image list.
                if(size==parsing_image_count){
                    //显示数据
                    tvParsing.setMText(parsingSpannableStringBuilder);
                    tvParsing.postInvalidate();
                }

            }
        };
        return target4;
    }

    /**
     * 设置材料的数据
     */
    private void setMaterialData() {
        StringBuffer builder = new StringBuffer();
        int count=0;
        // Reset before counting, so a second build on this instance compares against this build's
        // image count.
        material_image_count=0;
        // Mirrors the explanation build: join the segments, record the image-key ranges, then load
        // each image.
        if(!TextUtils.isEmpty(exampaper_material)||!TextUtils.isEmpty(exampaper_material_img)){

            //原始数据
            ArrayList<ArrayList<String>> arrayLists_material = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < all_material_datas.size(); i++) {
                String material_str = all_material_datas.get(i);
                builder.append(material_str);
                // Same image-key test as the explanation: a "<" and a "-->" in the segment, plus
                // an exact key match in the table.
                if(material_str.contains("<")&&material_str.contains("-->")) {
                    //获取图片的bean
                    ExampaperImgBean imageBean=getImageBean(material_str);
                    if(imageBean!=null){
                        String src=imageBean.getSrc();//图片的地址

                        //记录数据  start， length ，src
                        ArrayList<String> span_image_materials = new ArrayList<>();
                        // The start is the offset of the segment in the joined material, taken
                        // before its length is added to count.
                        span_image_materials.add(""+count);//start
                        span_image_materials.add(""+material_str.length());//length
                        span_image_materials.add(src);
                        arrayLists_material.add(span_image_materials);
                    }
                }
                // Every segment advances the offset, so later recorded starts stay aligned with
                // the builder.
                count+=material_str.length();
            }

            //把所有的材料显示出来
            if(arrayLists_material.size()==0){
                // Text only: shown at once. With images: plain text now, then the spanned version
                // from the last callback.
                tvMaterial.setMText(builder.toString());
            }else {
                tvMaterial.setText(builder.toString());
            }
            if(arrayLists_material.size()>0){
                // A single builder is shared by all material image callbacks.
                materialSpannableStringBuilder = new SpannableStringBuilder(builder);
                //遍历之前的集合 加入到 SpannableStringBuilder中 ===有一个图片就有一个数据
                for (int i = 0; i < arrayLists_material.size(); i++) {
                    ArrayList<String> materials = arrayLists_material.get(i);
                    //获取图片start
                    int start_position = Integer.parseInt(materials.get(0));
                    int span_image_length = Integer.parseInt(materials.get(1));
                    String image_src = materials.get(2);

                    // One target per image, holding that image's start, length and source.
                    SimpleTarget simpleTarget3 = setTarget3(start_position, span_image_length, image_src,arrayLists_material);
                    setMaterialSpanna(image_src,simpleTarget3);
                }
            }
        }
    }

    /**
     * 设置材料 图片的 Spannable
     */

    private void setMaterialSpanna(String src, SimpleTarget simpleTarget3) {
        // The load is tied to this fragment's lifecycle, like the explanation images.
        Glide.with(this)
                .load(src)
                .asBitmap()
                .into(simpleTarget3);
    }

    /**
     * 设置目标3
     */
    private SimpleTarget setTarget3(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        // Sets the spans for one material image and shows the builder when the material count
        // reaches the number of recorded images.
        SimpleTarget target3=new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation)
            {
                //在这里添加一些图片加载完成的操作
                float scaleNum=0;
                Drawable drawable=new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();
                // The same size rule as the explanation: triple small images, and scale wider ones
                // to materialWidth.
                setDrawableBound(drawable,scaleNum,resourceWidth,resourceHeight,3);

                ImageSpan imagespan = new ImageSpan(drawable,
                        DynamicDrawableSpan.ALIGN_BASELINE);
                // Covers exactly the key characters recorded for this image, from start to start
                // plus length.
                materialSpannableStringBuilder.setSpan(imagespan, start_position, start_position+span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //记录点击图片的要求:点击之后可以显示图片
                ClickSpan clickSpan = new ClickSpan(mActivity,image_src);
                materialSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //使用设置了样式的字符串显示
                tvMaterial.setMovementMethod(LinkMovementMethod.getInstance());

                // When this reaches the recorded image count, every material image span is in
                // place.
                material_image_count++;
                int size = arrayLists_material.size();
                if(size==material_image_count){
                    //显示数据
                    tvMaterial.setMText(materialSpannableStringBuilder);
                    tvMaterial.invalidate();
                }

            }
        };
        return target3;
    }

    /**
     * Builds the title as "[typename]  " followed by the title segments, colors the bracketed
     * type, and loads each title image over its key range.
     */
    private void setTitleData() {
        // Reset so a rebuild counts its own loads from zero.
        title_image_count=0;
        //显示头的数据
        if(!TextUtils.isEmpty(dataBean.getWrongtopic_title())||
                !TextUtils.isEmpty(dataBean.getWrongtopic_titleimg())
                ){
            //显示标题的数据
            String exampaper_typename = dataBean.getWrongtopic_typename();
            // The type name must be non-null here. Its length fixes the colored range: with a
            // 2-character name, "[", the name and "]" take offsets 0 to 3.
            int start_title_position=exampaper_typename.length();


            int count=0;
            ArrayList<ArrayList<String>> arrayLists_title = new ArrayList<ArrayList<String>>();
            StringBuffer builder = new StringBuffer();
            // Two spaces follow the closing bracket to separate the type from the first segment.
            builder.append("["+exampaper_typename+"]  ");
            // Segment offsets start after the prefix. With a 2-character name the prefix is 6
            // characters, so the first segment starts at 6.
            count=builder.length();
            for (int i = 0; i < all_title_datas.size(); i++) {
                title_str = all_title_datas.get(i);
                builder.append(title_str);
                // Segments with a "<" and a "-->" are looked up as image keys; segments without a
                // match stay as text.
                if(title_str.contains("<")&&title_str.contains("-->")) {
                    //获取title_image_bean
                    ExampaperImgBean imageBean=getImageBean(title_str);
                    if(imageBean!=null){
                        String imageTitleSrc=imageBean.getSrc();//图片的地址

                        //记录数据  start， length ，imageTitleSrc
                        ArrayList<String> span_image_titles = new ArrayList<>();
                        span_image_titles.add(""+count);//start
                        span_image_titles.add(""+title_str.length());//length
                        span_image_titles.add(imageTitleSrc);
                        arrayLists_title.add(span_image_titles);
                    }
                }
                // Every segment advances the offset, so an image key's recorded start always
                // points at its own characters in the builder.
                count+=title_str.length();
            }
            //把标题加上颜色
            titleSpannableStringBuilder = new SpannableStringBuilder(builder);
            // The end is the name length plus 2, which covers both brackets but not the two
            // spaces.
            titleSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, start_title_position + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            //把所有的标题显示出来
            if(arrayLists_title.size()==0){
                // Without images, the colored title is final; with images, it shows first without
                // pictures and is shown again by the last callback.
                tvQuestionTitle.setMText(titleSpannableStringBuilder);
            }else {
                tvQuestionTitle.setText(titleSpannableStringBuilder);
            }


            if(arrayLists_title.size()>0){
                //遍历之前的集合 加入到 SpannableStringBuilder中 ===有一个图片就有一个数据
                for (int i = 0; i < arrayLists_title.size(); i++) {
                    ArrayList<String> titles_image = arrayLists_title.get(i);
                    //获取图片start
                    String start_position_string = titles_image.get(0);
                    int start_position =Integer.parseInt(start_position_string);
                    String span_image_length_string = titles_image.get(1);
                    int span_image_length =Integer.parseInt(span_image_length_string);
                    String image_src = titles_image.get(2);
                    // Each target gets the title view and the full list, whose size is the number
                    // of loads to wait for.
                    SimpleTarget simpleTarget = setTarget(start_position,span_image_length,image_src,arrayLists_title,tvQuestionTitle);
                    setTitleSpanna(image_src,simpleTarget);
                }
            }

        }
    }
    /**
     * Builds the target for one title image. The target puts the image and click spans on the
     * shared title builder and shows it after the last expected image has arrived.
     */
    private SimpleTarget setTarget(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_title, final MTextView tvQuestionTitle) {
        //设置target
        SimpleTarget target=new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation) {
                float scaleNum=0;
                Drawable drawable=new BitmapDrawable(resource);
                int resourceWidth = resource.getWidth();
                int resourceHeight = resource.getHeight();

                // The type argument is 1 here and 3 elsewhere; the bounds come from the same width
                // rules either way.
                setDrawableBound(drawable,scaleNum,resourceWidth,resourceHeight,1);
                ImageSpan imagespan = new ImageSpan(drawable,
                        DynamicDrawableSpan.ALIGN_BASELINE);
                // Covers the key characters from the recorded start up to start plus length.
                titleSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //记录点击图片的要求:点击之后可以显示图片
                ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                titleSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //使用设置了样式的字符串显示
                tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());

                // Only loads that deliver a bitmap increase the count, so the final setMText
                // happens once, when the count equals the list size.
                title_image_count++;
                int size = arrayLists_title.size();
                if (size == title_image_count) {
                    //显示数据
                    tvQuestionTitle.setMText(titleSpannableStringBuilder);
                    tvQuestionTitle.postInvalidate();
                }

            }

        };

        return target;

    }
    /**
     * This load uses the application context rather than the fragment, and shows the chenggong
     * drawable while the bitmap is pending.
     */
    private void setTitleSpanna(String imgSrc, SimpleTarget simpleTarget) {
        Glide.with(mActivity.getApplicationContext())
                .load(imgSrc)
                .asBitmap().placeholder(R.drawable.chenggong)
                .into(simpleTarget);
    }

    /**
     * 获取标题图片的bean
     */
    private ExampaperImgBean getImageBean(String image_substring) {
        // Returns the first bean whose image key equals the whole segment, or null when none does.
        ExampaperImgBean imgBean = null;
        for (ExampaperImgBean bean :
                exampaper_img) {
            // Each bean's image key must be non-null for equals; the segment must equal the key
            // exactly, so extra spaces or text around it prevent a match.
            if(bean.getImgkey().equals(image_substring)){
                imgBean=bean;
                return imgBean;
            }
        }
        return imgBean;
    }
    /**
     * Sizes the drawable from the bitmap width: under 300px it is drawn at three times its size,
     * and wider bitmaps are scaled to materialWidth.
     */
    private void setDrawableBound(Drawable drawable, float scaleNum, int resourceWidth, int resourceHeight, int type) {

        // Example: a 100x50 bitmap is drawn at 300x150.
        if(resourceWidth<300){
            drawable.setBounds(0, 0, resourceWidth*3, resourceHeight*3);
        }else {
            // Shrinks or grows to the available width, keeping the shape: with 936, 1872x400
            // becomes 936x200 and 400x300 becomes 936x702.
            scaleNum=(float) materialWidth/resourceWidth;
            drawable.setBounds(0, 0, (int)(resourceWidth*scaleNum), (int)(resourceHeight*scaleNum));
        }


    }

    /**
     * Fills the three segment lists from the record. Each list is filled only while it is empty,
     * so running loadData again does not add the segments a second time.
     */
    private void filterData() {

        // Read first because the three build methods look up image keys in this list.
        exampaper_img = data.getExampaper_img();

        //把题干数据放入到 all_title_datas 中
        if(all_title_datas.size()==0){
            // A title of only a picture has no text, and then there is nothing to split.
            String exampaper_title = dataBean.getWrongtopic_title();
            String replace = exampaper_title == null ? "" : exampaper_title.replace("</p>", "<p>");
            // Turning closing tags into opening tags lets one split handle both. For example,
            // "<p>A</p><p>B</p>" becomes "<p>A<p><p>B<p>" and splits into "", "A", "", "B".
            String[] title_datas = replace.split("<p>");
            for (int i = 0; i < title_datas.length; i++) {
                String title_data = title_datas[i];
                // Drops the empty pieces that come from adjacent or leading tags, so only real
                // paragraph contents become segments.
                if(!TextUtils.isEmpty(title_data)){
                    all_title_datas.add(title_data);
                }
            }

            String exampaper_titleimg = dataBean.getWrongtopic_titleimg();
            if(!TextUtils.isEmpty(exampaper_titleimg)){
                // When the image field has a closing tag, only element 1 of the split is kept. For
                // "<p>K</p>" that is "K", the first paragraph's contents.
                if(exampaper_titleimg.contains("</p>")){
                    String replace_titleimg = exampaper_titleimg.replace("</p>", "<p>");
                    String[] split = replace_titleimg.split("<p>");
                    all_title_datas.add(split[1]);

                }else {
                    // Without a closing tag, the whole image field is used as one segment.
                    all_title_datas.add(exampaper_titleimg);
                }
            }
        }

        //材料
        if(all_material_datas.size()==0){
            // Stored in the field, which setMaterialData checks before building anything.
            exampaper_material = dataBean.getWrongtopic_material();
            // Material paragraphs are split the same way as the title, and empty pieces are
            // dropped.
            if(!TextUtils.isEmpty(exampaper_material)){
                String replace = exampaper_material.replace("</p>", "<p>");
                String[] material_datas = replace.split("<p>");
                for (int i = 0; i < material_datas.length; i++) {
                    String material_data = material_datas[i];
                    if(!TextUtils.isEmpty(material_data)){
                        all_material_datas.add(material_data);
                    }
                }
            }

            // Like the title image, only the first paragraph of a tagged material image field
            // becomes a segment.
            exampaper_material_img = dataBean.getWrongtopic_material_img();
            if(!TextUtils.isEmpty(exampaper_material_img)){
                if(exampaper_material_img.contains("</p>")){
                    String replace_material_img = exampaper_material_img.replace("</p>", "<p>");
                    String[] split = replace_material_img.split("<p>");
                    all_material_datas.add(split[1]);
                }else {
                    all_material_datas.add(exampaper_material_img);
                }

            }
        }

        //解析
        if(all_parsing_datas.size()==0){
            // Stored in the field that setParsingData checks before building anything.
            wrongtopic_parsing = dataBean.getWrongtopic_parsing();
            if(!TextUtils.isEmpty(wrongtopic_parsing)){
                String replace = wrongtopic_parsing.replace("</p>", "<p>");
                String[] parsing_datas = replace.split("<p>");
                for (int i = 0; i < parsing_datas.length; i++) {
                    String parsing_data = parsing_datas[i];
                    if(!TextUtils.isEmpty(parsing_data)){
                        all_parsing_datas.add(parsing_data);
                    }
                }
            }

            // The explanation image is appended after the text segments, so it appears at the end
            // of the explanation.
            wrongtopic_parsing_img = dataBean.getWrongtopic_parsing_img();
            if(!TextUtils.isEmpty(wrongtopic_parsing_img)){
                if(wrongtopic_parsing_img.contains("</p>")){
                    String replace_material_img = wrongtopic_parsing_img.replace("</p>", "<p>");
                    String[] split = replace_material_img.split("<p>");
                    all_parsing_datas.add(split[1]);
                }else {
                    all_parsing_datas.add(wrongtopic_parsing_img);
                }

            }
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the title and material load counts on this instance, which both build methods
        // also reset when they start.
        material_image_count=0;
        title_image_count=0;
    }




    /**
     * Each tap on the material header flips isOpenMaterial and switches the label, the arrow image
     * and the content visibility together.
     */
    @OnClick(R.id.rl_material)
    public void onClick() {
        // Closed to open: the label changes to the collapse text and the material body becomes
        // visible. The other branch reverses all three changes.
        if(!isOpenMaterial){
            isOpenMaterial=true;
            tvOpenCloseMaterial.setText("收起材料");
            ivMaterial.setImageResource(R.drawable.mat_bg_iv_t);
            llMaterialContent.setVisibility(View.VISIBLE);
        }else {
            isOpenMaterial=false;
            tvOpenCloseMaterial.setText("打开材料");
            ivMaterial.setImageResource(R.drawable.mat_bg_iv_tvco);
            llMaterialContent.setVisibility(View.GONE);


        }
    }
}
