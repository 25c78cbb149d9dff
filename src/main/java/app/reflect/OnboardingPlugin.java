/*
 * Builds onboarding steps from the appAction query parameter of an "onboarding" URL and starts
 * OnBoardingActivity for request code 105. The parameter is colon-separated. Its second field is
 * the total step count, read separately by parseStepCount, and each field from the third on is a
 * step written as name-help. A URL containing the disable marker instead turns onboarding off and
 * is consumed.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.Locale;

import org.qualaro.bank.onboarding.activity.OnBoardingActivity;
import org.qualaro.bank.onboarding.model.OnBoardingStep;

public final class OnboardingPlugin extends BaseAppActionPlugin {

    private static final String TAG = "OnBoardingPlugin";

    public OnboardingPlugin(Context context){
        super(context);
    }

    @Override
    public String getActionName(){
        return "onboarding";
    }

    @Override
    public boolean shouldOverride(WebView view, String url){
        boolean handled = false;
        // A null view or context, or an empty URL, returns false so the URL is not consumed.
        if (view == null){
            return handled;
        }

        Context context = view.getContext();
        if (context == null){
            return handled;
        }

        if (!TextUtils.isEmpty(url)){
            // This check runs before any parsing, so the marker wins even when the URL also lists
            // steps.
            if (url.toLowerCase(Locale.ROOT).contains(OnboardingConstants.DISABLE_MARKER)){
                OnBoardingPreferences.setShowOnBoarding(false);
                return true;
            }

            ArrayList<OnBoardingStep> onBoardingStepList = new ArrayList<>();
            String actionQuery = Uri.parse(url).getQueryParameter("appAction");
            String[] appActionParams = actionQuery != null ? actionQuery.split("\\:") : null;
            if (appActionParams != null){
                String message = ("Number of the on boarding steps --> ") + appActionParams.length;
                if (LoggerHolder.logger == null){
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(TAG, message);
                // The index starts at 2 to skip the first field and the count. For example, a
                // decoded appAction "onboarding:3:accounts-Tap here:pay" yields steps
                // ("accounts","Tap here") and ("pay", null).
                for (int i = 2; i < appActionParams.length; i++){
                    String onBoardingStepsNameWithHelp = appActionParams[i];
                    OnBoardingStep onBoardingStep = null;
                    // An empty field, or one that is only "-" and so splits to an empty array,
                    // still adds a null entry, keeping positions aligned with the fields.
                    if (!TextUtils.isEmpty(onBoardingStepsNameWithHelp)){
                        // Only the first two '-' parts are used, so "a-b-c" gives name "a" and
                        // help "b".
                        String[] stepsAndHelp = onBoardingStepsNameWithHelp.split("\\-");
                        if (stepsAndHelp.length > 0){
                            String onBoardingStepName = stepsAndHelp[0];
                            String onBoardingStepHelpText = null;

                            if (stepsAndHelp.length > 1){
                                onBoardingStepHelpText = stepsAndHelp[1];
                            }
                            onBoardingStep = new OnBoardingStep(onBoardingStepName, onBoardingStepHelpText);
                        }
                    }
                    onBoardingStepList.add(onBoardingStep);
                }
            }

            // With fewer than three fields the list is empty, nothing starts, and false is
            // returned.
            if (!onBoardingStepList.isEmpty()){
                Intent intent = new Intent(context, OnBoardingActivity.class);
                intent.putParcelableArrayListExtra("key_on_boarding_steps_list", onBoardingStepList);
                intent.putExtra("key_total_no_of_on_boaridng_steps", parseStepCount(url));
                // A non-Activity context skips the start but still reports the URL as handled.
                if (context instanceof Activity){
                    OnBoardingPreferences.setShowOnBoarding(true);
                    ((Activity) context).startActivityForResult(intent, 105);
                }
                handled = true;
            }

        }

        return handled;
    }

    /**
     * Re-parses the same parameter. It returns 0 when the count field is missing, and also when it
     * is not an integer, in which case the parse error is logged.
     */
    private static int parseStepCount(String url){

        String actionQuery = Uri.parse(url).getQueryParameter("appAction");
        String[] appActionParams = actionQuery != null ? actionQuery.split("\\:") : null;
        if (appActionParams != null && appActionParams.length > 1){
            try{
                return Integer.parseInt(appActionParams[1]);
            }catch (NumberFormatException e){
                if (LoggerHolder.logger == null){
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, e);
            }
        }

        return 0;
    }
}
