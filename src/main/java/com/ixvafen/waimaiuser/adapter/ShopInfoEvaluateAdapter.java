/*
 * Turns pages of ShopEvaBean reviews into rows below a header: text, a round avatar, a star image,
 * a scrolling strip of photo thumbnails, a three-column product grid and an optional merchant
 * reply. BaseAdapter types each position and builds the holders, and onBindViewHolder fills only
 * item rows, shifting the position past the header. A tap on a thumbnail sends the whole photo
 * list to PicsActivity.
 */
package com.ixvafen.waimaiuser.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.PicsActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.PictureBean;
import com.ixvafen.waimaiuser.beans.ShopEvaBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Review rows of a shop (店铺评价). Position 0 is the score header given by the fragment, so a row
 * at position p shows mData.get(p - 1). The "loading more" footer stays on until the fragment
 * turns it off after the last page.
 */
public class ShopInfoEvaluateAdapter extends BaseAdapter<ShopInfoEvaluateAdapter.VHolder, ShopEvaBean> {

    /**
     * 1 when a header takes position 0, else 0.
     */
    private final int headerCount;

    public ShopInfoEvaluateAdapter(Context context, View header) {
        super(context, header);
        // Repeats BaseAdapter's header rule, whose header field is private, so the index shift
        // below matches its position count.
        headerCount = header != null ? 1 : 0;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Only view type 1 carries data; the header and footer are bound elsewhere or not at all.
        if (holder.getItemViewType() != TYPE_ITEM) return;
        // With a header, positions 1 to n hold rows 0 to n-1, so position 3 reads mData.get(2);
        // with no header the shift is zero.
        ShopEvaBean data = mData.get(position - headerCount);
        if (data == null) return;

        // The avatar path goes through Const.getbase, as the thumbnails do, and circleCrop makes
        // it round.
        Glide.with(context).load(Const.getbase(data.UserHead))
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
        holder.tvUsername.setText(data.NickName);
        String date = data.CreateDate == null ? "" : data.CreateDate;
        // A null date shows as empty; a longer one is cut to its first ten characters and a
        // shorter one is shown whole.
        holder.tvTime.setText(date.length() > 10 ? date.substring(0, 10) : date);
        holder.tvContent.setText(data.Content);
        holder.ivLevel.setImageResource(starOf(data.Score));

        bindPictures(holder, data.Img);

        // Visibility is set both ways because holders are recycled, so a row without products must
        // hide a grid that an earlier row showed.
        if (data.ProductThumbsUpList == null || data.ProductThumbsUpList.size() == 0) {
            holder.llZangoods.setVisibility(View.GONE);
        } else {
            holder.llZangoods.setVisibility(View.VISIBLE);
            ProductThumbsAdapter adapter = new ProductThumbsAdapter(context);
            adapter.addDatas(data.ProductThumbsUpList, 1);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.recyclerView.setAdapter(adapter);
        }

        // A reply that StringUtil counts as empty hides the block, again set both ways for
        // recycled holders.
        if (StringUtil.isEmpty(data.BusinessReply)) {
            holder.llReply.setVisibility(View.GONE);
        } else {
            holder.llReply.setVisibility(View.VISIBLE);
            holder.tvReply.setText("商家回复：" + data.BusinessReply);
        }
    }

    /**
     * One thumbnail per review picture; a tap opens them all in PicsActivity at that picture.
     */
    private void bindPictures(VHolder holder, List<String> imgs) {
        // Cleared first, because a recycled holder still holds the thumbnails of the review it
        // showed before.
        holder.llPics.removeAllViews();
        if (imgs == null || imgs.size() == 0) {
            holder.hsvPics.setVisibility(View.GONE);
            return;
        }
        holder.hsvPics.setVisibility(View.VISIBLE);
        // Each path goes through Const.getbase once, into the single list that both the thumbnails
        // and the viewer use.
        final ArrayList<PictureBean> pics = new ArrayList<>();
        for (String img : imgs) {
            PictureBean bean = new PictureBean();
            bean.imagepath = Const.getbase(img);
            pics.add(bean);
        }
        // Sizes are dp turned into pixels: at density 2.0 a thumbnail is 160 px square with a 12
        // px gap after it.
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (80 * density);
        int margin = (int) (6 * density);
        for (int i = 0; i < pics.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = margin;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(pics.get(i).imagepath)
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(imageView);
            // Copies i into a final local, because the anonymous listener can only capture that,
            // and it needs its own index.
            final int pos = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PicsActivity.class);
                    // PicsActivity gets the whole list as JSON and the tapped index, so it can
                    // open at that picture and page through the rest.
                    intent.putExtra("pics", new Gson().toJson(pics));
                    intent.putExtra("pos", pos);
                    intent.putExtra("t", 0);
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            });
            holder.llPics.addView(imageView);
        }
    }

    /**
     * Star image by the whole part of the score, e.g. "3.5" gives daxing3; 5 or more gives
     * daxing5, and a missing or unreadable score gives daxing0.
     */
    private static int starOf(String score) {
        double s = 0;
        try {
            // A null score stays 0 and text that does not parse is caught, so both give daxing0;
            // trim lets a number with spaces around it parse.
            if (score != null) s = Double.parseDouble(score.trim());
        } catch (NumberFormatException ignored) {
        }
        // The checks run upward, so each image covers a half-open range: 2.9 is under 3 and gets
        // daxing2.
        if (s < 1) return R.mipmap.daxing0;
        if (s < 2) return R.mipmap.daxing1;
        if (s < 3) return R.mipmap.daxing2;
        if (s < 4) return R.mipmap.daxing3;
        if (s < 5) return R.mipmap.daxing4;
        return R.mipmap.daxing5;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_shop_evaluate;
    }

    /**
     * Also wraps the header and the footer, whose views have none of these ids: every field is
     * optional and stays null there.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Nullable
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Nullable
        @Bind(R.id.hsv_pics)
        HorizontalScrollView hsvPics;
        @Nullable
        @Bind(R.id.ll_pics)
        LinearLayout llPics;
        @Nullable
        @Bind(R.id.ll_zangoods)
        LinearLayout llZangoods;
        @Nullable
        @Bind(R.id.recycler_view)
        RecyclerView recyclerView;
        @Nullable
        @Bind(R.id.ll_reply)
        LinearLayout llReply;
        @Nullable
        @Bind(R.id.tv_reply)
        TextView tvReply;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
