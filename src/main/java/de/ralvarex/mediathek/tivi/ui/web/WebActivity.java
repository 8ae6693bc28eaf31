/*
 * Hosts a full-screen WebView with JavaScript enabled, loads the URL from the launching intent and
 * forwards remote-control keys to the page's injectKeyPress function. Mapped keys are sent without
 * waiting for a result, while Back waits for the page's boolean answer and falls back to normal
 * Back handling when the page declines or the call errors.
 */
package de.ralvarex.mediathek.tivi.ui.web;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import c.a.b_2;
import c.a.g.b.a_2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WebActivity extends Activity
{
	private WebView webView;

	/**
	 * The JavaScript result is discarded, so callers cannot tell whether the page handled the key.
	 */
	private void injectKeyPress2(int keyCode)
	{
		webView.evaluateJavascript(String.format(Locale.US, "injectKeyPress(%d);", keyCode), null);
	}

	private b_2<Boolean> sendKeyPressAsync(int keyCode)
	{
		// emits whether the page handled the key press
		final b_2<Boolean> observable = b_2.a(emitter -> {
			// The script result arrives as a string; only "true" (ignoring case) parses to true,
			// so any other result, including null or "null", counts as not handled.
			ValueCallback<String> cb = value -> {
				emitter.a(Boolean.parseBoolean(value));
			};
			webView.evaluateJavascript(String.format(Locale.US, "injectKeyPress(%d);", keyCode), cb);
		});

		final long timeoutMillis = 1000;
		return observable.a(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	@Override
	public void onBackPressed()
	{
		// The page gets Back first; super.onBackPressed runs only when the page reports false or
		// the error path is taken, so the activity stays open whenever the page answers true.
		sendKeyPressAsync(8).a(a_2.a()).a(handled -> {
			if (!handled) {
				super.onBackPressed();
			}
		}, err -> {
			Log.e("WebActivity", "error injecting key event for back", err);
			super.onBackPressed();
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		webView = new WebView(this);
		// Keeping the WebView from taking focus leaves hardware keys to this activity's onKeyDown,
		// which forwards them itself.
		webView.setFocusable(false);
		setContentView(webView);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setMediaPlaybackRequiresUserGesture(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		String url = getIntent().getDataString();
		// With no intent data nothing is loaded and the WebView stays blank.
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onDestroy()
	{
		webView.destroy();
		webView = null;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// map Android key codes to the key codes expected by the web page
		int webKeyCode;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			webKeyCode = 38;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			webKeyCode = 40;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			webKeyCode = 39;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			webKeyCode = 37;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			webKeyCode = 13;
			break;
		case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			webKeyCode = 80;
			break;
		// Fast-forward and R1 send the same code, as do rewind and L1, so the page cannot tell
		// these pairs apart.
		case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
		case KeyEvent.KEYCODE_BUTTON_R1:
			webKeyCode = 70;
			break;
		case KeyEvent.KEYCODE_MEDIA_REWIND:
		case KeyEvent.KEYCODE_BUTTON_L1:
			webKeyCode = 82;
			break;
		case KeyEvent.KEYCODE_MENU:
			webKeyCode = 100000;
			break;
		// Unmapped keys keep default handling; mapped keys return true and consume the event even
		// though the page's answer is never checked.
		default:
			return super.onKeyDown(keyCode, event);
		}

		injectKeyPress2(webKeyCode);
		return true;
	}

	@Override
	protected void onPause()
	{
		webView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Returning after being stopped sends the same code as the play/pause key.
		injectKeyPress2(80);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		webView.onResume();
	}
}
