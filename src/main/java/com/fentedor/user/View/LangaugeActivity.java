/*
 * Language picker that logout also returns to: each button stores a language name, applies the
 * matching locale code through Utils.localization, and opens the login screen.
 */
package com.fentedor.user.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Login.LoginActivity;

public class LangaugeActivity extends AppCompatActivity {
    @BindView(R.id.btnPortugues)
    Button btnPortugues;
    @BindView(R.id.btnEnglish)
    Button btnEnglish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Binds the two buttons and routes their clicks to onViewClicked.
        ButterKnife.bind(this);
    }
    /**
     * Portuguese stores "Protuguese" with locale "pt"; English stores "English" with "en". This
     * activity does not call finish, so Back from the login screen returns here.
     */
    @OnClick({R.id.btnPortugues,R.id.btnEnglish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPortugues:
                AppPreferences.getInstance(LangaugeActivity.this).setLanguage("Protuguese");
                Utils.localization("pt",this);
                startActivity(new Intent(this, LoginActivity.class));

                break;
            case R.id.btnEnglish:
                AppPreferences.getInstance(LangaugeActivity.this).setLanguage("English");
                Utils.localization("en",this);
                startActivity(new Intent(this,LoginActivity.class));

                break;
        }
    }
}
