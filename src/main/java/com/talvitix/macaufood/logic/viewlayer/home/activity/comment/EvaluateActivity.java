/*
 * Collects a restaurant review (three detail star ratings plus a total, text, wait time,
 * per-person price and optional photos) and submits it through a comment presenter. onCreate binds
 * the views, sets the title from an extra, builds the wait-time dialog and asks the presenter for
 * star labels; the star bars get listeners only after a non-empty label list arrives. Commit
 * validates the input and compresses the selected images, then either sends the comment at once or
 * uploads the images first and sends the comment from the upload callback. The presenter callbacks
 * close the loading dialog and report the outcome by toast.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.comment;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.CompressorHandler;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.view.EvaluateStarBar;
import com.talvitix.macaufood.logic.viewlayer.home.view.ImageChooseWrapView;
import com.talvitix.macaufood.logic.viewlayer.home.view.PictureChooseBar;
import com.talvitix.macaufood.logic.viewlayer.home.view.StarLabelWrapView;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;
import com.talvitix.macaufood.merchant.detail.CommentContract;
import com.talvitix.macaufood.merchant.detail.CommentPresenterImpl;
import com.loopj.android.http.RequestParams;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交评论界面
 */
public class EvaluateActivity extends BaseActivity implements PictureChooseBar.AddClickListener,
        ImageChooseWrapView.ImageClearListener, BottomListDialog.OnItemClickListener, CommentContract.CommentView {
    public static final int REQUEST_CODE = 1005;
    /**
     * Intent extra keys: CAFE_ID is read when the request is built, and CAFE_NAME when the title
     * is set.
     */
    public static final String CAFE_ID = "cafe_id";
    public static final String CAFE_NAME = "cafe_name";

    /**
     * Values sent as waittime, matched by index to the display strings in
     * R.array.waiting_time_array. Both arrays must keep the same order, and the resource array
     * must not be longer than this one or onItemClick throws. Example: position 2 sends "15".
     */
    private static final String[] WAIT_TIME_OPTIONS = {"5", "10", "15", "30", "60", "120", "240"};//等位时长选项

    @Bind(R.id.total_star_bar)
    EvaluateStarBar mTotalStarBar;//总分评分
    @Bind(R.id.taste_star_bar)
    EvaluateStarBar mTasteStarBar;//口味评分
    @Bind(R.id.environment_star_bar)
    EvaluateStarBar mEnvironmentStarBar;//环境评分
    @Bind(R.id.service_star_bar)
    EvaluateStarBar mServiceStarBar;//服务评分

    @Bind(R.id.total_score)
    TextView mTvTotalStars;//总分
    @Bind(R.id.taste_score)
    TextView mTvTasteStars;//口味分
    @Bind(R.id.environment_score)
    TextView mTvEnvironmentStars;//环境分
    @Bind(R.id.service_score)
    TextView mTvServiceStars;//服务分
    @Bind(R.id.tv_title)
    TextView mTvTitle;//标题

    @Bind(R.id.star_label_wrap_view)
    StarLabelWrapView mStarWrapView;//标签容器
    @Bind(R.id.ll_detail_score)
    LinearLayout mLlDetailScore;//口味，环境等评分布局
    @Bind(R.id.ll_star_label)
    LinearLayout mLlStarLabel;//标签布局
    @Bind(R.id.picture_choose_bar)
    PictureChooseBar mPictureChooseBar;//图片选择条
    @Bind(R.id.et_comment_content)
    EditText mEtContent;//评论内容
    @Bind(R.id.tv_wait_time)
    TextView mWaitTime;//等待时长
    @Bind(R.id.tv_per_cost)
    EditText mEtPrice;//人均消费金额

    private String[] waitTimeItems;//等待时长文本数组
    /**
     * Stays null until a dialog item is picked; buildCommentParams reads it only once the
     * wait-time label no longer shows the prompt.
     */
    private String waitTimeValue;//等待时长值
    /**
     * Paths in selection order. Album results replace the whole list, onImageRemoved prunes it,
     * and it is compressed at commit.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();//已选择的图像

    private CommentContract.CommentPresenter commentPresenter;//评论presenter对象

    private BottomListDialog waitTimeDialog;//等位时长选择弹窗
    /**
     * Whether the last score chosen on each detail bar had labels; the label layout shows while
     * any of the three is false. All start true, so the layout stays hidden until a score with
     * labels is picked.
     */
    boolean tasteLabelsEmpty = true, environmentLabelsEmpty = true, serviceLabelsEmpty = true;
    /**
     * Replaced by buildImageParams on each commit.
     */
    private List<File> compressedFiles;//压缩后的文件集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initViews();
        // The presenter must exist before the labels are requested. Until showStarLabels wires the
        // bars, taps on them do not update the score texts or the label layout.
        commentPresenter = new CommentPresenterImpl(this);
        commentPresenter.loadStarLabel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, so presenter callbacks that arrive after this point must
        // not touch views.
        ButterKnife.unbind(this);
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

    /**
     * 星级评分监听
     */
    private void setStarBarListeners(final List<StarLabelResponse.StarLabel> dataSet) {
        // A presenter callback can land after onDestroy has unbound the views; a null field means
        // the screen is gone, so nothing is wired.
        if (mTasteStarBar == null) return;
        //总分星级改变监听
        mTotalStarBar.setOnEvaluateStarBarClickListener(new EvaluateStarBar.OnStarBarClickListener() {
            @Override
            public void onStarClick(int stars) {
                mTvTotalStars.setText(String.valueOf(stars));
                // A total of zero hides the detail section and also resets the detail bars and
                // clears the chosen labels, so the hidden section keeps nothing that was entered
                // there.
                if (stars > 0) {
                    mLlDetailScore.setVisibility(View.VISIBLE);
                } else {
                    mLlDetailScore.setVisibility(View.GONE);
                    resetStarBars();
                    mStarWrapView.clearAll();
                    mLlStarLabel.setVisibility(View.GONE);
                }
            }
        });
        //口味星级改变监听
        mTasteStarBar.setOnEvaluateStarBarClickListener(new EvaluateStarBar.OnStarBarClickListener() {
            @Override
            public void onStarClick(int stars) {
                mTvTasteStars.setText(String.valueOf(stars));
                // Type 1 is the taste entry in the label data, and slot 0 in the wrap view belongs
                // to taste. Example: 4 taste stars look up the entry with type 1 and num 4.
                List<StarLabelResponse.Comment> comments = findStarLabelComments(1, stars, dataSet);
                mStarWrapView.setLabels(comments, 0);
                tasteLabelsEmpty = comments == null || comments.size() == 0;
                // The layout shows while any bar has labels. Example: taste empty, environment
                // with labels and service never touched (still true) keeps the layout visible.
                if (!(tasteLabelsEmpty && environmentLabelsEmpty && serviceLabelsEmpty)) {//有标签时显示标签布局
                    mLlStarLabel.setVisibility(View.VISIBLE);
                } else {
                    mLlStarLabel.setVisibility(View.GONE);
                }
            }
        });
        //环境星级改变监听
        mEnvironmentStarBar.setOnEvaluateStarBarClickListener(new EvaluateStarBar.OnStarBarClickListener() {
            @Override
            public void onStarClick(int stars) {
                mTvEnvironmentStars.setText(String.valueOf(stars));
                // Same lookup with type 2, placed in wrap slot 1.
                List<StarLabelResponse.Comment> comments = findStarLabelComments(2, stars, dataSet);
                mStarWrapView.setLabels(comments, 1);
                environmentLabelsEmpty = comments == null || comments.size() == 0;
                if (!(tasteLabelsEmpty && environmentLabelsEmpty && serviceLabelsEmpty)) {//有标签时显示标签布局
                    mLlStarLabel.setVisibility(View.VISIBLE);
                } else {
                    mLlStarLabel.setVisibility(View.GONE);
                }
            }
        });
        //服务星级改变监听
        mServiceStarBar.setOnEvaluateStarBarClickListener(new EvaluateStarBar.OnStarBarClickListener() {
            @Override
            public void onStarClick(int stars) {
                mTvServiceStars.setText(String.valueOf(stars));
                // Same lookup with type 3, placed in wrap slot 2.
                List<StarLabelResponse.Comment> comments = findStarLabelComments(3, stars, dataSet);
                mStarWrapView.setLabels(comments, 2);
                serviceLabelsEmpty = comments == null || comments.size() == 0;
                if (!(tasteLabelsEmpty && environmentLabelsEmpty && serviceLabelsEmpty)) {//有标签时显示标签布局
                    mLlStarLabel.setVisibility(View.VISIBLE);
                } else {
                    mLlStarLabel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 验证输入信息，不合法返回true,否则false
     */
    private boolean validateInput() {
        // Returns true when the form is invalid, so callers stop on true. A stored customer id of
        // "-1", the default when none is saved, is treated as not logged in. The checks run in a
        // fixed order and stop at the first failure with a single toast: login, total, taste,
        // environment and service stars, content, wait time, price.
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        if ("-1".equals(cust_id)){
            ToastUtil.showMessage(this,R.string.please_login);
            return true;
        }
        int totalStar = mTotalStarBar.getStars();
        int tasteStar = mTasteStarBar.getStars();
        int envStar = mEnvironmentStarBar.getStars();
        int serviceStar = mServiceStarBar.getStars();
        String content = mEtContent.getText().toString();
        String price = mEtPrice.getText().toString();
        String waitTime = mWaitTime.getText().toString();
        if (totalStar == 0) {
            ToastUtil.showMessage(this, R.string.toast_total_star_empty);
            return true;
        }
        if (tasteStar == 0) {
            ToastUtil.showMessage(this, R.string.toast_taste_stars_empty);
            return true;
        }
        if (envStar == 0) {
            ToastUtil.showMessage(this, R.string.toast_environment_stars_empty);
            return true;
        }
        if (serviceStar == 0) {
            ToastUtil.showMessage(this, R.string.toast_service_stars_empty);
            return true;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage(this, R.string.toast_content_empty);
            return true;
        }
        // The wait-time label keeps the prompt text until onItemClick replaces it, so a label
        // equal to the prompt means no choice was made.
        if (waitTime.equals(getString(R.string.choose_waiting_time))) {
            ToastUtil.showMessage(this, R.string.choose_waiting_time);
            return true;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showMessage(this, R.string.enter_consumption);
            return true;
        }
        return false;
    }

    /**
     * 重置所有星级条
     */
    final void resetStarBars() {
        // Only the detail bars are reset; the total bar keeps its value, since this runs from its
        // own zero-star callback.
        mTasteStarBar.reset();
        mEnvironmentStarBar.reset();
        mServiceStarBar.reset();
    }

    /**
     * 构建图片相关参数
     */
    private RequestParams buildImageParams() {
        // Returns null when compression yields no files, which makes onCommitClick skip the
        // upload. The files go in under indexed keys; for example, three files become image[0],
        // image[1] and image[2].
        CompressorHandler handler = new CompressorHandler(this);
        compressedFiles = handler.batchCompression(this, selectedImages);//压缩文件
        if (compressedFiles != null && compressedFiles.size() > 0) {
            RequestParams params = new RequestParams();
            //将文件构建至参数
            for (int i = 0; i < compressedFiles.size(); i++) {
                try {
                    params.put("image[" + i + "]", compressedFiles.get(i));
                } catch (FileNotFoundException e) {
                    hideLoadingDialog();
                    e.printStackTrace();
                }
            }
            return params;
        }
        return null;
    }
    /**
     * 获取标签ID数组
     */
    private String[] getLabelIds() {
        // The wrap view returns the chosen label ids joined by commas; for example, "3,7" becomes
        // {"3","7"}. An empty string yields null, so no label parameter is sent.
        String labelIds = mStarWrapView.getLabelIds();
        if (!TextUtils.isEmpty(labelIds)) {
            return labelIds.split(",");
        }
        return null;
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        String cafeName = getIntent().getStringExtra(CAFE_NAME);
        mTvTitle.setText(cafeName);
        mPictureChooseBar.setOnImageAddClickListener(this);
        mPictureChooseBar.setOnImageClearClickListener(this);
        waitTimeItems = getResources().getStringArray(R.array.waiting_time_array);
        // One dialog instance is reused for every wait-time pick, with this activity as its item
        // listener.
        waitTimeDialog = new BottomListDialog(EvaluateActivity.this, getString(R.string.choose_waiting_time),
                waitTimeItems, EvaluateActivity.this).populate();
    }

    /**
     * 打开相册选择图片
     */
    private void openAlbum() {
        // Request code 999 must match the check in onActivityResult. At most nine images can be
        // chosen, and the current selection is shown pre-checked.
        Album.album(this)
                .requestCode(999)
                .toolBarColor(Color.parseColor("#067E46"))
                .statusBarColor(Color.parseColor("#067E46"))
                .selectCount(9)
                .columnCount(2)
                .camera(true)
                .checkedList(selectedImages)
                .start();
    }

    @Override
    public void onImageRemoved(String imagePath) {//移除图片
        // Removes only the first equal path. The break is required because changing the list
        // inside a for-each loop would throw ConcurrentModificationException on the next
        // iteration.
        for (String path : selectedImages) {
            if (path.equals(imagePath)) {
                selectedImages.remove(path);
                break;
            }
        }
    }

    @Override
    public void onAddClick() {//打开相册选择
        openAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            // The parsed list replaces the old selection entirely, and the bar is cleared before
            // adding so images are not shown twice.
            selectedImages = Album.parseResult(data);
            mPictureChooseBar.clearImages();
            mPictureChooseBar.addImages(selectedImages);
        }
    }

    @OnClick(R.id.rl_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.rl_choose_wait_time)
    public void onChooseWaitingTimeClick() {
        waitTimeDialog.show();
    }

    @OnClick(R.id.tv_commit)
    public void onCommitClick() {
        // validateInput returns true on failure, so this returns before any loading dialog is
        // shown.
        if (validateInput()) return;
        showLoadingDialog(this, getString(R.string.committing));
        int tasteStar = mTasteStarBar.getStars();
        int envStar = mEnvironmentStarBar.getStars();
        int serviceStar = mServiceStarBar.getStars();
        // The stars and customer id read here serve the direct path; the upload path reads them
        // again in showImageUploadResult once the upload finishes.
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        RequestParams imageParams = buildImageParams();
        // With no compressed images the comment is sent at once with no image parameter; otherwise
        // the upload runs first, and showImageUploadResult or showImageUploadError continues the
        // flow.
        if (imageParams == null) {
            submitComment(cust_id, tasteStar, envStar, serviceStar, null);
        } else {
            submitWithImages(imageParams);
        }
    }

    private void submitWithImages(RequestParams imageParams) {
        commentPresenter.uploadImage(imageParams);
    }

    private void submitComment(String cust_id, int tasteStar, int envStar, int serviceStar, String[] image) {
        RequestParams params = buildCommentParams(cust_id, tasteStar, envStar, serviceStar, image);
        commentPresenter.addComment(params);
    }

    /**
     * 构建评论请求参数
     */
    private RequestParams buildCommentParams(String cust_id, int tasteStar, int envStar, int serviceStar, String[] image) {
        String cafe_id = getIntent().getStringExtra(CAFE_ID);
        String content = mEtContent.getText().toString();
        String waitTimeText = mWaitTime.getText().toString();
        // Sends an empty wait time while the label still shows the prompt, and empty values are
        // left out below; otherwise the value chosen from WAIT_TIME_OPTIONS is sent.
        String waitTime = getString(R.string.choose_waiting_time).equals(waitTimeText) ? "" : waitTimeValue;
        String price = mEtPrice.getText().toString();

        RequestParams params = new RequestParams();
        params.put("cafe_id", cafe_id);
        params.put("cust_id", cust_id);
        // Only the three detail star values are sent; the total bar's score is not part of the
        // request.
        params.put("taste_star", tasteStar);
        params.put("environment_star", envStar);
        params.put("service_star", serviceStar);
        if (!TextUtils.isEmpty(content)) params.put("content", content);
        if (!TextUtils.isEmpty(waitTime)) params.put("waittime", waitTime);
        if (!TextUtils.isEmpty(price)) params.put("price", price);
        // image holds the list returned by the upload and is non-null only on the image path.
        if (image != null) params.put("image", image);
        String[] labelIds = getLabelIds();
        if (labelIds != null) params.put("label", labelIds);
        return params;
    }

    @Override
    public void onItemClick(Dialog dialog, int position) {//选择等待时长
        // The position indexes both arrays; for example, position 0 shows the first resource
        // string and stores "5".
        waitTimeValue = WAIT_TIME_OPTIONS[position];
        String waitTime = waitTimeItems[position];
        mWaitTime.setText(waitTime);
    }

    @Override
    public void showStarLabels(StarLabelResponse response) {
        // A missing or empty label list leaves the star bars without listeners.
        if(response.getList() == null || response.getList().size() == 0) return;
        setStarBarListeners(response.getList());
    }

    @Override
    public void showStarLabelError(String message) {

    }

    @Override
    public void showCommentResult(CommentResponse response) {
        hideLoadingDialog();
        // A result of "1" means success: RESULT_OK is set and the screen closes. Any other result
        // keeps the form open.
        if ("1".equals(response.getResult())) {
            ToastUtil.showMessage(EvaluateActivity.this, R.string.commit_success);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showMessage(EvaluateActivity.this, R.string.commit_failed);
        }
    }

    @Override
    public void showCommentError(String message) {
        // Both error callbacks close the loading dialog and show the same network toast.
        hideLoadingDialog();
        ToastUtil.showMessage(EvaluateActivity.this,R.string.error_network);
    }

    @Override
    public void showImageUploadResult(ImageUploadResponse response) {
        // Second half of the image path: the upload response's list becomes the image parameter,
        // and the stars and customer id are read at this moment.
        submitComment(PreferencesUtil.getString(this, "user_cust_id", "-1"),
                mTasteStarBar.getStars(), mEnvironmentStarBar.getStars(), mServiceStarBar.getStars(), response.getList());
    }

    @Override
    public void showImageUploadError(String message) {
        hideLoadingDialog();
        ToastUtil.showMessage(EvaluateActivity.this,R.string.error_network);
    }

    /**
     * 获取指定类型和分数的标签集合
     */
    final List<StarLabelResponse.Comment> findStarLabelComments(int type, int score, List<StarLabelResponse.StarLabel> baseList) {
        // A linear scan returns the first entry whose num equals score and whose type equals type,
        // or null when none matches; the callers treat null as no labels. baseList must not be
        // null, which showStarLabels ensures.
        for (StarLabelResponse.StarLabel starLabel : baseList) {
            if (starLabel.getNum() == score && starLabel.getType() == type) {
                return starLabel.getComment();
            }
        }
        return null;
    }
}
