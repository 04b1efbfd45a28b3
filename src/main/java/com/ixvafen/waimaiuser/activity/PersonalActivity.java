/*
 * Shows the signed-in user's avatar, nickname, user code and phone, and lets the user replace the
 * avatar. The presenter loads the user info on setup and again on each resume, and model fills the
 * views from the result. Tapping the avatar opens a popup offering camera (request 6) or album
 * (request 7). onActivityResult then compresses the picked image and uploads it as a multipart
 * form, and SuccessImg passes the returned url to UpdateInfo. Tapping the name opens
 * EditNameActivity, and the reload in onResume brings the new name back on return.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.UserInfoBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.UserInfoPresenter;
import com.ixvafen.waimaiuser.view.UserView;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人中心
 */
public class PersonalActivity extends ToolBarActivity<UserInfoPresenter> implements UserView<UserInfoBean>{

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Holds the popup that is currently shown so its button listeners can close it; each
     * showPopwindow call builds a new one and replaces this reference.
     */
    private PopupWindow window;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // onResume sends this same request again.
        presenter.UserInfo(rootView);
    }

    @Override
    public void model(UserInfoBean bean) {
        // A null bean leaves whatever the views already show untouched rather than clearing them.
        if(bean!=null){
            // HeadUrl is passed through Const.getbase before loading, and the zhanwei image is
            // shown while Glide loads it.
            Glide.with(getContext()).load(Const.getbase(bean.HeadUrl)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(ivImg);
            tvName.setText(bean.NickName);
            tvId.setText(bean.UserCode);
            tvPhone.setText(bean.Mobile);
        }
    }

    @OnClick({R.id.iv_img, R.id.iv_back, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                showPopwindow();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name:
                // This is the last case, so no break is needed; any other id leaves the switch
                // without action.
                startActivity(EditNameActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on other screens, such as a new nickname
        // saved in EditNameActivity.
        presenter.UserInfo(rootView);

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_personnal;
    }

    @Override
    protected String provideTitle() {
        return "个人中心";
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 6 comes from the camera option and 7 from the album option in showPopwindow, and
        // the two branches run the same steps. Only RESULT_CODE_ITEMS counts as a pick, so any
        // other result code does nothing. Only the first picked item is used.
        if (requestCode == 6 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //有图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The local file is shown as a preview at once, before the upload has finished.
            Glide.with(this).load(images.get(0).path).into(ivImg);
            File file = new File(images.get(0).path);
            // Caps the image at 720 by 960, encodes it as JPEG at quality 80 and writes it into
            // the public Pictures directory; the upload sends this new file, not the original.
            File newFile = new CompressHelper.Builder(this)
                    .setMaxWidth(720.0f)  // 最大宽度为720
                    .setMaxHeight(960.0f) // 最大高度为960
                    .setQuality(80)    // 压缩质量为80
                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(file);
            // The form has one part named file, typed image/jpeg, carrying the compressed file.
            RequestBody imgs = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("file", newFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), newFile))
                    .build();
            presenter.UploadImg(rootView, imgs);
        }else if(requestCode == 7 && resultCode == ImagePicker.RESULT_CODE_ITEMS){
            //有图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            Glide.with(this).load(images.get(0).path).into(ivImg);
            File file = new File(images.get(0).path);
            File newFile = new CompressHelper.Builder(this)
                    .setMaxWidth(720.0f)  // 最大宽度为720
                    .setMaxHeight(960.0f) // 最大高度为960
                    .setQuality(80)    // 压缩质量为80
                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(file);
            RequestBody imgs = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("file", newFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), newFile))
                    .build();
            presenter.UploadImg(rootView, imgs);
        }
    }

    @Override
    public void SuccessImg(String url) {
        // Second step of the avatar change: the uploaded url goes to UpdateInfo with an empty
        // string as the third argument.
        presenter.UpdateInfo(rootView, url, "");
    }

    /**
     * Inflates ui_pop_select into a full-screen focusable popup, wires its camera, album and
     * cancel buttons, and shows it below iv_col.
     */
    public void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.ui_pop_select, null);
        window = new PopupWindow(view, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true);
        TextView tv_cammer = view.findViewById(R.id.tv_cammer);
        tv_cammer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                // The TAKE extra set to true is the only difference from the album option, which
                // opens the same ImageGridActivity without it.
                intent.putExtra("TAKE",true);
                startActivityForResult(intent, 6);
            }
        });
        TextView tv_Album = view.findViewById(R.id.tv_Album);
        tv_Album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), 7);
                // Here the picker is started before the popup is dismissed, the reverse of the
                // camera option; both end with the popup closed.
                window.dismiss();
            }
        });
        TextView bt_cancel = view.findViewById(R.id.tv_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        // The ARGB colour is black at low alpha, so the screen behind the popup is dimmed rather
        // than hidden.
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAsDropDown(findViewById(R.id.iv_col), 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
