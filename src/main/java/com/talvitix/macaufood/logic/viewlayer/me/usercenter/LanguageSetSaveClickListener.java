/*
 * Save action for the language page: relaunches MainActivity and closes the current page.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

class LanguageSetSaveClickListener implements View.OnClickListener {

    final LanguageSetFragment fragment;

    LanguageSetSaveClickListener(LanguageSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; used together, they drop the
        // existing task so no earlier screen stays behind MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);// 跳转主页面
        fragment.getActivity().finish();// 结束当前页面
    }
}
