/*
 * Runs the settings and help screen. onCreateView inflates the layout and binds the fields, and
 * onViewCreated then reads them, so that order must hold. onViewCreated restores the push switch
 * from the stored "user_push_status" flag and labels the clear-cache button with the image cache
 * size. Row clicks open further screens. The about-us and privacy rows parse the cached
 * "defaultWebPage" JSON and open one entry of its list. Back finishes the host activity, first
 * restarting MainActivity in a cleared task if the language was changed.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.DataCleanUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.DefaultWebPageResponse;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.welcom.WelcomeActivity;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;

public class SetAndHelpFragment extends ContextAwareFragment {
    @Bind(R.id.sb_notification)
    SwitchButton switchButton;

    @Bind(R.id.btn_clear_cache)
    Button btnClearCache;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switchButton.setTintColor(ContextCompat.getColor(getContext(), R.color.common_green));

        // The flag defaults to true, so a user who never touched the switch sees notifications as
        // on.
        boolean pushStatus = PreferencesUtil.getBoolean(
                getContext(),
                "user_push_status",
                true);
        if (pushStatus) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        switchButton.setOnCheckedChangeListener(new PushSwitchListener(this));

        String btnNameClearCache = getResources().getString(R.string.clear_cache);
        // The label is the plain string with the size appended; if the size lookup fails it is
        // just the plain string.
        String btnClearCache = btnNameClearCache + getCacheSizeText();
        this.btnClearCache.setText(btnClearCache);

        // The bare label, without the size, is handed to the listener along with the fragment.
        this.btnClearCache.setOnClickListener(new CacheClearClickListener(this, btnNameClearCache));
    }

    final String getCacheSizeText() {
        String picassoCache = "";
        try {
            // Measures the picasso-cache subdirectory of the app cache directory. Any exception,
            // including a null context, is printed and leaves the result as an empty string.
            File cacheDir = new File(getContext().getCacheDir(), "picasso-cache");
            picassoCache = DataCleanUtil.getCacheSize(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return picassoCache;
    }

    @OnClick(R.id.rl_language_set)
    public void onLanguageSetClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(), SetAndHelpActivity.class);
        // The "fragment" extra is set to 0 and read by SetAndHelpActivity.
        intent.putExtra("fragment", 0);
        getContext().startActivity(intent);
    }

    //关于我们
    @OnClick(R.id.rl_about_us)
    public void onAboutUsClick() {
        ACacheUtile aCache = ACacheUtile.get(getContext());
        String defaultWebPage = aCache.getAsString("defaultWebPage");
        // With nothing cached the click does nothing, and no network fetch happens here.
        if (StringUtil.isEmpty(defaultWebPage)) {
            return;
        }
        DefaultWebPageResponse response = CommonClass.analysisJson(defaultWebPage, DefaultWebPageResponse.class);
        if (null != response && 1 == response.getResult()) {
            // The about-us entry is taken at list index 2. A response whose result is not 1, or
            // one that failed to parse, opens nothing.
            DefaultWebPageResponse.ListEntity listEntity = (DefaultWebPageResponse.ListEntity) response.getList().get(2);
            MainActivity.openWebPage(listEntity, getContext());
        }
    }

    //隐私协议
    @OnClick(R.id.rl_privacy)
    public void onPrivacyClick() {
        ACacheUtile aCache = ACacheUtile.get(getContext());
        String defaultWebPage = aCache.getAsString("defaultWebPage");
        if (StringUtil.isEmpty(defaultWebPage)) {
            return;
        }
        DefaultWebPageResponse response = CommonClass.analysisJson(defaultWebPage,
                DefaultWebPageResponse.class);
        if (null != response && 1 == response.getResult()) {
            // The privacy entry is taken at list index 0 of the same cached list that about-us
            // reads.
            DefaultWebPageResponse.ListEntity listEntity = (DefaultWebPageResponse.ListEntity) response.getList().get(0);
            MainActivity.openWebPage(listEntity, getContext());
        }
    }

    //版本介绍
    @OnClick(R.id.rl_version_introduce)
    public void onVersionIntroduceClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(), WelcomeActivity.class);
        // Opens WelcomeActivity with the "set" extra equal to 0.
        intent.putExtra("set", 0);
        getContext().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields through the generated binder.
        ButterKnife.unbind(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_and_help, container, false);
        // Binding here, before onViewCreated, is what makes switchButton and btnClearCache
        // non-null there.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ll_back)
    public void onBackClick() {
        Activity activity = getActivity();
        // The cast requires the host to be a UserManagerActivity; any other host throws
        // ClassCastException before anything else runs.
        UserManagerActivity userManagerActivity = (UserManagerActivity) activity;
        if (1 == userManagerActivity.changeLanguage) {  //如果切换语言要跳转刷新主页面
            Intent intent = new Intent(getActivity(), MainActivity.class);

            // NEW_TASK together with CLEAR_TASK discards the existing activity stack, so
            // MainActivity is built fresh rather than resumed.
            intent.setFlags(Intent.
                    FLAG_ACTIVITY_NEW_TASK |
                    Intent.
                            FLAG_ACTIVITY_CLEAR_TASK);

            getActivity().startActivity(intent);
        }
        // The host activity is finished whether or not MainActivity was restarted.
        getActivity().finish();
    }

    /**
     * Resets the in-memory config and the debug flag, clears the stored config-set flag, and
     * overwrites the cached "configResponse" with an empty string.
     */
    final void logout() {
        MainApp.config = null;
        MainApp.isDebugBuild = false;
        PreferencesUtil.putBoolean(getContext(),
                MainApp.HAS_SET_CONFIG_KEY, false); //复位配置标识
        ACacheUtile aCache = ACacheUtile.get(getContext());
        aCache.put("configResponse", "", 1);
    }

}
