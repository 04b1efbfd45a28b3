/*
 * Refund detail screen for one order. initAllMembersView reads the order id from the launching
 * intent and asks the presenter to load the refund. The presenter answers through model(), which
 * fills the status, amount, result and order-number texts and the product list. The back icon
 * closes the screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.RefundDetailAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.RefundDetailModel;
import com.ixvafen.waimaiuser.presenter.RefundDetailPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

//退款详情
public class RefundDetailActivity extends ToolBarActivity<RefundDetailPresenter> implements EntityView<RefundDetailModel> {

    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_is)
    TextView tvIs;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_orderNum)
    TextView tvOrderNum;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Comes from the "OrderId" intent extra; null if the caller did not set it, and it is passed
     * on unchanged.
     */
    private String orderid;
    private RefundDetailAdapter adapter;

    @Override
    public RefundDetailPresenter createPresenter() {
        return new RefundDetailPresenter();
    }

    @Override
    protected String provideTitle() {
        return "退款详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_refunddetail;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        orderid = getIntent().getStringExtra("OrderId");
        // Nothing is shown synchronously; the loaded data comes back later through model().
        presenter.RefundDetail(rootView, orderid);
    }

    @Override
    public void model(RefundDetailModel model) {
        // Constant first, so a null Status takes the else branch. Only "13" gives the pending
        // texts; any other value, null included, shows the refund as completed and credited.
        if ("13".equals(model.Status)) {
            tvStatus.setText("退款中");
            tvIs.setText("未到账");
        } else {
            tvStatus.setText("退款成功");
            tvIs.setText("已到账");

        }
        tvMoney.setText(model.Amount);
        tvResult.setText(model.Content);
        tvOrderNum.setText(model.OrderCode);
        // A fresh adapter and layout manager are set on every call, so a second delivery replaces
        // the list instead of appending to it.
        adapter = new RefundDetailAdapter(getContext());
        // The second argument is the full product count, so every product in the model is added.
        adapter.addDatas(model.productinfo, model.productinfo.size());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    /**
     * Routed through RefundDetailActivity$$ViewBinder's debounced listener on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
