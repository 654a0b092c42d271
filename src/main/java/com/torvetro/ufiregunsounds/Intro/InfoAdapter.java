/*
 * Supplies the two intro pages for InfoActivity's ViewPager, each an inflated layout with one
 * image, a header text and a footer text taken from parallel arrays by page position.
 */
package com.torvetro.ufiregunsounds.Intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class InfoAdapter extends PagerAdapter {
    Context context;
    /**
     * headerImages, infoheader and bottomheader are read with the same position and getCount uses
     * headerImages.length, so all three must keep the same length.
     */
    int[] headerImages = {R.drawable.info_logo_1, R.drawable.info_2_logo};
    int[] infoheader = {R.string.chooseyourweapon, R.string.infotxt2_header};

    int[] bottomheader = {R.string.info_txt,R.string.info_txt2};


    public InfoAdapter(InfoActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return headerImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added at index 0 of the container; the view itself is
        // returned as the page key, which isViewFromObject matches by identity and destroyItem
        // removes.
        View view = layoutInflater.inflate(R.layout.infopagerlayout, null);
        ImageView imageView = view.findViewById(R.id.imageViewmain);
        TextView txtMain = view.findViewById(R.id.logotxt1);

        TextView btmMain = view.findViewById(R.id.logotxt2);

        imageView.setImageResource(headerImages[position]);  // image for this page from headerImages
        txtMain.setText(infoheader[position]);        // same for header

        btmMain.setText(bottomheader[position]);      // same for footer
        // Each page gets its own image size; a position past 1 would keep the size from the
        // layout.
        if (position == 0) {
            HelperResizer.setSize(imageView, 1080, 831);
        } else if (position == 1) {

            HelperResizer.setSize(imageView, 934, 694);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }


}
