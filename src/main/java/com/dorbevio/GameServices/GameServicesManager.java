/*
 * Builds a full-screen overlay with a centred sign-in button and a hidden sign-out button, and
 * attaches it to the activity as soon as the manager is constructed. Pressing the sign-in button
 * hides it and shows the sign-out button, and no other click changes anything. HideLayout detaches
 * the overlay and ShowLayout attaches it again. A GameHelper for the games client is exposed
 * through mHelper, while both helper callbacks here do nothing.
 */
package com.dorbevio.GameServices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.common.SignInButton;
import com.google.example.games.basegameutils.GameHelper;
import com.unity3d.player.UnityPlayerActivity;

public class GameServicesManager implements GameHelper.GameHelperListener, View.OnClickListener {

	//LAYOUT STUFF
	private RelativeLayout layout;
	private SignInButton mSignInButton;
	private Button mSignOutButton;
	
	public GameHelper mHelper;
	private UnityPlayerActivity mActivity;
	
	public GameServicesManager (UnityPlayerActivity activity) {
		mActivity = activity;
        mHelper = new GameHelper(activity, GameHelper.CLIENT_GAMES);
        
        CreateLayout(activity);
        ShowLayout();
	}
	
	
	 @Override
	 public void onClick(View v) {
		 if (v == mSignInButton) {
	        mSignInButton.setVisibility(View.GONE);
	        mSignOutButton.setVisibility(View.VISIBLE);
		 }
	 }


	@Override
	public void onSignInFailed() {
		
	}


	@Override
	public void onSignInSucceeded() {
		
	}
	
	private void CreateLayout(final UnityPlayerActivity activity) {
		 layout = new RelativeLayout(activity);
		 float scale = activity.getResources().getDisplayMetrics().density;
		 // Converts 40 dp to pixels with rounding: at density 2.0 this is 80.5, truncated to 80,
		 // and at 1.5 it is 60.5, truncated to 60.
		 int dpAsPixels = (int) (40*scale + 0.5f);
	        
		 RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	     lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		 lp.addRule(RelativeLayout.CENTER_VERTICAL);
		 lp.setMargins(0, dpAsPixels, 0, 0);
	        
		 mSignInButton = new SignInButton(activity);
		 mSignInButton.setOnClickListener(this);
		 mSignOutButton = new Button(activity);
		 mSignOutButton.setText("Sign out");
		 mSignOutButton.setVisibility(View.GONE);
		 
		 layout.addView(mSignInButton, lp);
		 layout.addView(mSignOutButton, lp);
	}
		
	/**
	 * Call this only while the overlay is detached, because Android rejects adding a view that
	 * already has a parent.
	 */
	public void ShowLayout() {
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT);
		mActivity.addContentView(layout, lp);
	}
		
	public void HideLayout() {
		if (layout.getParent() != null) {
			ViewGroup parent = (ViewGroup) layout.getParent();
			parent.removeView(layout);
		}
	}
}
