/*
 * Stand-in for the YouTube Android Player API's initialisation results, which no registry
 * serves. The error dialog only names the error.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
	SERVICE_MISSING(true), NETWORK_ERROR(false);

	private final boolean userRecoverable;

	YouTubeInitializationResult(boolean userRecoverable) {
		this.userRecoverable = userRecoverable;
	}

	public boolean isUserRecoverableError() {
		return userRecoverable;
	}

	public Dialog getErrorDialog(Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setMessage(name()).create();
	}
}
