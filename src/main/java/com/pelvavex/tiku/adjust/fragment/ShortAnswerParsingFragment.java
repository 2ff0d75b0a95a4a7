/*
 * Shows one wrongly answered short-answer question with its correct answer, an optional
 * collapsible material block and the explanation, with pictures drawn inside the text. loadData
 * measures the usable width and calls filterData to split each HTML field into paragraph pieces.
 * setTitleData, setMaterialData and setParsingData then build each section's text from those
 * pieces. A piece that matches an image key from the paper's image list has its offset recorded,
 * and Glide loads that picture into a SimpleTarget whose callback lays an ImageSpan and a
 * ClickSpan over the key text. Per-section counters, shared with the callbacks, decide when every
 * picture has arrived and the finished spanned text can be pushed to the MTextView.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.pelvavex.tiku.adjust.bean.DataBeanX;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor receives the question bean and the paper data directly rather than through
 * arguments, which is the case this lint suppression covers.
 */
@SuppressLint("ValidFragment")
public class ShortAnswerParsingFragment extends BaseFragment {

    @BindView(R.id.tv_parsing)
    MTextView tvParsing;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;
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
    /**
     * Whether the material block is expanded; it starts false, matching the GONE that loadData
     * sets, and only onClick flips it.
     */
    private boolean isOpenMaterial;
    private DataBeanX data;
    private DataWrongBean dataBean;
    private String exampaper_material;
    private String exampaper_material_img;
    /**
     * Paragraph pieces of the title and material; the explanation has its own list below.
     * filterData fills each list only while it is empty, so a repeated loadData does not append
     * the pieces a second time.
     */
    private ArrayList<String> all_title_datas = new ArrayList<String>();
    private ArrayList<String> all_material_datas = new ArrayList<String>();
    /**
     * Image records of the paper that getImageBean searches; filterData assigns it, so filterData
     * must run before any lookup.
     */
    private List<ExampaperImgBean> exampaper_img;
    /**
     * Number of pictures loaded so far in each section; each Glide callback raises its own counter
     * and compares it with the number of image records found for that section.
     */
    private int material_image_count = 0;
    private String title_str;
    /**
     * The spannable builders are fields because the Glide callbacks add spans to them after the
     * building method has returned.
     */
    private SpannableStringBuilder titleSpannableStringBuilder;
    private int title_image_count;
    /**
     * Widest size a picture may be drawn, in pixels; setDrawableBound uses it for every section.
     */
    private int materialWidth;
    private SpannableStringBuilder materialSpannableStringBuilder;
    private String wrongtopic_parsing;
    private String wrongtopic_parsing_img;
    private ArrayList<String> all_parsing_datas = new ArrayList<String>();
    private SpannableStringBuilder parsingSpannableStringBuilder;
    private int parsing_image_count;

    /**
     * Stores the wrong-question bean, which supplies the texts and the type name, and the paper
     * data, which supplies the image list; loadData and filterData read both later.
     */
    public ShortAnswerParsingFragment(DataWrongBean dataBean, DataBeanX data) {
        this.dataBean = dataBean;
        this.data = data;
    }

    @Override
    protected View initView() {
        View view = View.inflate(mActivity, R.layout.fragment_short_answer_parsing, null);
        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        /**
         * 将Dp值换算成像素的值
         * TypedValue#COMPLEX_UNIT_DIP: Complex unit: Value is in device density independent pixels 设备独立的像素的个数
         */
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24*2, getResources().getDisplayMetrics());
        // Example: on a screen 1080 px wide at density 3, 48dp is 144 px, so materialWidth is 936.
        materialWidth = (int) (width - padding);
        // The material content starts collapsed, and its header row and divider appear only when
        // material text or a material picture exists.
        llMaterialContent.setVisibility(View.GONE);
        String exampaper_material = dataBean.getWrongtopic_material();
        String exampaper_material_img = dataBean.getWrongtopic_material_img();
        if (!TextUtils.isEmpty(exampaper_material) || !TextUtils.isEmpty(exampaper_material_img)) {
            rlMaterial.setVisibility(View.VISIBLE);
            viewMaterialLine.setVisibility(View.VISIBLE);
        } else {
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        }
        // filterData fills the piece lists and the material and explanation fields that the three
        // set methods test, so it must run first.
        filterData();
        setTitleData();
        setMaterialData();
        setParsingData();
    }

    /**
     * Shows the correct answer, then builds the explanation from its pieces; when there is neither
     * explanation text nor an explanation picture, tvParsing is left untouched.
     */
    private void setParsingData() {
        int count = 0;
        String user_correctanswer = dataBean.getUser_correctanswer();
        tvAnswerContent.setText(user_correctanswer);
        StringBuffer builder = new StringBuffer();
        if (!TextUtils.isEmpty(wrongtopic_parsing) || !TextUtils.isEmpty(wrongtopic_parsing_img)) {
            ArrayList<ArrayList<String>> arrayLists_parsing = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < all_parsing_datas.size(); i++) {
                String parsing_str = all_parsing_datas.get(i);
                builder.append(parsing_str);

                // A piece counts as a picture only if it contains both '<' and '-->' and also
                // equals an imgkey exactly; any other piece stays ordinary text.
                if (parsing_str.contains("<") && parsing_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(parsing_str);
                    if (null != imageBean) {
                        String src = imageBean.getSrc();
                        ArrayList<String> span_image_parsings = new ArrayList<String>();
                        // Each record holds the start offset, the length of the key text and the
                        // image URL as strings, which are parsed back below. For example, after a
                        // piece "ab", a 12-character key is recorded as 2, 12, src.
                        span_image_parsings.add(count + "");
                        span_image_parsings.add(parsing_str.length() + "");
                        span_image_parsings.add(src);
                        arrayLists_parsing.add(span_image_parsings);
                    }
                }
                // count grows by every piece, picture or not, so it always equals the builder's
                // length and is therefore the start offset of the next piece.
                count += parsing_str.length();
            }

            // Without pictures the text goes straight through setMText. With pictures, the plain
            // text is shown for now and the last picture callback calls setMText later.
            if (arrayLists_parsing.size() == 0) {
                tvParsing.setMText(builder.toString());
            } else {
                tvParsing.setText(builder.toString());
            }
            if (arrayLists_parsing.size() > 0) {
                // All callbacks add their spans to this one shared builder, so each picture adds
                // to the same text instead of replacing the pictures placed before it.
                parsingSpannableStringBuilder = new SpannableStringBuilder(builder);
                for (int i = 0; i < arrayLists_parsing.size(); i++) {
                    ArrayList<String> parsings = arrayLists_parsing.get(i);
                    int start_position = Integer.parseInt(parsings.get(0));
                    int span_image_length = Integer.parseInt(parsings.get(1));
                    String image_src = parsings.get(2);
                    SimpleTarget simpleTarget4 = setTarget4(start_position, span_image_length, image_src, arrayLists_parsing);
                    setParsingSpanna(image_src, simpleTarget4);
                }
            }
        }
    }

    private void setParsingSpanna(String src, SimpleTarget simpleTarget4) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so loads still pending
        // stop when the fragment is destroyed.
        Glide.with(this).load(src).asBitmap().into(simpleTarget4);
    }

    /**
     * Returns a target that, when its bitmap arrives, sizes the picture and covers the key text
     * with it and with a click handler for its URL. When the last expected picture arrives, it
     * hands the finished text to tvParsing. The callback reads the list only for its size.
     */
    private SimpleTarget setTarget4(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        SimpleTarget<Bitmap> target4 =
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        float scaleNum = 0;
                        Drawable d = new BitmapDrawable(resource);
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        setDrawableBound(d, scaleNum, resourceWidth, resourceHeight, 3);
                        ImageSpan imagespan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                        // The ImageSpan draws the picture in place of the key characters, and the
                        // ClickSpan over the same range carries the URL for taps.
                        parsingSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                        parsingSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod routes touches in the TextView to its clickable
                        // spans; without it, taps on the picture reach no span.
                        tvParsing.setMovementMethod(LinkMovementMethod.getInstance());

                        parsing_image_count++;
                        int size = arrayLists_material.size();
                        // Pictures may arrive in any order, so the text is replaced only once the
                        // count equals the number of records; with 3 records that happens after
                        // the third callback.
                        if (size == parsing_image_count) {
                            tvParsing.setMText(parsingSpannableStringBuilder);
                            tvParsing.postInvalidate();
                        }
                    }
                };
        return target4;
    }

    /**
     * Rebuilds the material text from its pieces and resets the loaded-picture count first, so a
     * repeated call waits for all pictures again. Offsets start at 0 because material has no
     * prefix.
     */
    private void setMaterialData() {
        int count = 0;
        material_image_count = 0;
        StringBuffer builder = new StringBuffer();
        // These are the fields filled by filterData, not the same-named locals in loadData.
        if (!TextUtils.isEmpty(exampaper_material) || !TextUtils.isEmpty(exampaper_material_img)) {
            ArrayList<ArrayList<String>> arrayLists_material = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < all_material_datas.size(); i++) {
                String material_str = all_material_datas.get(i);
                builder.append(material_str);

                if (material_str.contains("<") && material_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(material_str);
                    if (null != imageBean) {
                        String src = imageBean.getSrc();
                        ArrayList<String> span_image_materials = new ArrayList<String>();
                        span_image_materials.add(count + "");
                        span_image_materials.add(material_str.length() + "");
                        span_image_materials.add(src);
                        arrayLists_material.add(span_image_materials);
                    }
                }
                count += material_str.length();
            }

            if (arrayLists_material.size() == 0) {
                tvMaterial.setMText(builder.toString());
            } else {
                tvMaterial.setText(builder.toString());
            }
            if (arrayLists_material.size() > 0) {
                materialSpannableStringBuilder = new SpannableStringBuilder(builder);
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
        Glide.with(this).load(src).asBitmap().into(simpleTarget3);
    }

    /**
     * Works like the explanation target but for tvMaterial. It calls invalidate directly, which is
     * allowed because Glide delivers onResourceReady on the main thread.
     */
    private SimpleTarget setTarget3(final int start_position, final int span_image_length, final String image_src, final ArrayList<ArrayList<String>> arrayLists_material) {
        SimpleTarget<Bitmap> target3 =
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        float scaleNum = 0;
                        Drawable d = new BitmapDrawable(resource);
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        setDrawableBound(d, scaleNum, resourceWidth, resourceHeight, 3);
                        ImageSpan imagespan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                        materialSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                        materialSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tvMaterial.setMovementMethod(LinkMovementMethod.getInstance());

                        material_image_count++;
                        int size = arrayLists_material.size();
                        if (size == material_image_count) {
                            tvMaterial.setMText(materialSpannableStringBuilder);
                            tvMaterial.invalidate();
                        }
                    }
                };
        return target3;
    }

    /**
     * Builds the title as a coloured "[type]  " prefix followed by the title pieces, then loads
     * any pictures into it. It resets its counter first, so a repeated call waits for all pictures
     * again.
     */
    private void setTitleData() {
        title_image_count = 0;
        if (!TextUtils.isEmpty(dataBean.getWrongtopic_title()) ||
                !TextUtils.isEmpty(dataBean.getWrongtopic_titleimg())) {
            String exampaper_typename = dataBean.getWrongtopic_typename();
            ArrayList<ArrayList<String>> arrayLists_title = new ArrayList<ArrayList<String>>();
            int count = 0;
            StringBuffer builder = new StringBuffer();
            builder.append("[" + exampaper_typename + "]  ");
            // Picture offsets start after the prefix: for a two-character type name the prefix
            // "[xx]  " is 6 characters long, so the first piece starts at 6.
            count = builder.length();
            for (int i = 0; i < all_title_datas.size(); i++) {
                title_str = all_title_datas.get(i);
                builder.append(title_str);

                if (title_str.contains("<") && title_str.contains("-->")) {
                    ExampaperImgBean imageBean = getImageBean(title_str);
                    if (null != imageBean) {
                        String imageTitleSrc = imageBean.getSrc();
                        ArrayList<String> span_image_titles = new ArrayList<String>();
                        span_image_titles.add(count + "");
                        span_image_titles.add(title_str.length() + "");
                        span_image_titles.add(imageTitleSrc);
                        arrayLists_title.add(span_image_titles);
                    }
                }
                count += title_str.length();
            }

            titleSpannableStringBuilder = new SpannableStringBuilder(builder);
            // Colours the bracketed type name. For a two-character name the span covers 0 to 4,
            // which is the brackets and the name but not the two spaces.
            titleSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, exampaper_typename.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (arrayLists_title.size() == 0) {
                tvQuestionTitle.setMText(titleSpannableStringBuilder);
            } else {
                tvQuestionTitle.setText(titleSpannableStringBuilder);
            }
            if (arrayLists_title.size() > 0) {
                for (int i = 0; i < arrayLists_title.size(); i++) {
                    ArrayList<String> titles_image = arrayLists_title.get(i);
                    String start_position_string = titles_image.get(0);
                    int start_position = Integer.parseInt(start_position_string);
                    String span_image_length_string = titles_image.get(1);
                    int span_image_length = Integer.parseInt(span_image_length_string);
                    String image_src = titles_image.get(2);
                    // Unlike the other sections, the title builder is created before the check for
                    // pictures, so the coloured prefix shows even when the title has no pictures.
                    SimpleTarget simpleTarget = setTarget(start_position, span_image_length, image_src, arrayLists_title, tvQuestionTitle);
                    setTitleSpanna(image_src, simpleTarget);
                }
            }
        }
    }

    private SimpleTarget setTarget(final int start_position, final int span_image_length,
                                   final String image_src, final ArrayList<ArrayList<String>> arrayLists_title, final MTextView tvQuestionTitle) {
        SimpleTarget<Bitmap> target =
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        float scaleNum = 0;
                        Drawable d = new BitmapDrawable(resource);
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        setDrawableBound(d, scaleNum, resourceWidth, resourceHeight, 1);
                        ImageSpan imagespan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                        titleSpannableStringBuilder.setSpan(imagespan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        ClickSpan clickSpan = new ClickSpan(mActivity, image_src);
                        titleSpannableStringBuilder.setSpan(clickSpan, start_position, start_position + span_image_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());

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
        // Uses the application context rather than the fragment, so these loads are tied to the
        // application's lifecycle instead of this fragment's.
        Glide.with(mActivity.getApplicationContext()).load(imgSrc).asBitmap().placeholder(R.drawable.chenggong).into(simpleTarget);
    }

    /**
     * 将Html<p>标签对应的数据集合  在获取完图片集合之后之前存储的图片的key  查询对应的图片对象
     */
    private ExampaperImgBean getImageBean(String image_substring) {
        // Scans the list in order and returns the first record whose imgkey equals the piece
        // exactly, or null, which callers treat as plain text.
        Iterator<ExampaperImgBean> iterator = exampaper_img.iterator();
        while (iterator.hasNext()) {
            ExampaperImgBean bean = iterator.next();
            if (bean.getImgkey().equals(image_substring)) {
                return bean;
            }
        }
        return null;
    }

    private void setDrawableBound(Drawable d, float scaleNum, int resourceWidth, int resourceHeight, int type) {
        // A picture narrower than 300 px is drawn at three times its size, so 200x100 becomes
        // 600x300, whatever materialWidth is.
        if (resourceWidth < 300) {
            d.setBounds(0, 0, resourceWidth * 3, resourceHeight * 3);
        } else {
            // Fits the image to materialWidth, keeping its shape: with materialWidth 936, a
            // 1872x400 image is drawn 936x200 and a 400x200 one 936x468.
            scaleNum = (float) materialWidth / resourceWidth;
            d.setBounds(0, 0, (int) (resourceWidth * scaleNum), (int) (resourceHeight * scaleNum));
        }
    }

    /**
     * Turns the title, material and explanation HTML into lists of paragraph pieces, each list
     * followed by its picture field. It also stores the image list and the material and
     * explanation texts in fields that the set methods read.
     */
    private void filterData() {
        exampaper_img = data.getExampaper_img();
        //题目
        if (all_title_datas.size() == 0) {
            String exampaper_title = dataBean.getWrongtopic_title();
            // Turning closing tags into opening ones lets a single split separate paragraphs. For
            // example, "<p>a</p><p>b</p>" splits to "", "a", "", "b", and the empty pieces are
            // dropped. A title of only a picture has no text.
            String replace = exampaper_title == null ? "" : exampaper_title.replace("</p>", "<p>");
            String[] title_datas = replace.split("<p>");
            for (int i = 0; i < title_datas.length; i++) {
                String title_data = title_datas[i];
                if (!TextUtils.isEmpty(title_data)) {
                    all_title_datas.add(title_data);
                }
            }
            //处理title中的图片
            String exampaper_titleimg = dataBean.getWrongtopic_titleimg();
            // A picture field wrapped in paragraph tags keeps only its first paragraph: "<p>k</p>"
            // becomes "<p>k<p>", which splits to "" and "k", and index 1 is "k". A field without
            // "</p>" is added whole.
            if (!TextUtils.isEmpty(exampaper_titleimg)) {
                if (exampaper_titleimg.contains("</p>")) {
                    String replace_titleimg = exampaper_titleimg.replace("</p>", "<p>");
                    String[] split = replace_titleimg.split("<p>");
                    all_title_datas.add(split[1]);
                } else {
                    all_title_datas.add(exampaper_titleimg);
                }
            }
        }

        //材料
        if (all_material_datas.size() == 0) {
            // Assigns the field, not the same-named local in loadData, so setMaterialData and its
            // emptiness check see this value.
            exampaper_material = dataBean.getWrongtopic_material();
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
            //处理material中的图片
            exampaper_material_img = dataBean.getWrongtopic_material_img();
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

        //解析
        if (all_parsing_datas.size() == 0) {
            // The explanation and its picture are stored in fields because setParsingData tests
            // them before building the text.
            wrongtopic_parsing = dataBean.getWrongtopic_parsing();
            if (!TextUtils.isEmpty(wrongtopic_parsing)) {
                String replace_parsing = wrongtopic_parsing.replace("</p>", "<p>");
                String[] parsings = replace_parsing.split("<p>");
                for (int i = 0; i < parsings.length; i++) {
                    String parsing = parsings[i];
                    if (!TextUtils.isEmpty(parsing)) {
                        all_parsing_datas.add(parsing);
                    }
                }
            }
            //解析中的图片
            wrongtopic_parsing_img = dataBean.getWrongtopic_parsing_img();
            if (!TextUtils.isEmpty(wrongtopic_parsing_img)) {
                if (wrongtopic_parsing_img.contains("</p>")) {
                    String replace_material_img = wrongtopic_parsing_img.replace("</p>", "<p>");
                    String[] split = replace_material_img.split("<p>");
                    all_parsing_datas.add(split[1]);
                } else {
                    all_parsing_datas.add(wrongtopic_parsing_img);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the loaded-picture counters of the title and material sections.
        material_image_count = 0;
        title_image_count = 0;
    }


    @OnClick(R.id.ll_open_close_material)
    public void onClick() {
        // The label text, arrow image and content visibility all switch together with
        // isOpenMaterial, so one tap always moves the block between collapsed and expanded.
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
