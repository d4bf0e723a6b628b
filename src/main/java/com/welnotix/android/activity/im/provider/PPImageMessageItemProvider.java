/*
 * Renders image messages in a Rong IM chat list and opens them in a preview screen. newView
 * inflates the item layout and caches its child views in a ViewHolder stored as the view's tag.
 * bindView then sends each message down one of two paths. The normal path sizes the image from
 * dimensions parsed out of the message's JSON extra, loads it with Glide, and may start a media
 * download. The self-destructing path hides the image and shows a sender or receiver bubble, and
 * for received messages it registers a countdown listener with DestructManager. The listener only
 * touches a holder whose receiverFireLayout tag still matches the message UId, so recycled rows
 * are not overwritten.
 */
package com.welnotix.android.activity.im.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.cloudapi.result.PPImgExtra;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import io.rong.imageloader.core.assist.ImageSize;
import io.rong.imkit.destruct.DestructManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Registered for ImageMessage content. showProgress is off because bindImageMessage draws its own
 * percentage text in contentText.
 */
@ProviderTag(
        messageContent = ImageMessage.class,
        showReadState = true,
        showProgress = false
)
public class PPImageMessageItemProvider extends IContainerItemProvider.MessageProvider {
    private static final String TAG = "ImageMessageItemProvider";

    /**
     * Shared parser used on every bind to turn the message extra string into PPImgExtra.
     */
    private Gson gson = new Gson();

    /**
     * Built once per inflated row in newView and read back from the view tag on every bind, so
     * each field must be looked up before bindView runs.
     */
    private static class ViewHolder {
        RoundedImageView image;
        ImageView longPicIcon;
        ImageView errorIcon;
        TextView contentText;
        FrameLayout destructClick;
        FrameLayout sendFireLayout;
        FrameLayout receiverFireLayout;
        FrameLayout imageLayout;
        ImageView receiverFireIcon;
        TextView receiverFireText;
        TextView destructHintText;
    }

    /**
     * Base Glide options shared by every bind. bindImageMessage adds an override size taken from
     * the computed imageSize.
     */
    RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.color.color_A1A1A1)
            .centerCrop();

    @Override
    public Spannable getContentSummary(Context context, MessageContent data) {
        return buildSummary(context, (ImageMessage) data);
    }

    /**
     * The context-free overload goes through buildSummary(ImageMessage), which returns null.
     */
    @Override
    public Spannable getContentSummary(MessageContent data) {
        return buildSummary((ImageMessage) data);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        openPicturePreview(view, position, (ImageMessage) content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated without a parent, so the list adapter attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_image_message, null);

        ViewHolder holder = new ViewHolder();
        holder.contentText = (TextView) view.findViewById(R.id.rc_msg);
        holder.longPicIcon = (ImageView) view.findViewById(R.id.img_long_pic);
        holder.errorIcon = (ImageView) view.findViewById(R.id.img_error);
        holder.image = (RoundedImageView) view.findViewById(R.id.rc_img);
        holder.destructClick = (FrameLayout) view.findViewById(R.id.rc_destruct_click);
        holder.sendFireLayout = (FrameLayout) view.findViewById(R.id.fl_send_fire);
        holder.imageLayout = (FrameLayout) view.findViewById(R.id.rc_img_layout);
        holder.receiverFireLayout = (FrameLayout) view.findViewById(R.id.fl_receiver_fire);
        holder.receiverFireIcon = (ImageView) view.findViewById(R.id.iv_receiver_fire);
        holder.receiverFireText = (TextView) view.findViewById(R.id.tv_receiver_fire);
        holder.destructHintText = (TextView) view.findViewById(R.id.rc_destruct_click_hint);
        // The holder rides on the view so recycled rows skip the findViewById lookups.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, MessageContent data, UIMessage message) {
        bindImageMessage(view, position, (ImageMessage) data, message);
    }

    /**
     * Does nothing when content is null. The whole Message is passed as an extra, and setPackage
     * keeps the implicit action resolving only inside this app.
     */
    public void openPicturePreview(View view, int position, ImageMessage content, UIMessage message) {
        if (content != null) {
            Intent intent = new Intent("io.rong.imkit.intent.action.picturepagerview");
            intent.setPackage(view.getContext().getPackageName());
            intent.putExtra("message", message.getMessage());
            view.getContext().startActivity(intent);
        }
    }

    public void bindImageMessage(View view, int position, ImageMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Tags the row with the message UId so DestructListener callbacks can tell whether this
        // recycled row still shows the same message.
        holder.receiverFireLayout.setTag(message.getUId());
        // Self-destructing images take the separate path and skip sizing and loading entirely.
        if (content.isDestruct()) {
            bindDestructMessage(view, position, content, message);
            return;
        }

        // Reset on every bind because a recycled row may still show the icon from a previous long
        // picture.
        holder.longPicIcon.setVisibility(View.GONE);

        ImageSize imageSize = null;
        try {
            Log.e("extraData", "extraData extra" + content.getExtra());
            Log.e("extraData", "extraData extra thumuri" + content.getThumUri());

            // An outgoing message whose extra is "ERROR" shows the error icon and shifts the image
            // right by autoSizeInt(22). Any other message resets the margin to 0, since the layout
            // params persist across recycled rows.
            if (message.getMessageDirection() == Message.MessageDirection.SEND
                    && "ERROR".equals(message.getExtra())) {
                holder.errorIcon.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams loveLayoutParam =
                        (FrameLayout.LayoutParams) holder.imageLayout.getLayoutParams();
                loveLayoutParam.setMargins(DisplayUtils.autoSizeInt(22), 0, 0, 0);
                holder.imageLayout.setLayoutParams(loveLayoutParam);
            } else {
                holder.errorIcon.setVisibility(View.GONE);
                FrameLayout.LayoutParams loveLayoutParam =
                        (FrameLayout.LayoutParams) holder.imageLayout.getLayoutParams();
                loveLayoutParam.setMargins(0, 0, 0, 0);
                holder.imageLayout.setLayoutParams(loveLayoutParam);
            }

            // A null extra, or one without imageSize, throws inside this try. The exception is
            // caught, imageSize stays null, and the 300x300 fallback below applies.
            PPImgExtra imgExtra = gson.fromJson(content.getExtra(), PPImgExtra.class);
            float h = imgExtra.imageSize.getHeight();
            float w = imgExtra.imageSize.getWidth();

            // Width-to-height ratio drives the branches below. A 1000x300 image has scale 3.33
            // with w over 218, so it gets the long-picture icon and a 200x96 box. A 300x1000 image
            // has scale 0.3 with h over 436, so it gets a 96x200 box.
            float scale = w * 1.0f / h;
            if (scale > 2 && w > 218) {
                holder.longPicIcon.setVisibility(View.VISIBLE);
                //宽/高
                ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                lp.height = DisplayUtils.autoSizeInt(96);
                lp.width = DisplayUtils.autoSizeInt(200);
                imageSize = new ImageSize(lp.width, lp.height);
                holder.image.setLayoutParams(lp);
            } else if (scale < 0.5d && h > 436) {
                holder.longPicIcon.setVisibility(View.VISIBLE);
                //宽/高
                ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                lp.height = DisplayUtils.autoSizeInt(200);
                lp.width = DisplayUtils.autoSizeInt(96);
                imageSize = new ImageSize(lp.width, lp.height);
                holder.image.setLayoutParams(lp);
            } else if (h < 436 && w < 218) {
                ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                lp.height = (int) h;
                lp.width = (int) w;

                imageSize = new ImageSize(lp.width, lp.height);
                holder.image.setLayoutParams(lp);
            } else if (scale > 1) {
                ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                lp.height = (int) (h / (w / 218));
                lp.width = 218;
                imageSize = new ImageSize(lp.width, lp.height);
                holder.image.setLayoutParams(lp);
            } else {
                // Remaining images are fitted to 436 high. For example, 300x600 (scale exactly
                // 0.5, so not a long picture) gives width 300/(600/436) = 218.
                ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                lp.height = 436;
                lp.width = (int) (w / (h / lp.height));
                imageSize = new ImageSize(lp.width, lp.height);
                holder.image.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback size when parsing or sizing failed.
        if (imageSize == null) {
            imageSize = new ImageSize(300, 300);
        }

        // Clears the self-destruct views a recycled row may still show from an earlier message.
        holder.sendFireLayout.setVisibility(View.GONE);
        holder.receiverFireLayout.setVisibility(View.GONE);
        holder.destructClick.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        RequestOptions requestOptions1 = requestOptions.placeholder(R.color.color_A1A1A1).override(imageSize.getWidth(), imageSize.getHeight());
        // A local file with a non-empty path is preferred. Otherwise the remote URI is shown
        // directly, and a download is requested so the file becomes available locally.
        if (content.getLocalUri() != null && !TextUtils.isEmpty(content.getLocalUri().getPath())) {
            Glide.with(view.getContext()).load(content.getLocalUri()).apply(requestOptions1).into(holder.image);
        } else {
            if (content.getRemoteUri() != null) {
                Glide.with(view.getContext()).load(content.getRemoteUri()).apply(requestOptions1).into(holder.image);
            }
            downloadRemoteImage(view, content, message, holder);
        }

        Log.e("xxxxxxxxxxxxxx", "local " + content.getLocalUri());
        Log.e("xxxxxxxxxxxxxx", "thum " + content.getThumUri());
        Log.e("xxxxxxxxxxxxxx", "remote " + content.getRemoteUri());

        // The percentage is shown only while the message is SENDING and progress is below 100.
        // Every other state hides the text.
        int progress = message.getProgress();
        if (message.getSentStatus().equals(Message.SentStatus.SENDING) && progress < 100) {
            holder.contentText.setText(progress + "%");
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
    }

    /**
     * Remote paths with a download already requested. Entries are removed only in onSuccess, so
     * after an error or cancel the same path is not requested again by later binds.
     */
    private ArrayList<String> downloadingPaths = new ArrayList<String>();

    private void downloadRemoteImage(View view, final ImageMessage content, final UIMessage message, final ViewHolder holder) {
        Uri uri = content.getRemoteUri();
        if (uri == null) {
            return;
        }
        // Repeated binds of the same row, such as while scrolling, do not start duplicate
        // downloads for one remote path.
        if (downloadingPaths.contains(uri.getPath())) {
            return;
        }
        downloadingPaths.add(uri.getPath());
        RongIMClient.getInstance().downloadMediaMessage(message.getMessage(), new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                // Removes the entry using the path from the downloaded message's remote URI,
                // matching the key added before the request.
                downloadingPaths.remove(imageMessage.getRemoteUri().getPath());
            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onCanceled(Message message) {

            }
        });
    }

    /**
     * Hides the image and shows the destruct click area. The bubble background, hint icon and hint
     * colour depend on the message direction.
     */
    private void bindDestructMessage(View view, int position, ImageMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.image.setVisibility(View.GONE);
        holder.destructClick.setVisibility(View.VISIBLE);
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.sendFireLayout.setVisibility(View.VISIBLE);
            holder.receiverFireLayout.setVisibility(View.GONE);
            holder.destructClick.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.rc_fire_sender_album);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to 31x26 dp
            // converted to pixels first.
            drawable.setBounds(0, 0, RongUtils.dip2px(31), RongUtils.dip2px(26));
            holder.destructHintText.setCompoundDrawables(null, drawable, null, null);
            holder.destructHintText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.sendFireLayout.setVisibility(View.GONE);
            holder.receiverFireLayout.setVisibility(View.VISIBLE);
            holder.destructClick.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.rc_fire_receiver_album);
            drawable.setBounds(0, 0, RongUtils.dip2px(31), RongUtils.dip2px(26));
            holder.destructHintText.setCompoundDrawables(null, drawable, null, null);
            holder.destructHintText.setTextColor(Color.parseColor("#F4B50B"));
            // Only received messages get a countdown listener, keyed by the message UId.
            DestructListener listener = new DestructListener(holder, message);
            DestructManager.getInstance().addListener(message.getUId(), listener, "ImageMessageItemProvider");
            // A read time above zero means the countdown has started. The remaining time comes
            // from the value cached on the UIMessage by onTick, or otherwise from DestructManager,
            // and then the destruct timer is started. An unread message shows only the fire icon.
            if (message.getMessage().getReadTime() > 0) {
                holder.receiverFireText.setVisibility(View.VISIBLE);
                holder.receiverFireIcon.setVisibility(View.GONE);
                String unixTime = TextUtils.isEmpty(message.getUnDestructTime()) ?
                        DestructManager.getInstance().getUnFinishTime(message.getUId()) :
                        message.getUnDestructTime();
                holder.receiverFireText.setText(unixTime);
                DestructManager.getInstance().startDestruct(message.getMessage());
            } else {
                holder.receiverFireText.setVisibility(View.GONE);
                holder.receiverFireIcon.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Chooses the burn-after-reading label for self-destructing images and the image label for all
     * others.
     */
    public Spannable buildSummary(Context context, ImageMessage content) {
        Spannable spannable;
        if (content.isDestruct()) {
            spannable = new SpannableString(context.getString(R.string.rc_message_content_burn));
        } else {
            spannable = new SpannableString(context.getString(R.string.rc_message_content_image));
        }
        return spannable;
    }

    public Spannable buildSummary(ImageMessage content) {
        return null;
    }


    /**
     * Keeps the ViewHolder only weakly so a pending countdown does not hold the row alive. Each
     * callback checks the message UId against both its own message and the holder's current tag
     * before updating any views.
     */
    private static class DestructListener implements RongIMClient.DestructCountDownTimerListener {
        //放在弱引用中，防止出现内存泄露
        private WeakReference<ViewHolder> holderRef;
        private UIMessage message;

        public DestructListener(ViewHolder holder, UIMessage message) {
            holderRef = new WeakReference<ViewHolder>(holder);
            this.message = message;
        }

        @Override
        public void onTick(long millisUntilFinished, String messageId) {
            if (message.getUId().equals(messageId)) {
                ViewHolder holder = holderRef.get();
                if (holder != null && messageId.equals(holder.receiverFireLayout.getTag())) {
                    holder.receiverFireText.setVisibility(View.VISIBLE);
                    holder.receiverFireIcon.setVisibility(View.GONE);
                    // Shows the remaining value, but never below 1. It is also stored on the
                    // UIMessage so a later rebind can show it straight away.
                    String showTime = String.valueOf(Math.max(millisUntilFinished, 1));
                    holder.receiverFireText.setText(showTime);
                    message.setUnDestructTime(showTime);
                }
            }
        }

        @Override
        public void onStop(String messageId) {
            // When the countdown stops, the fire icon comes back and the cached time is cleared.
            // The next bind then asks DestructManager again.
            if (message.getUId().equals(messageId)) {
                ViewHolder holder = holderRef.get();
                if (holder != null && messageId.equals(holder.receiverFireLayout.getTag())) {
                    holder.receiverFireText.setVisibility(View.GONE);
                    holder.receiverFireIcon.setVisibility(View.VISIBLE);
                    message.setUnDestructTime(null);
                }
            }
        }
    }
}
