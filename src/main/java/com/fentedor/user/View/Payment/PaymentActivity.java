/*
 * Screen for entering or updating a payment card. The CardForm input is validated, turned into a
 * Stripe token, and the card fields are then handed to PaymentPresenter to save on the server.
 * PaymentPresenter reports back through successDetails with a tag: "getcard" prefills the form
 * from the saved card, and "savecard" stores the token id in AppPreferences and closes the screen.
 * When opened with isFromRegister, there is no back button, a skip button is shown and no saved
 * card is loaded; after saving, the user goes on to MainActivity. tokenObject is written in the
 * Stripe callback before the save request, and it is read only when the "savecard" result arrives.
 */
package com.fentedor.user.View.Payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braintreepayments.cardform.view.CardForm;
import com.google.gson.Gson;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.StripeConfig;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Main.MainActivity;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity implements PaymentInterface {

    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.btnAddCard)
    BoldButton btnAddCard;
    @BindView(R.id.btnSkip)
    BoldButton btnSkip;
    @BindView(R.id.cardForm)
    CardForm cardForm;

    Context mContext;
    PaymentPresenter presenter;
    LoadingDialog loadingDialog;

    boolean SendBox = true;
    /**
     * Set only from the "isFromRegister" intent extra and false otherwise. It decides the button
     * layout in initView and whether MainActivity is started after saving.
     */
    boolean isFromRegister = false;

    /**
     * Stays null until a "getcard" response with status "1" is parsed. Its bank id is sent with
     * the save, or an empty string is sent when nothing was loaded.
     */
    PaymentModel paymentModel = null;
    /**
     * Holds the token from the latest successful Stripe call, so its id can be stored once the
     * server confirms the save.
     */
    Token tokenObject= null;

    /**
     * ButterKnife must bind before initView touches the views, and the intent extra must be read
     * first because initView branches on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        mContext = this;

        if (getIntent().hasExtra("isFromRegister"))
            isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);

        initView();
    }

    void initView() {

        // Makes every card field mandatory, which is what validate() then checks.
        cardForm.cardRequired(true)
                .cardholderName(CardForm.FIELD_REQUIRED)
                .expirationRequired(true)
                .cvvRequired(true).setup(this);

        loadingDialog = new LoadingDialog(mContext);
        // The presenter creates its own LoadingDialog, separate from the one used around
        // tokenization.
        presenter = new PaymentPresenter(mContext, this);
        presenter.setInitView();

        if (isFromRegister) {
            imgRight.setVisibility(View.GONE);
            imgBack.setVisibility(View.GONE);
            btnSkip.setVisibility(View.VISIBLE);
        } else {
            // Only the normal flow loads an existing card; the registration flow starts with an
            // empty form.
            presenter.getCardInformation();
            imgBack.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
            btnSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInitView() {
        txtTitle.setText(R.string.txt_payment_method);
    }

    @Override
    public void successDetails(String success, String tag) {

        // The tags match the strings PaymentPresenter passes for its two requests.
        if (tag.equals("getcard")) {

            try {
                JSONObject jsonObject = new JSONObject(success);
                // getString turns a numeric status into text, so a JSON 1 also matches "1". Any
                // other status leaves the form empty and labels the button for adding a card.
                if (jsonObject.getString("status").equals("1")) {
                    btnAddCard.setText(getResources().getString(R.string.btn_update_card));
                    paymentModel = Utils.getModelData(jsonObject.getJSONObject("result").toString(), PaymentModel.class);
                    if (paymentModel != null) {
                        cardForm.getCardholderNameEditText().setText(paymentModel.getOwner_name());

                        if (!paymentModel.getLast4().equals("")) {
                            // The number is masked as twelve asterisks plus the stored last four
                            // digits, for example "************4242".
                            String num = "************" + paymentModel.getLast4();
                            cardForm.getCardEditText().setText(num);
                        }

                        // The month is padded to two digits, so "3" becomes 3.0 and then "03". The
                        // padded month is then put in front of the year string to fill the expiry
                        // field.
                        DecimalFormat formatter = new DecimalFormat("00");
                        String out = "";
                        if (!paymentModel.getExp_month().equals(""))
                            out = formatter.format(Double.valueOf(paymentModel.getExp_month()));

                        // The expiry is only filled when both the month and the year were present.
                        if (!out.equals("") && !paymentModel.getExp_year().equals(""))
                            cardForm.getExpirationDateEditText().setText(out + paymentModel.getExp_year());

                        // A fixed placeholder; the real CVV is never put in the form.
                        cardForm.getCvvEditText().setText("***");

                    }
                } else {
                    btnAddCard.setText(getResources().getString(R.string.btn_add_card));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("savecard")) {
            if (tokenObject!=null){
                AppPreferences.getInstance(mContext).setStripeId(tokenObject.getId());
            }

            // In the registration flow, MainActivity is opened before this screen finishes.
            // Otherwise finish() just returns to the previous screen.
            if (isFromRegister) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * cardForm.validate() marks invalid fields on screen, and isValid() then gives the overall
     * result.
     */
    private boolean validate() {
        cardForm.validate();
        return cardForm.isValid();
    }

    /**
     * MainActivity is started without finish(), so this screen stays below it on the back stack.
     */
    @OnClick(R.id.btnSkip)
    void onSkipAction() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Checks run in order: field validation, then connectivity, then tokenization. When offline,
     * only a dismissible error dialog is shown and nothing is sent.
     */
    @OnClick(R.id.btnAddCard)
    void onClickSubmit() {
        if (validate()) {
            if (NetworkUtility.isInternetAvailable(getApplicationContext())) {
                generateToken();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(getResources().getString(R.string.errorLabel));
                builder.setMessage(getResources().getString(R.string.networkNotAvailableMessage));
                builder.setCancelable(true);
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    public void generateToken() {
        loadingDialog.show();
        // The expiry month and year come from the form as strings and are parsed here. This
        // follows validate(), which has already required both fields.
        final Card card = new Card(cardForm.getCardNumber(),
               Integer.parseInt(cardForm.getExpirationMonth()),
               Integer.parseInt(cardForm.getExpirationYear()),
               cardForm.getCvv());

        String PUBLISHABLE_KEY;
        if (SendBox) {
            PUBLISHABLE_KEY = StripeConfig.KEY;
        } else {
            PUBLISHABLE_KEY = StripeConfig.KEY;
        }

        Stripe stripe = new Stripe(PaymentActivity.this, PUBLISHABLE_KEY);

        stripe.createToken(card, new TokenCallback() {
            @Override
            public void onError(Exception error) {
                // On a tokenization error, the message is shown as a toast and no save request is
                // made.
                loadingDialog.hide();
                Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Token token_obj) {
                // The activity's dialog is hidden here, and the presenter then shows its own
                // dialog for the save request.
                loadingDialog.hide();

                Gson gson = new Gson();
                Log.e("***  token", gson.toJson(token_obj));
                tokenObject = token_obj;

                // The raw card fields are sent to the presenter, not the token. The token id is
                // only persisted later, in the "savecard" branch.
                presenter.addBankInformation(card.getNumber(),
                        String.valueOf(card.getExpMonth()),
                        String.valueOf(card.getExpYear()),
                        card.getCVC(),
                        cardForm.getCardholderName(),
                        (paymentModel!=null) ? paymentModel.getBank_id():"");
            }
        });
    }
}
