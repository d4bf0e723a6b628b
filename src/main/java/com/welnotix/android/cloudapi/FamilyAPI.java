/*
 * Each public method builds one family request and returns it unsent, through one of two private
 * builders. get makes a GET whose response parses into the given result class. post makes a POST
 * that always parses into BaseResult and already holds access_token, so callers only chain their
 * own parameters after it. Some GETs (member apply records, apply list, create records, award bag
 * count and award records) add the token themselves, because get does not. Both builders read
 * APIConfig.getApiBaseUrl() on every call, so each request takes its current value.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.FamilyApplyListResult;
import com.welnotix.android.cloudapi.result.FamilyApplyRecordResult;
import com.welnotix.android.cloudapi.result.FamilyAwardBagCountResult;
import com.welnotix.android.cloudapi.result.FamilyAwardRecordResult;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyListResult;
import com.welnotix.android.cloudapi.result.FamilyMemberApplyRecordResult;
import com.welnotix.android.cloudapi.result.FamilyMemberCostListResult;
import com.welnotix.android.cloudapi.result.FamilyMemberListResult;
import com.welnotix.android.cloudapi.result.FamilyRankListResult;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.cloudapi.result.FamilyTopicListResult;
import com.welnotix.android.cloudapi.result.TopicCommentResult;
import com.welnotix.android.cloudapi.result.TopicInfoResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequestV2;
import com.welnotix.android.sdk.lib.request.Request;

/**
 * Builds the family (guild) requests: family pages and lists, joining and leaving, the leader's
 * management (applications, members, award bag, notice and poster) and the family topics.
 * Reads are GETs; changes are POSTs carrying the access token.
 */
public class FamilyAPI {

    /**
     * Parameter keys shared by several requests; one-off keys such as topic_id, comment_id or
     * user_id are written inline.
     */
    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String FAMILY_ID_KEY = "family_id";
    private static final String PAGE_KEY = "page";
    private static final String SIZE_KEY = "size";

    /**
     * Paths are relative: get and post pass each one with APIConfig.getApiBaseUrl() to the request
     * constructors.
     */
    private static final String FAMILY_INFO_PATH = "family/info";
    private static final String FAMILY_LIST_PATH = "family/list";
    private static final String FAMILY_RANK_PATH = "family/rank";
    private static final String FAMILY_STARS_PATH = "family/stars";
    private static final String FAMILY_MEMBERS_PATH = "family/members";
    private static final String FAMILY_COST_MEMBERS_PATH = "family/cost_members";
    private static final String FAMILY_TOPICS_PATH = "family/topics";
    private static final String TOPIC_INFO_PATH = "family/topic_info";
    private static final String TOPIC_COMMENTS_PATH = "family/topic_comments";
    private static final String ADD_TOPIC_PATH = "family/add_topic";
    private static final String REPLY_COMMENT_PATH = "family/reply_comment";
    private static final String ADD_COMMENT_PATH = "family/add_comment";
    private static final String CHANGE_ROLE_PATH = "family/change_role";
    private static final String APPLY_PATH = "family/apply";
    private static final String CANCEL_APPLY_PATH = "family/cancel_apply";
    private static final String MEMBER_APPLY_RECORDS_PATH = "family/member_apply_records";
    private static final String APPLY_LIST_PATH = "family/apply_list";
    private static final String HANDLE_APPLY_PATH = "family/handle_apply";
    private static final String REMOVE_MEMBER_PATH = "family/remove_member";
    private static final String EXIT_PATH = "family/exit";
    private static final String CLOSE_PATH = "family/close";
    private static final String CREATE_PATH = "family/create";
    /**
     * Read by requestFamilyApplyRecords; CANCEL_CREATE_PATH below serves cancelFamilyApply, while
     * cancelApplyFamily uses CANCEL_APPLY_PATH, so the two similar method names reach different
     * endpoints.
     */
    private static final String CREATE_RECORDS_PATH = "family/create_records";
    private static final String CANCEL_CREATE_PATH = "family/cancel_create";
    private static final String EDIT_NOTICE_PATH = "family/edit_notice";
    private static final String EDIT_PIC_PATH = "family/edit_pic";
    private static final String AWARD_BAG_COUNT_PATH = "family/award_bag_count";
    private static final String AWARD_RECORDS_PATH = "family/award_records";
    private static final String AWARD_MEMBER_PATH = "family/award_member";

    /**
     * R ties the request type to resultClass, so getFamilyInfo returns Request<FamilyInfoResult>
     * with no cast.
     */
    private static <R extends BaseResult> Request<R> get(Class<R> resultClass, String path) {
        return new GetMethodRequest<>(resultClass, APIConfig.getApiBaseUrl(), path);
    }

    /**
     * access_token is added here, before any parameter the caller chains, so every POST below
     * carries it; the result type is always plain BaseResult.
     */
    private static Request<BaseResult> post(String path, String accessToken) {
        return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), path)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Family page with paging; for example, family 7, page 1 and size 20 send family_id=7, page=1,
     * size=20.
     */
    public static Request<FamilyInfoResult> getFamilyInfo(long familyId, int page, int size) {
        return get(FamilyInfoResult.class, FAMILY_INFO_PATH).addParam(FAMILY_ID_KEY, familyId)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /**
     * @param type  the list kind (Enums.FamilyListType value)
     * @param order the sort order; callers pass UNSET_VALUE for the server's default
     */
    public static Request<FamilyListResult> getFamilyList(int page, int size, int type, int order) {
        // type and order are sent exactly as given, so whatever UNSET_VALUE holds reaches the
        // server as the order.
        return get(FamilyListResult.class, FAMILY_LIST_PATH).addParam(PAGE_KEY, page).addParam(SIZE_KEY, size)
                .addParam("type", type).addParam("order", order);
    }

    /**
     * Sends no parameters at all, not even a token.
     */
    public static Request<FamilyRankListResult> getFamilyRankList() {
        return get(FamilyRankListResult.class, FAMILY_RANK_PATH);
    }

    /**
     * Star list of one family, paged the same way as the member list.
     */
    public static Request<FamilyStarListResult> getFamilyStarList(long familyId, int page, int size) {
        return get(FamilyStarListResult.class, FAMILY_STARS_PATH).addParam(FAMILY_ID_KEY, familyId)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /**
     * Takes size before page and swaps them into requestFamilyMemberList; getFamilyMemberList(7,
     * 20, 1) sends family_id=7, page=1, size=20.
     */
    public static Request<FamilyMemberListResult> getFamilyMemberList(long familyId, int size, int page) {
        return requestFamilyMemberList(familyId, page, size);
    }

    /**
     * Same request with page before size, the order most paged methods here use.
     */
    public static Request<FamilyMemberListResult> requestFamilyMemberList(long familyId, int page, int size) {
        return get(FamilyMemberListResult.class, FAMILY_MEMBERS_PATH).addParam(FAMILY_ID_KEY, familyId)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /**
     * Cost members come in one unpaged request keyed only by the family id.
     */
    public static Request<FamilyMemberCostListResult> getCostMemberList(long familyId) {
        return get(FamilyMemberCostListResult.class, FAMILY_COST_MEMBERS_PATH).addParam(FAMILY_ID_KEY, familyId);
    }

    /**
     * Topics of one family, paged by page and size.
     */
    public static Request<FamilyTopicListResult> getFamilyTopicList(long familyId, int page, int size) {
        return get(FamilyTopicListResult.class, FAMILY_TOPICS_PATH).addParam(FAMILY_ID_KEY, familyId)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /**
     * Topic ids are strings here, unlike the long family and user ids.
     */
    public static Request<TopicInfoResult> getTopicInfo(String topicId) {
        return get(TopicInfoResult.class, TOPIC_INFO_PATH).addParam("topic_id", topicId);
    }

    /**
     * The signature takes size before page, and the parameters are added in that order too.
     */
    public static Request<TopicCommentResult> requestTopicComments(String topicId, int size, int page) {
        return get(TopicCommentResult.class, TOPIC_COMMENTS_PATH).addParam("topic_id", topicId)
                .addParam(SIZE_KEY, size).addParam(PAGE_KEY, page);
    }

    /**
     * New topic: family_id, title, content and auth_code follow the token, with authCode sent as
     * given.
     */
    public static Request<BaseResult> addTopic(String accessToken, long familyId, String title, String content,
                                               String authCode) {
        return post(ADD_TOPIC_PATH, accessToken).addParam(FAMILY_ID_KEY, familyId).addParam("title", title)
                .addParam("content", content).addParam("auth_code", authCode);
    }

    /**
     * A comment targets a topic by topic_id, while replyComment targets an existing comment by
     * comment_id.
     */
    public static Request<BaseResult> addTopicComment(String accessToken, String topicId, String content,
                                                      String authCode) {
        return post(ADD_COMMENT_PATH, accessToken).addParam("topic_id", topicId)
                .addParam("content", content).addParam("auth_code", authCode);
    }

    /**
     * Reply under one comment, with the same content and auth_code pair as addTopicComment.
     */
    public static Request<BaseResult> replyComment(String accessToken, String commentId, String content,
                                                   String authCode) {
        return post(REPLY_COMMENT_PATH, accessToken).addParam("comment_id", commentId)
                .addParam("content", content).addParam("auth_code", authCode);
    }

    /**
     * Applying sends only the family id; withdrawing later needs that application's apply_id
     * instead.
     */
    public static Request<BaseResult> applyFamily(String accessToken, long familyId) {
        return post(APPLY_PATH, accessToken).addParam(FAMILY_ID_KEY, familyId);
    }

    /**
     * Withdraws an application by its apply_id, not by family id.
     */
    public static Request<BaseResult> cancelApplyFamily(String accessToken, String applyId) {
        return post(CANCEL_APPLY_PATH, accessToken).addParam("apply_id", applyId);
    }

    /**
     * A GET that still needs the token, so it is added as a parameter here rather than by get.
     */
    public static Request<FamilyMemberApplyRecordResult> getMemberApplyRecords(String accessToken) {
        return get(FamilyMemberApplyRecordResult.class, MEMBER_APPLY_RECORDS_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Leader's paged view of applications: token plus page and size.
     */
    public static Request<FamilyApplyListResult> requestApplyList(String accessToken, int page, int size) {
        return get(FamilyApplyListResult.class, APPLY_LIST_PATH).addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /** @param handleType the leader's answer to the application (pass or refuse) */
    public static Request<BaseResult> handleApply(String accessToken, String applyId, int handleType) {
        // handleType is sent under the key type, the same key getFamilyList uses for its list
        // kind.
        return post(HANDLE_APPLY_PATH, accessToken).addParam("apply_id", applyId).addParam("type", handleType);
    }

    /** @param role the member's new role code (promote to vice leader, demote to member) */
    public static Request<BaseResult> changeMemberRole(String accessToken, long userId, int role) {
        // userId goes as a long under user_id, and role as the integer code given.
        return post(CHANGE_ROLE_PATH, accessToken).addParam("user_id", userId).addParam("role", role);
    }

    /**
     * Removes one member by user id; no family id is part of the request.
     */
    public static Request<BaseResult> removeMember(String accessToken, long userId) {
        return post(REMOVE_MEMBER_PATH, accessToken).addParam("user_id", userId);
    }

    /**
     * Only the token is sent; no family id goes with exit.
     */
    public static Request<BaseResult> exitFamily(String accessToken) {
        return post(EXIT_PATH, accessToken);
    }

    /**
     * Like exitFamily, carries nothing beyond the token.
     */
    public static Request<BaseResult> closeFamily(String accessToken) {
        return post(CLOSE_PATH, accessToken);
    }

    /**
     * Creation sends the family name and the badge name; the records of creation requests are read
     * through requestFamilyApplyRecords.
     */
    public static Request<BaseResult> createFamily(String accessToken, String familyName, String badgeName) {
        return post(CREATE_PATH, accessToken).addParam("family_name", familyName).addParam("badge_name", badgeName);
    }

    /**
     * GET on the create-records path with the token as a parameter; a record from it is withdrawn
     * by cancelFamilyApply with its record_id.
     */
    public static Request<FamilyApplyRecordResult> requestFamilyApplyRecords(String accessToken) {
        return get(FamilyApplyRecordResult.class, CREATE_RECORDS_PATH).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Posts record_id to the cancel-create path; cancelApplyFamily, which takes an apply_id, is a
     * different request.
     */
    public static Request<BaseResult> cancelFamilyApply(String accessToken, String recordId) {
        return post(CANCEL_CREATE_PATH, accessToken).addParam("record_id", recordId);
    }

    /**
     * The whole notice text goes in one family_notice parameter.
     */
    public static Request<BaseResult> editFamilyNotice(String accessToken, String notice) {
        return post(EDIT_NOTICE_PATH, accessToken).addParam("family_notice", notice);
    }

    /**
     * Sends only a file name under family_pic, not image bytes.
     */
    public static Request<BaseResult> editFamilyPic(String accessToken, String fileName) {
        return post(EDIT_PIC_PATH, accessToken).addParam("family_pic", fileName);
    }

    /**
     * Token-only GET, with no family id or paging.
     */
    public static Request<FamilyAwardBagCountResult> requestAwardBagCount(String accessToken) {
        return get(FamilyAwardBagCountResult.class, AWARD_BAG_COUNT_PATH).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Paged award history, with the token added as a parameter.
     */
    public static Request<FamilyAwardRecordResult> requestAwardRecord(String accessToken, int page, int size) {
        return get(FamilyAwardRecordResult.class, AWARD_RECORDS_PATH).addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    /**
     * Sends user_id and count with the token; count is an int, the user id a long.
     */
    public static Request<BaseResult> awardFamilyMember(String accessToken, long userId, int count) {
        return post(AWARD_MEMBER_PATH, accessToken).addParam("user_id", userId).addParam("count", count);
    }
}
