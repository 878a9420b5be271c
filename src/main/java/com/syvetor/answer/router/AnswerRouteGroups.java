package com.syvetor.answer.router;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;

/**
 * The quiz module's ARouter route groups from its @Route classes, written as arouter-compiler would
 * generate them, and their registration with ARouter.
 * arouter-compiler 1.5.2 cannot run in this build: it looks up android.support.v4.app.Fragment, which only
 * Jetifier maps to androidx; and ARouter finds generated groups by scanning the APK's dex files, which a
 * JVM run does not have. So the app registers the groups itself after ARouter.init.
 */
public final class AnswerRouteGroups {

    /**
     * This class has no instances; only register() is used.
     */
    private AnswerRouteGroups() {
    }

    /**
     * Call this after ARouter.init. Each route's group must equal the first segment of its path,
     * because ARouter looks groups up by that segment.
     */
    public static void register() {
        // -1 and Integer.MIN_VALUE are the @Route defaults for priority and extras.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(IMainBusinessService.PATH,
                RouteMeta.build(RouteType.PROVIDER, AnswerMainBusinessService.class, IMainBusinessService.PATH,
                        "main_business", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(IWebBusinessService.PATH,
                RouteMeta.build(RouteType.PROVIDER, AnswerWebBusinessService.class, IWebBusinessService.PATH,
                        "web_business", null, -1, Integer.MIN_VALUE)));
        // This group is "Answer", from the path "/Answer/AnswerMainFragment". It maps to
        // VideoWebViewFragment.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/Answer/AnswerMainFragment",
                RouteMeta.build(RouteType.FRAGMENT, VideoWebViewFragment.class, "/Answer/AnswerMainFragment",
                        "Answer", null, -1, Integer.MIN_VALUE)));
    }
}
