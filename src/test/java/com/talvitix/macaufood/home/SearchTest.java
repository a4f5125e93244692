package com.talvitix.macaufood.home;

import static com.talvitix.macaufood.home.Steps.root;
import static com.talvitix.macaufood.home.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchTest extends AppTest {

    private Activity search() {
        MainActivity main = Steps.start();
        main.findViewById(R.id.et_search).performClick();
        settle();
        Activity search = next(main);
        if (search == null) {
            main.findViewById(R.id.et_search).performClick();
            settle();
            search = next(main);
        }
        return search;
    }

    @Test
    public void J18_J19() {
        Activity search = search();
        System.out.println("search " + texts(root(search)));
        search.findViewById(R.id.ll_container).performClick();
        settle();
        Activity common = next(search);
        System.out.println("common " + texts(root(common)));
        ((EditText) common.findViewById(R.id.edit_search)).setText("粥");
        settle();
        pass(300);
        android.widget.PopupWindow pw = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("typed " + pw.isShowing() + " " + texts(pw.getContentView()));
        common.findViewById(R.id.tv_search).performClick();
        Activity kw = next(common);
        System.out.println("kw " + texts(root(kw)));
        tap(root(common), "火鍋");
        Activity label = next(common);
        System.out.println("label " + texts(root(label)));
        common.findViewById(R.id.ll_delete_history).performClick();
        settle();
        System.out.println("deleted " + texts(root(common)) + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void J21() {
        Activity search = search();
        tap(root(search), search.getString(R.string.advanced_search));
        pass(500);
        System.out.println("adv " + texts(root(search)));
        search.findViewById(R.id.rl_region).performClick();
        pass(500);
        System.out.println("region " + texts(root(search)));
        tap(root(search), "氹仔");
        pass(500);
        search.findViewById(R.id.rl_foodType).performClick();
        pass(500);
        System.out.println("food " + texts(root(search)));
        tap(root(search), "火鍋");
        pass(500);
        search.findViewById(R.id.rl_server).performClick();
        pass(500);
        System.out.println("server " + texts(root(search)));
        tap(root(search), "泊車");
        pass(300);
        System.out.println("server2 " + texts(root(search)));
        search.findViewById(R.id.rl_payment).performClick();
        pass(500);
        System.out.println("pay " + texts(root(search)));
        search.findViewById(R.id.btn_SearchNow).performClick();
        pass(500);
        System.out.println("results " + texts(search.findViewById(R.id.fl_search_result)));
    }
}
