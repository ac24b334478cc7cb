// Stand-in for Google Play services' SignInButton: the sign-in service is not rebuilt, a plain button with the word "Sign in".
package com.google.android.gms.common;

import android.content.Context;
import android.widget.Button;

/**
 * A Button here; Google's is a FrameLayout.
 */
public class SignInButton extends Button {
	public SignInButton(Context context) {
		super(context);
		setText("Sign in");
	}
}
