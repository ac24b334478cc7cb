// Stand-in for Play Games' GameHelper: the sign-in service is not rebuilt, only the members the plug-in names.
package com.google.example.games.basegameutils;

import android.app.Activity;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	public GameHelper(Activity activity, int clientsToUse) {
	}
}
