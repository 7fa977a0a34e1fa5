/* Stand-in for the ad plugin's JNI bridge: the native game calls its static methods, and it
 * hands each call on to the activity registered with init(). */
package com.appgo.ad;

public class AdPluginJni {

	public interface JniListener {
		int HandleAdsMessage(int iOperateObjectType, int iOperateValue, int iEnviroment);
		int HandleGooglePlayMessage(int iOperateType, int iOperateValue, int iTypeDetail);
	}

	private static JniListener sListener;

	public static void init(JniListener listener) {
		sListener = listener;
	}

	public static int HandleAdsMessage(int iOperateObjectType, int iOperateValue, int iEnviroment) {
		return sListener.HandleAdsMessage(iOperateObjectType, iOperateValue, iEnviroment);
	}

	public static int HandleGooglePlayMessage(int iOperateType, int iOperateValue, int iTypeDetail) {
		return sListener.HandleGooglePlayMessage(iOperateType, iOperateValue, iTypeDetail);
	}
}
