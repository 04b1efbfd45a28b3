/*
 * Shows an existing delivery address for editing and sends either the changes or a delete request
 * to EditAddressPresenter. initAllMembersView fills the form from the AddressInfoBean in the
 * "Model" extra and keeps its id, coordinates and sex code in fields. The map picker opened from
 * tvAddress can replace the address text and coordinates through onActivityResult. The confirm
 * button checks that no form field is empty, then passes the form together with the stored id and
 * coordinates to the presenter, so these fields carry state from launch, through the map round
 * trip, to the save.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.presenter.EditAddressPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.StateView;

public class EditAddressActivity extends ToolBarActivity<EditAddressPresenter> implements StateView {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.rb_sir)
    RadioButton rbSir;
    @Bind(R.id.rb_lady)
    RadioButton rbLady;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_numberplate)
    EditText etNumberplate;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * lng and lat start from the bean and change only when the map picker returns a non-empty
     * value. They are sent as they are on save.
     */
    private String lng;
    private String lat;
    /**
     * Sex code sent on save: 1 for sir, 0 for lady. It is -1 only until initAllMembersView parses
     * the bean's value.
     */
    private int sex = -1;
    private String addid;

    @Override
    protected String provideTitle() {
        return "编辑收货地址";
    }

    @Override
    protected String provideButton() {
        return "删除";
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edit_address;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // The launching intent must carry an AddressInfoBean under "Model"; otherwise model is
        // null and the next line throws.
        AddressInfoBean model = (AddressInfoBean) getIntent().getSerializableExtra("Model");
        etName.setText(model.ReciveName);
        etNumberplate.setText(model.DetailAddress);
        etPhone.setText(model.Mobile);
        // Integer.parseInt throws NumberFormatException when Sex is null, empty or not a decimal
        // integer.
        sex = Integer.parseInt(model.Sex);
        lat = model.lat;
        lng = model.lng;
        // Only "1" checks the sir button. Any other value, such as "0", checks lady, while sex
        // keeps the parsed number.
        if ("1".equals(model.Sex)) {
            rbSir.setChecked(true);
        } else {
            rbLady.setChecked(true);
        }
        tvAddress.setText(model.BigAddress);
        addid = model.Id;
    }

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }

    @OnClick({R.id.tv_sure, R.id.tv_address, R.id.iv_back, R.id.rb_lady,R.id.tv_edit,R.id.rb_sir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_sir:
                sex = 1;//先生
                break;
            case R.id.rb_lady:
                sex = 0;//女士
                break;
            case R.id.tv_edit:
                presenter.DeleteAddress(rootView,addid);
                break;
            case R.id.tv_sure:
                String bigAddress = tvAddress.getText().toString();//大地址
                String smallAddress = etNumberplate.getText().toString();//小地址
                String name = etName.getText().toString();//收货人姓名
                String phone = etPhone.getText().toString();//收货人电话
                // The checks run in the order name, house number, phone, address. The first empty
                // one shows a toast and breaks out, so each tap shows at most one message and
                // sends nothing. For example, with both name and phone empty, only the name
                // message appears.
                if (StringUtil.isEmpty(name)){
                    ToolsUtils.toast(getContext(),"请填写收货人!");
                    break;
                }
                if (StringUtil.isEmpty(smallAddress)){
                    ToolsUtils.toast(getContext(),"请填写收货门牌号!");
                    break;
                }
                if (StringUtil.isEmpty(phone)){
                    ToolsUtils.toast(getContext(),"请填写联系电话!");
                    break;
                }
                if (StringUtil.isEmpty(bigAddress)){
                    ToolsUtils.toast(getContext(),"请填写收货地址!");
                   break;
                }
                // sex reflects the last radio tap, or the parsed bean value if neither button was
                // tapped.
                presenter.EditAddress(rootView,addid, bigAddress, lng, lat, smallAddress, name, sex,phone);
                break;
            case R.id.tv_address:
                // Request code 100 is the value onActivityResult matches.
                startActivityForResult(SelectAddressMapActivity.class, 100);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the picker's result code must match, so any other result
        // leaves the form unchanged.
        if (requestCode == 100 && resultCode == SelectAddressMapActivity.RESULT_ADDRESS) {
            // Each extra is applied only when it is non-empty. A result with an address but no lat
            // changes the text and keeps the old latitude.
            if (!StringUtil.isEmpty(data.getStringExtra("address"))) {
                tvAddress.setText(data.getStringExtra("address"));
            }
            if (!StringUtil.isEmpty(data.getStringExtra("lat"))) {
                lat = data.getStringExtra("lat");
            }
            if (!StringUtil.isEmpty(data.getStringExtra("lng"))) {
                lng = data.getStringExtra("lng");
            }
        }
    }
}
