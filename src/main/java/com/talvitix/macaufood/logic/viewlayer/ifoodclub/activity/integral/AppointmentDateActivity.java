/*
 * Shows a calendar of dated prices for one coupon and lets the user pick and confirm a day.
 * onCreate creates the presenter, binds views and calls loadCoupon, which sends the "coupon_id"
 * extra as an "id" parameter to the presenter. The presenter reports back through showLoading,
 * hideLoading, showError and showDatePrice. showDatePrice turns the entries into CalendarDay
 * schemes, sets the month range and swaps between the content view and the error view. Selecting a
 * day fills selectedDate, which onConfirm puts into a prompt dialog; the reload button runs
 * loadCoupon again.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.DatePricePresenterImpl;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponContract;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.DatePriceEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.DatePriceResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.snpublic.calendarview.CalendarDay;
import com.talvitix.macaufood.snpublic.calendarview.CalendarView;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentDateActivity extends BaseActivity
        implements CalendarView.OnDateSelectedListener,
        CalendarView.OnMonthChangeListener,
        GourmetCouponContract.DatePriceView {

    @Bind(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @Bind(R.id.calendar_view)
    CalendarView calendarView;
    @Bind(R.id.ll_year_and_month)
    View layoutYearAndMonth;

    @Bind(R.id.ll_content_view)
    View contentView;

    @Bind(R.id.ll_data_error_view)
    View dataErrorView;

    @Bind(R.id.tv_data_error_msg)
    TextView tvErrorMsg;

    @Bind(R.id.tv_btn_reload)
    View btnReload;

    /**
     * Created in onCreate with this activity as the view that receives its callbacks.
     */
    private GourmetCouponContract.DatePricePresenter presenter;

    /**
     * Replaced by a new dialog every time onConfirm passes its null check.
     */
    CustomDialog dialog;

    /**
     * Set only by onDateSelected as "yyyy-MM-dd". It stays null until a date is selected, and
     * onConfirm shows no dialog while it is null.
     */
    String selectedDate;

    /**
     * Set by buildSchemeDays to the first entry whose day equals the current day and never reset
     * afterwards. It stays null when no entry matches, and showMonthRange passes it to
     * scrollToCalendar either way.
     */
    private CalendarDay today;

    /** Converts a timestamp in seconds to milliseconds; 0 when empty or not a number. */
    private long toMillis(@NonNull String timestampSecondString) {
        // An empty string returns 0 before parsing. Text that is not a number prints a stack trace
        // and also returns 0. For example, "120" gives 120000.
        if (timestampSecondString.length() == 0) return 0L;
        long sceond = 0;
        try {
            sceond = Long.parseLong(timestampSecondString);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return sceond * 1000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_date);
        presenter = new DatePricePresenterImpl(this);
        // Binding must come before initCalendar, because initCalendar calls methods on
        // calendarView.
        ButterKnife.bind(this);

        initCalendar();
    }

    private void initCalendar() {
        calendarView.setOnDateSelectedListener(this);
        calendarView.setOnMonthChangeListener(this);

        loadCoupon();
    }

    private void loadCoupon(){
        String couponId = getIntent().getStringExtra("coupon_id");
        Logger.e("###couponId:"+couponId);
        // With no id there is no request, so neither the content view nor the error view is
        // switched and the screen keeps its layout state.
        if (null == couponId || TextUtils.isEmpty(couponId)){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", couponId);
        presenter.loadDatePrice(params);
    }

    @Override
    public void showError(String message) {
        // Once the activity is finishing, the toast and the view changes are skipped.
        if (isFinishing()) return;
        Logger.e("error:"+message);
        // A non-empty server message is shown both as a short toast and as the error text.
        // Otherwise a long generic toast and a fixed error string are used.
        if (null != message && message.length() > 0) {
            ToastUtil.showMessageInShort(this, message);
            tvErrorMsg.setText(message);
        } else {
            ToastUtil.showMessageInLong(this, R.string.toast_data_error_plz_try_again_later);
            tvErrorMsg.setText(R.string.oder_detail_data_error);
        }
        dataErrorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(this);
    }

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

    @OnClick(R.id.ll_btn_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.iv_btn_pre)
    public void onPre() {
        calendarView.scrollToPre(true);
    }

    @OnClick(R.id.iv_btn_next)
    public void onNext() {
        calendarView.scrollToNext(true);
    }

    @OnClick(R.id.tv_btn_confirm)
    public void onConfirm(){
        // Until onDateSelected has run, pressing confirm does nothing.
        if (null == selectedDate) return;
        String content = getString(R.string.dialog_content_appointment_date) + " " + selectedDate;
        dialog = new CustomDialog.Builder(this)
                .title(R.string.dialog_title_prompt)
                .cancel(R.string.cancel)
                .commit(R.string.sure)
                .content(content)
                .cancelable(true)
                .cancelTextColor(R.color.crimson)
                .commitTextColor(R.color.common_green)
                .onCancelButtonClick(new AppointmentDismissClickListener(this))
                .onCommitButtonClick(new AppointmentPaymentClickListener(this))
                .build();
        dialog.show();
    }

    /**
     * 重新加载数据
     */
    @OnClick(R.id.tv_btn_reload)
    public void reload(){
        loadCoupon();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    /**
     * Builds one CalendarDay per entry, with a scheme label of '$' plus the formatted price, or ""
     * when there is no price. The entry's date is a timestamp in seconds, which is split into
     * year, month (1–12) and day using the device calendar.
     */
    private List<CalendarDay> buildSchemeDays(List<DatePriceEntity> datePriceList) {
        Logger.e(GsonUtils.obj2Json(datePriceList));
        List<CalendarDay> days = new ArrayList<>();
        // This calendar first supplies the current year, month and day, and is then reused to
        // decode every entry's timestamp.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        int currentYear = todayCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1–12 months that the entries
        // are compared against and stored as.
        int currentMonth = todayCalendar.get(Calendar.MONTH) + 1;
        int currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
        for (DatePriceEntity entity : datePriceList) {
            CalendarDay calendarDay = new CalendarDay();
            if (!StringUtil.isEmptyOrNull(entity.getPrice())) {
                calendarDay.setScheme('$' + StringUtil.formatNum(entity.getPrice()));
            } else {
                calendarDay.setScheme("");
            }

            // An entry with an empty date is still added, with its year, month and day left unset.
            // An entry whose date parses to 0 is dropped by the continue below.
            if (!StringUtil.isEmptyOrNull(entity.getDate())) {
                long millis = toMillis(entity.getDate());
                if (millis == 0L) continue;
                todayCalendar.setTimeInMillis(millis);
                int year = todayCalendar.get(Calendar.YEAR);
                int month = todayCalendar.get(Calendar.MONTH) + 1;
                int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
                calendarDay.setYear(year);
                calendarDay.setMonth(month);
                calendarDay.setDay(day);
                // The null check keeps the first matching entry, so any later duplicate of the
                // current day does not replace it.
                if (null == today && year == currentYear && month == currentMonth && day == currentDay) {
                    today = calendarDay;
                }
            }

            days.add(calendarDay);
        }
        return days;
    }

    @Override
    public void showDatePrice(DatePriceResponse response) {
        if (isFinishing()) return;

        // A null response or null data leaves schemes null, which leads to the error branch below,
        // the same as an empty list.
        List<CalendarDay> schemes = (null != response && null != response.getData())
                ? buildSchemeDays(response.getData()) : null;
        if (null != schemes && !schemes.isEmpty()) {
            // The range is taken from the first and last entries in list order, not from the
            // earliest and latest dates.
            showMonthRange(schemes.get(0), schemes.get(schemes.size() - 1));
            calendarView.setSchemeDate(schemes);
            dataErrorView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showMessageInShort(this, R.string.oder_detail_data_error);
            dataErrorView.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(R.string.oder_detail_data_error);
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateSelected(CalendarDay date, boolean isClick) {
        int year = date.getYear();
        int month = date.getMonth();
        int day = date.getDay();
        String monthDate = "";
        // Months below 10 get a leading zero, so month 3 is shown as "03" in the year-month
        // header.
        if (month < 10) {
            monthDate = "0" + month;
        } else {
            monthDate = String.valueOf(month);
        }
        String yearAndMonth = year + "年" + monthDate +"月";
        tvCurrentMonth.setText(yearAndMonth);
        // Both month and day are zero-padded, so month 3 and day 5 produce "-03-05" after the
        // year.
        selectedDate = year+"-"+(month < 10 ? "0"+month : month)+"-"+(day < 10 ? "0"+day : day);
    }

    @Override
    public void onMonthChanged(int year, int month) {
        String monthDate = "";
        if (month < 10) {
            monthDate = "0" + month;
        } else {
            monthDate = String.valueOf(month);
        }
        String yearAndMonth = year + "年" + monthDate + "月";
        tvCurrentMonth.setText(yearAndMonth);
    }

    private void showMonthRange(CalendarDay startCalendar, CalendarDay endCalendar) {
        int startYear = startCalendar.getYear();
        int startMonth = startCalendar.getMonth();
        int endYear = endCalendar.getYear();
        int endMonth = endCalendar.getMonth();
        // The header starts at the first month of the range, with the same zero-padding that
        // onDateSelected uses.
        String yearAndMonth = startYear + "年" + (startMonth < 10 ? "0"+startMonth : startMonth) +"月";
        tvCurrentMonth.setText(yearAndMonth);
        calendarView.setRange(startYear, startMonth, endYear, endMonth);
        // Scrolls to the entry that matched the current day. If no entry matched, today is null.
        calendarView.scrollToCalendar(today);
    }
}
