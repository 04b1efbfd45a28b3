/*
 * Lets the user report a shop. Report categories are loaded through JuBaoPresenter and shown in a
 * two-column grid where at most one can be chosen. The user must write some text and may pick one
 * image, then submit. The shop id comes from the launching Intent, typeid from the grid selection
 * and Img from the upload callback SuccessImg, and all three are passed to the submit call. A
 * picked image is previewed, compressed to JPEG and uploaded as multipart form data.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvafen.waimaiuser.adapter.ReportAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.ReportBean;
import com.ixvafen.waimaiuser.presenter.JuBaoPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ReportView;

import java.io.File;
import java.util.ArrayList;

public class ReportActivity extends ToolBarActivity<JuBaoPresenter> implements ReportView<ArrayList<ReportBean>> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Id of the selected report category; it is null while nothing is selected.
     */
    private String typeid;
    /**
     * Read from the "ShopId" Intent extra, and null if the launcher left it out.
     */
    private String shopid;
    /**
     * Server value received in SuccessImg after an upload. It stays null until an upload succeeds
     * and is sent as it is on submit.
     */
    private String Img;

    @Override
    protected String provideTitle() {
        return "举报";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_report;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        shopid = getIntent().getStringExtra("ShopId");
        // This two-argument call asks for the category list, which comes back through model.
        presenter.ReportShop(rootView);
    }

    @Override
    public void model(ArrayList<ReportBean> data) {
        // Receives the category list and builds a new adapter for it, with a two-column grid that
        // wraps its content.
        ReportAdapter reportAdapter = new ReportAdapter(getContext());
        reportAdapter.addDatas(data, 1);
        // With two columns, five categories lay out as rows of 2, 2 and 1.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        recycleView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a selected item clears every flag, so at most one item is ever selected.
                if (reportAdapter.mData.get(position).is_select) {
                    for (int i = 0; i < reportAdapter.mData.size(); i++) {
                        reportAdapter.mData.get(i).is_select = false;
                    }
                    reportAdapter.mData.get(position).is_select = false;
                } else {
                    for (int i = 0; i < reportAdapter.mData.size(); i++) {
                        reportAdapter.mData.get(i).is_select = false;
                    }
                    // For example, tapping item 2 while item 0 is selected clears item 0 and sets
                    // item 2.
                    reportAdapter.mData.get(position).is_select = true;
                }
                // Redraws every cell so both the cleared flag and the new flag show.
                reportAdapter.notifyDataSetChanged();
                // typeid is only set here; while no item is selected it is null and submit is
                // refused.
                typeid = reportAdapter.mData.get(position).is_select ? reportAdapter.mData.get(position).Id : null;
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.iv_img, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Checks run in order: category first, then text. The six-argument ReportShop is
                // sent only when both pass, with an empty fourth argument and Img possibly still
                // null.
                String content = etContent.getText().toString();
                if (StringUtil.isEmpty(typeid)) {
                    ToolsUtils.toast(getContext(), "请选择举报类型");
                } else if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "请填写举报内容");
                } else {
                    presenter.ReportShop(rootView, shopid, typeid, "", content, Img);
                }
                break;
            case R.id.iv_img:
                // Request code 410 links the picker's result back to onActivityResult.
                startActivityForResult(new Intent(ReportActivity.this, ImageGridActivity.class), 410);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //被回调后的逻辑
        if (requestCode == 410 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Only the first picked item is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The preview shows the original picked file, while the compressed copy is what
                // gets uploaded.
                Glide.with(this).load(images.get(0).path).into(ivImg);
                File file = new File(images.get(0).path);
                // The compressed copy is written into the public Pictures directory, and that copy
                // is used for the upload.
                File compressFile = new CompressHelper.Builder(this)
                        .setMaxWidth(720)  // 最大宽度为720
                        .setMaxHeight(960) // 最大高度为960
                        .setQuality(80)    // 压缩质量为80
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(file);
                // A single form part named "file" with type image/jpeg, which matches the JPEG
                // format chosen above.
                RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addFormDataPart("file", compressFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), compressFile))
                        .build();
                // The server's reply arrives through SuccessImg, which sets Img.
                presenter.uploadImg(rootView, requestBody);
            }
        }
    }

    @Override
    public void SuccessImg(String img) {
        // Overwrites any earlier value, so picking a second image replaces the first one sent on
        // submit.
        Img = img;
    }

    @Override
    public JuBaoPresenter createPresenter() {
        // Creates the presenter that the other methods reach through the presenter field.
        return new JuBaoPresenter();
    }
}
