/*
 * Initializes the image loader singleton in onCreate and builds the display options that
 * Utils.loadImageFromUrl reaches by casting the application context to this class.
 */
package com.fentedor.user.JSONFile;

import android.app.Application;

import com.fentedor.user.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets up the image loader that the screens share.
 */
public class MyApplication extends Application {

    private ImageLoader mImageLoader;
    private DisplayImageOptions displayImageProfilePic;

    @Override
    public void onCreate() {
        super.onCreate();
        mImageLoader = ImageLoader.getInstance();
        // The isInited check keeps the process-wide loader from being initialized twice.
        if (!mImageLoader.isInited()) {
            mImageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        // The gray user drawable stands in while loading, for an empty uri and on failure; decoded
        // images are cached in memory.
        displayImageProfilePic = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_gray_user)
                .showImageForEmptyUri(R.drawable.ic_gray_user)
                .showImageOnFail(R.drawable.ic_gray_user)
                .cacheInMemory(true)
                .build();
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public DisplayImageOptions getDisplayImageProfilePic() {
        return displayImageProfilePic;
    }
}
