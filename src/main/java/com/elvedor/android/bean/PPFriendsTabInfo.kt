package com.elvedor.android.bean

/**
 *
 *
{
    "follows": 3,
    "fans": 4,
    "friends": 2,
    "intimacy": 1
}
 *
 */
class PPFriendsTabInfo {
    //关注
    var follows = 0

    //粉丝
    var fans = 0

    //朋友
    var friends = 0

    //密友
    var intimacy = 0
}
