/*
 * Pull-to-refresh header that inflates its own layout, shows a status label and a frame animation,
 * and reacts to PtrFrameLayout's lifecycle callbacks. Every constructor runs init, which caches
 * the layout's views and the image's AnimationDrawable. The callbacks later start and stop that
 * animation, so it runs only from refresh begin until complete or reset. Every callback except
 * position change also passes a status string to an optional listener set through setInterface, so
 * outside code can follow the header's state.
 */
package in.srain.cube.views.ptr.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.R;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

@SuppressLint("NewApi")
public class LogisticsEnterpriseHeaderView extends FrameLayout implements PtrUIHandler {
	/**
	 * 下拉刷新的布局
	 */
	public LinearLayout ll_refresh;
	/**
	 * 刷新时显示的文字
	 */
	public TextView tv_refresh;

	private ImageView loading_img;
	private AnimationDrawable animationDrawable;

	public LogisticsEnterpriseHeaderView(Context context) {
		super(context);
		init();
	}

	public LogisticsEnterpriseHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LogisticsEnterpriseHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		View header = LayoutInflater.from(getContext()).inflate(R.layout.logistics_enterprise_header, this);
		loading_img = (ImageView) header.findViewById(R.id.loading_img);
		// The layout's loading_img must hold an AnimationDrawable as its image, or this cast fails
		// and construction throws.
		animationDrawable = (AnimationDrawable) loading_img.getDrawable();
		tv_refresh = (TextView) header.findViewById(R.id.tv_refresh);
		ll_refresh = (LinearLayout) header.findViewById(R.id.ll_refresh);
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}

	}

	@Override
	public void onUIReset(PtrFrameLayout ptrFrameLayout) {
		// Reset only notifies the listener; the label keeps whatever text the previous callback
		// set.
		setrefresh("Reset");
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}

	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
		tv_refresh.setText("下拉刷新");
		setrefresh("下拉刷新");
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
		tv_refresh.setText("正在刷新");
		setrefresh("正在刷新");
		if (!animationDrawable.isRunning()) {
			animationDrawable.start();
		}

	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
		tv_refresh.setText("刷新完成");
		setrefresh("刷新完成");
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}

	}

	/**
	 * The listener is optional; with none set, state changes affect only the header's own views.
	 */
	private void setrefresh(String msg) {
		if (mRefreshInterface != null) {
			mRefreshInterface.getRefreshState(msg);
		}
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
			PtrIndicator ptrIndicator) {
		float percent = Math.min(1, ptrIndicator.getCurrentPercent());
	}

	public interface refreshInterface {
		void getRefreshState(String name);
	}

	private refreshInterface mRefreshInterface;

	/**
	 * Holds a single listener; a later call replaces it, and passing null stops notifications.
	 */
	public void setInterface(refreshInterface refreshInterface) {
		this.mRefreshInterface = refreshInterface;
	}

}
