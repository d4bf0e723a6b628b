/*
 * Holds string keys that name remote configuration entries, chooses a channel name for the current
 * API environment, and builds two GET requests against the Flint apps base URL. Most members are
 * constants with no logic. getEnvironmentName reads APIConfig's environment and returns one of the
 * two channel strings declared at the bottom. getStates and getWechatMiniProgram return unsent
 * Request objects whose responses parse into JsonObjectSerializable. The methods keep no state of
 * their own, but the channel strings and two other key fields are non-final and can be reassigned
 * at runtime.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

public class PropertiesAPI {
	/**
	 * For every key, the code uses the string value and never the field name. A field can be
	 * renamed without effect, but editing a value changes which entry it refers to.
	 */
	public static final String activity2339 = "act_2339";

	public static final String anchorIdentityAuthTime = "anchor_identity_auth_time";

	public static final String platformAndroid = "android";

	public static final String andoridTinker = "android_tinker";

	public static final String appPublic = "app_public";

	public static final String autoReplyMessage = "auto_reply_message";

	public static final String channelJumpConfig = "channel_jump_config";

	public static final String channelJumpMap = "channel_jump_map";

	public static final String channelJumpRoom = "channel_jump_room";

	public static final String channelPayConfig = "channel_pay_config";

	public static final String followStarMsg = "follow_star_msg";

	public static final String festivalTimestamp = "festival_timeStamp";

	public static final String giftBoardMarqueeVisiblePrice = "gift_board_marqueue_visible_price";

	public static final String giftNumberDecInputList = "gift_number_dec_input_list";

	public static final String giftNumberInputList = "gift_number_input_list";

	public static final String guideSendMsg = "guide_sendMsg";

	public static final String guildFightingGame = "guild_fighting_game";

	public static final String h5Activity2339 = "h5_2339";

	public static final String hideStage = "hide_stage";

	public static final String hybridMemeyule = "hybrid_memeyule";

	public static final String imChatVersionSwitch = "im_chat_version_switch";

	public static final String imDisableGiftList = "im_disable_giftlist";

	public static final String ppKibana = "PPKibana";

	public static final String howeSwitchCloseNew = "howe_switch_close_new";

	public static final String howeSwitchClose = "howe_switch_close";
	public static final String gameInviteShow = "game_invite_show";

	public static final String imPayTipDialog = "im_pay_tip_dialog";

	public static final String inviteClipConfig = "invite_clip_config";

	public static final String loginCheck = "login_check";

	/**
	 * Some values contain a slash, such as this one, qiandaoGiftInfo and the spark keys, so they
	 * are not single flat names.
	 */
	public static final String memeClientPublic = "meme/client_public";

	public static final String memoryThreshold = "memoryThreshold";

	public static final String multiPkStarList = "multi_pk_star_list";

	public static final String newUserShowTitleInPay = "newUser_showTitle_inPay";

	public static final String newUserTipMessage = "new_user_tip_message";

	public static final String payRebate = "pay_rebate";

	public static final String pkGameBloodInit = "pk_game_blood_init";

	public static final String monsterGame = "monster_game";

	public static final String ppAddMemeChannel = "pp_add_meme_channel";

	public static final String ppLoginCheck = "pp_login_check";

	public static final String pullstreamPrefix = "pullstreamPrefix";

	public static final String socketUrl = "socket_url";

	public static final String qiandaoGiftInfo = "meme/qiandao/qiandaoGiftInfo";

	public static final String redPacketEnable = "red_packet_enable";
	public static final String redPacketJinliEnable = "red_packet_jinli_enable";
	public static final String jinliStartTime = "jinl_start_time";
	public static final String redPacketNeedLimited = "red_packet_need_limited";

	public static final String redPacketLimitedQd = "red_packet_limited_qd";

	public static final String searchConfig = "search_config";

	public static final String videoQualityReport = "video_quality_report";

	public static final String starTaskEntryToggle = "star_task_entry_toggle";

	public static final String showFirstChargeDialog = "show_first_charge_dialog";

	public static final String sparkWordCup = "spark/word_cup";

	public static final String spark2018Years = "spark/2018years";

	/**
	 * Private path segment, read only by getStates.
	 */
	private static final String statesPath = "states";

	public static final String tuhaoRecom = "tuhao-recom";

	public static final String urlHeaderAddDeviceId = "url_heder_add_deviceid";

	public static final String userTaskData = "user_task_data";

	public static final String useH265List = "use_h265_list";

	public static final String wechatMiniProgram = "wechat_miniProgam";

	public static final String wvActivity = "wv_activity";

	public static final String youngMode = "youngMode";

	public static final String youthTimeLockMin = "youth_time_lock_min";

	public static final String youngthMode = "youngth_mode";

	// Environments 1 and 3 use the public channel, all others the test channel
	public static String getEnvironmentName() {
		// Works through a comparison chain: ENV_GREY and ENV_RELEASE return publicChannel, while
		// ENV_DEV and any other value return testPublic. Both fields are non-final, so the
		// returned string is whatever they hold at call time.
		if (APIConfig.getEnvironment() == APIConfig.ENV_GREY) {
			return publicChannel;
		} else if (APIConfig.getEnvironment() == APIConfig.ENV_DEV) {
			return testPublic;
		} else {
			return APIConfig.getEnvironment() == APIConfig.ENV_RELEASE ? publicChannel : testPublic;
		}
	}

	public static Request<JsonObjectSerializable> getStates(String currentTime) {
		// currentTime becomes the path segment after states, so passing "1700" requests
		// states/1700 under the Flint apps URL. The string goes in as given, with no format check.
		return new GetMethodRequest<>(JsonObjectSerializable.class, APIConfig.getFlintAppsUrl(), statesPath).appendPath(currentTime);
	}

	public static Request<JsonObjectSerializable> getWechatMiniProgram() {
		// Uses the wechatMiniProgram key itself as the request path, so the key value and the
		// endpoint name are tied together.
		return new GetMethodRequest<>(JsonObjectSerializable.class, APIConfig.getFlintAppsUrl(), wechatMiniProgram);
	}

	public static final String gameEquipUrl = "gameEquipUrl";
	public static final String unionApplyUrl = "unionApplyUrl";
	/**
	 * These four fields lack final, so any code can reassign them; testPublic and publicChannel
	 * feed getEnvironmentName.
	 */
	public static String hybridLink = "hybrid_link";
	public static String flintUpdateConfig = "flint_update_config";
	public static String testPublic = "test-public";
	public static String publicChannel = "public";
	public static final String homePage = "home_page";
	public static final String rank = "rank";
	public static final String promoterConfig = "promoter_config";
	public static final String xiangxinModules = "xiangxin_modules";
}
