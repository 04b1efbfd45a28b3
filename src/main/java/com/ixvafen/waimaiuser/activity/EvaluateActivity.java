/*
 * Shows the evaluation screen for one order and gathers a shop score, a rider score, free text, an
 * optional photo and product ids, then sends them through EvaDataPresenter. initAllMembersView
 * reads OrderId from the intent and requests the screen data; model then fills the shop header and
 * the goods list. Taps on the star rows update shopscore or riderscore and redraw that row. The
 * upload icon opens an image picker, and the picked image is compressed, sent, and its returned
 * value stored by UploadImg. Submit sends whatever values are held at that moment.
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
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.EvaluateGoodsAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.EvaModel;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.EvaDataPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.EvaView;

import java.io.File;
import java.util.ArrayList;

public class EvaluateActivity extends ToolBarActivity<EvaDataPresenter> implements
        EvaView<EvaModel>, EvaluateGoodsAdapter.SetProduceId {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.iv_shopImg)
    ImageView ivShopImg;
    @Bind(R.id.tv_ShopName)
    TextView tvShopName;
    @Bind(R.id.iv_upload)
    ImageView ivUpload;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.iv_shopStart0)
    ImageView ivShopStart0;
    @Bind(R.id.iv_shopStart1)
    ImageView ivShopStart1;
    @Bind(R.id.iv_shopStart2)
    ImageView ivShopStart2;
    @Bind(R.id.iv_shopStart3)
    ImageView ivShopStart3;
    @Bind(R.id.iv_shopStart4)
    ImageView ivShopStart4;
    @Bind(R.id.iv_rideStart0)
    ImageView ivRideStart0;
    @Bind(R.id.iv_rideStart1)
    ImageView ivRideStart1;
    @Bind(R.id.iv_rideStart2)
    ImageView ivRideStart2;
    @Bind(R.id.iv_rideStart3)
    ImageView ivRideStart3;
    @Bind(R.id.iv_rideStart4)
    ImageView ivRideStart4;
    @Bind(R.id.et_eva)
    EditText etEva;
    /**
     * A new adapter is created each time model receives data, replacing any earlier one.
     */
    private EvaluateGoodsAdapter adapter;
    /**
     * Read once from the "OrderId" intent extra; it is null if the extra is absent, and it is
     * reused for both the data request and the submit.
     */
    private String OrderId;
    /**
     * Set only through setGoodsId, which the adapter calls; it stays null until a non-empty value
     * arrives.
     */
    private String productids;
    /**
     * Both scores start at 5, so submitting without tapping any star sends 5 for the shop and 5
     * for the rider.
     */
    private int shopscore = 5;
    private int riderscore = 5;
    /**
     * Stays null until UploadImg delivers a non-null value, so an evaluation can be submitted
     * without a photo.
     */
    private String img = null;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        OrderId = getIntent().getStringExtra("OrderId");
        // The reply comes back through model, so the header and the list stay empty until then.
        presenter.EvaData(rootView, OrderId);
    }

    @Override
    public void model(EvaModel data) {
        // A null reply leaves the screen as it was and does not create the adapter.
        if (data != null) {
            // The zhanwei placeholder is shown while the shop image loads from the address that
            // Const.getbase builds from HeadUrl.
            Glide.with(getContext()).load(Const.getbase(data.HeadUrl)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(ivShopImg);
            tvShopName.setText(data.ShopName);
            adapter = new EvaluateGoodsAdapter(getContext());
            // The goods list is taken as it comes in data.plist, together with the constant 1 the
            // adapter expects.
            adapter.addDatas(data.plist, 1);
            recycleView.setAdapter(adapter);
            // The adapter and the layout manager are set one after the other, before the next
            // layout pass, so their order here does not matter.
            recycleView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void setGoodsId(String productids) {
        // Null or empty ids are ignored and the last good value is kept; each non-empty call
        // replaces the previous ids completely.
        if (!StringUtil.isEmpty(productids)) {
            this.productids = productids;
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_actiivty_evaluate_detail;
    }

    @Override
    protected String provideTitle() {
        // Fixed title string shown in the toolbar.
        return "评价";
    }

    @Override
    public EvaDataPresenter createPresenter() {
        // Supplies the presenter that the base class exposes as presenter, which is then used for
        // loading, submitting and uploading.
        return new EvaDataPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.iv_upload, R.id.tv_submit, R.id.iv_back, R.id.iv_shopStart0, R.id.iv_shopStart1, R.id.iv_shopStart2, R.id.iv_shopStart3, R.id.iv_shopStart4, R.id.iv_rideStart0, R.id.iv_rideStart1, R.id.iv_rideStart2, R.id.iv_rideStart3, R.id.iv_rideStart4})
    public void onViewClicked(View view) {
        // For a star, index n sets the score to n+1, shows one_xing3 on stars 0 to n and one_xing4
        // on the others. For example, tapping iv_shopStart2 gives shopscore 3, with stars 0 to 2
        // showing one_xing3 and stars 3 and 4 showing one_xing4.
        switch (view.getId()) {
            case R.id.iv_shopStart0:
                shopscore = 1;
                ivShopStart0.setImageResource(R.mipmap.one_xing3);
                ivShopStart1.setImageResource(R.mipmap.one_xing4);
                ivShopStart2.setImageResource(R.mipmap.one_xing4);
                ivShopStart3.setImageResource(R.mipmap.one_xing4);
                ivShopStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_shopStart1:
                shopscore = 2;
                ivShopStart0.setImageResource(R.mipmap.one_xing3);
                ivShopStart1.setImageResource(R.mipmap.one_xing3);
                ivShopStart2.setImageResource(R.mipmap.one_xing4);
                ivShopStart3.setImageResource(R.mipmap.one_xing4);
                ivShopStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_shopStart2:
                shopscore = 3;
                ivShopStart0.setImageResource(R.mipmap.one_xing3);
                ivShopStart1.setImageResource(R.mipmap.one_xing3);
                ivShopStart2.setImageResource(R.mipmap.one_xing3);
                ivShopStart3.setImageResource(R.mipmap.one_xing4);
                ivShopStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_shopStart3:
                shopscore = 4;
                ivShopStart0.setImageResource(R.mipmap.one_xing3);
                ivShopStart1.setImageResource(R.mipmap.one_xing3);
                ivShopStart2.setImageResource(R.mipmap.one_xing3);
                ivShopStart3.setImageResource(R.mipmap.one_xing3);
                ivShopStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_shopStart4:
                shopscore = 5;
                ivShopStart0.setImageResource(R.mipmap.one_xing3);
                ivShopStart1.setImageResource(R.mipmap.one_xing3);
                ivShopStart2.setImageResource(R.mipmap.one_xing3);
                ivShopStart3.setImageResource(R.mipmap.one_xing3);
                ivShopStart4.setImageResource(R.mipmap.one_xing3);
                break;
            // The rider row follows the same pattern but changes only riderscore and the rider
            // images, so the two ratings never affect each other.
            case R.id.iv_rideStart0:
                riderscore = 1;
                ivRideStart0.setImageResource(R.mipmap.one_xing3);
                ivRideStart1.setImageResource(R.mipmap.one_xing4);
                ivRideStart2.setImageResource(R.mipmap.one_xing4);
                ivRideStart3.setImageResource(R.mipmap.one_xing4);
                ivRideStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_rideStart1:
                riderscore = 2;
                ivRideStart0.setImageResource(R.mipmap.one_xing3);
                ivRideStart1.setImageResource(R.mipmap.one_xing3);
                ivRideStart2.setImageResource(R.mipmap.one_xing4);
                ivRideStart3.setImageResource(R.mipmap.one_xing4);
                ivRideStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_rideStart2:
                riderscore = 3;
                ivRideStart0.setImageResource(R.mipmap.one_xing3);
                ivRideStart1.setImageResource(R.mipmap.one_xing3);
                ivRideStart2.setImageResource(R.mipmap.one_xing3);
                ivRideStart3.setImageResource(R.mipmap.one_xing4);
                ivRideStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_rideStart3:
                riderscore = 4;
                ivRideStart0.setImageResource(R.mipmap.one_xing3);
                ivRideStart1.setImageResource(R.mipmap.one_xing3);
                ivRideStart2.setImageResource(R.mipmap.one_xing3);
                ivRideStart3.setImageResource(R.mipmap.one_xing3);
                ivRideStart4.setImageResource(R.mipmap.one_xing4);
                break;
            case R.id.iv_rideStart4:
                riderscore = 5;
                ivRideStart0.setImageResource(R.mipmap.one_xing3);
                ivRideStart1.setImageResource(R.mipmap.one_xing3);
                ivRideStart2.setImageResource(R.mipmap.one_xing3);
                ivRideStart3.setImageResource(R.mipmap.one_xing3);
                ivRideStart4.setImageResource(R.mipmap.one_xing3);
                break;
            case R.id.iv_upload:
                // The request code 401 must match the check in onActivityResult, or the picked
                // image is never handled.
                startActivityForResult(new Intent(this, ImageGridActivity.class), 401);
                break;
            case R.id.tv_submit:
                // The text is read as it stands at submit time and may be empty.
                String eva = etEva.getText().toString();
                // img and productids may still be null here if no upload finished or the adapter
                // never reported any ids.
                presenter.Evaluate(rootView, OrderId, shopscore, riderscore, eva, img, productids);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for the picker request and only when a data intent came back.
        if (requestCode == 401 && data != null) {
            // Only the first picked item is used, both for the preview and for the upload.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The preview shows the file at its original path, before compression.
            Glide.with(this).load(list.get(0).path).into(ivUpload);
            File file = new File(list.get(0).path);
            //压缩
            File compressedImageFile = new CompressHelper.Builder(this)
                    .setMaxWidth(720)
                    .setMaxHeight(960)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(file);

            // Builds a multipart form with a single part named "file" that carries the compressed
            // file's name and the image/jpeg content type.
            RequestBody requestBody = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("file", compressedImageFile.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), compressedImageFile))
                    .build();
            // The server's answer arrives later through UploadImg, which fills img.
            presenter.UploadImg(rootView, requestBody);

        }
    }

    @Override
    public void UploadImg(String img) {
        // A null result keeps any earlier image value, while a later successful upload replaces
        // it.
        if (img != null) {
            this.img = img;
        }
    }
}
