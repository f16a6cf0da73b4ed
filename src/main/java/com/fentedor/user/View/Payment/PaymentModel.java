package com.fentedor.user.View.Payment;

/**
 * The saved card as the server gives it back: owner, last four digits, expiry and its id.
 */
public class PaymentModel {
    String owner_name = "";
    String last4 = "";
    String exp_month = "";
    String exp_year = "";
    String bank_id = "";

    public String getOwner_name() {
        return owner_name;
    }

    public String getLast4() {
        return last4;
    }

    public String getExp_month() {
        return exp_month;
    }

    public String getExp_year() {
        return exp_year;
    }

    public String getBank_id() {
        return bank_id;
    }
}
