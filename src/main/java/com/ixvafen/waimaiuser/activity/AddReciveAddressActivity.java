/*
 * Screen for adding a delivery address. The user types name, phone and house number, and picks one
 * of the two gender radio buttons. Tapping the address text opens SelectAddressMapActivity, whose
 * result fills the address text and the lat and lng fields. The confirm click checks the four text
 * values in order and, if all are non-empty, passes them with sex and the coordinates to
 * AddAddressPresenter.AddAddress. The model callback does nothing, so this screen shows nothing
 * further after submitting.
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
import com.ixvafen.waimaiuser.presenter.AddAddressPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

import java.util.ArrayList;

/**
 * 添加收货地址
 */

public class AddReciveAddressActivity extends ToolBarActivity<AddAddressPresenter> implements EntityView<ArrayList<AddressInfoBean>> {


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
     * Stays -1 until a radio button is clicked; rb_sir sets 1 and rb_lady sets 0, and the value
     * goes to the presenter unchanged.
     */
    private int sex = -1;
    /**
     * lat and lng are held as strings and stay null until onActivityResult receives non-empty
     * values from the map screen.
     */
    private String lat;
    private String lng;

    @Override
    protected String provideTitle() {
        return "新增收货地址";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_addaddress;
    }

    @Override
    public AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }



    /**
     * Left empty, so a result delivered by the presenter changes nothing on this screen.
     */
    @Override
    public void model(ArrayList<AddressInfoBean> data) {

    }

    @OnClick({R.id.rb_sir, R.id.rb_lady, R.id.tv_address, R.id.tv_sure,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_sir:
                sex = 1;
                break;
            case R.id.rb_lady:
                sex = 0;
                break;
            case R.id.tv_address:
                // Request code 0 is sent, but onActivityResult checks only the result code.
                startActivityForResult(SelectAddressMapActivity.class,0);
                break;
            case R.id.tv_sure:
                String name = etName.getText().toString();
                String numberPlate = etNumberplate.getText().toString();
                String phone = etPhone.getText().toString();
                String address = tvAddress.getText().toString();
                // Checks run name, house number, phone, address, and break leaves the switch at
                // the first empty one. For example, with a name filled in and the house number
                // empty, only the house-number toast shows and nothing is sent.
                if(StringUtil.isEmpty(name)){
                    ToolsUtils.toast(getContext(),"请填写收货人!");
                      break;
                }
                if(StringUtil.isEmpty(numberPlate)){
                    ToolsUtils.toast(getContext(),"请填写收货门牌号!");
                    break;
                }
                if(StringUtil.isEmpty(phone)){
                    ToolsUtils.toast(getContext(),"请填写联系电话!");
                    break;
                }
                if(StringUtil.isEmpty(address)){
                    ToolsUtils.toast(getContext(),"请填写收货地址!");
                    break;
                }
                // Reached only when all four strings are non-empty; sex can still be -1 here if no
                // radio button was clicked.
                presenter.AddAddress(rootView,address,lng,lat,numberPlate,name,sex,phone);
                break;

                case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ADDRESS is handled. Each extra is applied only when it is non-empty, so an
        // empty value keeps the previous address or coordinate.
        if(resultCode == SelectAddressMapActivity.RESULT_ADDRESS){
            if(!StringUtil.isEmpty(data.getStringExtra("address"))){
                tvAddress.setText(data.getStringExtra("address"));
            }

            if(!StringUtil.isEmpty(data.getStringExtra("lat"))){
                lat = data.getStringExtra("lat");
            }
            if(!StringUtil.isEmpty(data.getStringExtra("lng"))){
                lng = data.getStringExtra("lng");
            }
        }
    }
}
