/*
 * Form screen for adding, editing or deleting one address. initData reads the launch intent; when
 * EXTRA_IS_UPDATE is true it fills the fields from the serialized item and shows the delete icon.
 * Confirm validates the fields, shows a progress dialog and sends the item to the presenter. The
 * delete icon opens a one-option bottom dialog, and picking that option sends a delete. The
 * presenter answers through the AddressEditView methods; after a delete, or a save whose returned
 * default flag is "1", the screen returns RESULT_OK with action ACTION_FORM_ADDRESS.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

public class FormAddressActivity extends BaseActivity implements AddressContract.AddressEditView, BottomListDialog.OnItemClickListener {
    private AddressContract.AddressEditPresenter presenter;
    public static final String EXTRA_IS_UPDATE = "is_update";
    public static final String EXTRA_ADDRESS_INFO = "address_info";
    @Bind(R.id.tv_form_address_title)
    TextView mTvTitle;
    @Bind(R.id.et_form_address_contact)
    EditText mEtContact;
    @Bind(R.id.et_tel)
    EditText mEtContactTel;
    @Bind(R.id.tv_district)
    TextView mTvAreaName;
    @Bind(R.id.et_note)
    EditText mEtNote;
    @Bind(R.id.et_building)
    EditText mEtBuilding;
    @Bind(R.id.et_floors)
    EditText mEtFloors;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;

    private boolean isUpdate = false;
    private BottomListDialog deleteDialog;
    /**
     * Both start empty. For a new address they stay empty until a district is picked, and confirm
     * refuses an empty districtId.
     */
    private String districtId = "";
    private String addressId = "";
    /**
     * Created on the first showProgress call and reused after that. onDestroy dismisses it and
     * drops the reference.
     */
    public ProgressDialog progressDialog;

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_address);
        ButterKnife.bind(this);
        presenter = new FormAddressPresenterImpl(this);
        initData();
    }

    private void setDistrictName(String districtName) {
        mTvAreaName.setText(districtName);
        mTvAreaName.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * buildAddress writes the same widgets back through the mirror setters, so a loaded item
     * passes through the form unchanged apart from user edits.
     */
    private void fillForm(AddressListResponse.AddressItem address) {
        mEtContact.setText(address.getName());             // 收货人(姓名)
        mEtContactTel.setText(address.getCity());          //手机号

        setDistrictName(address.getLabel());              // 地区
        mEtNote.setText(address.getPhone());               // 备注
        mEtBuilding.setText(address.getDetailAddress());   // 大厦名称
        mEtFloors.setText(address.getZipCode());            // 楼层房号

        // Kept so that a later save or delete targets this same item. The item's province field
        // carries the district id.
        addressId = address.getId();
        districtId = address.getProvince();
    }

    /**
     * Called only from the delete dialog's pick: it shows progress and sends a delete for the
     * loaded addressId.
     */
    private void submitForm() {
        showProgress(R.string.uploading);
        presenter.deleteAddress(addressId);
    }

    private void finishWithResult() {
        // MyAddressActivity checks this action string before it reloads its list.
        Intent data = new Intent("ACTION_FORM_ADDRESS");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Reads the current widget text into a new item. The district name comes from the text view,
     * and its id from districtId, which only fillForm or onActivityResult set.
     */
    private AddressListResponse.AddressItem buildAddress() {
        AddressListResponse.AddressItem address = new AddressListResponse.AddressItem();
        address.setName(mEtContact.getText().toString());
        address.setCity(mEtContactTel.getText().toString());
        address.setLabel(mTvAreaName.getText().toString());
        address.setDetailAddress(mEtBuilding.getText().toString());
        address.setPhone(mEtNote.getText().toString());
        address.setZipCode(mEtFloors.getText().toString());
        address.setProvince(districtId);
        address.setId(addressId);

        return address;
    }

    private void initData() {
        isUpdate = getIntent().getBooleanExtra(EXTRA_IS_UPDATE, false);
        if (isUpdate) {
            mTvTitle.setText(R.string.update_address);
            // Read only in update mode. The item must be present in the intent, or fillForm fails
            // on null.
            AddressListResponse.AddressItem address = (AddressListResponse.AddressItem) getIntent().getSerializableExtra(EXTRA_ADDRESS_INFO);
            fillForm(address);
            mIvDelete.setVisibility(View.VISIBLE);
        }
        // Built once with a single option, so any pick in onItemClick means delete.
        deleteDialog = new BottomListDialog(
                this,  getString(R.string.dialog_title), new String[] {getString(R.string.dialog_address_delete)}, this).populate();
    }

    @Override
    public void showDeleteSuccess(String addressId) {
        hideProgress();
        finishWithResult();
    }

    @Override
    public void showAddSuccess(AddressListResponse.AddressItem address) {
        hideProgress();
        if ("1".equals(address.getDefault())) {
            finishWithResult();
        }
    }

    @Override
    public void showUpdateSuccess(AddressListResponse.AddressItem address) {
        hideProgress();
        // With any default flag other than "1", the progress dialog closes but the screen stays
        // open and no result is set.
        if ("1".equals(address.getDefault())) {
            finishWithResult();
        }
    }

    @Override
    public void showEditError(String e) {
        // The presenter's error text is not shown; every failure gets the same network-error
        // toast.
        hideProgress();
        ToastUtil.showMessage(this, R.string.error_network);
    }

    public void showProgress(int msgId) {
        if (progressDialog == null) {
            // The message is set only when the dialog is first created, so a later call with
            // another msgId shows the old text again.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(msgId));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first because a child activity that was closed without a result returns no
        // Intent.
        if (data == null) {
            return;
        }
        if ("ACTION_LOCATION_RESULT".equals(data.getAction())
                && resultCode == RESULT_OK) {
            // Matches the request code used by onDistrictSelectClick, so only the location
            // picker's result updates the district id and name.
            if (requestCode == 1002) {
                districtId = data.getStringExtra("district_id");
                setDistrictName(data.getStringExtra("district_name"));
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        // Falls back to "-1" when no customer id is stored, and that value is passed on unchecked.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        AddressListResponse.AddressItem address = buildAddress();
        // Checks run in order and stop at the first failure, focusing the field to fix where one
        // exists.
        if (TextUtils.isEmpty(address.getName())) {
            ToastUtil.showMessage(this, R.string.toast_contact_empty);
            mEtContact.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(address.getCity())) {
            ToastUtil.showMessage(this, R.string.toast_contact_tel_empty);
            mEtContactTel.requestFocus();
            return;
        }
        // The phone field must be exactly 8 characters. "12345678" passes; "1234567" or
        // "123456789" is rejected.
        if (address.getCity().length() != 8) {
            ToastUtil.showMessage(this, R.string.toast_contact_tel_empty2);
            mEtContactTel.requestFocus();
            return;
        }

        // Whether a district was chosen is decided by its id, not by the shown name. There is no
        // field to focus, so only a toast appears.
        if (TextUtils.isEmpty(address.getProvince())) {
            ToastUtil.showMessage(this, R.string.toast_area_empty);
            return;
        }
        showProgress(R.string.uploading);
        presenter.saveAddress(custId, address);
    }

    @OnClick(R.id.iv_delete)
    public void onDeleteClick() {
        deleteDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @OnClick(R.id.rl_district_select)
    public void onDistrictSelectClick() {
        Intent intent = new Intent(this, LocationSelectActivity.class);
        // In update mode the picker is told so through is_update. origin_home is always false from
        // this screen.
        if (isUpdate) {
            intent.putExtra("is_update", true);
        }
        intent.putExtra("origin_home", false);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onItemClick(Dialog dialog, int which) {
        submitForm();
    }
}
