/*
 * Binds the image and delete views of a PictureAdapter.PictureHolder and clears both on unbind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class PictureAdapter$PictureHolder$$ViewBinder<T extends PictureAdapter.PictureHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.iv_img, null);
		view = finder.castView(view, R.id.iv_img, "field 'iv_img'");
		target.iv_img = (ImageView) view;
		// Unlike iv_img, video_del is required, so a layout without that id makes bind throw
		// rather than leave a null.
		view = finder.findRequiredView(source, R.id.video_del, "field 'video_del'");
		target.video_del = finder.castView(view, R.id.video_del, "field 'video_del'");
	}

	@Override
	public void unbind(T target) {
		target.iv_img = null;
		target.video_del = null;
	}
}
