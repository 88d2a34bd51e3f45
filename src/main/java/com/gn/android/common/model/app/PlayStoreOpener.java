package com.gn.android.common.model.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gn.android.common.controller.dialog.MessageActivity;
import com.gn.android.common.controller.browser.BrowserNotFoundDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.base.exception.NullArgumentException;

public final class PlayStoreOpener
{
	private final String packageName;
	private final Context context;

	public PlayStoreOpener(Context context)
	{
		if(context == null)
			throw new NullArgumentException();

		this.context = context;
		this.packageName = this.context.getPackageName();
	}

	public PlayStoreOpener(Context context, String packageName)
	{
		if(context == null)
			throw new NullArgumentException();
		if(packageName == null)
			throw new NullArgumentException();

		this.context = context;
		this.packageName = packageName;
	}

	private void openMarketIntent()
	{
        Uri uri = Uri.parse(getMarketUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        context.startActivity(intent);
	}

	public final boolean openAppDetails()
	{
		boolean successful = true;

		// try to open Google Play
		try
		{
			openMarketIntent();
		}
		catch(Exception e)
		{
			successful = false;
			Logs.reportException(
					this.getClass().getName(),
					"Could not open app details website with market:// protocol.", e,
					context.getApplicationContext());

			// try to open Google Play with browser
			try
			{
		        Uri uri = Uri.parse(getWebUrl());
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        intent.setData(uri);
		        context.startActivity(intent);
			}
			catch(Exception e2)
			{
				Logs.reportException(this.getClass().getName(), "Could not open app details website with https:// protocol.", e2, context.getApplicationContext());
				BrowserNotFoundDialog dialog = new BrowserNotFoundDialog(context);
				if(context == context.getApplicationContext())
				{
					// an application context cannot show a dialog, so the message is shown in its own activity
					Intent intent = new Intent(dialog.getContext(), MessageActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The dialog is built here only to reuse its title and message text, passed
					// under the "title" and "message" extras.
					intent.putExtra("title", dialog.title);
					intent.putExtra("message", dialog.message);
					dialog.getContext().startActivity(intent);
				}
				else
					dialog.show();
			}
		}

		return successful;
	}

	public final String getWebUrl()
	{
		return "https://play.google.com/store/apps/details?id=" + packageName;
	}

	public final String getMarketUrl()
	{
		return "market://details?id=" + packageName;
	}

	/**
	 * Throws a RuntimeException rather than returning false unless the settings say a pro version
	 * exists and name a non-blank pro package. Opening goes through a second opener for that
	 * package, and a failing market intent propagates without the web fallback.
	 */
	public final boolean openProVersion()
	{
		final Context context = this.context;
		StandardAppSettings appSettings = new StandardAppSettings(context);
		
		// open pro version page
		{
			// check if a pro version exists
			Boolean proVersionExists = appSettings.getProVersionExists().getValue();
			if(proVersionExists == null)
				throw new RuntimeException("The pro version Google Play page could not been opened, because the there is no proVersionExists entry in the manifest file.");
			else if(!proVersionExists)
				throw new RuntimeException("The pro version Google Play page could not been opened, because the pro version is set to not existend in the manifest file.");
			
			// check if the pro package is available in the manifest file
			String proVersionPackage = appSettings.getProVersionPackage().getValue();
			if(proVersionPackage == null)
				throw new RuntimeException("The pro version Google Play page could not been opened, because the there is no proVersionPackage entry in the manifest file.");
			else if(proVersionPackage.trim().length() == 0)
				throw new RuntimeException("The pro version Google Play page could not been opened, because the proVersionPackage entry in the manifest file doesn't contain chars.");
			else
			{
				// open pro version page
				PlayStoreOpener playStoreOpener = new PlayStoreOpener(context, proVersionPackage);
				playStoreOpener.openMarketIntent();
			}
		}
		
		// Execution only reaches this line after the market intent started, so the result is
		// always true.
		return true;
	}
}
