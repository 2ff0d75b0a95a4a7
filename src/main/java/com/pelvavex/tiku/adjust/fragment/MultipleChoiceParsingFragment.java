/*
 * Renders the explanation page for one answered multiple-choice question from a DataWrongBean.
 * loadData fills in the optional material block, the title prefixed with the type name, one
 * inflated row per option, the correct and user answers as letters, and the explanation. Option
 * rows are coloured by matching their numeric names against the comma-separated correct and user
 * answer strings. The material block starts hidden, and onClick toggles it while flipping its
 * label and icon together.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.DataBeanX;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;
import com.pelvavex.tiku.adjust.bean.WrongtopicContentBean;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.List;

/**
 * 多选题解析：题目、选项（正确项绿色，答错的选项红色）、正确答案、你的答案与解析
 */
@SuppressLint("ValidFragment")
public class MultipleChoiceParsingFragment extends BaseFragment {
    ImageView ivMaterial;
    RelativeLayout rlMaterial;
    View viewMaterialLine;
    MTextView tvMaterial;
    LinearLayout llMaterialContent;
    LinearLayout llChoice;
    MTextView tvQuestionTitle;
    TextView tvOpenCloseMaterial;
    TextView tvRightAnswer;
    TextView tvCurrentAnswer;
    MTextView tvParsing;

    private DataWrongBean dataBean;
    private List<ExampaperImgBean> images;
    private boolean isOpenMaterial;

    public MultipleChoiceParsingFragment(DataWrongBean dataBean, DataBeanX data) {
        this.dataBean = dataBean;
        // Only the image list is kept from data. It is passed to every setMText call, for the
        // material, the title, the options and the explanation.
        this.images = data.getExampaper_img();
    }

    @Override
    protected View initView() {
        return View.inflate(mActivity, R.layout.fragment_choice_parsing, null);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The material content starts hidden on every load, which matches isOpenMaterial starting
        // false. When there is no material, the header row and its divider are hidden as well.
        llMaterialContent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(dataBean.getWrongtopic_material())) {
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        } else {
            tvMaterial.setMText(MTextView.plainText(dataBean.getWrongtopic_material()), images);
        }
        tvQuestionTitle.setMText("[" + dataBean.getWrongtopic_typename() + "]  " + MTextView.plainText(dataBean.getWrongtopic_title()), images);
        // Both answer strings are wrapped in commas so that a lookup matches whole numbers only.
        // For example, correct answer "1,13" gives ",1,13,", which contains ",1," and ",13," but
        // not ",3,", so option 3 is not marked correct.
        String right = "," + dataBean.getWrongtopic_correctanswer() + ",";
        String mine = "," + dataBean.getUser_correctanswer() + ",";
        for (WrongtopicContentBean option : dataBean.getWrongtopic_content()) {
            View item = View.inflate(mActivity, R.layout.item_multiple_answer, null);
            TextView tvChoice = item.findViewById(R.id.tv_choice);
            String name = option.getWrongtopic_selectname();
            tvChoice.setText(letters(name));
            // Correct options are checked first, so an option the user also chose shows green.
            // Only a chosen option outside the correct set shows red, and an option in neither set
            // keeps the layout's default look.
            if (right.contains("," + name + ",")) {
                tvChoice.setBackgroundResource(R.drawable.xuanxiangzhengque_dui);
                tvChoice.setTextColor(0xffffffff);
            } else if (mine.contains("," + name + ",")) {
                tvChoice.setBackgroundResource(R.drawable.xuanxiangcuowu_cuo);
                tvChoice.setTextColor(0xffffffff);
            }
            ((MTextView) item.findViewById(R.id.tv_answer_content)).setMText(MTextView.plainText(option.getWrongtopic_selecttitle()), images);
            llChoice.addView(item);
        }
        tvRightAnswer.setText(letters(dataBean.getWrongtopic_correctanswer()));
        // An empty or null user answer shows 未作答 instead of being passed to letters.
        tvCurrentAnswer.setText(TextUtils.isEmpty(dataBean.getUser_correctanswer()) ? "未作答" : letters(dataBean.getUser_correctanswer()));
        tvParsing.setMText(MTextView.plainText(dataBean.getWrongtopic_parsing()), images);
    }

    /**
     * 选项编号（"1,3"）换成字母（"AC"）
     */
    static String letters(String names) {
        StringBuilder out = new StringBuilder();
        // names must not be null, and every non-empty part must parse as an integer. Empty parts
        // from leading, trailing or doubled commas are skipped. For example, "1,3" gives 'A'+1-1 =
        // 'A' and 'A'+3-1 = 'C', so the result is "AC"; an empty string yields "".
        for (String name : names.split(",")) {
            if (!name.isEmpty()) {
                out.append((char) ('A' + Integer.parseInt(name) - 1));
            }
        }
        return out.toString();
    }


    public void onClick() {
        // Each call flips isOpenMaterial, then sets the label, the icon and the content visibility
        // from the new value. The three stay in step as long as only this method changes them.
        isOpenMaterial = !isOpenMaterial;
        tvOpenCloseMaterial.setText(isOpenMaterial ? "收起材料" : "打开材料");
        ivMaterial.setImageResource(isOpenMaterial ? R.drawable.mat_bg_iv_t : R.drawable.mat_bg_iv_tvco);
        llMaterialContent.setVisibility(isOpenMaterial ? View.VISIBLE : View.GONE);
    }
}
