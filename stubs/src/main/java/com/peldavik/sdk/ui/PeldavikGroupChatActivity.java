// Stands in for com.peldavik.sdk.ui.PeldavikGroupChatActivity of the Peldavik chat SDK (not served by any
// registry): a plain chat screen built in code: the room name, its comments, and a box to send one.
package com.peldavik.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.PeldavikChatConfig;
import com.peldavik.sdk.data.model.PeldavikAccount;
import com.peldavik.sdk.data.model.PeldavikChatRoom;
import com.peldavik.sdk.data.model.PeldavikComment;
import com.peldavik.sdk.data.remote.PeldavikApi;
import com.peldavik.sdk.util.PeldavikRxExecutor;

import java.util.List;

public class PeldavikGroupChatActivity extends Activity {

    private static final String EXTRA_ROOM_ID = "room_id";
    private static final String EXTRA_ROOM_NAME = "room_name";

    private long roomId;
    private LinearLayout comments;
    private ScrollView scroll;

    public static Intent generateIntent(Context context, PeldavikChatRoom room) {
        return new Intent(context, PeldavikGroupChatActivity.class)
                .putExtra(EXTRA_ROOM_ID, room.getId())
                .putExtra(EXTRA_ROOM_NAME, room.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getIntent().getLongExtra(EXTRA_ROOM_ID, 0);
        PeldavikChatConfig config = Peldavik.getChatConfig();

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_ROOM_NAME));
        title.setTextSize(20);
        title.setPadding(32, 32, 32, 32);
        title.setBackgroundColor(Color.DKGRAY);
        title.setTextColor(ContextCompat.getColor(this, config.getTitleColor()));

        comments = new LinearLayout(this);
        comments.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(this);
        scroll.addView(comments);

        final EditText input = new EditText(this);
        input.setHint("Type a message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            if (message.isEmpty()) return;
            PeldavikRxExecutor.execute(PeldavikApi.getInstance().postComment(roomId, new PeldavikComment(me(), message)),
                    new PeldavikRxExecutor.Listener<PeldavikComment>() {
                        @Override
                        public void onSuccess(PeldavikComment comment) {
                            input.setText("");
                            addComment(comment);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            input.setError(throwable.getMessage());
                        }
                    });
        });
        LinearLayout inputBar = new LinearLayout(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        PeldavikRxExecutor.execute(PeldavikApi.getInstance().getComments(roomId),
                new PeldavikRxExecutor.Listener<List<PeldavikComment>>() {
                    @Override
                    public void onSuccess(List<PeldavikComment> list) {
                        for (PeldavikComment comment : list) addComment(comment);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        title.setError(throwable.getMessage());
                    }
                });
    }

    /** The signed-in user's name as comments carry it: the username, or the user id without one. */
    private static String me() {
        PeldavikAccount account = Peldavik.getAccount();
        return account.getUsername() != null ? account.getUsername() : account.getUserId();
    }

    /** The user's own comments sit on the right in the right bubble colours, the others' on the left. */
    private void addComment(PeldavikComment comment) {
        PeldavikChatConfig config = Peldavik.getChatConfig();
        boolean mine = me().equals(comment.getSender());
        TextView bubble = new TextView(this);
        bubble.setText(comment.getSender() + "\n" + comment.getMessage());
        bubble.setPadding(24, 16, 24, 16);
        bubble.setBackgroundColor(ContextCompat.getColor(this, mine ? config.getRightBubbleColor() : config.getLeftBubbleColor()));
        bubble.setTextColor(ContextCompat.getColor(this, mine ? config.getRightBubbleTextColor() : config.getLeftBubbleTextColor()));
        if (!mine) bubble.setLinkTextColor(ContextCompat.getColor(this, config.getLeftLinkTextColor()));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = mine ? Gravity.END : Gravity.START;
        params.setMargins(16, 8, 16, 8);
        comments.addView(bubble, params);
        scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
    }
}
