/*
 * Stand-in for the app's servers (not reachable here): a star's bank cards and withdrawals of beans to them.
 * Request and answer fields follow PublicAPI.requestAddBankCard / requestBankCards, UserSystemAPI.withdraw and
 * the result classes BankCardResult and CashRecordResult.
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
                .handle("live/withdrawl", WalletHandlers::withdraw);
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
}
