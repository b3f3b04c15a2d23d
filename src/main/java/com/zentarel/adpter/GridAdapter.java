/*
 * Supplies a fixed grid of 103 thumbnails, each decoded from an asset named after its position, so
 * position 0 reads "p0.jpg" and position 102 reads "p102.jpg". getView reuses the recycled
 * ImageView when the grid passes one in and otherwise builds a new 60 by 60 pixel view. It decodes
 * the asset again on every call.
 */
package com.zentarel.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 设置icon
 */
public class GridAdapter extends BaseAdapter {

    /**
     * Returned by getCount, so grid positions run from 0 to 102 and each one maps to one asset
     * file.
     */
    private final static int TOTAL_RESOUCE_NUMBER = 103;
    private final Context mContext;

    public GridAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return TOTAL_RESOUCE_NUMBER;
    }

    public Object getItem(int position) {
        // The item and its id are both the position itself; no other data backs an item.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView mImageView;
        if (convertView == null) {
            mImageView = new ImageView(mContext);
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImageView.setLayoutParams(new AbsListView.LayoutParams(60, 60));
        } else {
            mImageView = (ImageView) convertView;
        }
        Bitmap mBitmap = null;
        try {
            InputStream mInputStream = mContext.getAssets().open("p" + position + ".jpg");
            mBitmap = BitmapFactory.decodeStream(mInputStream);
            mInputStream.close();
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and mBitmap stays null.
            e.printStackTrace();
        }
        if (mBitmap == null) {
            mImageView = null;
        } else {
            mImageView.setImageBitmap(mBitmap);
        }
        return mImageView;
    }
}
