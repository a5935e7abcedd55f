/*
 * Shows one list of chat messages in a RecyclerView. swap replaces the whole list and redraws it,
 * and onBindViewHolder chooses side, colors and a status line for each message. The status is the
 * send failure, the sending state or the creation time. A failed message also shows retry and
 * cancel buttons whose clicks go to the ChatController passed in.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.ChatController;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, newest first: the user's own on the right, the other
 * badge's on the left. A message being sent shows as pending, a failed one offers retry and
 * cancel through the chat controller.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    private final Context context;
    private final String myBadgeId;
    private final ChatController chatController;
    /**
     * Filled by swap, which copies the caller's list rather than keeping it.
     */
    private final List<Message> messages = new ArrayList<>();

    public ChatAdapter(Context context, String myBadgeId, ChatController chatController) {
        this.context = context;
        this.myBadgeId = myBadgeId;
        this.chatController = chatController;
    }

    public void swap(List<Message> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        // notifyDataSetChanged redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Message message = messages.get(position);
        // A message is drawn as the user's own when its sender badge id equals myBadgeId. The root
        // view of the item layout must be a LinearLayout for the gravity cast.
        boolean mine = message.entry.fromBadge.id.equals(myBadgeId);
        ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
        holder.text.setText(message.entry.text);
        holder.text.setBackgroundResource(mine ? R.color.pressed_dark_blue_sky_light : R.color.left_menu_item_normal_new);
        holder.text.setTextColor(context.getResources().getColor(mine ? R.color.appearance_black : android.R.color.white));

        boolean failed = ChatController.isFailed(message);
        // a message of this device that the server has not given an id yet is still on its way
        boolean pending = !failed && message instanceof ChatController.FakeMessage && message.id == null;
        // Failure is checked before the pending state, so a failed message never shows as sending.
        // A message that is neither shows its createdAt time in the device's 12- or 24-hour
        // format.
        if (failed) {
            holder.status.setText(R.string.message_not_sent);
            holder.status.setTextColor(context.getResources().getColor(R.color.appearance_red));
        } else if (pending) {
            holder.status.setText(R.string.message_sending);
            holder.status.setTextColor(context.getResources().getColor(R.color.default_text_sub_title_color));
        } else {
            holder.status.setText(DateFormat.getTimeFormat(context).format(message.entry.createdAt));
            holder.status.setTextColor(context.getResources().getColor(R.color.default_text_sub_title_color));
        }
        // The retry and cancel listeners are set only for failed messages and cleared otherwise,
        // so a recycled holder cannot act on an earlier message. Both listeners cast the message
        // to ChatController.FakeMessage.
        holder.failedActions.setVisibility(failed ? View.VISIBLE : View.GONE);
        holder.retry.setOnClickListener(failed ? v -> chatController.retry((ChatController.FakeMessage) message) : null);
        holder.cancel.setOnClickListener(failed ? v -> chatController.cancel((ChatController.FakeMessage) message) : null);
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView status;
        final View failedActions;
        final View retry;
        final View cancel;

        MessageViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.message_text);
            status = (TextView) itemView.findViewById(R.id.message_status);
            failedActions = itemView.findViewById(R.id.message_failed_actions);
            retry = itemView.findViewById(R.id.message_retry);
            cancel = itemView.findViewById(R.id.message_cancel);
        }
    }
}
