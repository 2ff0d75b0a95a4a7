/*
 * Shows the service terms. It sets a white status bar and the header title, reads agreement.txt
 * from the app assets line by line into one string, and puts that string in the text view; the
 * back control finishes the activity.
 */
package com.pelvavex.tiku.adjust;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_show)
    TextView tvShow;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置状态栏颜色为白色
            window.setStatusBarColor(Color.WHITE);
        }
        headTitle.setText("选调生考试服务条款");
        String str = getFromAssets("agreement.txt");
        tvShow.setText(str);
    }

    private String getFromAssets(String fileName) {
        String Result = "";
        // try-with-resources closes the reader and asset stream even when reading fails.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(getResources().getAssets().open(fileName)))) {
            String line = "";
            StringBuilder ssb = new StringBuilder();
            // Each line gets \r\n, and trim then strips the last one, so lines a and b become
            // a\r\nb; trim also removes leading blanks of the first line.
            while ((line = bufReader.readLine()) != null)
                ssb.append(line + "\r\n");
            Result = ssb.toString().trim();

        } catch (Exception e) {
            // On any failure the stack trace is printed and Result keeps its initial value, so a
            // partial read is never shown.
            e.printStackTrace();
        }
        return Result;
    }

    @OnClick(R.id.headBack)
    public void onClick() {
        finish();
    }
}
