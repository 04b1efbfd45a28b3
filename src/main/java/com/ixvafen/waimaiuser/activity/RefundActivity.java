/*
 * Refund request screen for one order, whose id arrives in the OrderId extra. On setup the
 * presenter fetches the refund data, and model fills in the paid amount and the product list. The
 * user may pick one image, which is compressed and uploaded at once, and the returned url is kept
 * in imgurl. Submit sends the order id, the typed reason and that url through the presenter.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.RefundDataAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.RefundMoneyModel;
import com.ixvafen.waimaiuser.presenter.RefundDataPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EvaView;

import java.io.File;
import java.util.ArrayList;

/**
 * 申请退款
 */
public class RefundActivity extends ToolBarActivity<RefundDataPresenter> implements EvaView<RefundMoneyModel> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.et_refund)
    EditText etRefund;
    @Bind(R.id.iv_upload)
    ImageView ivUpload;
    private RefundDataAdapter adapter;
    /**
     * Read again from the reason field on every submit, so it always matches what was typed at
     * that moment.
     */
    private String content;
    /**
     * Stays null until UploadImg receives a url, so a refund submitted without a picture passes
     * null.
     */
    private String imgurl;
    private String orderid;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // A missing extra leaves orderid null, and that null is passed to both the data request
        // and the refund request.
        orderid = getIntent().getStringExtra("OrderId");
        presenter.RefundData(rootView, orderid);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_refund;
    }

    @Override
    public RefundDataPresenter createPresenter() {
        return new RefundDataPresenter();
    }

    @Override
    protected String provideTitle() {
        return "申请退款";
    }


    @OnClick({R.id.iv_upload, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                // Request code 402 ties this launch to the branch in onActivityResult that handles
                // the picked image.
                startActivityForResult(new Intent(RefundActivity.this, ImageGridActivity.class), 402);
                break;
            case R.id.tv_submit:
                content = etRefund.getText().toString();
                // Only the reason is required; the image is optional.
                if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "请填写退款原因");
                } else {
                    presenter.Refund(rootView, orderid, content, imgurl);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 402 && resultCode == ImagePicker.RESULT_CODE_ITEMS){
            //有图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The preview updates at once, but imgurl changes only when UploadImg is called, so
            // submitting before then sends the earlier url or null.
            Glide.with(this).load(images.get(0).path).into(ivUpload);
            File file = new File(images.get(0).path);
            // Same compression as the avatar upload: at most 720 by 960, JPEG quality 80, written
            // into the public Pictures directory.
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
    public void UploadImg(String imgurl) {
        // A null url leaves any earlier value in place instead of clearing it.
        if(imgurl!=null){
            this.imgurl = imgurl;
        }
    }

    @Override
    public void model(RefundMoneyModel model) {
        if (model != null) {
            // The yuan sign 元 is appended to the amount, so 25.5 is shown as 25.5元.
            tvPrice.setText(model.PayAmount + "元");
            // A new adapter and layout manager are built on every call, so a repeated model
            // replaces the list rather than adding to it.
            adapter = new RefundDataAdapter(getContext());
            adapter.addDatas(model.productList, 1);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(adapter);
        }
    }
}
