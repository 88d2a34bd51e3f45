/*
 * Collects an app's crash or support details and hands them to an e-mail app as a plain-text
 * report. The constructor stores the user comment, the optional exception and dates, and resolves
 * the title through ReportEmail.getAppTitle. sendReport then builds the text in a fixed order: a
 * banner with the describeDevice summary, the comment and dates, the stack trace from
 * printThrowable, and a sorted key=value dump of build, OS, display, storage, settings, memory and
 * sensor data gathered into one map and formatted by formatProperties. The text and a second
 * describeDevice call become a ReportEmail, whose fields fill the intent started from the stored
 * context. Queries tied to particular platform versions are gated on the SDK level, which is read
 * once before the device data is collected.
 */
package com.gn.android.common.model.report;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.gn.android.common.model.info.BuildInfo;
import com.gn.android.common.model.info.FeatureInfoReader;
import com.gn.android.common.model.info.MapKeyPrefixer;
import com.gn.android.common.model.info.PackageInfoReader;
import com.gn.android.common.model.info.PropertiesConverter;
import com.gn.android.common.model.info.SecureSettings;
import com.gn.android.common.model.info.SensorInfos;
import com.gn.android.common.model.info.SystemSettings;
import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/** Simplifies the creation of bug reports. */
public class BugReport {
  /**
   * Holds the combined "label versionName: title" string from ReportEmail.getAppTitle, not the raw
   * title argument; describeDevice uses it as the first part of both the banner and the e-mail
   * subject.
   */
  private final String appTitle;
  /**
   * May be null; sendReport then prints an empty value after "app start date = " instead of
   * calling ReportEmail.formatDate.
   */
  private final Date startDate;
  /**
   * May be null, handled the same way as startDate but for the "crash date = " line.
   */
  private final Date crashDate;
  private final String comment;
  /**
   * Optional; when null the stack trace section reads "null" and describeDevice adds no exception
   * class name.
   */
  private final Throwable exception;
  private final Context context;
  /**
   * Passed unchanged to ReportEmail, which rejects only a null array; the public constructors
   * always build a one-element array, so that element itself may be null.
   */
  private final String[] recipients;

  /** Constructor.
   * @param appTitle The title of the report; it is preceded by the name and version of the app.
   * @param comment The user comment on the app or exception etc.
   * @param recipient The recipient of the report e-mail.
   * @param exception Pass exceptions from try-catch clauses so their stack traces can be included in the report.
   * <br><i>Pass any unchanching data (e.g. location information) to the exception instance if you want to include them in the report.</i>
   * @param startDate Is printed in the report.
   * @param crashDate Is printed in the report.
   * @throws NullArgumentException */
  public BugReport(String appTitle, String comment, String recipient, Throwable exception, Date startDate, Date crashDate, Context context) {
    // Wraps the single recipient in a one-element array so all construction goes through the
    // private constructor and its null checks.
    this(appTitle, comment, new String[] {recipient}, exception, startDate, crashDate, context);
  }
  /** Creates a report titled "Bug Report".
   * @param comment The user comment on the app or exception etc.
   * @param recipient The recipient of the report e-mail.
   * @param exception Pass exceptions from try-catch clauses so their stack traces can be included in the report.
   * <br><i>Pass any unchanching data (e.g. location information) to the exception instance if you want to include them in the report.</i>
   * @throws NullArgumentException */
  public BugReport(String comment, String recipient, Throwable exception, Date startDate, Date crashDate, Context context) {
    // Supplies "Bug Report" as the title, which getAppTitle later prefixes with the app's label
    // and version name.
    this("Bug Report", comment, recipient, exception, startDate, crashDate, context);
  }

	/**
	 * The only constructor that assigns fields; every public constructor, including the subclass's
	 * through super, ends up here.
	 */
	private BugReport(String appTitle, String comment, String[] recipients, Throwable exception, Date startDate, Date crashDate, Context context) {
    // Context and comment are the only required values; recipients, exception and both dates may
    // be null.
    if (context==null)	throw new NullArgumentException();
    if (comment==null)	throw new NullArgumentException();

    this.context = context;
    this.recipients = recipients;
    this.startDate = startDate;
    this.crashDate = crashDate;
    this.comment = comment;
    this.exception = exception;
		// Runs the package lookup once at construction, so a null title fails here with
		// NullArgumentException, and a package the PackageManager cannot find fails with a
		// RuntimeException before any report is built.
		this.appTitle = ReportEmail.getAppTitle(context, appTitle);
  }

  /**
   * Produces three lines (separator, title, separator) with no trailing newline, so callers append
   * their own line breaks after it.
   */
  private static String formatBanner(String title) {
    if (title==null)	throw new NullArgumentException();
    String sepLine = "===========================";
    return sepLine+"\n"+title+"\n"+sepLine;
  }
  
	/**
	 * Turns the device map into the report's key=value block; copying into a TreeMap sorts the
	 * keys in natural order, so the output order does not depend on HashMap iteration order.
	 */
	private static String formatProperties(Properties properties) {
		if (properties==null)
			throw new NullArgumentException();
		// Keys are compared to each other while sorting, so they must be mutually comparable or a
		// ClassCastException is thrown here.
		TreeMap sortedProperties = new TreeMap(properties);
		StringBuilder buffer = new StringBuilder();
		for (Map.Entry e : (Set<Map.Entry>) sortedProperties.entrySet()) {
			buffer.append(e.getKey()+"="+e.getValue());
			buffer.append("\n");
		}
		// Strips the newline written after the last entry; an empty Properties yields an empty
		// string rather than a lone newline.
		if (buffer.length()>0)
			buffer.setLength(buffer.length()-1);
		return buffer.toString();
	}
	
  /** Returns the app title followed by the manufacturer and the model (or product) of the device and, if an exception
   * has been passed, the simple name of its class. */
  private String describeDevice() {
    // Builds only the device part (manufacturer, then model or product); the app title and
    // exception name are joined around it at the end.
    StringBuilder buffer = new StringBuilder(100);
    // Converted to Properties so getProperty can be used; getProperty returns null for missing
    // keys and for non-String values, and the checks below treat null the same as empty.
    Properties buildProperties = new PropertiesConverter().toProperties(new BuildInfo().getBuildInfo());

    String manufacturer = buildProperties.getProperty("manufacturer");
    // Lower-casing with Locale.ENGLISH keeps the "unknown" comparison independent of the device
    // language, e.g. avoiding Turkish dotless-i mapping.
    if (manufacturer!=null  &&  manufacturer.length()!=0  &&  !manufacturer.toLowerCase(Locale.ENGLISH).equals("unknown"))
      buffer.append(manufacturer);

    String model = buildProperties.getProperty("model");
    // Falls back to the product name when the model is missing, empty or "unknown"; e.g. model
    // "unknown" with product "Pixel" gives "Pixel".
    if (model==null  ||  model.length()==0  ||  model.toLowerCase(Locale.ENGLISH).equals("unknown"))
      model = buildProperties.getProperty("product");

    // The fallback value goes through the same filter, so when both model and product are unusable
    // nothing is appended for the device.
    if (model!=null  &&  model.length()!=0  &&  !model.toLowerCase(Locale.ENGLISH).equals("unknown")) {
      // Adds a separating space only if a manufacturer was written, so a model on its own gets no
      // leading space.
      if (buffer.length()!=0)
        buffer.append(" ");
      buffer.append(model);
    }

    // Example: title "MyApp 1.2: Bug Report", manufacturer "Acme", model "X1" and a
    // NullPointerException give "MyApp 1.2: Bug Report: Acme X1, NullPointerException"; with no
    // usable device data the result ends in ": ".
    if (exception!=null) {
      String name = exception.getClass().getSimpleName();
      return appTitle+": "+buffer +", "+ name;
    } else
      return appTitle+": "+buffer;
  }
  
  /** Send the bug report via e-mail.
   * @throws NullPointerException */
  public final void sendReport() {
    // A missing date becomes an empty string; ReportEmail.formatDate would otherwise print "none".
    String appStartDateString = (startDate==null) ? "" : ReportEmail.formatDate(startDate);
    String crashDateString = (crashDate==null) ? "" : ReportEmail.formatDate(crashDate);
    String userCommentString = (comment==null) ? "" : comment;
    // Computed once for the banner here; it is computed again at the end for the subject, which
    // repeats the build-property reads.
    String deviceDescription = describeDevice();
    // Sized generously up front because the header, stack trace and device dump are all appended
    // to this one buffer before sending.
    StringBuilder applicationInfo = new StringBuilder(21000)
    .append(formatBanner(deviceDescription))
    .append("\n")
    .append("user comment = ")
    .append(userCommentString)
    .append("\n")
    .append("app start date = ")
    .append(appStartDateString)
    .append("\n")
    .append("crash date = ")
    .append(crashDateString)
    .append("\n\n")
    .append(formatBanner("Stack Trace"))
    .append("\n")
    .append(printThrowable())
    .append("\n\n");

		// Only the context field of the prefixer is read below, so every reader and system-service
		// lookup uses the report's context.
		MapKeyPrefixer prefixer = new MapKeyPrefixer(context);
		PropertiesConverter converter = new PropertiesConverter();
		// Collects every group under prefixed keys; putAll replaces an existing value whenever a
		// later group produces an equal key.
		Map<String, Object> deviceInformation = new HashMap<String, Object>();
		deviceInformation.putAll(MapKeyPrefixer.prefixKeys("build infos", new BuildInfo().getBuildInfo()));
		deviceInformation.put("camera infos", "no camera infos");
		// Read once and used by every version check below, so each platform call is made only on
		// SDK levels where the API it needs exists.
		int androidApiLevel = AndroidVersion.getSdkInt();

		{
			Map<String, Object> osInfos = new HashMap<String, Object>();
			osInfos.put("codename", AndroidVersion.getSdkVersion().displayName);
			osInfos.put("release number", AndroidVersion.getSdkVersion().versionName);
			osInfos.put("release date", AndroidVersion.getSdkVersion().releaseDate);
			osInfos.put("sdk number", AndroidVersion.getSdkVersion().sdkInt);
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("os infos", osInfos));
		}
		// Features are read again later under the "features infos" prefix, so the same feature
		// data appears under both prefixes in the report.
		deviceInformation.putAll(MapKeyPrefixer.prefixKeys("system available features", new FeatureInfoReader(prefixer.context).getFeatures()));
		deviceInformation.putAll(MapKeyPrefixer.prefixKeys("app infos", new PackageInfoReader(prefixer.context).getPackageInfo()));
		
		{
			// Display data needs the window service; if it is missing, the whole report fails with
			// a RuntimeException instead of being sent without display data.
			WindowManager service = (WindowManager) prefixer.context.getSystemService(Context.WINDOW_SERVICE);
			if (service==null) {
				throw new RuntimeException("The display information could not been retrieved, because the window service could not been retrieved.");
			}
			Display display = service.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			// getMetrics fills the DisplayMetrics object that is passed in, which the density and
			// pixel entries below read from.
			display.getMetrics(displayMetrics);

			Map<String, Object> displayInfos = new HashMap<String, Object>();
			
			// Display.getSize exists only from API 13; older devices report width and height
			// through the deprecated getters further down instead.
			if (androidApiLevel>=13) { 
				Point size = new Point();
				display.getSize(size);
				displayInfos.put("size", size);
			}
			// getRotation is available from API 8; below that, the deprecated getOrientation
			// further down supplies the value.
			if (androidApiLevel>=8)
				displayInfos.put("rotation", display.getRotation());
			if (androidApiLevel>=4) {
				displayInfos.put("density_text dpi", displayMetrics.densityDpi);
				// The int densityDpi is widened to float so Float.compare can test it against each
				// named density constant in turn; the first match wins.
				float dpi = displayMetrics.densityDpi;
				// Example: a 320 dpi screen matches no earlier constant and gets "xhigh", while
				// 480 dpi matches none and gets "unknown".
				String nameValue = 
						(Float.compare(dpi, DisplayMetrics.DENSITY_DEFAULT) == 0) ? // 160
								"default" :
									(Float.compare(dpi, DisplayMetrics.DENSITY_HIGH) == 0) ? // 240
											"high" :
												(Float.compare(dpi, DisplayMetrics.DENSITY_LOW) == 0) ? // 120
														"low" :
															(Float.compare(dpi, DisplayMetrics.DENSITY_MEDIUM) == 0) ? // 160
																	"medium" :
																		(Float.compare(dpi, DisplayMetrics.DENSITY_TV) == 0) ? // 213
																				"tv" :
																					(Float.compare(dpi, DisplayMetrics.DENSITY_XHIGH) == 0) ? // 320
																							"xhigh" :
																								"unknown";
				displayInfos.put("density_text name", nameValue);
			}
			displayInfos.put("display id", display.getDisplayId());
			// Calls each deprecated getter only below the level where it was deprecated, so on any
			// device a property comes from one API, not both.
			if (androidApiLevel<17) {
				displayInfos.put("pixel format", display.getPixelFormat()); //	"getPixelFormat" has been deprecated in API version 17
			}
			displayInfos.put("refresh rate", display.getRefreshRate());
			displayInfos.put("density_text", displayMetrics.density);
			displayInfos.put("height pixels", displayMetrics.heightPixels);
			displayInfos.put("scaled density_text", displayMetrics.scaledDensity);
			displayInfos.put("width pixels", displayMetrics.widthPixels);
			displayInfos.put("xdpi", displayMetrics.xdpi);
			displayInfos.put("ydpi", displayMetrics.ydpi);
			if (androidApiLevel<8) {
				displayInfos.put("orientation", display.getOrientation()); //	"getOrientation" has been deprecated in API version 8.
			}
			if (androidApiLevel<13) {
				displayInfos.put("height", display.getHeight()); // deprecated in SDK API level 13
				displayInfos.put("width", display.getWidth()); // deprecated in SDK API level 13
			}			
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("display infos", displayInfos));
		}
		
		{
			Map<String, Object> environmentInfos = new HashMap<String, Object>();			
			// isExternalStorageEmulated exists only from API 11 and isExternalStorageRemovable
			// only from API 9, so each key is absent on older devices.
			if (androidApiLevel>=11) { 
				environmentInfos.put("external storage emulated", Environment.isExternalStorageEmulated());
			}			
			if (androidApiLevel>=9) {
				environmentInfos.put("external storage removable", Environment.isExternalStorageRemovable());
			}	
			// getExternalStoragePublicDirectory and these directory constants arrive with API 8;
			// the entries below them work on all levels.
			if (androidApiLevel>=8) {
				environmentInfos.put("directory alarms", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS));
				environmentInfos.put("directory dcim", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
				environmentInfos.put("directory downloads", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
				environmentInfos.put("directory movies", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
				environmentInfos.put("directory music", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
				environmentInfos.put("directory notifications", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS));
				environmentInfos.put("directory pictures", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
				environmentInfos.put("directory podcasts", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS));
				environmentInfos.put("directory ringtones", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES));
			}
			environmentInfos.put("directory data", Environment.getDataDirectory());
			environmentInfos.put("directory download cache", Environment.getDownloadCacheDirectory());
			environmentInfos.put("directory external storage", Environment.getExternalStorageDirectory());
			environmentInfos.put("external storage state", Environment.getExternalStorageState());
			environmentInfos.put("directory root", Environment.getRootDirectory());
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("environment infos", environmentInfos));
		}
		deviceInformation.putAll(MapKeyPrefixer.prefixKeys("features infos", new FeatureInfoReader(prefixer.context).getFeatures()));
		
		{
			// Values are read through the content resolver; each block is gated by an SDK range,
			// so only settings for the running level become report entries.
			SecureSettings settings = new SecureSettings(prefixer.context.getContentResolver());
			Map<String, String> secureSettings = new HashMap<String, String>();
			// Settings.Secure
			if (androidApiLevel<3) {
				secureSettings.put("logging id", settings.getSecureSetting("logging_id"));
			}
			if (androidApiLevel<14) {
				secureSettings.put("tts default country", settings.getSecureSetting("tts_default_country"));
				secureSettings.put("tts default lang", settings.getSecureSetting("tts_default_lang"));
				secureSettings.put("tts default variant", settings.getSecureSetting("tts_default_variant"));
				secureSettings.put("tts use defaults", settings.getSecureSetting("tts_use_defaults"));
				secureSettings.put("background data", settings.getSecureSetting("background_data"));
				secureSettings.put("wifi watchdog acceptable packet loss percentage", settings.getSecureSetting("wifi_watchdog_acceptable_packet_loss_percentage"));
				secureSettings.put("wifi watchdog ap count", settings.getSecureSetting("wifi_watchdog_ap_count"));
				secureSettings.put("wifi watchdog background check delay ms", settings.getSecureSetting("wifi_watchdog_background_check_delay_ms"));
				secureSettings.put("wifi watchdog background check enabled", settings.getSecureSetting("wifi_watchdog_background_check_enabled"));
				secureSettings.put("wifi watchdog background check timeout ms", settings.getSecureSetting("wifi_watchdog_background_check_timeout_ms"));
				secureSettings.put("wifi watchdog initial ignored ping count", settings.getSecureSetting("wifi_watchdog_initial_ignored_ping_count"));
				secureSettings.put("wifi watchdog max ap checks", settings.getSecureSetting("wifi_watchdog_max_ap_checks"));
				secureSettings.put("wifi watchdog ping count", settings.getSecureSetting("wifi_watchdog_ping_count"));
				secureSettings.put("wifi watchdog ping delay ms", settings.getSecureSetting("wifi_watchdog_ping_delay_ms"));
				secureSettings.put("wifi watchdog ping timeout ms", settings.getSecureSetting("wifi_watchdog_ping_timeout_ms"));
				secureSettings.put("wifi watchdog watch list", settings.getSecureSetting("wifi_watchdog_watch_list"));
			}
			if (androidApiLevel<17) {
				secureSettings.put("lock pattern tactile feedback enabled", settings.getSecureSetting("lock_pattern_tactile_feedback_enabled"));
				secureSettings.put("adb enabled", settings.getSecureSetting("adb_enabled"));
				secureSettings.put("bluetooth on", settings.getSecureSetting("bluetooth_on"));
				secureSettings.put("data roaming", settings.getSecureSetting("data_roaming"));
				secureSettings.put("device provisioned", settings.getSecureSetting("device_provisioned"));
				secureSettings.put("http proxy", settings.getSecureSetting("http_proxy"));
				secureSettings.put("network preference", settings.getSecureSetting("network_preference"));
				secureSettings.put("usb mass storage enabled", settings.getSecureSetting("usb_mass_storage_enabled"));
				secureSettings.put("use google mail", settings.getSecureSetting("use_google_mail"));
				secureSettings.put("wifi max dhcp retry count", settings.getSecureSetting("wifi_max_dhcp_retry_count"));
				secureSettings.put("wifi mobile data transition wakelock timeout ms", settings.getSecureSetting("wifi_mobile_data_transition_wakelock_timeout_ms"));
				secureSettings.put("wifi networks available notification on", settings.getSecureSetting("wifi_networks_available_notification_on"));
				secureSettings.put("wifi networks available repeat delay", settings.getSecureSetting("wifi_networks_available_repeat_delay"));
				secureSettings.put("wifi num open networks kept", settings.getSecureSetting("wifi_num_open_networks_kept"));
				secureSettings.put("wifi on", settings.getSecureSetting("wifi_on"));
				secureSettings.put("wifi watchdog on", settings.getSecureSetting("wifi_watchdog_on"));
			}
			if (androidApiLevel<19) {
				secureSettings.put("location providers allowed", settings.getSecureSetting("location_providers_allowed"));
			}
			// The key "lock pattern enabled" is filled from the setting "lock_pattern_autolock",
			// so the report label and the queried name differ.
			if (androidApiLevel<23) {
				secureSettings.put("lock pattern enabled", settings.getSecureSetting("lock_pattern_autolock"));
				secureSettings.put("lock pattern visible", settings.getSecureSetting("lock_pattern_visible_pattern"));
				secureSettings.put("allow mock location", settings.getSecureSetting("mock_location"));
			}
			if (androidApiLevel>=11) { 
				secureSettings.put("input method selector visibility", settings.getSecureSetting("input_method_selector_visibility"));
				secureSettings.put("selected input method subtype", settings.getSecureSetting("selected_input_method_subtype"));
			}			
			if (androidApiLevel>=14) { 
				secureSettings.put("touch exploration enabled", settings.getSecureSetting("touch_exploration_enabled"));
			}			
			if (androidApiLevel>=15) { 
				secureSettings.put("accessibility speak password", settings.getSecureSetting("speak_password"));
			}
			secureSettings.put("allowed geolocation origins", settings.getSecureSetting("allowed_geolocation_origins"));
			secureSettings.put("tts enabled plugins", settings.getSecureSetting("tts_enabled_plugins"));
			secureSettings.put("accessibility enabled", settings.getSecureSetting("accessibility_enabled"));
			secureSettings.put("enabled accessibility services", settings.getSecureSetting("enabled_accessibility_services"));
			secureSettings.put("tts default pitch", settings.getSecureSetting("tts_default_pitch"));
			secureSettings.put("tts default rate", settings.getSecureSetting("tts_default_rate"));
			secureSettings.put("tts default synth", settings.getSecureSetting("tts_default_synth"));
			secureSettings.put("android id", settings.getSecureSetting("android_id"));
			secureSettings.put("default input method", settings.getSecureSetting("default_input_method"));
			secureSettings.put("enabled input methods", settings.getSecureSetting("enabled_input_methods"));
			secureSettings.put("install non market apps", settings.getSecureSetting("install_non_market_apps"));
			secureSettings.put("parental control enabled", settings.getSecureSetting("parental_control_enabled"));
			secureSettings.put("parental control last update", settings.getSecureSetting("parental_control_last_update"));
			secureSettings.put("parental control redirect url", settings.getSecureSetting("parental_control_redirect_url"));
			secureSettings.put("settings classname", settings.getSecureSetting("settings_classname"));
			// This secure key and the system setting "sys prop setting version" get the same short
			// name, but different prefixes keep them apart in the merged map.
			secureSettings.put("sys prop setting version", settings.getSecureSetting("sys.settings_secure_version"));
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("secure settings", secureSettings));
		}
		
		{
			// Works like the secure block but queries system settings through
			// SystemSettings.getSetting, again gated by SDK ranges.
			SystemSettings settings = new SystemSettings(prefixer.context.getContentResolver());
			Map<String, String> systemSettings = new HashMap<String, String>();
			// Settings.System
			if (androidApiLevel<11) {
				systemSettings.put("show web suggestions", settings.getSetting("show_web_suggestions"));
			}			
			// Reads "nfc" only on levels 14 to 16; both bounds must hold.
			if (androidApiLevel>=14 && androidApiLevel<17) { 
				systemSettings.put("radio nfc", settings.getSetting("nfc"));
			}			
			// "user rotation" is read from 11 upward, while "auto time zone" inside it is
			// additionally limited to below 17.
			if (androidApiLevel>=11) { 
				if (androidApiLevel<17) {
					systemSettings.put("auto time zone", settings.getSetting("auto_time_zone"));
				}
				systemSettings.put("user rotation", settings.getSetting("user_rotation"));
			}
			if (androidApiLevel<17) {
				systemSettings.put("wifi sleep policy", settings.getSetting("wifi_sleep_policy"));
				systemSettings.put("airplane mode on", settings.getSetting("airplane_mode_on"));
				systemSettings.put("airplane mode radios", settings.getSetting("airplane_mode_radios"));
				systemSettings.put("always finish activities", settings.getSetting("always_finish_activities"));
				systemSettings.put("auto time", settings.getSetting("auto_time"));
				systemSettings.put("debug app", settings.getSetting("debug_app"));
				systemSettings.put("dim screen", settings.getSetting("dim_screen"));
				systemSettings.put("mode ringer", settings.getSetting("mode_ringer"));
				systemSettings.put("radio bluetooth", settings.getSetting("bluetooth"));
				systemSettings.put("radio cell", settings.getSetting("cell"));
				systemSettings.put("radio wifi", settings.getSetting("wifi"));
				systemSettings.put("show processes", settings.getSetting("show_processes"));
				systemSettings.put("stay on while plugged in", settings.getSetting("stay_on_while_plugged_in"));
				systemSettings.put("transition animation scale", settings.getSetting("transition_animation_scale"));
				systemSettings.put("wait for debugger", settings.getSetting("wait_for_debugger"));
				systemSettings.put("wallpaper activity", settings.getSetting("wallpaper_activity"));
				systemSettings.put("wifi static dns1", settings.getSetting("wifi_static_dns1"));
				systemSettings.put("wifi static dns2", settings.getSetting("wifi_static_dns2"));
				systemSettings.put("wifi static gateway", settings.getSetting("wifi_static_gateway"));
				systemSettings.put("wifi static ip", settings.getSetting("wifi_static_ip"));
				systemSettings.put("wifi static netmask", settings.getSetting("wifi_static_netmask"));
				systemSettings.put("wifi use static ip", settings.getSetting("wifi_use_static_ip"));
				systemSettings.put("window animation scale", settings.getSetting("window_animation_scale"));
			}			
			systemSettings.put("screen brightness mode", settings.getSetting("screen_brightness_mode"));
			systemSettings.put("alarm alert", settings.getSetting("alarm_alert"));
			systemSettings.put("accelerometer rotation", settings.getSetting("accelerometer_rotation"));
			systemSettings.put("haptic feedback enabled", settings.getSetting("haptic_feedback_enabled"));
			systemSettings.put("bluetooth discoverability", settings.getSetting("bluetooth_discoverability"));
			systemSettings.put("bluetooth discoverability timeout", settings.getSetting("bluetooth_discoverability_timeout"));
			systemSettings.put("date format", settings.getSetting("date_format"));
			systemSettings.put("dtmf tone when dialing", settings.getSetting("dtmf_tone"));
			systemSettings.put("end button behavior", settings.getSetting("end_button_behavior"));
			systemSettings.put("font scale", settings.getSetting("font_scale"));
			systemSettings.put("mode ringer streams affected", settings.getSetting("mode_ringer_streams_affected"));
			systemSettings.put("mute streams affected", settings.getSetting("mute_streams_affected"));
			systemSettings.put("notification sound", settings.getSetting("notification_sound"));
			systemSettings.put("ringtone", settings.getSetting("ringtone"));
			systemSettings.put("screen brightness", settings.getSetting("screen_brightness"));
			systemSettings.put("screen off timeout", settings.getSetting("screen_off_timeout"));
			systemSettings.put("setup wizard has run", settings.getSetting("setup_wizard_has_run"));
			systemSettings.put("show gtalk service status", settings.getSetting("SHOW_GTALK_SERVICE_STATUS"));
			systemSettings.put("sound effects enabled", settings.getSetting("sound_effects_enabled"));
			systemSettings.put("sys prop setting version", settings.getSetting("sys.settings_system_version"));
			systemSettings.put("text auto caps", settings.getSetting("auto_caps"));
			systemSettings.put("text auto punctuate", settings.getSetting("auto_punctuate"));
			systemSettings.put("text auto replace", settings.getSetting("auto_replace"));
			systemSettings.put("text show password", settings.getSetting("show_password"));
			systemSettings.put("time 12/24", settings.getSetting("time_12_24"));
			systemSettings.put("vibrate on", settings.getSetting("vibrate_on"));
			
			if (androidApiLevel<21) {
				systemSettings.put("next alarm formatted", settings.getSetting("next_alarm_formatted"));
			}
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("system settings", systemSettings));
		}
		
		{
			// Runtime information
			Map<String, Object> constantInfos = new HashMap<String, Object>();
			// maxMemory is the most the VM will try to use, and totalMemory the amount currently
			// reserved; both are shown in bytes, KiB and MiB.
			long maxMemoryInByte = Runtime.getRuntime().maxMemory();
			constantInfos.put("max memory (Byte)", maxMemoryInByte);
			// Integer division truncates; e.g. 200000000 bytes gives 195312 KiB and 190 MiB
			// (1048576 = 1024 * 1024).
			constantInfos.put("max memory (KiB)", maxMemoryInByte/1024L);
			constantInfos.put("max memory (MiB)", maxMemoryInByte/1048576L);
			long totalMemoryInByte = Runtime.getRuntime().totalMemory();
			constantInfos.put("total memory (Byte)", totalMemoryInByte);
			constantInfos.put("total memory (KiB)", totalMemoryInByte/1024L);
			constantInfos.put("total memory (MiB)", totalMemoryInByte/1048576L);
			constantInfos.put("available processors", Runtime.getRuntime().availableProcessors());
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("runtime information", constantInfos));
		}
		{
			// System-wide memory figures come from ActivityManager, unlike the per-VM Runtime
			// numbers in the block above.
			ActivityManager activityManager = (ActivityManager) prefixer.context.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			// getMemoryInfo fills the MemoryInfo object passed in rather than returning a new one.
			activityManager.getMemoryInfo(memoryInfo);
			Map<String, Object> memoryInfos = new HashMap<String, Object>();
			// Converts bytes to whole MiB by truncating division; e.g. 1610612736 bytes of
			// availMem is reported as 1536.
			memoryInfos.put("available memory", memoryInfo.availMem/(1024*1024));
			memoryInfos.put("threshold", memoryInfo.threshold/(1024*1024));
			memoryInfos.put("low memory", memoryInfo.lowMemory);
			deviceInformation.putAll(MapKeyPrefixer.prefixKeys("memory information", memoryInfos));
		}
		deviceInformation.putAll(MapKeyPrefixer.prefixKeys("sensor information", SensorInfos.getSensorInfos(prefixer.context)));
		
		// Set again right before conversion, so this is the value the report shows for that key
		// even if a group merged in between used the same key.
		deviceInformation.put("camera infos", "no camera infos");
		// Converted to Properties first so formatProperties can sort the keys and render one
		// key=value line each.
		String deviceInformationString = formatProperties(converter.toProperties(deviceInformation));

		applicationInfo
		.append(formatBanner("Device Information"))
		.append("\n")
		.append(deviceInformationString)
		.append("\n\n");

		// Send e-mail
		String text = applicationInfo.toString().trim();
		// The subject is a fresh describeDevice result, so it matches the first banner line;
		// ReportEmail rejects a null recipients array here.
		ReportEmail reportEmail = new ReportEmail(context, recipients, describeDevice(), text, new ArrayList());
    
    Intent intent = null;
    // Read straight from the package-private field; with the empty list created just above, the
    // ACTION_SEND branch is the one taken for reports built here.
    ArrayList attachments = reportEmail.attachments;
    if (attachments.size()>0) {
      // Several attachments need ACTION_SEND_MULTIPLE, which takes the Uri list as a parcelable
      // ArrayList in EXTRA_STREAM.
      intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
    } else
      intent = new Intent(Intent.ACTION_SEND);

    // Needed because the stored context need not be an Activity, and starting an activity from a
    // non-Activity context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setType("application/email");
    intent.putExtra(Intent.EXTRA_SUBJECT, reportEmail.subject);
    intent.putExtra(Intent.EXTRA_TEXT, reportEmail.body);
    // EXTRA_EMAIL takes a String array, which is why recipients is kept as an array throughout.
    intent.putExtra(Intent.EXTRA_EMAIL, reportEmail.recipients);
    // If no installed app handles the intent, startActivity throws ActivityNotFoundException and
    // nothing is sent.
    reportEmail.context.startActivity(intent);
  }

  /**
   * Always returns non-empty text: the literal "null" for a missing exception or a blank trace,
   * otherwise the trimmed trace.
   */
  private String printThrowable() {
    if (exception==null)
      return "null";
    else {
      String stackTrace = printThrowable(exception);
      // Guards against an empty or whitespace-only trace so the "Stack Trace" section is never
      // left blank.
      if (stackTrace==null  ||  stackTrace.equals("null")  ||  stackTrace.trim().isEmpty())
        return "null";
      return stackTrace.trim();
    }
  }
  /**
   * Renders the full stack trace, including any cause chain that printStackTrace prints, into a
   * String through a PrintWriter over a StringWriter.
   */
  private static String printThrowable(Throwable t) {
    if (t==null)
      return "null";
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    t.printStackTrace(printWriter);
    return stringWriter.toString();
  }
}
