/*
 * Interstitial-style banner that animates a rotating background light and a pulsing action button,
 * and maps the base renderer's view getters onto ids in yg_sdk_interction_style_5. The constructor
 * calls the base constructor first, then looks up views in bannerContainer and starts each
 * animation only if its view exists. setNativeData cleans the call-to-action text before putting
 * it on the button. bindTitleView installs the nested CountdownUpdater, which rewrites the
 * countdown text on each tick and hides it once the value goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BannerRender {

	private TextView adButton;

	public InteractionAdView(Context context, ViewGroup container) {
		super(context, container);

		// 动画：背景光
		View bgLight = bannerContainer.findViewById(R.id.light_bg);
		if (bgLight != null) {
			// Pivots at the view centre and makes one full turn every 3 s, repeated forever at
			// constant speed.
			RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(3000);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setInterpolator(new LinearInterpolator());
			bgLight.startAnimation(animation);
		}
		// 动画：按钮闪动
		adButton = bannerContainer.findViewById(R.id.ad_btn);
		if (adButton != null) {
			// Scales between 70% and 105% around the centre; with REVERSE, each 200 ms pass grows
			// and the next shrinks, which gives a pulse.
			ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setRepeatMode(Animation.REVERSE);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setInterpolator(new AccelerateDecelerateInterpolator());
			animation.setDuration(200);
			adButton.setAnimation(animation);
			animation.start();
		}
	}

	@Override
	public TextView getTitleView() {
		// This layout has no title view, so callers get null.
		return null;
	}

	@Override
	public TextView getDescView() {
		return bannerContainer.findViewById(R.id.ad_des);
	}

	@Override
	public TextView getCountdownView() {
		return bannerContainer.findViewById(R.id.countdown_tv);
	}

	@Override
	public ImageView getImageView() {
		return bannerContainer.findViewById(R.id.native_interction_ad_tag);
	}

	@Override
	@NonNull
	public View getClickView() {
		// The same button acts as both the click target and the call-to-action view.
		return adButton;
	}

	@Override
	public ImageView getAdView() {
		// This layout has no large ad image view, so callers get null.
		return null;
	}

	@Override
	public ViewGroup getBannerContainer() {
		return bannerContainer.findViewById(R.id.banner_container);
	}

	@Override
	public void bindTitleView() {
		setIndicatorListener(new CountdownUpdater(getCountdownView()));
	}

	// 处理广告按钮的引用
	@Override
	public TextView getCallToActionView() {
		return adButton;
	}

	@Override
	public View getCloseView() {
		return bannerContainer.findViewById(R.id.close_btn);
	}

	@Override
	public int getImageStyle() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.yg_sdk_interction_style_5;
	}

	@Override
	public void setNativeData(AdPresenter<?> item) {
		super.setNativeData(item);
		String actionButtonName = item.getCallToAction();
		// A null text, or one of 2 characters or fewer, leaves the button's current text
		// unchanged.
		if (adButton != null && actionButtonName != null && actionButtonName.length() > 2) {
			// replaceAll treats the first decoded string as a regular expression.
			actionButtonName = item.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Removes a single trailing newline, so "Open now\n" becomes "Open now".
			if (actionButtonName.lastIndexOf("\n") == actionButtonName.length() - 1) {
				actionButtonName = actionButtonName.substring(0, actionButtonName.length() - 1);
			}
			adButton.setText(actionButtonName);
		}
	}

	/**
	 * Renders each countdown value through a decoded format string, interpreted as HTML.
	 */
	public static class CountdownUpdater extends TextViewRef {

		public CountdownUpdater(TextView view) {
			super(view);
		}

		@Override
		public void onPageSelected(int countdown) {
			TextView textView = getView();
			if (textView != null) {
				textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown)));
			}
			// A negative countdown hides the view after its text has been set.
			if (countdown < 0) {
				ViewUtils.hideView(textView);
			}
		}
	}
}
