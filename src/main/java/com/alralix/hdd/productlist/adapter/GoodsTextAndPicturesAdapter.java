/*
 * Feeds picture-and-caption items into a list widget. getView inflates a row or reuses one, then
 * loads the item's image with Glide from HddInterface.URLOSS_TEST plus detail_url. It shows the
 * caption text and sizes the image from the height-to-width ratio map passed to the constructor. A
 * listener registered through setImageLodeState is called once, when the image for the last
 * position becomes ready, and the isSuccess flag stops it from firing again. Tapping an image
 * opens ImagePagerActivity with that one image URL.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.alralix.hdd.R;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.bean.GoodsPictureDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsTextAndPicturesAdapter extends BaseAdapter {
	/**
	 * Keys are compared with the bean's raw detail_url, without the URL prefix. Each value times
	 * the screen width gives the image height in pixels.
	 */
	private Map<String, Double> imgInfo;
	private Context context;
	/**
	 * Set when the last row's image is ready and never cleared, so the listener fires at most once
	 * for this adapter instance.
	 */
	private boolean isSuccess = false;
	private List<GoodsPictureDetailBean> mlist;
	private ImageIsSuccess mImageIsSuccess;

	public interface ImageIsSuccess{
		void getImageLoadState(boolean state);
	}

	/**
	 *
	 * @param context
	 * @param list       数据源
	 * @param info    图片地址对应的高宽比
	 */
	public GoodsTextAndPicturesAdapter(Context context,
									   List<GoodsPictureDetailBean> list,
									   Map<String, Double> info){
		this.context = context;
		this.mlist = list;
		this.imgInfo = info;
	}

	@Override
	public int getCount() {
		return mlist.size(); 
	}

	@Override
	public GoodsPictureDetailBean getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_goods_text_picture, null);
			holder.iv = (ImageView) convertView.findViewById(R.id.iv);
			holder.content = (TextView) convertView.findViewById(R.id.tv_picture_content);
			// The layout's original size is captured only when the row is inflated, so a recycled
			// row can be put back to it before this item's ratio is applied.
			holder.defWidth = holder.iv.getLayoutParams().width;
			holder.defHeight = holder.iv.getLayoutParams().height;
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final GoodsPictureDetailBean bean = getItem(position);
		// A null, empty or whitespace-only URL hides the image instead of starting a load.
		if(bean.getDetail_url() != null && !bean.getDetail_url().trim().equals("")){
			holder.iv.setVisibility(View.VISIBLE);
			try {
				Glide
						.with(context)
						.load(HddInterface.URLOSS_TEST+bean.getDetail_url())
						.error(R.drawable.home_upload_default)
						// 设置淡入淡出效果
						.crossFade()
						// 不使用缓存：none 全部：all
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.into(new GlideDrawableImageViewTarget(holder.iv) {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
								super.onResourceReady(resource, animation);

								// 最后一张图片加载完成时通知一次
								if (!isSuccess){
									// position is the row captured when the load began. Example:
									// with 10 items, the call happens when the image for position
									// 9 is ready, even if earlier rows are still loading.
									if ((mlist.size()-1)==position){
										isSuccess = true;
										mImageIsSuccess.getImageLoadState(isSuccess);

										Log.e("XXX","zzzzzzzzzzzz");
									}
								}
							}
						});

			}catch (Exception e){
				Log.e("TAG","解决办法 在使用Glide的那段代码加是否在主线程判断");
			}

		}else{
			holder.iv.setVisibility(View.GONE);
		}
		if(bean.getPic_desc() != null && !bean.getPic_desc().trim().equals("")){
			holder.content.setVisibility(View.VISIBLE);
			// Only "&nbsp;" and "<br>" are converted. Any other markup in the caption stays as
			// literal text.
			holder.content.setText(bean.getPic_desc().replace("&nbsp;", " ").replace("<br>", "\n"));
		}else{
			holder.content.setVisibility(View.GONE);
		}

		// A reused row may still have the previous item's ratio-based size, so every bind first
		// restores the inflated defaults.
		ViewGroup.LayoutParams defLp = holder.iv.getLayoutParams();
		defLp.width = holder.defWidth;
		defLp.height = holder.defHeight;
		holder.iv.setLayoutParams(defLp);
		// Linear scan for the entry whose key equals this item's URL. Example: a screen width of
		// 1080 and a ratio of 1.5 give 1080 x 1620, with the maximum height capped at 5400. If no
		// key matches, the default size stays.
		for (Map.Entry<String, Double> entry : imgInfo.entrySet()) {
			if (bean.getDetail_url() != null && mlist.get(position).getDetail_url().equals(entry.getKey())){
				int screenWidth = ScreenUtils.getScreenWidth();
				ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
				lp.width = screenWidth;
				lp.height = (int) (screenWidth * entry.getValue());
				holder.iv.setLayoutParams(lp);
				holder.iv.setMaxWidth(screenWidth);
				holder.iv.setMaxHeight(screenWidth*5);
				Log.e("XXX","高度"+(int) (screenWidth * entry.getValue()));

				break;
			}
		}

		holder.iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		
				// A new list is built on each tap and holds only this row's prefixed URL. It is
				// sent under the "image_urls" extra.
				list_picture = new ArrayList<String>();
				list_picture.clear();
				
				list_picture.add(HddInterface.URLOSS_TEST+bean.getDetail_url());
					
				Intent intent = new Intent(context, ImagePagerActivity.class);
				intent.putExtra("image_urls", list_picture);
				context.startActivity(intent);
					
			}
		});

			
		return convertView;
	}
	
	
	private ArrayList<String> list_picture;

	/**
	 * The image callback calls this listener directly, so it must be set before the last row's
	 * image finishes loading.
	 */
	public void setImageLodeState(ImageIsSuccess imageLodeState){
		mImageIsSuccess = imageLodeState;
	}


	/**
	 * Caches the row's views and the image's inflated layout size for reuse.
	 */
	class ViewHolder{
		ImageView iv;

		TextView content;

		int defWidth;
		int defHeight;
	}
}
