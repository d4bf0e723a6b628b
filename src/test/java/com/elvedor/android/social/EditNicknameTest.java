package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.activity.user.account.ModifyNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Editing my nickname from my profile page (MyDetailInfoFragment opens the edit screen with the
 * current name): an empty name is refused without a request; a new one is stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNicknameTest {

    @Test
    public void emptyNameRefusedNewNameStored() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("OldName");
        AppSession.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class);
        intent.putExtra("NICK_NAME", me.nickName);
        ModifyNameActivity page = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        EditText edit = page.findViewById(R.id.edit_nick_name);
        assertEquals("OldName", edit.getText().toString());

        edit.setText("");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        SocialSession.waitForToast("昵称不能为空");
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("user/update")));

        edit.setText("Moonlight");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        SocialSession.waitForToast("昵称修改成功");
        assertTrue(page.isFinishing());
        assertEquals("Moonlight", server.state().users.byId(me.id).nickName);
    }
}
