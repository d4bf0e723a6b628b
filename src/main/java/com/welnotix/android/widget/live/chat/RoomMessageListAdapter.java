/*
 * Feeds chat items into a RecyclerView with four row kinds: plain messages, framed background
 * rows, rows with a follow button, and template rows whose text can open a link. getItemViewType
 * picks the kind from the type of each item's tag, and onExtendCreateView inflates the matching
 * holder. onExtendBindView hands the holder the item's cached spannables, rebuilding them through
 * the UpdateCallback when the style version has changed. All holders read the outer instance's
 * theme color, full-screen flag and paddings, which applyTheme and the constructor set. A callback
 * must be set before binding any item whose stored color differs from the current styleVersion.
 */
package com.welnotix.android.widget.live.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.adapter.BaseRecyclerViewAdapter;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.FollowStarMessage;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.theme_manager.ThemeColor;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.LinkMovementClickMethod;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.span.UrlImageSpan;
import com.welnotix.android.widget.dialog.GoToLiveDialog;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.List;

import pl.droidsonroids.gif.GifSpan;
import pl.droidsonroids.gif.MessageTextView;

public class RoomMessageListAdapter extends BaseRecyclerViewAdapter {

	/**
	 * View-type codes returned by getItemViewType. Any other code, including the base class's 0,
	 * falls through to ItemViewHolder in onExtendCreateView.
	 */
	public static final int VIEW_TYPE_BG_ITEM = 6;
	public static final int VIEW_TYPE_FOLLOW_STAR = VIEW_TYPE_BG_ITEM + 1;
	public static final int VIEW_TYPE_TEMPLATE = VIEW_TYPE_BG_ITEM + 2;

	/**
	 * Row whose background and side icon depend on a chat-frame number that onExtendBindView
	 * derives from the item's tag.
	 */
	class BackGuardItemViewHolder extends UltimateRecyclerviewViewHolder {

		@BindView(2131363487)
		MessageTextView mMessageBgText;
		@BindView(R.id.message_icon)
		ImageView mMessageIcon;

		public BackGuardItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// A transparent highlight means a pressed link shows no colored selection, and the
			// movement method lets spans inside the text receive touches.
			mMessageBgText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
			mMessageBgText.setMovementMethod(LinkMovementClickMethod.getInstance());
		}

		/**
		 * Sets the frame look first. It then joins the non-null parts into one text, pointing each
		 * GIF span and each URL image span at this view. A null array leaves the row as it was.
		 * Any exception is logged, and the row keeps whatever state it had reached.
		 */
		public void bindBackground(SpannableStringBuilder[] spannables, int chatFrame) {
			if (spannables == null) {
				return;
			}
			try {
				// A recycled row starts each bind with no click listener on its text.
				mMessageBgText.setOnClickListener(null);

				cleanupViewDrawing(mMessageBgText);
				// The icon starts visible. Only frames 6 and 10 keep it, setting their own image,
				// and every other branch hides it.
				mMessageIcon.setVisibility(View.VISIBLE);
                int resId = R.drawable.mobile_shape_round_black_bg;
                // Frames 1 to 6 and unknown values use the rounded black background in the
                // full-screen theme and a transparent one otherwise. Only frame 10 ignores the
                // theme. For example, frame 5 (a template with source 11) in full screen gets the
                // black background and no icon.
                if (chatFrame == 1) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                } else if (chatFrame == 2) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                } else if (chatFrame == 3) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                } else if (chatFrame == 4) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                } else if (chatFrame == 5) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                } else if (chatFrame == 6) {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setImageResource(R.drawable.love_group_chat_tip);
                } else if (chatFrame == 10) {
                    mMessageBgText
                            .setBackgroundResource(R.drawable.worldcup_chat_bg);
                    mMessageIcon.setImageResource(R.drawable.football);
                } else {
                    mMessageBgText.setBackgroundResource(fullScreen ? resId : R.drawable.transparent);
                    mMessageIcon.setVisibility(View.GONE);
                }
                // Padding is set again after the background, because setting a background resource
                // can replace the view's padding with the drawable's own.
                mMessageBgText.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding);

				SpannableStringBuilder message = new SpannableStringBuilder();
				// index counts GIF spans across all parts, so numbering carries on from one part
				// to the next. For example, parts holding 2 and 1 GIFs give indices 0, 1 and 2.
				int index = 0;
				for (int i = 0; i < spannables.length; i++) {
					if (spannables[i] == null) {
						continue;
					}
					final GifSpan[] gifSpanArray = spannables[i].getSpans(0, spannables[i].length(), GifSpan.class);
					if (gifSpanArray != null && gifSpanArray.length > 0) {
						for (final GifSpan span : gifSpanArray) {
							span.updateView(mMessageBgText, index);
							index++;
						}
					}

					// URL image spans are attached to this view as well, but they take no index.
					final UrlImageSpan[] urlImageSpanArray = spannables[i].getSpans(0, spannables[i].length(), UrlImageSpan.class);
					if(urlImageSpanArray != null && urlImageSpanArray.length > 0) {
						for(final UrlImageSpan span : urlImageSpanArray) {
							span.setTextView(mMessageBgText);
						}
					}

					message.append(spannables[i]);

				}
				mMessageBgText.setText(message);
				mMessageBgText.setTextColor(themeColor);

				message.clearSpans();
				message.clear();
			} catch (Exception e) {
				LogUtils.error("RoomMessageListAdapter", Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Row showing a message next to a follow button. Tapping the button runs an ADD_FAV_STAR
	 * command through CommandCenter.
	 */
	class FollowStarViewHolder extends UltimateRecyclerviewViewHolder {

		@BindView(R.id.message_text)
		MessageTextView mMessageText;

		@BindView(R.id.tv_add_follow)
		RoundTextView mFollowView;

		public FollowStarViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			mMessageText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
			mMessageText.setMovementMethod(LinkMovementClickMethod.getInstance());
			mFollowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The anchor's id, name, picture, follower count and visibility are read from
					// LiveCommonData at tap time, not when the row is created.
					CommandCenter.getInstance().execute(new Command(
							CommandID.ADD_FAV_STAR,
							getContext(),
							LiveCommonData.getStarId(),
							LiveCommonData.getAnchorName(),
							LiveCommonData.getDefaultPicUrl(),
							LiveCommonData.getDefaultPicUrl(),
							LiveCommonData.getApiType(),
							LiveCommonData.getStarFollowersCount(),
							LiveCommonData.isVisible(),
							new Finance()));
				}
			});
		}

		/**
		 * Joins the parts and indexes GIF spans the same way as bindBackground, then sets the
		 * button state. While LiveCommonData reports group info shown, the button is disabled with
		 * one label and the 4E4A5F color. Otherwise it is enabled with the other label and the
		 * 7C55F9 color. Exceptions are logged at debug level only.
		 */
		public void bindFollowStar(SpannableStringBuilder[] spannables) {
			if (spannables == null) {
				return;
			}
			try {
				cleanupViewDrawing(mMessageText);
				SpannableStringBuilder message = new SpannableStringBuilder();
				int index = 0;
				for (int i = 0; i < spannables.length; i++) {
					if (spannables[i] == null) {
						continue;
					}
					final GifSpan[] gifSpanArray = spannables[i].getSpans(0, spannables[i].length(), GifSpan.class);
					if (gifSpanArray != null && gifSpanArray.length > 0) {
						for (final GifSpan span : gifSpanArray) {
							span.updateView(mMessageText, index);
							index++;
						}
					}

					final UrlImageSpan[] urlImageSpanArray = spannables[i].getSpans(0, spannables[i].length(), UrlImageSpan.class);
					if(urlImageSpanArray != null && urlImageSpanArray.length > 0) {
						for(final UrlImageSpan span : urlImageSpanArray) {
							span.setTextView(mMessageText);
						}
					}

					message.append(spannables[i]);

				}

				mMessageText.setText(message, TextView.BufferType.SPANNABLE);
				mMessageText.setTextColor(themeColor);
				if (LiveCommonData.isGroupInfoShown()) {
					mFollowView.setEnabled(false);
					mFollowView.setText("已关注");
					mFollowView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_4E4A5F));
				} else {
					mFollowView.setEnabled(true);
					mFollowView.setText("+ 关注");
					mFollowView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_7C55F9));
				}
				message.clearSpans();
				message.clear();
			} catch (Exception e) {
				LogUtils.debug("RoomMessageListAdapter", Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Default row, created for every view type other than the three constants.
	 */
	class ItemViewHolder extends UltimateRecyclerviewViewHolder {
		
		@BindView(R.id.message_text)
		MessageTextView mMessageText;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			mMessageText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
			mMessageText.setMovementMethod(LinkMovementClickMethod.getInstance());
		}

		/**
		 * Joins the non-null parts, but does not point GIF or URL image spans at this view as the
		 * other holders do. It also picks the background from the full-screen flag on every bind.
		 * A null array is a no-op.
		 */
		public void bindMessage(SpannableStringBuilder[] spannables) {
			if (spannables == null) {
				return;
			}
			try {
				cleanupViewDrawing(mMessageText);
				SpannableStringBuilder message = new SpannableStringBuilder();
				for (int i = 0; i < spannables.length; i++) {
					if (spannables[i] == null) {
						continue;
					}
					message.append(spannables[i]);
				}
				mMessageText.setText(message, TextView.BufferType.SPANNABLE);
				mMessageText.setTextColor(themeColor);
				mMessageText.setBackgroundResource(fullScreen ? R.drawable.mobile_shape_round_black_bg : R.drawable.transparent);
				message.clearSpans();
				message.clear();
			} catch (Exception e) {
				LogUtils.debug("RoomMessageListAdapter", Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Row for templates whose getModel() is positive. When the template has an href, both the text
	 * and the icon open that link on a tap.
	 */
	class TemplateItemViewHolder extends UltimateRecyclerviewViewHolder {

		@BindView(2131363487)
		MessageTextView mMessageBgText;
		@BindView(R.id.message_icon)
		TextView mMessageIcon;

		public TemplateItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			mMessageBgText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
			mMessageBgText.setMovementMethod(LinkMovementClickMethod.getInstance());
		}

		public void bindTemplate(SpannableStringBuilder[] spannables, MessageTemplate messageTemplate) {
			if (spannables == null) {
				return;
			}
			try {
				cleanupViewDrawing(mMessageBgText);
                // With no href, the icon becomes INVISIBLE and so still keeps its space. Both
                // listeners are cleared so that a recycled row cannot open an earlier template's
                // link.
                if (StringUtils.isEmpty(messageTemplate.getHref())) {
                    mMessageIcon.setVisibility(View.INVISIBLE);
                    mMessageBgText.setOnClickListener(null);
                    mMessageIcon.setOnClickListener(null);
                } else {
                    mMessageIcon.setVisibility(View.VISIBLE);
                    setLinkClickListener(mMessageBgText, messageTemplate.getHref());
                    setLinkClickListener(mMessageIcon, messageTemplate.getHref());
                }

				SpannableStringBuilder message = new SpannableStringBuilder();
				int index = 0;
				for (int i = 0; i < spannables.length; i++) {
					if (spannables[i] == null) {
						continue;
					}
					final GifSpan[] gifSpanArray = spannables[i].getSpans(0, spannables[i].length(), GifSpan.class);
					if (gifSpanArray != null && gifSpanArray.length > 0) {
						for (final GifSpan span : gifSpanArray) {
							span.updateView(mMessageBgText, index);
							index++;
						}
					}

					final UrlImageSpan[] urlImageSpanArray = spannables[i].getSpans(0, spannables[i].length(), UrlImageSpan.class);
					if(urlImageSpanArray != null && urlImageSpanArray.length > 0) {
						for(final UrlImageSpan span : urlImageSpanArray) {
							span.setTextView(mMessageBgText);
						}
					}

					message.append(spannables[i]);

				}
				mMessageBgText.setText(message);
				mMessageBgText.setTextColor(themeColor);
				// The icon is a text view, so it takes the theme color along with the message.
				mMessageIcon.setTextColor(themeColor);
				message.clearSpans();
				message.clear();
			} catch (Exception e) {
				LogUtils.error("RoomMessageListAdapter", Log.getStackTraceString(e));
			}
		}
	}

	/*
	 * Below API 28, invokes the hidden View.cleanupDraw() by reflection;
	 * stops trying after the first failure.
	 */
	private void cleanupViewDrawing(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return;
		}
		if (!cleanupEnabled) {
			return;
		}
		if (v == null) {
			return;
		}
		try {
			Method method = View.class.getDeclaredMethod("cleanupDraw");
			method.setAccessible(true);
			method.invoke(v);
		} catch (Exception e) {
			Log.e("GifSpan", " clearPostDelayMessage error");
			e.printStackTrace();
			// The flag belongs to the adapter, so a single failure stops the reflective call for
			// every holder, not only for this view.
			cleanupEnabled = false;
		}
	}
	
	/**
	 * Builds an item's spannables from its tag when the cached ones are stale. It is read only in
	 * onExtendBindView.
	 */
	private UpdateCallback updateCallback;
	/**
	 * Kept by reference and not copied, so changes to the caller's list show up on the next count
	 * or bind.
	 */
	private List<ChatItemModel> items;
	private Context context;
	/**
	 * Starts at -1, but the constructor calls applyTheme, so from then on it holds the theme's
	 * system color.
	 */
	private int themeColor = -1;
	/**
	 * Compared with each ChatItemModel's color field to decide whether that item's cached spans
	 * are current.
	 */
	private int styleVersion = 0;
	private boolean fullScreen = false;
	private boolean cleanupEnabled = true;
	private long roomId;
	/**
	 * Set once in the constructor from DisplayUtils.autoSizeInt(4) and autoSizeInt(3). Only
	 * background rows apply them.
	 */
	private int horizontalPadding;
	private int verticalPadding;

	/**
	 * A new styleVersion makes each item whose stored color differs rebuild its spans on its next
	 * bind. The theme color and full-screen flag are read from ThemeColor only here.
	 */
	public void applyTheme(int styleVersion) {
		this.styleVersion = styleVersion;
		themeColor = ThemeColor.getInstance().systemColor;
		fullScreen = ThemeColor.getInstance().getTheme() == ThemeEnum.FullScreen;
	}

	public void setUpdateCallback(UpdateCallback updateCallback) {
		this.updateCallback = updateCallback;
	}
	
	public int getStyleVersion() {
		return styleVersion;
	}
	
	public void setItems(List<ChatItemModel> items) {
		this.items = items;
	}

	public long getRoomId() {
		return roomId;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	@Override
	protected boolean isFullItem(int position) {
		return true;
	}

	/**
	 * Only positions where the base class returns 0 are reclassified, by the type of the item's
	 * tag. ReceiveModel and JoinGroupTipString give the background row, and FollowStarMessage the
	 * follow row. A MessageTemplate gives the template row when getModel() is positive, the
	 * background row when its source is 11, and otherwise stays 0. For example, a template with
	 * model 0 and source 11 becomes a background row.
	 */
	@Override
	public int getItemViewType(int position) {
		int viewType = super.getItemViewType(position);
		if (items != null
				&& position >= 0 && position < items.size()
				&& viewType == 0) {
			position = getDataPosition(position);
			Object model = items.get(position).getTag();
			if (model instanceof Message.ReceiveModel) {
				viewType = VIEW_TYPE_BG_ITEM;
			} else if (model instanceof MessageTemplate) {
				MessageTemplate template = (MessageTemplate) model;
				if (template.getModel() > 0) {
					viewType = VIEW_TYPE_TEMPLATE;
				} else if (template.getSource() == 11) {
					viewType = VIEW_TYPE_BG_ITEM;
				}
			} else if (model instanceof Message.JoinGroupTipString) {
				viewType = VIEW_TYPE_BG_ITEM;
			} else if (model instanceof FollowStarMessage) {
				viewType = VIEW_TYPE_FOLLOW_STAR;
			}
		}

		return viewType;
	}

    /**
     * Paddings are scaled once, and applyTheme(0) loads the theme so the holders have a color
     * before the first bind.
     */
    public RoomMessageListAdapter(Context context) {
		this.context = context;
        horizontalPadding = DisplayUtils.autoSizeInt(4);
		verticalPadding = DisplayUtils.autoSizeInt(3);
		applyTheme(0);
	}

	/**
	 * A null list counts as empty.
	 */
	@Override
	public int getAdapterItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_BG_ITEM) {
			return new BackGuardItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_bg_item, parent, false));
		} else if (viewType == VIEW_TYPE_FOLLOW_STAR) {
			return new FollowStarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_followstar_item, parent, false));
		} else if (viewType == VIEW_TYPE_TEMPLATE) {
			return new TemplateItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_template_bg_item, parent, false));
		} else {
			return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_item, parent, false));
		}
	}

	/**
	 * Reuses the spans cached on the ChatItemModel when its color equals styleVersion. Otherwise
	 * it rebuilds them through updateCallback and stores them with the current version, so an item
	 * is rebuilt at most once per style version. A position outside the list, or a null model,
	 * leaves spannables null, and every bind method then returns without changes.
	 */
	@Override
	protected void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
		SpannableStringBuilder[] spannables = null;
		Object t = null;

		if (items != null && position >= 0 && position < items.size()) {
			ChatItemModel model = items.get(position);
			if (model != null) {
				t = model.getTag();
				if (model.getColor() == styleVersion) {
					spannables = model.getSpans();
				} else {
					spannables = updateCallback.toSpannables(t);
					model.setColor(styleVersion);
					model.setSpans(spannables);
				}
			}
		}

		if (getItemViewType(position) == VIEW_TYPE_BG_ITEM) {
			// A ReceiveModel supplies its own frame number, a template with source 11 gets 5, and
			// any other template or unknown tag gets 0. For example, frame 0 reaches the final
			// branch of bindBackground, which hides the icon.
			int chatFrame = 6;
			if (t instanceof Message.ReceiveModel) {
				chatFrame = ((Message.ReceiveModel) t).getChatFrame();
			} else if (t instanceof MessageTemplate) {
				if (((MessageTemplate) t).getSource() == 11) {
					chatFrame = 5;
				} else {
					chatFrame = 0;
				}
			} else if (t instanceof Message.JoinGroupTipString) {
				// join-group tips keep frame 6
			} else {
				chatFrame = 0;
			}
			((BackGuardItemViewHolder) holder).bindBackground(spannables, chatFrame);
		} else if (getItemViewType(position) == VIEW_TYPE_FOLLOW_STAR) {
			((FollowStarViewHolder) holder).bindFollowStar(spannables);
		} else if (getItemViewType(position) == VIEW_TYPE_TEMPLATE) {
			((TemplateItemViewHolder) holder).bindTemplate(spannables, (MessageTemplate) t);
		} else {
			((ItemViewHolder) holder).bindMessage(spannables);
		}
	}

	/**
	 * Supplied by the owner. It turns an item's tag into the parts that are joined into the row's
	 * text, and the adapter caches the result on the item.
	 */
	public interface UpdateCallback {
		SpannableStringBuilder[] toSpannables(Object object);
	}

	/**
	 * A tap does nothing while LiveCommonData reports recording, and shows a toast instead of
	 * navigating while isGiftOpen is true. Otherwise MessageUtils splits the href into a type and
	 * a value. No type opens the value in BannerActivity, while type room parses the value as a
	 * room id and shows GoToLiveDialog before leaving. Other types do nothing, and a room id that
	 * fails to parse only prints its stack trace.
	 */
	private void setLinkClickListener(View view, final String href) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LiveCommonData.isRecording()) {
					return;
				}
				if (!StringUtils.isEmpty(href)) {
					if (LiveCommonData.isGiftOpen()) {
						PromptUtils.showToast("当前正在连麦，不能进行此操作");
					} else {
						String type = MessageUtils.getImgType(href);
						final String value = MessageUtils.getImgValue(href);
						if (StringUtils.isEmpty(type)) {
							openBannerActivity("", value);
						} else if (StringUtils.isEqual(type, "room")) {
							try {
								final long roomId = Long.parseLong(value);
								SpannableStringBuilder ssp = new SpannableStringBuilder("即将离开直播间");
								new GoToLiveDialog(context, ssp, roomId, RoomType.MOBILE,
										SensorsConfig.VideoChannelType.MARQUEE_ONCLICK).show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Starts BannerActivity from the adapter's context, with the value as the click URL and
	 * sharing hidden. The only caller passes an empty title.
	 */
	private void openBannerActivity(String tilte, String value) {
		Intent intent = new Intent(context, BannerActivity.class);
		intent.putExtra("title", tilte);
		intent.putExtra("click_url", value);
		intent.putExtra("hide_share", true);
		context.startActivity(intent);
	}

}
