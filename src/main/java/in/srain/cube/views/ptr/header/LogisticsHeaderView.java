/*
 * Pull-to-refresh header built on the logistics_header layout, with a status label and a looping
 * frame animation driven by PtrFrameLayout's callbacks. Each constructor calls init, which looks
 * up the label, the container and the image, and keeps the image's AnimationDrawable. The
 * animation is started on refresh begin and stopped on complete or reset. Prepare, begin and
 * complete change the label, and every state change except position change is also reported as a
 * string to the optional listener registered with setInterface.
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
public class LogisticsHeaderView extends FrameLayout implements PtrUIHandler {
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

	public LogisticsHeaderView(Context context) {
		super(context);
		init();
	}

	public LogisticsHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LogisticsHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		View header = LayoutInflater.from(getContext()).inflate(R.layout.logistics_header, this);
		loading_img = (ImageView) header.findViewById(R.id.loading_img);
		// The image in logistics_header must be an AnimationDrawable; any other drawable makes
		// this cast throw while the view is built.
		animationDrawable = (AnimationDrawable) loading_img.getDrawable();
		tv_refresh = (TextView) header.findViewById(R.id.tv_refresh);
		ll_refresh = (LinearLayout) header.findViewById(R.id.ll_refresh);
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}

	}

	@Override
	public void onUIReset(PtrFrameLayout ptrFrameLayout) {
		// Only the listener hears about a reset; the label is left as the last callback set it.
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
	 * Forwarding is skipped when no listener has been registered.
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
	 * Only one listener is kept; each call overwrites the previous one, and null turns reporting
	 * off.
	 */
	public void setInterface(refreshInterface refreshInterface) {
		this.mRefreshInterface = refreshInterface;
	}

}
