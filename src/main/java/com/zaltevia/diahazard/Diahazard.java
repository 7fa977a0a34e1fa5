/*
 * Hosts the cocos2d-x game and connects it to an ad plugin and to a GameHelper sign-in,
 * achievement and leaderboard client. onCreate must run first, because it fills the static
 * sAdPlugin and sGameHelper that every later call uses; each lifecycle callback then forwards its
 * step to the ad plugin. Callers drive two dispatchers, HandleAdsMessage and
 * HandleGooglePlayMessage, which pick a branch by matching an integer operation code against the
 * static code fields and return an int status. Sign-in and video progress are shared through the
 * static m_iSignInStatus and m_iVideoWatchStatus, written by callbacks and read back by later
 * dispatcher calls.
 */
package com.zaltevia.diahazard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zaltevia.ad.AdPlugin;
import com.appgo.ad.AdPluginJni;
import com.google.example.games.basegameutils.GameHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Diahazard extends Cocos2dxActivity implements AdPluginJni.JniListener, GameHelper.GameHelperListener {

   static {
	   // Both native libraries load when the class is initialized, before onCreate or any native
	   // call can run.
	   System.loadLibrary("cocos2dcpp");
  	   System.loadLibrary("gameui");
   }
   
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        LEADERBOARD_ID = getString(R.string.leaderboard_high_scores);
        // The ad plugin and game helper are static, so every dispatcher method depends on onCreate
        // having run; a call made earlier would find them null.
        sAdPlugin = new AdPlugin(this, true, false);
        
        sGameHelper = new GameHelper(this);
        sGameHelper.setup(this, 1, mAdditionalScopes);
        
        sAdPlugin.setBannerPos(10, 11);
        AdPluginJni.init(this);
        sAdPlugin.showSplashInterstitial();
        
        /*set the uncaught exception's handler, handing on to the one before it*/
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler only prints the thread and the exception, then passes both to whatever
        // default handler was installed before, so that handler still runs; the null check covers
        // the case where none was set.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
		    public void uncaughtException(Thread t, Throwable e){
	            System.out.println(t + " throws exception: " + e);
	            if (previousHandler != null) previousHandler.uncaughtException(t, e);
	        }      
	    });
    }

    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Requests an RGB 565 color buffer with no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	return glSurfaceView;
    }    
    
    /**
     * Each lifecycle callback calls super first and then forwards the same step to the ad plugin.
     */
    protected void onStart(){
    	super.onStart();
    	
    	sAdPlugin.onStart();
    }
    
    protected void onResume(){
    	super.onResume();
    	
    	sAdPlugin.onResume();
    }
    
    protected void onPause(){
    	super.onPause();
    	
    	sAdPlugin.onPause();
    }

    protected void onStop(){
    	super.onStop();
    	
    	sAdPlugin.onStop();
    }
    
    protected void onDestroy(){
    	super.onDestroy();
    	
    	sAdPlugin.onDestroy();
    }
    
    /**
     * Back is handed entirely to the ad plugin's quit view; super is not called, so the default
     * back handling does not finish the activity.
     */
    public void onBackPressed(){
    	sAdPlugin.switchQuitViewInUIThread();
    }
    
    /**
     * Every activity result is forwarded to the game helper after super, including those for
     * request codes 5001 and 5002 started below.
     */
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        sGameHelper.onActivityResult(request, response, data);
    }
    
    
    /**
     * Maps the environment code to the placement string passed to the interstitial; a code
     * matching none of the three shows nothing, and any exception from the plugin is discarded, so
     * the call returns normally.
     */
    public void ShowAds(int iEnviroment)
    {
    	try
    	{
    		if (iEnviroment == CALL_ENVIROMENT_PAUSE)
    		{
    			sAdPlugin.showInterstitial("pause");
    		}
    		else if (iEnviroment == CALL_ENVIROMENT_VICTORY)
    		{
    			sAdPlugin.showInterstitial("win");
    		}
    		else if (iEnviroment == CALL_ENVIROMENT_LOSE)
    		{
    			sAdPlugin.showInterstitial("lose");
    		}
    	}
    	catch(Exception e)
    	{
    		
    	}
    } 
    public void HideAds()
    {
    	sAdPlugin.cancelInterstitial();
    }
    public void ShowMoreAds()
    {
    	sAdPlugin.showMoreApps();
    }
    
    public void onEvent(String eventKey, String propertyName){
	}

	public void doAcieveMent(int iIndex, int iAddValue){
	}
	
	public void AddAchivment()
	{
		sGameHelper.getGamesClient().isConnected();
	}
	
	/**
	 * Overwritten in onCreate from the leaderboard_high_scores string; the leaderboard intent in
	 * HandleGooglePlayMessage reads this field.
	 */
	public static String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
	// 0: connected, 1: unknown / failed, 2: connecting
	public static int m_iSignInStatus = 1; 
	// 0: complete, 1: unknown, 2: started
	public static int m_iVideoWatchStatus = 1; 
	/**
	 * Marks the status as connecting before sign-in starts; the sign-in itself is posted to the UI
	 * thread, and onSignInFailed or onSignInSucceeded later sets the final value. Nothing happens
	 * if the user is already signed in.
	 */
	public void PlayerRequestSignIn()
	{
		if (!sGameHelper.isSignedIn()) {
			m_iSignInStatus = 2; 
			runOnUiThread(new Runnable() {public void run() {
                sGameHelper.beginUserInitiatedSignIn();
			}});
        }
	}

	/** SignIn failed process */
	@Override
	public void onSignInFailed() {
		m_iSignInStatus = 1; 
	}

	/** SignIn success process */
	@Override
	public void onSignInSucceeded() {
		m_iSignInStatus = 0; 
	}
	
	public void showAchieveMent()
	{
		startActivityForResult(sGameHelper.getGamesClient().getAchievementsIntent(), 5001);
	}

	/**
	 * Connects the games client directly rather than through the helper's user-initiated sign-in,
	 * and leaves m_iSignInStatus unchanged.
	 */
	public void autoSignIn()
	{
		sGameHelper.getGamesClient().connect();
	}
	
	/**
	 * Returns 0 from every branch except the video branch, which can return 1 or the current video
	 * watch status; unmatched object types and values do nothing and still return 0.
	 */
	public int HandleAdsMessage(int iOperateObjectType, int iOperateValue, int iEnviroment)
	{
		int iReturn = 0;//success
		boolean bVideoShown = false;
		if (iOperateObjectType == OPERATE_OBJECT_TYPE_BANNER)
		{
			// Any value other than OPERATE_TYPE_SHOW hides the banner.
			if (iOperateValue == OPERATE_TYPE_SHOW)
			{
				sAdPlugin.showBanner();
			}
			else
			{
				sAdPlugin.hideBanner();
			}
			
		}
		else if (iOperateObjectType == OPERATE_OBJECT_TYPE_FULL_SCREEN_ADS)
		{
			if (iOperateValue == OPERATE_TYPE_SHOW)
			{
				ShowAds(iEnviroment);
			}
			else
			{
				HideAds();
			}
		}
		else if (iOperateObjectType == OPERATE_OBJECT_TYPE_BACK)
		{
			sAdPlugin.switchQuitViewInUIThread();
			
		}
		else if (OPERATE_OBJECT_NETWORK == iOperateObjectType)
		{
			// Each value is checked separately and opens one market page; a value matching none of
			// them does nothing.
			if (iOperateValue == 1) {
				sAdPlugin.viewAppInMarket("com.gunrose.fruitshoot2");
			}
			if (iOperateValue == 2) {
				sAdPlugin.viewAppInMarket("com.gunrose.christmaspuzzles");
			}
			if (iOperateValue == 1001) {
				sAdPlugin.viewAppInMarket("com.icegame.fruitcrush");
			}
			if (iOperateValue == 1002) {
				sAdPlugin.viewAppInMarket("com.icegame.crazyfruit");
			}
			if (iOperateValue == 1003) {
				sAdPlugin.viewAppInMarket("com.icegame.fruitlink");
			}
			if (iOperateValue == 1004) {
				sAdPlugin.viewAppInMarket("com.dreamgroup.fruitsblitz0");
			}
		}
		else if (OPERATE_OBJECT_SHARED == iOperateObjectType)
		{
			sAdPlugin.share("diahazard");
		}
		else if (OPERATE_OBJECT_COMMEND == iOperateObjectType)
		{
			sAdPlugin.rate();
		}
		else if (OPERATE_OBJECT_VIDEO_ADS == iOperateObjectType)
		{
			// Value 0 starts a video and value 1 polls its progress. For example, a start that
			// shows a video returns 0 and sets the status to 2, and the listener sets it to 0 once
			// the watched seconds equal the total, so polling returns 2 while the video plays and
			// 0 afterwards. A start that shows nothing returns 1 and leaves the status as it was.
			if (iOperateValue == 0)
			{
				bVideoShown = sAdPlugin.showVideoAd(new AdPlugin.VideoPlayListener() {
					
					@Override
					public void onPlay(double watchedSeconds, double totalAdSeconds) {
						if (watchedSeconds == totalAdSeconds){
							m_iVideoWatchStatus = 0;
						}
					}
				});
				
				if(false == bVideoShown)
				{
					iReturn = 1;
					System.out.println("NO VEDIO FROM ADS!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				}
				else
				{
					iReturn = 0;
					m_iVideoWatchStatus = 2; 
				}
			}
			else if (iOperateValue == 1)
			{
				iReturn = m_iVideoWatchStatus;
			}
			
		}
		else if (OPERATE_OBJECT_MORE_GAMES == iOperateObjectType)
		{
			sAdPlugin.showMoreApps();
		}
		return iReturn;
	}
	
	/**
	 * An index at or past the end of Achievement_ids is ignored rather than thrown.
	 */
	public void handlePushAchievement(int iTypeDetail, int iOperateValue) {
		if (iTypeDetail < Achievement_ids.length)
			sGameHelper.getGamesClient().unlockAchievement(getString(Achievement_ids[iTypeDetail]));
	}
	
	/**
	 * iTypeDetail must be a valid index into Leaderboard_ids, and with its single entry that means
	 * 0.
	 */
	public void handleLeaderBoard(int iTypeDetail, int iOperateValue) {
		sGameHelper.getGamesClient().submitScore(getString(Leaderboard_ids[iTypeDetail]), iOperateValue);
	}
	
	/**
	 * Returns 0 by default, 1 from the sign-in status query when the user is not signed in, and -1
	 * for an unknown operation type. Pushing achievements and updating the leaderboard are skipped
	 * silently unless the user is signed in.
	 */
	public int HandleGooglePlayMessage(int iOperateType, int iOperateValue, int iTypeDetail)
	{
		int		ret = 0;
		if (OPERATE_PUSH_ACHIEVEMENT == iOperateType) {
			if (sGameHelper.isSignedIn())
				// five achievements per type, those that have an id
				for (int i = 0; i < 5 && iTypeDetail * 5 + i < Achievement_ids.length; i++) {
					// Each type owns five consecutive thresholds in Achievement_Need. For example,
					// type 1 with value 70 checks indices 5 to 9 (20, 60, 80, 120, 180) and
					// unlocks indices 5 and 6, provided those ids exist.
					if (iOperateValue >= Achievement_Need[iTypeDetail * 5 + i] )
						sGameHelper.getGamesClient().unlockAchievement(getString(Achievement_ids[iTypeDetail * 5 + i]));
				}
		}
		else if (OPERATE_UPDATE_LEADERBOARD == iOperateType) {
			if (sGameHelper.isSignedIn())
				handleLeaderBoard(iTypeDetail, iOperateValue);
		}
		else if (OPERATE_REQUEST_SIGN_IN == iOperateType) {
			PlayerRequestSignIn();
		}
		else if (OPERATE_REQUEST_SIGN_IN_STATUS == iOperateType) {
			ret = (sGameHelper.isSignedIn()) ? 0 : 1;
		}
		else if (OPERATE_REQUEST_SHOW_ACHIEVEMENT == iOperateType) {
			// When the user is not signed in, a dialog is built and shown on the UI thread instead
			// of the achievements screen.
			if (sGameHelper.isSignedIn())
				startActivityForResult(sGameHelper.getGamesClient().getAchievementsIntent(), 5001);
			else {
				runOnUiThread(new Runnable() {
					@Override
	                public void run() {
						Dialog errorDialog;
						// A status other than 0 gets a dialog whose button starts sign-in; a
						// status of 0 while the helper reports not signed in gets only a plain
						// message.
						if (m_iSignInStatus != 0) {
		    				errorDialog = sGameHelper.makeSimpleDialog("Sign in with Google to Challenge the Global Players!", new DialogInterface.OnClickListener() {				
		    					@Override
		    					public void onClick(DialogInterface dialog, int which) {
		    						PlayerRequestSignIn();
		    					}
		    				});
		    			} else {
		    				errorDialog = sGameHelper.makeSimpleDialog("Please Sign in First!");
		    			}
	                    errorDialog.show();
	                }
	            });
			}
		}
		else if (OPERATE_REQUEST_SHOW_LEADERBOARD == iOperateType) {
			if (sGameHelper.isSignedIn())
				startActivityForResult(sGameHelper.getGamesClient().getLeaderboardIntent(LEADERBOARD_ID), 5002);
			else {
				runOnUiThread(new Runnable() {
					@Override
	                public void run() {
						Dialog errorDialog;
						// This is the same choice as for the achievements screen, made before the
						// leaderboard would have opened.
						if (m_iSignInStatus != 0) {
		    				errorDialog = sGameHelper.makeSimpleDialog("Sign in with Google to Challenge the Global Players!", new DialogInterface.OnClickListener() {				
		    					@Override
		    					public void onClick(DialogInterface dialog, int which) {
		    						PlayerRequestSignIn();
		    					}
		    				});
		    			} else {
		    				errorDialog = sGameHelper.makeSimpleDialog("Please Sign in First!");
		    			}
	                    errorDialog.show();
	                }
	            });
			}
		}
		else if (OPERATE_REQUEST_SIGN_OUT == iOperateType) {
			if (sGameHelper.isSignedIn()) {
				// Resets the status to unknown/failed before signing out, so later dialogs offer
				// the sign-in button again.
				m_iSignInStatus = 1; 
				sGameHelper.signOut();
			}
		}
		else if (OPERATE_REQUEST_AUTO_SIGN_IN == iOperateType) {
			autoSignIn();
		}
		else
		{
			ret = -1;//default value
		}
		return ret;
	}
	
		/**
		 * Object type codes that HandleAdsMessage matches against its first argument.
		 */
		static public int OPERATE_OBJECT_TYPE_BANNER = 0;
		   static public int OPERATE_OBJECT_TYPE_FULL_SCREEN_ADS = 1;
		   static public int OPERATE_OBJECT_TYPE_BACK  = 2;
		   static public int OPERATE_OBJECT_NETWORK = 3;
		   static public int OPERATE_OBJECT_SHARED = 4; 
		   static public int OPERATE_OBJECT_COMMEND = 5;
		   static public int OPERATE_OBJECT_VIDEO_ADS = 6;
		   static public int OPERATE_OBJECT_MORE_GAMES = 7;
		   static public int OPERATE_OBJECT_SPLASH = 8;        

		   // sub operate
		   static public int OPERATE_TYPE_SHOW = 0;
		   static public int OPERATE_TYPE_HIDE = 1;

		   // 插屏广告展开时的场景
		   static public int CALL_ENVIROMENT_PAUSE = 0;
		   static public int CALL_ENVIROMENT_VICTORY = 1;
		   static public int CALL_ENVIROMENT_LOSE = 2;
		   static public AdPlugin sAdPlugin;
		  
		   //Google play jni
		   static public int OPERATE_PUSH_ACHIEVEMENT = 0;
		   static public int OPERATE_UPDATE_LEADERBOARD = 1;
		   static public int OPERATE_REQUEST_SIGN_IN = 2;
		   static public int OPERATE_REQUEST_SIGN_IN_STATUS = 3;
		   static public int OPERATE_REQUEST_SHOW_ACHIEVEMENT = 4;
		   static public int OPERATE_REQUEST_SHOW_LEADERBOARD = 5;
		   static public int OPERATE_REQUEST_SIGN_OUT = 6;
		   static public int OPERATE_REQUEST_AUTO_SIGN_IN = 7;
		   
		   static public int[] Achievement_ids = {};
		   static public int[] Leaderboard_ids = {R.string.leaderboard_high_scores};
		   /**
		    * Twenty thresholds, five per achievement type, read by HandleGooglePlayMessage at
		    * index type * 5 + i.
		    */
		   static public int[] Achievement_Need = new int[] {20, 40, 60, 80, 120, 
															 20, 60, 80, 120, 180, 
															 20, 50, 75, 100, 150, 
															 20, 70, 100, 150, 200};
	  private String[] mAdditionalScopes;
	  static public GameHelper sGameHelper;        
	  static public AdPluginJni sAdPluginJni;
	  
	  static public String PACKET_NAME = "all4game.diahazard";
}
