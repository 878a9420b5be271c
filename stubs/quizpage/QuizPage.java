package quizpage;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

/**
 * Stand-in for the quiz's H5 page (served by the product's server; Robolectric's WebView runs no script).
 * Installed as the DWebView stand-in's page listener, it does what the page does when it loads: it calls
 * the bridge's {@code videoInit} with the exam data (the JSON of an exam file, shaped as VideoInitBean:
 * examGroupInfo.exams[] with answerVos[], commonUrls ...). It keeps every script native code posts back
 * ({@link #getPosted()}), and {@link #call} calls any other bridge method as the page would.
 */
public class QuizPage implements DWebView.PageListener {

    private static final String TAG = "QuizPage";

    private final JSONObject examData;
    private final List<String> posted = new ArrayList<>();
    private final List<String> loadedPages = new ArrayList<>();
    private DWebView webView;

    public QuizPage(JSONObject examData) {
        this.examData = examData;
    }

    /** Reads the exam file and makes this page the one every DWebView shows. */
    public static QuizPage install(File examFile) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(examFile.toPath()), StandardCharsets.UTF_8);
        QuizPage page = new QuizPage(new JSONObject(text));
        DWebView.setPageListener(page);
        return page;
    }

    public static void uninstall() {
        DWebView.setPageListener(null);
    }

    @Override
    public void onPageLoad(DWebView webView, String url) {
        this.webView = webView;
        loadedPages.add(url);
        Log.i(TAG, "page loaded: " + url + ", calling videoInit");
        webView.callHandlerFromPage("videoInit", examData);
    }

    @Override
    public void onScript(DWebView webView, String script) {
        posted.add(script);
        Log.i(TAG, "native posted: " + script);
    }

    /** Calls bridge method {@code name} with {@code arg}, as the page's script does. */
    public Object call(String name, JSONObject arg) {
        // Before any page has loaded there is no web view, so the call runs nothing and returns
        // null.
        return webView == null ? null : webView.callHandlerFromPage(name, arg);
    }

    public JSONObject getExamData() {
        return examData;
    }

    public List<String> getPosted() {
        return posted;
    }

    public List<String> getLoadedPages() {
        return loadedPages;
    }

    public DWebView getWebView() {
        return webView;
    }
}
