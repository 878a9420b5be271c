/*
 * Supplies fixed or looked-up values to an ad SDK through the AdSdkListener callbacks, and reuses
 * the application lifecycle handling of its base delegate. The SDK flag and version are constants.
 * The city comes from the user service's current user info. Consent requests are always answered
 * with a failure.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AdConfigAdapter extends BaseApplicationDelegate implements AdSdkListener {

    /**
     * Returns -1 on every call; the context is not read.
     */
    @Override
    public int getSdkFlag(Context context) {
        long startMillis = System.currentTimeMillis();
        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025299L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void attachApplication(Application application) {
        long startMillis = System.currentTimeMillis();
        // Delegates to the base delegate, which does all the attach work for this class.
        super.attachApplication(application);
        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025299L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like the flag, this is -1 whatever context is passed.
     */
    @Override
    public int getSdkVersion(Context context) {
        long startMillis = System.currentTimeMillis();
        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025299L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public String getCurrentCity() {

        long startMillis = System.currentTimeMillis();

        // The user module is looked up on every call, so the city reflects the user info held at
        // that moment; the result of getModule is dereferenced without a check.
        UserInfo userInfo = ServiceLocator.getModule(UserService.class).getUserInfo();
        if(userInfo != null){

            long delayx=System.currentTimeMillis()-startMillis;
            if(delayx>1712480025299L){
                System.out.println(delayx+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return userInfo.getCurrentCity();
        }


        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025299L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No user info means no known city, so callers must handle null.
        return null;
    }

    @Override
    public void requestConsent(Context context, ResultCallback3<Boolean> callback) {
        long startMillis = System.currentTimeMillis();

        // A null callback makes the request a no-op. Otherwise the callback only ever receives a
        // failure, with the decoded message as the reason; it is never told that consent was
        // granted.
        if(callback != null){
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025299L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
