/*
 * Shows a list of pictures, each loaded from PictureBean.imagepath either from the server or from
 * a local file, with a delete button on every row. The delete button does not change the data; it
 * sends a local broadcast that carries the row's position for a receiver to act on. A tap on the
 * rest of the row goes to mOnItemClickListener, if one is set, with the holder's current adapter
 * position.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.PictureBean;

import java.io.File;

public class PictureAdapter extends BaseAdapter<PictureAdapter.PictureHolder, PictureBean> {

    public PictureAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {

            PictureBean bean = mData.get(position);
            if (bean == null)
                return;

            // Paths that start with UpLoad are server-relative and get the host prefixed. Any
            // other path, such as a camera file, is loaded as a file Uri. imagepath must be
            // non-null.
            if (bean.imagepath.startsWith("UpLoad")){
                Glide.with(context).load("http://www.food-delivery.example"+bean.imagepath).into(holder.iv_img);
            }else {
                Glide.with(context).load(Uri.fromFile(new File(bean.imagepath))).into(holder.iv_img);
            }

            // Each bind replaces the listener on a recycled button; the position sent is the one
            // captured at this bind.
            holder.video_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent("android.intent.action.EDITDEL");
                    intent.putExtra("position",position);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            });
        }
    }

    @Override
    public PictureHolder createVH(View view) {
        return new PictureHolder(view);
    }


    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_picture;
    }

    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_img)
        @Nullable ImageView iv_img;
        @Bind(R.id.video_del)
        ImageView video_del;

        public PictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
