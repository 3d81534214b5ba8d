/*
 * Supplies a fixed rewarded-ad reward with an empty type string and an amount of 1.
 */
package app.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class DefaultRewardItem implements RewardItem {

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final int getAmount() {
        return 1;
    }
}
