/*
 * Lists the withdrawal bank cards in items, each an ItemsBean with holder name, record id, card
 * number, bank name and a balance. The top level adds a same_person flag and the account holder
 * name. Most fields have only getters, so they are set by parsing, and only items and balance can
 * be changed in code.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The bank cards bound for star withdrawals, and whether they belong to the star's own name.
 */
public class BankCardResult extends BaseResult {

    private boolean same_person;
    public boolean isSame_person() { return same_person; }
    private String bank_user_name;
    public String getBank_user_name() { return bank_user_name; }
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public static class ItemsBean implements Serializable {
        private String bank_user_name;
        public String getBank_user_name() { return bank_user_name; }
        private String data_id;
        public String getData_id() { return data_id; }
        private String bank_card_no;
        public String getBank_card_no() { return bank_card_no; }
        private String bank_name;
        public String getBank_name() { return bank_name; }
        private long balance;
        public long getBalance() { return balance; }
        public void setBalance(long balance) { this.balance = balance; }
    }
}
