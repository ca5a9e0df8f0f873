package facebook;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Stand-in for the Facebook sharing helper (Facebook sign-in can't be had here; see README): a post
 * tells the player that sharing is not available and logs what it would have posted.
 */
public class FacebookManager {
	private static final String TAG = "FacebookManager";

	private final String appId;
	private final Context context;

	public FacebookManager(String appId, Context context, Activity activity) {
		this.appId = appId;
		this.context = context;
	}

	public void FBPost(String message, String link, String linkTitle, String imageUrl) {
		Toast.makeText(context, "Sharing on Facebook is not available", Toast.LENGTH_SHORT).show();
		Log.i(TAG, "Not posted for app " + appId + ": " + message + " | " + linkTitle + " " + link + " | " + imageUrl);
	}
}
