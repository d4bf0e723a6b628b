/*
 * Stand-in for the app's customised IM UI kit (io.rong.imkit.feature.mention): @mentions in a chat's input
 * box. Typing "@" in a group asks the listener for a member; mentionMember inserts "@name " and remembers
 * its range; deleting at the end of a mention removes it whole; the send button turns the remembered
 * mentions still in the text into a MentionedInfo.
 */
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

public class PPRongMentionManager {
    private static final PPRongMentionManager INSTANCE = new PPRongMentionManager();

    private static class Block {
        String userId;
        String name;
        int start;
        int end;
    }

    private static class Instance {
        Conversation.ConversationType type;
        String targetId;
        EditText input;
        final List<Block> blocks = new ArrayList<>();
    }

    private final Map<String, Instance> instances = new HashMap<>();
    private Instance current;
    private IMentionedInputListener listener;

    public static PPRongMentionManager getInstance() {
        return INSTANCE;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    public void createInstance(Conversation.ConversationType type, String targetId, EditText input) {
        Instance i = new Instance();
        i.type = type;
        i.targetId = targetId;
        i.input = input;
        instances.put(key(type, targetId), i);
        current = i;
    }

    public void destroyInstance(Conversation.ConversationType type, String targetId, EditText input) {
        Instance i = instances.remove(key(type, targetId));
        if (i == current) current = null;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    /**
     * An edit of count characters at cursorPos (negative count: deleted). Shifts or drops the
     * remembered mentions; a typed "@" in a group asks the listener.
     */
    public void onTextEdit(Conversation.ConversationType type, String targetId, int cursorPos, int count, String text, EditText input) {
        Instance i = instances.get(key(type, targetId));
        if (i == null) return;
        current = i;
        for (Iterator<Block> it = i.blocks.iterator(); it.hasNext(); ) {
            Block b = it.next();
            if (cursorPos <= b.start) {
                b.start += count;
                b.end += count;
            } else if (cursorPos < b.end) {
                it.remove();
            }
        }
        if (count == 1 && text != null && cursorPos >= 0 && cursorPos < text.length() && text.charAt(cursorPos) == '@'
                && type == Conversation.ConversationType.GROUP && listener != null) {
            listener.onMentionedInput(type, targetId);
        }
    }

    /** Inserts "@name " at the cursor; from 1 means the "@" was typed already just before the cursor. */
    public void mentionMember(UserInfo user, int from) {
        Instance i = current;
        if (i == null || i.input == null || user == null) return;
        String name = user.getName() == null ? user.getUserId() : user.getName();
        EditText input = i.input;
        int cursor = Math.max(0, input.getSelectionStart());
        int start = from == 1 && cursor > 0 ? cursor - 1 : cursor;
        String insert = (from == 1 ? "" : "@") + name + " ";
        input.getText().insert(cursor, insert);
        Block b = new Block();
        b.userId = user.getUserId();
        b.name = name;
        b.start = start;
        b.end = start + 1 + name.length() + 1;
        i.blocks.add(b);
    }

    /** A delete key at cursorPos right after a mention removes the whole mention. */
    public void onDeleteClick(Conversation.ConversationType type, String targetId, EditText input, int cursorPos) {
        Instance i = instances.get(key(type, targetId));
        if (i == null || input == null) return;
        for (Iterator<Block> it = i.blocks.iterator(); it.hasNext(); ) {
            Block b = it.next();
            if (cursorPos == b.end && b.end <= input.getText().length()) {
                it.remove();
                input.getText().delete(b.start, b.end - 1);
                return;
            }
        }
    }

    /** The mentions left in the text (null when none), and forgets them. */
    public MentionedInfo onSendButtonClick() {
        Instance i = current;
        if (i == null || i.blocks.isEmpty()) return null;
        List<String> ids = new ArrayList<>();
        String text = i.input == null ? "" : i.input.getText().toString();
        for (Block b : i.blocks) {
            if (text.contains("@" + b.name) && !ids.contains(b.userId)) ids.add(b.userId);
        }
        i.blocks.clear();
        return ids.isEmpty() ? null : new MentionedInfo(MentionedInfo.MentionedType.PART, ids, null);
    }
}
