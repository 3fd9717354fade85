package name.garvilix.cordova.admob;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class MediationRegister {

	private static final String TAG = "MediationAdMob";

	public static List<MediationRegister> listMediation = new ArrayList<MediationRegister>();

	public String mediationName = "";

	public MediationRegister(String mName) {
		mediationName = mName;
	}

	public AdRequest.Builder pushExtraBundleInter(AdRequest.Builder builder) {
		return builder;
	}

	public AdRequest.Builder pushExtraBundleRewarded(AdRequest.Builder builder) {
		return builder;
	}

	public static void registerMediation(MediationRegister mediation) {
		Log.w(TAG, "init Mediation for " + mediation.mediationName);
		listMediation.add(mediation);

	}

	public static AdRequest.Builder callAllMediationForInter(
			AdRequest.Builder builder) {
		for (MediationRegister mediation: listMediation) {
			Log.w(TAG, "[inter] addNetworkExtrasBundle for " + mediation.mediationName);
			builder = mediation.pushExtraBundleInter(builder);
		}
		return builder;
	}

	public static AdRequest.Builder callAllMediationForRewarded(
			AdRequest.Builder builder) {
		for (MediationRegister mediation: listMediation) {
			Log.w(TAG, "[rewarded] addNetworkExtrasBundle for " + mediation.mediationName);
			builder = mediation.pushExtraBundleRewarded(builder);
		}
		return builder;
	}


}
