/*
 * Shows one of three remote pages (privacy policy, help and support, about us) in an embedded
 * WebView, chosen by the "Identification" string extra. onCreate binds the views, applies the
 * saved language, hides the right-hand image and sets the title from the extra, then calls
 * showData to pick and load the matching URL. A loading dialog is shown only when a network is
 * available and is dismissed by the nested client's page callbacks. The back key steps through the
 * WebView's history before it closes the activity.
 */
package com.fentedor.user.View.WebView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.JSONFile.IntentEnums;
import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ServerUrl;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;

public class WebViewActivity extends AppCompatActivity {

    Context mContext;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    String Identification="";
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.webView)
    WebView webView;
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        mContext=this;
        // The saved language "English" (any case) selects "en", and any other non-empty value
        // selects "pt". An empty value leaves the locale unchanged.
        if(!TextUtils.isEmpty(AppPreferences.getInstance(mContext).getLanguage())){
            if(AppPreferences.getInstance(mContext).getLanguage().equalsIgnoreCase("English")){
                Utils.localization("en",this);
            }
            else{
                Utils.localization("pt",this);
            }
        }
        imgRight.setVisibility(View.GONE);
        // The extra is compared against the enum constant names. A value that matches none leaves
        // the title unset, and showData then loads no URL.
        Identification=getIntent().getStringExtra("Identification");
        if(Identification.equals(IntentEnums.WebViews.PrivacyPolicy.toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.txt_PrivacyPolicy));
        }
      else  if(Identification.equals(IntentEnums.WebViews.HelpSupport.toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.txt_HelpSupport));
        }
        else  if(Identification.equals(IntentEnums.WebViews.AboutUs.toString())){
            txtTitle.setText(mContext.getResources().getString(R.string.about_us));
        }
        showData();
    }
    private void  showData(){
        // A new dialog is created on every call but shown only when the internet is available. The
        // client dismisses it either way.
        loadingDialog=new LoadingDialog(mContext);
        if(NetworkUtility.isInternetAvailable(mContext)){
            loadingDialog.show();
        }
        // The settings and the client are set before loadUrl so that the first load already goes
        // through myWebClient.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new myWebClient());
        if(Identification.equals(IntentEnums.WebViews.PrivacyPolicy.toString())){
            webView.loadUrl(ServerUrl.PrivacyPolicy);
        }
        else  if(Identification.equals(IntentEnums.WebViews.HelpSupport.toString())){
            webView.loadUrl(ServerUrl.HelpSupport);
        }
        else  if(Identification.equals(IntentEnums.WebViews.AboutUs.toString())){
            webView.loadUrl(ServerUrl.AboutUs);
        }

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalScrollBarEnabled(false);
    }
    @OnClick(R.id.imgBack)
    public void onClickBack(){
        onBackPressed();
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // For example, after following two links, the first two back presses go back through the
        // page history and the third falls through to super, which leaves the activity.
        if((keyCode==KeyEvent.KEYCODE_BACK) && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
    //Web view
    public class myWebClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view,String url,Bitmap favicon){
            super.onPageStarted(view,url,favicon);
            // The dialog closes as soon as a page starts loading, not when it finishes.
            // onPageFinished dismisses it again, which also covers loads that never report a
            // start.
            loadingDialog.dismiss();
        }
        //show url..
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,String url){
            view.loadUrl(url);
            return  true;
        }
        @Override
        public void onPageFinished(WebView view,String url){
            super.onPageFinished(view,url);
            loadingDialog.dismiss();
        }
    }
}
