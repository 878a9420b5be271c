package com.cylemex.jbrr;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylemex.jbrr.server.ProductServer;
import com.syvetor.main.MainActivity;
import com.syvetor.web.CommonWebViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import quizpage.QuizPage;

/**
 * The start command (see README): boots the app under Robolectric as the launcher does, prints the
 * screen's view tree and writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** The product's server stand-in on 127.0.0.1; its address goes to the client through jbrr.server.url. */
    @BeforeClass
    public static void startProductServer() {
        // Runs once before the test, so the server is listening when the app boots.
        System.out.println("product server: " + ProductServer.start().address());
    }

    /**
     * The route the quiz page's fragment declares, used when no main fragment was shown.
     */
    private static final String QUIZ_PAGE_ROUTE = "/Answer/AnswerMainFragment";
    /**
     * The page address handed to the routed fragment under CommonWebViewFragment.KEY_URL.
     */
    private static final String QUIZ_PAGE_URL = "http://127.0.0.1/answer/index.html";

    @Test
    public void launch() throws Exception {
        // The launcher's own intent, so MainActivity starts as it would from the home screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // the quiz page's input: the exam file given on the command line (-Dexam.file=...)
        String examFile = System.getProperty("exam.file", "examples/exam-classic.json");
        // Installed before the activity is built.
        QuizPage page = QuizPage.install(new File(examFile));
        System.out.println("exam file: " + new File(examFile).getAbsolutePath());
        // the host's part: Robolectric has created the App (attach, onCreate) and creates no provider from the
        // manifest; create the startup provider from its manifest entry (it runs the Initializers B, C, G, k)
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs what the start posted to the main looper, so a main fragment, if any, is attached
        // before the container is checked.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.main_container);
        // An empty container means no main fragment was shown.
        if (container.getChildCount() == 0) {
            // createMainFragment stops at its hidden route path: show the quiz page's fragment by its declared route
            // (ARouter 1.5.2 sets fragment arguments through android.support.v4's Fragment, which only Jetifier
            // maps to androidx: the launcher makes the routed fragment itself)
            Fragment fragment = null;
            Postcard route = ARouter.getInstance().build(QUIZ_PAGE_ROUTE);
            try {
                // Fills in the route's destination class; throws NoRouteFoundException when the
                // path is not registered.
                LogisticsCenter.completion(route);
                // Needs a public no-argument constructor on the fragment class.
                fragment = (Fragment) route.getDestination().getConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(CommonWebViewFragment.KEY_URL, QUIZ_PAGE_URL);
                fragment.setArguments(args);
            } catch (NoRouteFoundException e) {
                // fragment stays null and nothing is added; the screen is still dumped and drawn.
                System.out.println("no route " + QUIZ_PAGE_ROUTE + ": the quiz page is not in the build");
            }
            System.out.println("main fragment not routed (hidden path); " + QUIZ_PAGE_ROUTE + " -> " + fragment);
            if (fragment != null) {
                // commitNow attaches the fragment at once, before the looper is idled again.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, fragment).commitNow();
            }
            ShadowLooper.idleMainLooper();
        }
        System.out.println("quiz page loads: " + page.getLoadedPages());
        System.out.println("native posted to the page: " + page.getPosted());
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.println(tree);
        // At least 1x1, because createBitmap throws on a zero width or height, which a root that
        // was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // screen.file overrides the path. Its parent directory must already exist, since nothing
        // here creates it.
        File png = new File(System.getProperty("screen.file", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * One line per view, indented two spaces per depth: class, id, size, visibility and text. For
     * example, a TextView #title at depth 2 gives four spaces, then its class, " #title 720x96"
     * and its text in quotes.
     */
    private static void dump(View view, int depth, StringBuilder out) {
        // String.repeat needs Java 11 or later.
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids set in code have no resource entry; those are printed as numbers.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        // Only hidden views are marked; visible is the default.
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
