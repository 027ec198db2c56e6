/*
 * Shows Brand rows in a RecyclerView, each with a name, a Glide-loaded logo and a letter header
 * grouped by the first pinyin character. onBindViewHolder compares a row's initial with its
 * neighbours to decide whether the row opens a group, and records that in the item view's tag and
 * content description. Rows with the same initial must sit next to each other, or each change of
 * letter starts another header. Clicks go to the listener given to setListener.
 */
package com.alralix.hdd.findaccessories.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.findaccessories.bean.Brand;
import com.alralix.hdd.net.HddInterface;

import java.util.ArrayList;
import java.util.List;

public class BrandSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Brand> brandLists = new ArrayList<>();
    private Context context;
    /**
     * Tag values written onto each item view: 1 for the first row, 2 for a row whose initial
     * differs from the row above, 3 for a row that continues a group.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;

    /**
     * Must be called before any row is clicked, because the click handler calls the listener
     * without a check.
     */
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private onItemClickListener listener;

    /**
     * The given list is assigned directly, so the empty list from the field initializer is
     * replaced and the adapter reads the caller's list object.
     */
    public BrandSearchAdapter(Context context, List<Brand> brandLists) {
        this.context = context;
        this.brandLists = brandLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_item, parent, false);
        return new BrandViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BrandViewHolder) {
            BrandViewHolder viewHolder = (BrandViewHolder) holder;
            Brand brandModel = brandLists.get(position);
            viewHolder.tvbrandName.setText(brandModel.getBrandName());
            // The URL is the base prefix plus the logo path; the placeholder shows while loading,
            // the error drawable on failure, and the image fades in over 1000 ms.
            Glide.with(context)
                    .load(HddInterface.URLOSS_TEST + brandModel.getBrandLog())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.home_upload)
                    .error(R.drawable.home_upload_default)
                    .crossFade(1000)
                    .into(viewHolder.mIvLogoImg);
            viewHolder.rlContentWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(position);
                }
            });
            // Every branch sets each view's visibility because holders are reused and keep the
            // previous row's state. Example with initials A, A, B: tags become 1, 3, 2, and only
            // rows 0 and 2 show the header.
            if (position == 0) {
                viewHolder.mView.setVisibility(View.GONE);
                viewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                viewHolder.tv_A.setText(brandModel.getFirstPinYin());
                viewHolder.itemView.setTag(FIRST_STICKY_VIEW);
                // On the first row the letter is written into tv_A but tv_A is then hidden, and
                // mView stays gone.
                viewHolder.tv_A.setVisibility(View.GONE);
            } else {
                viewHolder.tv_A.setVisibility(View.VISIBLE);
                if (!TextUtils.equals(brandModel.getFirstPinYin(), brandLists.get(position - 1).getFirstPinYin())) {
                    viewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                    viewHolder.tv_A.setText(brandModel.getFirstPinYin());
                    viewHolder.mView.setVisibility(View.VISIBLE);
                    viewHolder.itemView.setTag(HAS_STICKY_VIEW);
                } else {
                    viewHolder.tvStickyHeader.setVisibility(View.GONE);
                    viewHolder.mView.setVisibility(View.GONE);
                    viewHolder.itemView.setTag(NONE_STICKY_VIEW);
                }
            }
            //最后一条的view逻辑处理
            if (position == brandLists.size() - 1) {
                viewHolder.mViewInner.setVisibility(View.GONE);
            } else {
                if (!TextUtils.equals(brandModel.getFirstPinYin(), brandLists.get(position + 1).getFirstPinYin())) {
                    viewHolder.mViewInner.setVisibility(View.GONE);
                } else {
                    viewHolder.mViewInner.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.itemView.setContentDescription(brandModel.getFirstPinYin());
        }

    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives zero rows.
        return brandLists.size() == 0 ? 0 : brandLists.size();
    }


    public class BrandViewHolder extends RecyclerView.ViewHolder {
        LinearLayout tvStickyHeader;
        RelativeLayout rlContentWrapper;
        TextView tvbrandName;
        ImageView mIvLogoImg;
        TextView tv_A;
        View mView;
        View mViewInner;

        public BrandViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (LinearLayout) itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            tvbrandName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_A = (TextView) itemView.findViewById(R.id.tv_A);
            mView = itemView.findViewById(R.id.view_view);
            mViewInner = itemView.findViewById(R.id.view_inner);
            mIvLogoImg = (ImageView) itemView.findViewById(R.id.iv_logo_img);
        }
    }


    public interface onItemClickListener {
        void itemClick(int position);
    }
}
