/*
 * Binds a native banner ad to a fixed layout by handing its parent class the child views it should
 * fill. Each getter looks its view up inside bannerContainer by resource id on every call and
 * keeps no cache. The ad image slot returns null, the click target is the call-to-action button,
 * and initCloseView attaches a BannerImageLoader built on the nested ad container. A view missing
 * from the inflated layout makes its getter return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * The parent class decides when these getters are called; this class only maps each role to a view
 * id.
 */
public class NativeAdView3 extends NativeBannerView {
   public NativeAdView3(Context context, ViewGroup parent) {
      super(context, parent);
   }

   @Override
   public TextView getTitleView() {
      long start = System.currentTimeMillis();
      // Looked up fresh on every call; returns null if the inflated view has no such id.
      TextView v = (TextView)this.bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public ImageView getAdView() {
      long start = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      // No dedicated ad image view exists in this layout, so callers must handle null.
      return null;
   }

   @Override
   public TextView getDescView() {
      long start = System.currentTimeMillis();
      // The short description comes from the subtitle view; getDescriptionView maps to a different
      // view.
      TextView v = (TextView)this.bannerContainer.findViewById(R.id.ad_subtitle);
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public ImageView getIconView() {
      long start = System.currentTimeMillis();
      ImageView v = ((ImageView)this.bannerContainer.findViewById(R.id.ad_icon));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public ImageView getImageView() {
      long start = System.currentTimeMillis();
      // The image slot is bound to the ad_tag view of this layout.
      ImageView v = ((ImageView)this.bannerContainer.findViewById(R.id.ad_tag));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public ViewGroup getBannerContainer() {
      long start = System.currentTimeMillis();
      // Searches inside the bannerContainer field for the nested advanced_view_container, so the
      // result is a child, not the field itself.
      ViewGroup v = ((ViewGroup)this.bannerContainer.findViewById(R.id.advanced_view_container));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public void initCloseView() {
      long start = System.currentTimeMillis();
      // Uses getBannerContainer, so the loader wraps the nested container; if that id is absent it
      // receives null.
      this.setListener(new BannerImageLoader(this.getBannerContainer()));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }
   }

   @Override
   public int getLayoutId() {
      long start = System.currentTimeMillis();
      // The layout whose ids every getter here expects.
      int v = R.layout.yg_sdk_native_ad_style_1;
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public TextView getCallToActionView() {
      long start = System.currentTimeMillis();
      TextView v = ((TextView)this.bannerContainer.findViewById(R.id.default_btn));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Nullable
   @Override
   public ViewGroup getShakeParent() {
      long start = System.currentTimeMillis();
      // Declared nullable, so a layout without fl_shake_group simply has no shake area.
      ViewGroup v = ((ViewGroup)this.bannerContainer.findViewById(R.id.fl_shake_group));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   @NonNull
   public View getClickView() {
      long start = System.currentTimeMillis();
      // Clicks go through the call-to-action button; the NonNull promise holds only while the
      // layout contains default_btn.
      View v = this.getCallToActionView();
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public View getCloseView() {
      long start = System.currentTimeMillis();
      // Returned as a plain View, so the close control may be any widget type.
      View v = this.bannerContainer.findViewById(R.id.close_btn);
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }

   @Override
   public TextView getDescriptionView() {
      long start = System.currentTimeMillis();
      // Filled from discount_tag, separate from the ad_subtitle view returned by getDescView.
      TextView v = ((TextView)this.bannerContainer.findViewById(R.id.discount_tag));
      long duration = System.currentTimeMillis() - start;
      if (duration > 1712480025318L) {
         System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return v;
   }
}
