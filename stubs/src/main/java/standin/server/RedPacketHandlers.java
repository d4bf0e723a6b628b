/*
 * Stand-in for the app's servers (not reachable here): the red-packet calls of PPAPIService
 * (red-packet/send, grab, get, info, state, detail). Answers follow PPRedPacketDetailResult
 * (data {send_id, nickname, pic, text, coin, count, get_coin, get_count, me_get_coin, state,
 * get_info_list_vo [{id, nickname, pic, coin, max, timestamp}]}).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RedPacketHandlers {

    private RedPacketHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("red-packet/send", RedPacketHandlers::send)
                .handle("red-packet/grab", RedPacketHandlers::grab)
                .handle("red-packet/get", RedPacketHandlers::grab)
                .handle("red-packet/info", RedPacketHandlers::detail)
                .handle("red-packet/state", RedPacketHandlers::detail)
                .handle("red-packet/detail", RedPacketHandlers::detail);
    }

    /** POST red-packet/send {family_id, coin, count, text}. */
    static Reply send(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long coins;
        int count;
        try {
            coins = Long.parseLong(call.param("coin").trim());
            count = Integer.parseInt(call.param("count").trim());
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "coin and count needed");
        }
        if (coins < RedPackets.MIN_COINS || count < 1 || coins < count) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "红包金额或个数不对");
        }
        RedPackets.Packet packet = call.server.state().redPackets.send((User) who, call.param("family_id"),
                coins, count, call.param("text"));
        if (packet == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "余额不足");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("id", packet.id);
        return Reply.ok(data);
    }

    /** GET red-packet/grab?id: takes a share; data.state CAN_RECEIVE when this grab took one. */
    static Reply grab(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        RedPackets packets = call.server.state().redPackets;
        RedPackets.Packet packet = packets.byId(call.param("id"));
        if (packet == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such red packet");
        }
        int state = packets.grab(packet, (User) who);
        return Reply.ok(describe(call, packet, (User) who, state));
    }

    /** GET red-packet/{info,state,detail}?id: the packet as the caller sees it. */
    static Reply detail(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        RedPackets packets = call.server.state().redPackets;
        RedPackets.Packet packet = packets.byId(call.param("id"));
        if (packet == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such red packet");
        }
        return Reply.ok(describe(call, packet, (User) who, packets.stateFor(packet, ((User) who).id)));
    }

    private static Map<String, Object> describe(Call call, RedPackets.Packet packet, User viewer, int state) {
        ServerState server = call.server.state();
        User sender = server.users.byId(packet.senderId);
        List<Map<String, Object>> takers = new ArrayList<Map<String, Object>>();
        long got = 0;
        long max = 0;
        List<Map.Entry<Long, Long>> taken = server.redPackets.takers(packet);
        for (Map.Entry<Long, Long> entry : taken) {
            max = Math.max(max, entry.getValue());
        }
        for (Map.Entry<Long, Long> entry : taken) {
            User taker = server.users.byId(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", String.valueOf(entry.getKey()));
            row.put("nickname", taker == null ? "" : taker.nickName);
            row.put("pic", taker == null ? "" : taker.pic);
            row.put("coin", String.valueOf(entry.getValue()));
            row.put("max", taken.size() == packet.count && entry.getValue() == max);
            row.put("timestamp", packet.sentAt);
            takers.add(row);
            got += entry.getValue();
        }
        Long mine = taken.stream().filter(e -> e.getKey() == viewer.id).map(Map.Entry::getValue).findFirst().orElse(null);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("send_id", String.valueOf(packet.senderId));
        data.put("nickname", sender == null ? "" : sender.nickName);
        data.put("pic", sender == null ? "" : sender.pic);
        data.put("text", packet.text);
        data.put("coin", String.valueOf(packet.coins));
        data.put("count", String.valueOf(packet.count));
        data.put("get_coin", got);
        data.put("get_count", taken.size());
        data.put("me_get_coin", mine == null ? "" : String.valueOf(mine));
        data.put("state", state);
        data.put("get_info_list_vo", takers);
        return data;
    }
}
