/*
 * Asks the GDT SDK to show its open-or-install app dialog, keeps the returned code in a static
 * field, and reports that code. When a button is clicked, the listener sends button 1 down the
 * positive path and every other button down the negative path. Both paths read the stored code to
 * tell the callback INSTALL (code 1) or OPEN (any other code) and report a matching type and
 * result pair. reportResult wraps the pair in a two-field JSON object and hands it to
 * AdEventTracker.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallOpenDialogHelper {
    /**
     * Starts at -100 and is overwritten on every show; because it is static, a second show before
     * a click changes what the first dialog's click reports.
     */
    private static int dialogResult = -100;

    /**
     * Any stored code other than 1, including 0 or the initial -100, counts as OPEN and is
     * reported as type 2 with result 0.
     */
    private static void reportPositive(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogResult == 1) {
            callback.onPositiveResult(GdtApkType.Type.INSTALL);
            reportResult(1, 0);
        } else {
            callback.onPositiveResult(GdtApkType.Type.OPEN);
            reportResult(2, 0);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    public static void onDialogNegative(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        reportNegative(callback);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    public static void onDialogPositive(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        reportPositive(callback);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    /**
     * Mirrors reportPositive with result 1: type 1 for INSTALL and type 2 for every other stored
     * code.
     */
    private static void reportNegative(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogResult == 1) {
            callback.onNegativeResult(GdtApkType.Type.INSTALL);
            reportResult(1, 1);
        } else {
            callback.onNegativeResult(GdtApkType.Type.OPEN);
            reportResult(2, 1);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    public static void showInstallOpenDialog(final AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        // The listener reads dialogResult when the click happens, not when the dialog is shown.
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int which) {
                long startTime = System.currentTimeMillis();
                if (which == 1) {
                    InstallOpenDialogHelper.onDialogPositive(callback);
                } else {
                    InstallOpenDialogHelper.onDialogNegative(callback);
                }
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1712480024959L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
               }
            }
        });
        // Code 0 tells the callback NO_APP straight away and reports type 0. Codes 1 and 2 are
        // only reported, and any other code is neither reported nor passed to the callback.
        dialogResult = result;
        switch (result) {
            case 0:
                callback.onNegativeResult(GdtApkType.Type.NO_APP);
                reportResult(0, -100);
                break;
            case 1:
                reportResult(1, -100);
                break;
            case 2:
                reportResult(2, -100);
                break;
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    /**
     * A result of -100 marks the show step, 0 a positive click and 1 a negative click; if building
     * the JSON throws, the stack trace is printed and no event is sent.
     */
    private static void reportResult(int type, int result) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject resultObj = new JSONObject();
            resultObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), type);
            resultObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), result);
            AdEventTracker.getInstance(AppBootstrap.getAppContext()).dispatchEvent(StringDecoder.decode(new byte[]{},new byte[]{}), resultObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480024959L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }
}
