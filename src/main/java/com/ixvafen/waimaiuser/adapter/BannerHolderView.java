package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;

/**
 * One page of the home banner: a full-bleed ImageView that shows the banner image URL.
 */
public class BannerHolderView implements Holder<String> {
    private ImageView imageView;

    /**
     * createView must run before UpdateUI, since the kept ImageView is the one UpdateUI loads
     * into; each page has its own holder.
     */
    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * The placeholder shows until Glide has the image.
     */
    @Override
    public void UpdateUI(Context context, int position, String data) {
        // data is already a full URL (HomeFragment passes Const.getbase(Img)).
        Glide.with(context).load(data).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(imageView);
    }
}
