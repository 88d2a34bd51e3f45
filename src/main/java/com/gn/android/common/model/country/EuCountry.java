package com.gn.android.common.model.country;

import com.gn.base.exception.NullArgumentException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Countries regarded as member states by {@link #isMember(Locale)}.
 * @see Locale
 */
public enum EuCountry {
	/**
	 * Only the country is set, so lookups match on country alone, whatever the language.
	 */
	AUSTRIA(new Locale("", "AT")),
	BELGIUM(new Locale("", "BE")),
	BULGARIA(new Locale("", "BG")),
	CROATIA(new Locale("", "HR")),
	CYPRUS(new Locale("", "CY")),
	CZECH_REPUBLIC(new Locale("", "CZ")),
	DENMARK(new Locale("", "DK")),
	ESTONIA(new Locale("", "EE")),
	FINLAND(new Locale("", "FI")),
	FRANCE(new Locale("", "FR")),
	GERMANY(new Locale("", "DE")),
	GREECE(new Locale("", "GR")),
	HUNGARY(new Locale("", "HU")),
	IRELAND(new Locale("", "IE")),
	ITALY(new Locale("", "IT")),
	LATVIA(new Locale("", "LV")),
	LITHUANIA(new Locale("", "LT")),
	LUXEMBOURG(new Locale("", "LU")),
	MALTA(new Locale("", "MT")),
	NETHERLANDS(new Locale("", "NL")),
	POLAND(new Locale("", "PL")),
	PORTUGAL(new Locale("", "PT")),
	ROMANIA(new Locale("", "RO")),
	SLOVAKIA(new Locale("", "SK")),
	SLOVENIA(new Locale("", "SI")),
	SPAIN(new Locale("", "ES")),
	SWEDEN(new Locale("", "SE")),
	UNITED_KINGDOM(new Locale("", "GB"));
	
	
	/** A mapping between country locales and membership info, built lazily. */
	private static Map countryMap = null;
	
	
	private final Locale locale;
	/**
	 * Always true for every constant, so every map value is true.
	 */
	private final boolean available;
	
	
	EuCountry(final Locale locale) {
		this.locale = locale;
		this.available = true;
	}
	
	/**
	 * Builds the map on first use and reuses it afterwards. Concurrent first calls may each build
	 * a map, but every build holds the same entries.
	 */
	private static Map buildCountryMap() {
		Map map = countryMap;
		if(map == null) {
			final Map newCountryMap = new HashMap();
			
			final EuCountry[] euCountries = EuCountry.values();
			for(EuCountry euCountry : euCountries) {
				newCountryMap.put(euCountry.locale, euCountry.available);
			}
			
			// initialize static map
			map = Collections.unmodifiableMap(newCountryMap);
			countryMap = map;
		}
		
		return map;
	}
	
	/**
	 * Returns <code>true</code>, if the specified locale is a member state of the utilized
	 * country model (see enum type {@link EuCountry}).
	 * @param locale The locale for which membership shall be checked. Should NOT be <code>null</code>.
	 * @return Returns <code>true</code>, if the country of the specified locale is a member state,
	 * and <code>false</code> otherwise.
	 */
	public static boolean isMember(final Locale locale) {
		// precondition checks
		if(locale == null) {
			throw new NullArgumentException();
		}
		
		// figure out country membership and return
		final String country = locale.getCountry();
		// Language and variant are dropped so the key matches the enum's form. For example, de_DE
		// and en_DE both become Locale("", "DE"). A locale without a country is never found.
		final Locale countryLocale = new Locale("", country);
		
		final Map membershipMap = buildCountryMap();
		final Boolean membership = (Boolean) membershipMap.get(countryLocale);
		// A country absent from the map counts as not a member.
		final boolean isMember = (membership != null) ? membership : false;
		return isMember;
	}
}
