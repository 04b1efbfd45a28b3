/*
 * Full-screen gallery that pages through a list of pictures passed as JSON in the pics extra,
 * opening at index pos. Setup parses the list and shows a position counter in tv_edit. initView
 * then builds one ImageView per picture and gives them to the ViewPager. onPageSelected keeps the
 * counter in step as the user swipes.
 */
package com.ixvafen.waimaiuser.activity;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.MyPagerAdapter;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.PictureBean;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图显示
 */
public class PicsActivity extends ToolBarActivity implements ViewPager.OnPageChangeListener {

    public String imageUrl;
    private int pos;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<PictureBean> pics;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // pos is zero-based while the counter starts at one, so pos 2 with 5 pictures reads 3/5.
        pos = getIntent().getIntExtra("pos", 0);
        String picsJson = getIntent().getStringExtra("pics");
        // The pics extra must hold a JSON array of PictureBean, because the counter below calls
        // size on the parsed list.
        pics = new Gson().fromJson(picsJson, new TypeToken<List<PictureBean>>() {
        }.getType());
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText(pos + 1 + "/" + pics.size());
        initView();
    }

    private void initView() {
        ArrayList<View> views = new ArrayList<>();
        // t chooses how each item is loaded. With 0, the path comes from imagepath, or from
        // videopath when imagepath is empty. Any other value hands the PictureBean itself to
        // Glide.
        int t = getIntent().getIntExtra("t", 0);
        for (int i = 0; i < pics.size(); i++) {
            ImageView imageView = new ImageView(this);
            if (t == 0) {
                String imagepath = "";
                if (!StringUtil.isEmpty(pics.get(i).imagepath)) {
                    imagepath = pics.get(i).imagepath;
                } else if (!StringUtil.isEmpty(pics.get(i).videopath)) {
                    imagepath = pics.get(i).videopath;
                }
                // Paths starting with http go through TextUtil.getImagePath. Anything else is
                // loaded as a local file, including the empty string left when both fields are
                // empty.
                if (imagepath.startsWith("http")) {
                    Glide.with(this).load(TextUtil.getImagePath(imagepath)).into(imageView);
                } else {
                    Glide.with(this).load(Uri.fromFile(new File(imagepath))).into(imageView);
                }
            } else {
                Glide.with(this).load(pics.get(i)).into(imageView);
            }
            views.add(imageView);
        }
        viewpager.setAdapter(new MyPagerAdapter(views));
        viewpager.addOnPageChangeListener(this);
        // Moving to pos after the adapter is set makes the pager open on the picture that was
        // tapped instead of the first one.
        viewpager.setCurrentItem(pos);
    }


    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_pics;
    }

    @Override
    protected String provideTitle() {
        return "图片";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Turns the zero-based position into the counter text; for example, swiping to position 4
        // of 6 pictures shows 5/6.
        tv_edit.setText(position + 1 + "/" + pics.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
