/*
 * Robolectric tests build FXAlertDialog on a freshly set-up Activity, click its buttons and read
 * back the boolean its listener receives. Each test goes through show, which registers the
 * listener before showing the dialog. The tests then check the text views and whether the dialog
 * is still open.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.fdcxccddff.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener fires; assertTrue or assertFalse then fails on
     * unboxing if no result arrived.
     */
    Boolean result;

    FXAlertDialog show(SpannableString ss, boolean isAgree) {
        FXAlertDialog d = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss, isAgree);
        d.setListener(r -> result = r);
        d.show();
        return d;
    }

    @Test
    public void agreeShowsTextKeepsBackAndOkReportsTrue() {
        SpannableString ss = new SpannableString("协议");
        FXAlertDialog d = show(ss, true);
        TextView content = d.findViewById(R.id.fx_tv_new_rule);
        assertEquals(ss.toString(), content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // In agree mode, a back press must leave the dialog showing.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(d.isShowing());
    }

    @Test
    public void disagreeShowsTipAndCancelReportsFalse() {
        // Empty text is enough here, because only the tip and the cancel button are checked.
        FXAlertDialog d = show(new SpannableString(""), false);
        assertEquals("温馨提示", ((TextView) d.findViewById(R.id.fx_id_real_tip)).getText().toString());
        d.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(d.isShowing());
    }
}
