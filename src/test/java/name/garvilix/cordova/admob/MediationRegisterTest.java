/*
 * Checks that MediationRegister passes a request builder through every registered mediation in
 * order, feeding each one's result to the next, for both the interstitial and the rewarded path.
 */
package name.garvilix.cordova.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationRegisterTest {

	/**
	 * Records the builder each overriding mediation receives, to check the chaining order.
	 */
	private final List<AdRequest.Builder> seen = new ArrayList<AdRequest.Builder>();

	@After
	public void unregister() {
		// The mediation list is static and shared across tests, so registrations would leak
		// without this.
		MediationRegister.listMediation.clear();
	}

	private MediationRegister handingOn(String name, final AdRequest.Builder inter,
			final AdRequest.Builder rewarded) {
		return new MediationRegister(name) {
			@Override
			public AdRequest.Builder pushExtraBundleInter(AdRequest.Builder builder) {
				seen.add(builder);
				return inter;
			}

			@Override
			public AdRequest.Builder pushExtraBundleRewarded(AdRequest.Builder builder) {
				seen.add(builder);
				return rewarded;
			}
		};
	}

	@Test
	public void eachRegisteredMediationGetsTheBuilderInOrder() {
		AdRequest.Builder start = new AdRequest.Builder();
		AdRequest.Builder interA = new AdRequest.Builder(), rewardedA = new AdRequest.Builder();
		AdRequest.Builder interB = new AdRequest.Builder(), rewardedB = new AdRequest.Builder();
		MediationRegister.registerMediation(handingOn("a", interA, rewardedA));
		// The expected seen list requires this plain mediation to hand on the builder it gets
		// unchanged.
		MediationRegister.registerMediation(new MediationRegister("plain"));
		MediationRegister.registerMediation(handingOn("b", interB, rewardedB));

		// The last mediation's result is returned, and b has received interA.
		assertSame(interB, MediationRegister.callAllMediationForInter(start));
		assertEquals(Arrays.asList(start, interA), seen);
		seen.clear();
		assertSame(rewardedB, MediationRegister.callAllMediationForRewarded(start));
		assertEquals(Arrays.asList(start, rewardedA), seen);
	}
}
