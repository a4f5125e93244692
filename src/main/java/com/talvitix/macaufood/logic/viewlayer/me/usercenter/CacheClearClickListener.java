/*
 * Clears the image cache folder and logs the user out when the cache button is pressed. It then
 * refreshes the button label with the new cache size.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DataCleanUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;

class CacheClearClickListener implements View.OnClickListener {
    final String text;
    final SetAndHelpFragment fragment;

    CacheClearClickListener(SetAndHelpFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The path is the app cache directory followed by /picasso-cache.
        DataCleanUtil.cleanCustomCache(this.fragment.getContext().getCacheDir().getPath() + "/picasso-cache");
        this.fragment.logout();
        ToastUtil.showMessageInShort(this.fragment.getContext(), this.fragment.getString(R.string.clean_cache));
        // The label is the fixed prefix given at construction followed by the size read after the
        // clean, so it shows what remains.
        this.fragment.btnClearCache.setText(this.text + this.fragment.getCacheSizeText());
    }
}
