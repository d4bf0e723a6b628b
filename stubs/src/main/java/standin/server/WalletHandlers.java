/*
 * Stand-in for the app's servers (not reachable here): a star's bank cards and withdrawals of beans to them.
 * Request and answer fields follow PublicAPI.requestAddBankCard / requestBankCards, UserSystemAPI.withdraw and
 * the result classes BankCardResult and CashRecordResult; the gifts a user sent and received, from the gifts
 * sent in live rooms (UserSystemAPI.getSendGiftRecords / getUserReceiveGiftList, ReceiveSendGiftRecordResult).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletHandlers {

    /** Beans withdrawn per yuan (the withdraw screen's rate: 300 yuan needs 30000 beans). */
    static final long BEANS_PER_YUAN = 100;
    /** The withdrawal is above what the user may withdraw (the screen's "over flow" code). */
    static final int ABOVE_WITHDRAWABLE = 30519;
    /** UserInfo "priv" of a star (UserRole.STAR). */
    static final int STAR = 2;

    private WalletHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("bank-cards", WalletHandlers::addCard)
                .handle("bank-cards/star", WalletHandlers::cards)
                .handle("live/withdrawl", WalletHandlers::withdraw)
                .handle("user/cost_log", call -> giftRecords(call, true))
                .handle("user/gift_rec", call -> giftRecords(call, false));
    }

    /**
     * POST bank-cards?access_token {real_name, sfz, bank_name, bank_location, bank_user_name, bank_card_no,
     * bank_user_mobile}: binds a card to the user; every field is needed.
     */
    static Reply addCard(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String[] needed = {"real_name", "sfz", "bank_name", "bank_location", "bank_user_name", "bank_card_no",
                "bank_user_mobile"};
        for (String name : needed) {
            if (!call.has(name)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, name + " needed");
            }
        }
        User user = (User) who;
        Money money = call.server.state().money;
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("data_id", Tokens.randomHex(8));
        card.put("bank_user_name", call.param("bank_user_name"));
        card.put("bank_card_no", call.param("bank_card_no").replace(" ", ""));
        card.put("bank_name", call.param("bank_name"));
        card.put("real_name", call.param("real_name"));
        synchronized (money) {
            List<Map<String, Object>> cards = money.bankCards.get(user.id);
            if (cards == null) {
                cards = new ArrayList<Map<String, Object>>();
                money.bankCards.put(user.id, cards);
            }
            cards.add(card);
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * GET bank-cards/star?access_token: fields {same_person: every card is in the holder's own name, items
     * [{data_id, bank_user_name, bank_card_no, bank_name, balance: beans}]}.
     */
    static Reply cards(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Money money = call.server.state().money;
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        boolean samePerson = true;
        synchronized (money) {
            List<Map<String, Object>> cards = money.bankCards.get(user.id);
            for (Map<String, Object> card : cards == null ? new ArrayList<Map<String, Object>>() : cards) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(card);
                samePerson &= item.remove("real_name").equals(card.get("bank_user_name"));
                item.put("balance", user.beans);
                items.add(item);
            }
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("same_person", samePerson);
        fields.put("items", items);
        return Reply.okFields(fields);
    }

    /**
     * GET live/withdrawl/{access_token}/{yuan}?bank_data_id: a star withdraws yuan to one of their cards, paid
     * from the beans at BEANS_PER_YUAN; refused beyond the beans held.
     */
    static Reply withdraw(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        long yuan;
        try {
            yuan = Long.parseLong(call.restAt(1));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "live/withdrawl/{access_token}/{amount}");
        }
        if (user.priv != STAR) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "stars only");
        }
        Money money = call.server.state().money;
        boolean ownCard = false;
        synchronized (money) {
            List<Map<String, Object>> cards = money.bankCards.get(user.id);
            for (Map<String, Object> card : cards == null ? new ArrayList<Map<String, Object>>() : cards) {
                ownCard |= card.get("data_id").equals(call.param("bank_data_id"));
            }
        }
        if (!ownCard) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such bank card");
        }
        synchronized (user) {
            if (yuan <= 0 || yuan * BEANS_PER_YUAN > user.beans) {
                return Reply.error(ABOVE_WITHDRAWABLE, "提现金额超出可提现额度");
            }
            user.beans -= yuan * BEANS_PER_YUAN;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * GET user/cost_log/{access_token}?type=send_gift&page&size&lend (sent) or user/gift_rec/{access_token}?page&size
     * (received): the user's gifts, newest first; data [{timestamp, session {nick_name: the other side, gift
     * {star_name, gift_id, gift_name, count, coin_price, earned: beans the star got}}}]. Pages count from 1; a
     * lend above 0 asks for the size records older than that time instead.
     */
    static Reply giftRecords(Call call, boolean sent) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (sent && !"send_gift".equals(call.param("type"))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "type=send_gift only");
        }
        User user = (User) who;
        int page;
        int size;
        long lend;
        try {
            page = call.has("page") ? Integer.parseInt(call.param("page")) : 1;
            size = call.has("size") ? Integer.parseInt(call.param("size")) : 20;
            lend = call.has("lend") ? Long.parseLong(call.param("lend")) : 0;
        } catch (NumberFormatException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "page, size and lend are numbers");
        }
        ServerState state = call.server.state();
        LiveRooms rooms = LiveRooms.of(state);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (LiveRooms.Sent gift : rooms.sent()) {
            LiveRooms.Room room = rooms.room(gift.roomId);
            User from = state.users.byId(gift.fromUserId);
            boolean mine = sent ? gift.fromUserId == user.id : room != null && room.star.id == user.id;
            if (!mine || room == null || from == null || (lend > 0 && gift.at >= lend)) {
                continue;
            }
            Map<String, Object> giftData = new LinkedHashMap<String, Object>();
            giftData.put("star_name", room.star.nickName);
            giftData.put("gift_id", gift.gift.id);
            giftData.put("gift_name", gift.gift.name);
            giftData.put("count", gift.count);
            giftData.put("coin_price", gift.gift.coinPrice);
            giftData.put("earned", gift.coins);
            Map<String, Object> session = new LinkedHashMap<String, Object>();
            session.put("nick_name", sent ? room.star.nickName : from.nickName);
            session.put("gift", giftData);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("timestamp", gift.at);
            row.put("session", session);
            rows.add(0, row);
        }
        int from = lend > 0 ? 0 : Math.min(rows.size(), Math.max(0, page - 1) * size);
        return Reply.ok(new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size))));
    }
}
