/*
 * Picks and builds the concrete ad view for an integer style ID and returns it as the shared
 * AdConfig4 type. Two separate mapping methods do the work: createPlainView covers the native
 * styles and falls back to DefaultNativeAdView, and createStyledView covers the interaction styles
 * and falls back to NaiveInteractionView. createNativeAdView and createCachedStyledView are thin
 * entry points that call those two with the empty-data check switched on. isEmptyAdData decides
 * that check from the presenter's tags and ad view. No state is kept between calls, so the methods
 * can run in any order, and each call builds a new view from the given context and container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Holds only static methods and no fields, so nothing is shared between calls. Every type built
 * below is returned as AdConfig4, which is how one return type covers both the native and the
 * interaction view families.
 */
public class AdViewFactory {

    /**
     * 创建原生广告的View视图
     * @param adStyle 广告样式类型
     * @param context 上下文
     * @param container 广告容器
     * @param adBinding 广告绑定数据
     * @return 创建的广告视图持有者实例
     */
    public static AdConfig4 createNativeAdView(int adStyle, Context context, ViewGroup container, AdPresenter<?> adBinding) {
        // Records a start time so the elapsed milliseconds of the whole creation can be compared
        // with the fixed threshold below. The timing does not affect which view is returned.
        long currentTimeMillis = System.currentTimeMillis();
        // Always passes checkEmpty as true. A non-null presenter with no tags and no ad view
        // therefore yields NativeAdStyle15View whatever adStyle is, while a null presenter skips
        // that check and goes straight to the style switch.
        AdConfig4 view = createPlainView(adStyle, context, container, adBinding, true);
        // The difference is wall-clock time from System.currentTimeMillis, so adjusting the system
        // clock during creation can distort it or make it negative.
        long createTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        // The same elapsed-time test and conditional print follow every constructor call in this
        // class. The print happens only when the difference exceeds this constant, and otherwise
        // the view is returned with no output.
        if (createTimeMillis > 1712480025318L) {
            System.out.println(createTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 创建一个带有自定义样式的广告视图。
     * @param adStyle 广告样式ID，用于决定创建哪种样式的广告视图。
     * @param context 应用程序的上下文环境。
     * @param container 广告视图的父容器。
     * @param adBinding 广告数据绑定对象，包含广告的相关信息。
     * @param checkEmpty 是否检查空广告数据。
     * @return 返回创建的 AdConfig4 实例。
     */
    public static AdConfig4 createStyledView(int adStyle, Context context, ViewGroup container, AdPresenter<?> adBinding, boolean checkEmpty) {
        // Each branch below takes its own difference from this start time right after building its
        // view. The measured span covers the empty check plus the one constructor that ran.
        long currentTimeMillis = System.currentTimeMillis();

        // 检查空广告数据
        if (checkEmpty && adBinding != null && isEmptyAdData(adBinding)) {
            // Empty data produces the same type as the final fallback branch, so empty data gives
            // the same result as an unknown style.
            NaiveInteractionView view = new NaiveInteractionView(context, container);
            long createTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (createTimeMillis > 1712480025318L) {
                System.out.println(createTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // The lookup is split across three nested switches, and each default hands off to the
        // next. A value matched in an outer switch never reaches the inner ones, so a new style ID
        // must be added at one level only or it is shadowed.
        switch (adStyle) {
            // Styles 50, 33, 26 and 25 each build NaiveInteractionView, the same type the final
            // default returns. Listing them separately gives the same result as leaving them
            // unmatched.
            case 50:
                NaiveInteractionView view8 = new NaiveInteractionView(context, container);
                long createTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis8 > 1712480025318L) {
                    System.out.println(createTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view8;
            case 33:
                NaiveInteractionView view7 = new NaiveInteractionView(context, container);
                long createTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis7 > 1712480025318L) {
                    System.out.println(createTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view7;
            case 26:
                NaiveInteractionView view9 = new NaiveInteractionView(context, container);
                long createTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis9 > 1712480025318L) {
                    System.out.println(createTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view9;
            case 25:
                NaiveInteractionView view10 = new NaiveInteractionView(context, container);
                long createTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis10 > 1712480025318L) {
                    System.out.println(createTimeMillis10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view10;
            // The second level is reached only for values other than 50, 33, 26 and 25. It holds
            // the only four styles in this method that get a type other than NaiveInteractionView.
            default:
                switch (adStyle) {
                    // Style 6 builds NativeAdStyle6View2 from the context and container alone. The
                    // presenter is not passed to any constructor in this method.
                    case 6:
                        NativeAdStyle6View2 view6 = new NativeAdStyle6View2(context, container);
                        long createTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis6 > 1712480025318L) {
                            System.out.println(createTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view6;
                    // Style 7 is the only route in this class to InteractionAdView2.
                    case 7:
                        InteractionAdView2 view5 = new InteractionAdView2(context, container);
                        long createTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis5 > 1712480025318L) {
                            System.out.println(createTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view5;
                    // Style 8 is the only route in this class to InteractionStyle8View.
                    case 8:
                        InteractionStyle8View view4 = new InteractionStyle8View(context, container);
                        long createTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis4 > 1712480025318L) {
                            System.out.println(createTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view4;
                    // Style 9 is the only route in this class to NativeAdStyle9View.
                    case 9:
                        NativeAdStyle9View view3 = new NativeAdStyle9View(context, container);
                        long createTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis3 > 1712480025318L) {
                            System.out.println(createTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view3;
                    // The third level is reached by every value not matched above. Styles 16
                    // through 20 and the default all build NaiveInteractionView, so adStyle 0, 16
                    // or 99 all return that type.
                    default:
                        switch (adStyle) {
                            case 16:
                                NaiveInteractionView viewD = new NaiveInteractionView(context, container);
                                long createTimeMillisD = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillisD > 1712480025318L) {
                                    System.out.println(createTimeMillisD + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return viewD;
                            case 17:
                                NaiveInteractionView viewC = new NaiveInteractionView(context, container);
                                long createTimeMillisC = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillisC > 1712480025318L) {
                                    System.out.println(createTimeMillisC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return viewC;
                            case 18:
                                NaiveInteractionView viewB = new NaiveInteractionView(context, container);
                                long createTimeMillisB = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillisB > 1712480025318L) {
                                    System.out.println(createTimeMillisB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return viewB;
                            case 19:
                                NaiveInteractionView viewA = new NaiveInteractionView(context, container);
                                long createTimeMillisA = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillisA > 1712480025318L) {
                                    System.out.println(createTimeMillisA + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return viewA;
                            case 20:
                                NaiveInteractionView view1 = new NaiveInteractionView(context, container);
                                long createTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis1 > 1712480025318L) {
                                    System.out.println(createTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view1;
                            // Any unrecognised ID, negatives included, yields a
                            // NaiveInteractionView rather than null or an exception. A caller of
                            // this method gets a non-null view whenever the constructor completes.
                            default:
                                NaiveInteractionView view2 = new NaiveInteractionView(context, container);
                                long createTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis2 > 1712480025318L) {
                                    System.out.println(createTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view2;
                        }
                }
        }
    }

    /**
     * 创建样式视图，并启用空广告数据检查。
     * @param adType 广告类型，用于决定创建哪种样式的视图。
     * @param context 上下文对象，用于创建视图。
     * @param action 视图的父容器。
     * @param adBinding 广告数据绑定对象，包含广告的相关信息。
     * @return 返回创建的 AdConfig4 实例。
     */
    public static AdConfig4 createCachedStyledView(int adType, Context context, ViewGroup action, AdPresenter<?> adBinding) {
        // The same timing wrapper as in createNativeAdView, placed around a single delegated call.
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike createNativeAdView, this entry point routes to createStyledView with checkEmpty
        // fixed at true, so both empty data and unknown styles give NaiveInteractionView. The
        // parameter named action is passed on as the parent container.
        AdConfig4 view = createStyledView(adType, context, action, adBinding, true);
        // This span includes the inner method's own timing and printing as well as the view
        // construction.
        long createTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (createTimeMillis > 1712480025318L) {
            System.out.println(createTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 检查广告数据是否为空
     * @param adBinding 广告数据绑定对象
     * @return 如果广告数据为空则返回 true，否则返回 false
     */
    private static boolean isEmptyAdData(@NonNull AdPresenter<?> adBinding) {
        // The timing here covers only the evaluation of the boolean below.
        long currentTimeMillis = System.currentTimeMillis();
        // Data counts as empty only when both sources are missing: the tag list is null or has no
        // elements, and getAdView() returns null. Tags of size 0 with a non-null ad view are not
        // empty, and neither is a non-empty tag list with a null ad view. The || short-circuits,
        // so isEmpty() runs only after getTags() returned non-null.
        boolean empty = (adBinding.getTags() == null || adBinding.getTags().isEmpty()) && adBinding.getAdView() == null;
        long createTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (createTimeMillis > 1712480025318L) {
            System.out.println(createTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * 创建一个普通的广告视图
     * @param adStyle 广告样式ID
     * @param context 上下文对象
     * @param container 广告容器
     * @param adBinding 广告数据绑定对象
     * @param checkEmpty 是否检查空广告数据
     * @return 创建的广告视图
     */
    public static AdConfig4 createPlainView(int adStyle, Context context, ViewGroup container, AdPresenter<?> adBinding, boolean checkEmpty) {
        // Start time for this method's own elapsed check. Each branch subtracts it right after its
        // constructor.
        long currentTimeMillis = System.currentTimeMillis();
        // The guard order matches createStyledView, but empty data here produces
        // NativeAdStyle15View, the type style 15 also maps to, rather than this method's
        // DefaultNativeAdView fallback.
        if (checkEmpty && adBinding != null && isEmptyAdData(adBinding)) {
            NativeAdStyle15View view5 = new NativeAdStyle15View(context, container);
            long createTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (createTimeMillis5 > 1712480025318L) {
                System.out.println(createTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view5;
        }

        // This is the first of five nested switches. Each default passes to the next level, and a
        // match at an outer level shadows any inner one. This level covers 1, 3, 4, 10, 11, 13, 14
        // and 15.
        switch (adStyle) {
            case 1:
                // Style 1 is the only route in this class to NativeAdView3.
                NativeAdView3 viewA = new NativeAdView3(context, container);
                long createTimeMillisA = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillisA > 1712480025318L) {
                    System.out.println(createTimeMillisA + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewA;
            // Style 3 builds NewsNativeAdView4, the same type style 4 builds when it does not
            // qualify for the multi-image holder.
            case 3:
                NewsNativeAdView4 view1 = new NewsNativeAdView4(context, container);
                long createTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis1 > 1712480025318L) {
                    System.out.println(createTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view1;
            case 4:
                // Style 4 is the only branch that looks at the presenter's content, and more than
                // one tag selects the multi-image holder. For example, 3 tags give
                // MultiImageNativeAdHolder, while 1 tag, a null tag list or a null presenter fall
                // through to NewsNativeAdView4. With checkEmpty true, 0 tags plus a null ad view
                // never get here because that case already returned NativeAdStyle15View.
                if (adBinding != null && adBinding.getTags() != null && adBinding.getTags().size() > 1) {
                    MultiImageNativeAdHolder view7 = new MultiImageNativeAdHolder(context, container);
                    long createTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                    if (createTimeMillis7 > 1712480025318L) {
                        System.out.println(createTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return view7;
                }
                // Fallback for style 4 when the presenter has at most one tag or no tag list.
                NewsNativeAdView4 view6 = new NewsNativeAdView4(context, container);
                long createTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis6 > 1712480025318L) {
                    System.out.println(createTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view6;
            // Styles 10, 11 and 14 build the same DefaultNativeAdView that the last default
            // returns, so they give the same result as an unmatched ID.
            case 10:
                DefaultNativeAdView view4 = new DefaultNativeAdView(context, container);
                long createTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis4 > 1712480025318L) {
                    System.out.println(createTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view4;
            case 11:
                DefaultNativeAdView viewB = new DefaultNativeAdView(context, container);
                long createTimeMillisB = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillisB > 1712480025318L) {
                    System.out.println(createTimeMillisB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewB;
            // Style 13 is the only route in this class to NewsSingleImgAdView.
            case 13:
                NewsSingleImgAdView view3 = new NewsSingleImgAdView(context, container);
                long createTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis3 > 1712480025318L) {
                    System.out.println(createTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view3;
            case 14:
                DefaultNativeAdView view2 = new DefaultNativeAdView(context, container);
                long createTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis2 > 1712480025318L) {
                    System.out.println(createTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view2;
            // Style 15 builds the same type as the empty-data branch. An empty presenter with any
            // style and a populated one with style 15 therefore get views of the same class.
            case 15:
                NativeAdStyle15View view8 = new NativeAdStyle15View(context, container);
                long createTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                if (createTimeMillis8 > 1712480025318L) {
                    System.out.println(createTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view8;
            // The second level holds styles 21 to 24. All of them build NativeAdBannerView and
            // differ only in the integer passed as the third constructor argument.
            default:
                switch (adStyle) {
                    // Styles 21 and 24 pass 3, and styles 22 and 23 pass 2. How that integer is
                    // used is decided inside NativeAdBannerView, not in this class.
                    case 21:
                        NativeAdBannerView view9 = new NativeAdBannerView(context, container, 3);
                        long createTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis9 > 1712480025318L) {
                            System.out.println(createTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view9;
                    case 22:
                        NativeAdBannerView view10 = new NativeAdBannerView(context, container, 2);
                        long createTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis10 > 1712480025318L) {
                            System.out.println(createTimeMillis10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view10;
                    case 23:
                        NativeAdBannerView view11 = new NativeAdBannerView(context, container, 2);
                        long createTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis11 > 1712480025318L) {
                            System.out.println(createTimeMillis11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view11;
                    case 24:
                        NativeAdBannerView view12 = new NativeAdBannerView(context, container, 3);
                        long createTimeMillis12 = System.currentTimeMillis() - currentTimeMillis;
                        if (createTimeMillis12 > 1712480025318L) {
                            System.out.println(createTimeMillis12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return view12;
                    // The third level covers styles 34 through 49, and each of them builds
                    // DefaultNativeAdView, the same as the final fallback.
                    default:
                        switch (adStyle) {
                            case 34:
                                DefaultNativeAdView view13 = new DefaultNativeAdView(context, container);
                                long createTimeMillis13 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis13 > 1712480025318L) {
                                    System.out.println(createTimeMillis13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view13;
                            case 35:
                                DefaultNativeAdView view14 = new DefaultNativeAdView(context, container);
                                long createTimeMillis14 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis14 > 1712480025318L) {
                                    System.out.println(createTimeMillis14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view14;
                            case 36:
                                DefaultNativeAdView view15 = new DefaultNativeAdView(context, container);
                                long createTimeMillis15 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis15 > 1712480025318L) {
                                    System.out.println(createTimeMillis15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view15;
                            case 37:
                                DefaultNativeAdView view16 = new DefaultNativeAdView(context, container);
                                long createTimeMillis16 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis16 > 1712480025318L) {
                                    System.out.println(createTimeMillis16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view16;
                            case 38:
                                DefaultNativeAdView view17 = new DefaultNativeAdView(context, container);
                                long createTimeMillis17 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis17 > 1712480025318L) {
                                    System.out.println(createTimeMillis17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view17;
                            case 39:
                                DefaultNativeAdView view18 = new DefaultNativeAdView(context, container);
                                long createTimeMillis18 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis18 > 1712480025318L) {
                                    System.out.println(createTimeMillis18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view18;
                            case 40:
                                DefaultNativeAdView view19 = new DefaultNativeAdView(context, container);
                                long createTimeMillis19 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis19 > 1712480025318L) {
                                    System.out.println(createTimeMillis19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view19;
                            case 41:
                                DefaultNativeAdView view20 = new DefaultNativeAdView(context, container);
                                long createTimeMillis20 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis20 > 1712480025318L) {
                                    System.out.println(createTimeMillis20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view20;
                            case 42:
                                DefaultNativeAdView view21 = new DefaultNativeAdView(context, container);
                                long createTimeMillis21 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis21 > 1712480025318L) {
                                    System.out.println(createTimeMillis21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view21;
                            case 43:
                                DefaultNativeAdView view22 = new DefaultNativeAdView(context, container);
                                long createTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis22 > 1712480025318L) {
                                    System.out.println(createTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view22;
                            case 44:
                                DefaultNativeAdView view23 = new DefaultNativeAdView(context, container);
                                long createTimeMillis23 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis23 > 1712480025318L) {
                                    System.out.println(createTimeMillis23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view23;
                            case 45:
                                DefaultNativeAdView view24 = new DefaultNativeAdView(context, container);
                                long createTimeMillis24 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis24 > 1712480025318L) {
                                    System.out.println(createTimeMillis24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view24;
                            case 46:
                                DefaultNativeAdView view25 = new DefaultNativeAdView(context, container);
                                long createTimeMillis25 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis25 > 1712480025318L) {
                                    System.out.println(createTimeMillis25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view25;
                            case 47:
                                DefaultNativeAdView view26 = new DefaultNativeAdView(context, container);
                                long createTimeMillis26 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis26 > 1712480025318L) {
                                    System.out.println(createTimeMillis26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view26;
                            case 48:
                                DefaultNativeAdView view27 = new DefaultNativeAdView(context, container);
                                long createTimeMillis27 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis27 > 1712480025318L) {
                                    System.out.println(createTimeMillis27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view27;
                            case 49:
                                DefaultNativeAdView view28 = new DefaultNativeAdView(context, container);
                                long createTimeMillis28 = System.currentTimeMillis() - currentTimeMillis;
                                if (createTimeMillis28 > 1712480025318L) {
                                    System.out.println(createTimeMillis28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return view28;
                            // The fourth level maps 55 and 56 to DefaultNativeAdView, and 57 alone
                            // to NativeAdStyle29.
                            default:
                                switch (adStyle) {
                                    case 55:
                                        DefaultNativeAdView view29 = new DefaultNativeAdView(context, container);
                                        long createTimeMillis29 = System.currentTimeMillis() - currentTimeMillis;
                                        if (createTimeMillis29 > 1712480025318L) {
                                            System.out.println(createTimeMillis29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return view29;
                                    case 56:
                                        DefaultNativeAdView view30 = new DefaultNativeAdView(context, container);
                                        long createTimeMillis30 = System.currentTimeMillis() - currentTimeMillis;
                                        if (createTimeMillis30 > 1712480025318L) {
                                            System.out.println(createTimeMillis30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return view30;
                                    case 57:
                                        // NativeAdStyle29 is the only view type here resolved
                                        // through an import from another package. The other view
                                        // types are used without imports in this file.
                                        NativeAdStyle29 view31 = new NativeAdStyle29(context, container);
                                        long createTimeMillis31 = System.currentTimeMillis() - currentTimeMillis;
                                        if (createTimeMillis31 > 1712480025318L) {
                                            System.out.println(createTimeMillis31 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return view31;
                                    // Any ID not listed, such as 2, 5, 12 or 50, gets
                                    // DefaultNativeAdView. IDs that mean something to
                                    // createStyledView land here, so the two mapping methods do
                                    // not share an ID space. For example, adStyle 7 gives
                                    // DefaultNativeAdView here but InteractionAdView2 from
                                    // createStyledView.
                                    default:
                                        DefaultNativeAdView view = new DefaultNativeAdView(context, container);
                                        long createTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                                        if (createTimeMillis > 1712480025318L) {
                                            System.out.println(createTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return view;
                                }
                        }
                }
        }
    }
}
