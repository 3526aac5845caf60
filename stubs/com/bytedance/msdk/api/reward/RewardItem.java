// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: what a reward-verify callback hands over (the app reads nothing from it).
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
