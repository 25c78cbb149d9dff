/*
 * Carries one onboarding step, a name and a value string, inside an Android Parcel so it can
 * travel in an intent. writeToParcel and CREATOR must handle the two strings in the same order.
 */
package org.qualaro.bank.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One onboarding step asked for by the web page ("name-help text" in the onboarding app action),
 * handed to OnBoardingActivity in its intent.
 */
public final class OnBoardingStep implements Parcelable {
    public static final Creator<OnBoardingStep> CREATOR = new Creator<OnBoardingStep>() {
        @Override
        public OnBoardingStep createFromParcel(Parcel in) {
            // Reads the name first and then the value, the same order writeToParcel writes them.
            // Changing the order on only one side would silently swap the two fields.
            return new OnBoardingStep(in.readString(), in.readString());
        }

        @Override
        public OnBoardingStep[] newArray(int size) {
            return new OnBoardingStep[size];
        }
    };

    private final String onBoardingStepName;
    private final String onBoardingStepValue;

    public OnBoardingStep(String onBoardingStepName, String onBoardingStepValue) {
        this.onBoardingStepName = onBoardingStepName;
        this.onBoardingStepValue = onBoardingStepValue;
    }

    public String getOnBoardingStepName() {
        return onBoardingStepName;
    }

    public String getOnBoardingStepValue() {
        return onBoardingStepValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(onBoardingStepName);
        dest.writeString(onBoardingStepValue);
    }
}
