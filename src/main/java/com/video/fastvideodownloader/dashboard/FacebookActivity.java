/*
 * Takes a pasted or typed video link, checks it and starts a fetch for it. A tap on the fetch
 * button tests three things in order: the field is not empty, a network is connected, and the link
 * contains "facebook". It then shows a progress dialog that the user cannot cancel and hands the
 * dialog and the link to FacebookLinkCheckCallback. The paste and open buttons first pass through
 * acquireClickLock from NavigationActivity. onCreate must bind the views before it sets the title
 * and loads the banner ad.
 */
package com.video.fastvideodownloader.dashboard;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.ads.NavigationActivity;
import app.dashboard.handlers.FacebookLinkCheckCallback;

public class FacebookActivity extends NavigationActivity
{
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.edt_copy_link)
    public EditText copyUrl;

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    @OnClick(R.id.tv_fetch_detail)
    public void onClickFetchDetail()
    {
        String errorMessage;

        // length() counts characters, so a field holding only a space passes this check.
        if (copyUrl.length() == 0)
        {
            errorMessage = "Please Paste or Enter the Url";
        }
        else if (!isNetworkConnected())
        {
            errorMessage = "Please Connect to Internet";
        }
        else
        {
            //fetch detail here..
            String link = copyUrl.getText().toString();

            // This is a plain, case-sensitive substring test, so "FACEBOOK.com" is rejected.
            if (link.contains("facebook"))
            {
                ProgressDialog progressDialog = new ProgressDialog(this, R.style.FacebookProgressDialogStyle);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Fetch process is in working ");
                progressDialog.show();

                // The link is passed twice to the constructor and then also assigned to url before
                // execute() runs.
                FacebookLinkCheckCallback checkCallback = new FacebookLinkCheckCallback(this, progressDialog, link, link);
                checkCallback.url = link;
                checkCallback.execute();
                return;
            }

            errorMessage = "Invalid url";
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_open)
    public void onClickOpen()
    {
        if (acquireClickLock())
        {
            try
            {
                // getLaunchIntentForPackage returns null when the package is not installed.
                // startActivity then throws, and the catch turns that into the toast.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                startActivity(intent);
            }
            catch (Exception e)
            {
                Toast.makeText(this, "Sorry, FaceBook Apps Not Installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack()
    {
        finish();
    }

    @OnClick(R.id.tv_paste)
    public void onClickPaste()
    {
        if (acquireClickLock())
        {
            String pasteText = "";
            try
            {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first item of the primary clip is read. coerceToText turns a URI or
                // intent clip into text.
                pasteText = clipboardManager.getPrimaryClip().getItemAt(0)
                        .coerceToText(getApplicationContext()).toString();
            }
            catch (Exception e)
            {
                // no clip available: the text stays empty
            }
            // This runs even after a failed read, so a failed paste clears what the field held
            // before.
            copyUrl.setText(pasteText);
            if (copyUrl.getText().toString().isEmpty())
            {
                Toast.makeText(this, "Empty Url", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * true if {@link ConnectivityManager} reports an active, connected network
     */
    public boolean isNetworkConnected()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        // bind has to come after setContentView because it looks views up in the inflated layout.
        // Until then the bound fields are null.
        ButterKnife.bind(this);

        // The getColor overload that takes a theme exists from API 23. Setting the status bar
        // color needs API 21, and below that the color is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorFacebook, getTheme()));
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorFacebook));
        }
        title.setText(R.string.facebooktitle);

        loadBannerAd(bannerAdView);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
