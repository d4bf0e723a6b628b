/*
 * Builds requests for the user task service on APIConfig.getServiceApiUrl(): listing tasks,
 * checking and claiming rewards, and reporting watch and chat time. Every method reads the current
 * access token from UserUtils when it is called and sends it as a query parameter, so callers
 * never pass a token.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.TaskAwardResult;
import com.welnotix.android.cloudapi.result.TaskCanReceiveResult;
import com.welnotix.android.cloudapi.result.TaskListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

public class TaskApi {
    private static final String TASK_LIST_PATH = "user-task";
    private static final String TASK_RECEIVE_PATH = "user-task/receive";
    private static final String TASK_WATCH_PATH = "user-task/watch";
    private static final String TASK_CHAT_PATH = "user-task/chat";
    private static final String TASK_CAN_RECEIVE_PATH = "user-task/can_receive";
    private static final String ACCESS_TOKEN_KEY = "access_token";

    // 任务列表
    public static Request<TaskListResult> getTaskList() {
        final Request<TaskListResult> request = new GetMethodRequest<TaskListResult>(TaskListResult.class, APIConfig.getServiceApiUrl(), TASK_LIST_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());

        return request;
    }

    // 领取任务奖励, taskId 为 -1 时不带任务ID
    public static Request<TaskAwardResult> receiveTaskAward(final int taskId) {
        // With taskId -1 the path becomes user-task/receive/ with a trailing slash. Any other
        // value is appended as text: 7 gives user-task/receive/7, and another negative such as -2
        // gives user-task/receive/-2.
        final Request<TaskAwardResult> request = new GetMethodRequest<TaskAwardResult>(TaskAwardResult.class, APIConfig.getServiceApiUrl(), TASK_RECEIVE_PATH + "/" + (taskId == -1 ? "" : taskId))
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());

        return request;
    }

    // 上报观看时间
    public static Request<BaseResult> reportWatchTime(final int time) {
        // time is an int sent as given; no room id is attached, unlike reportChatTime.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getServiceApiUrl(), TASK_WATCH_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                .addParam("time", time);
        return request;
    }

    // 上报聊天时间
    public static Request<BaseResult> reportChatTime(final int time) {
        // The room id is not an argument; it is read from LiveCommonData when the request is
        // built, so it reflects the room that is current at that moment.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getServiceApiUrl(), TASK_CHAT_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                .addParam("room_id", LiveCommonData.getRoomId())
                .addParam("time", time);
        return request;
    }

    // 检查任务能否领取
    public static Request<TaskCanReceiveResult> canReceiveTask() {
        final Request<TaskCanReceiveResult> request = new GetMethodRequest<TaskCanReceiveResult>(TaskCanReceiveResult.class, APIConfig.getServiceApiUrl(), TASK_CAN_RECEIVE_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
        return request;
    }
}
