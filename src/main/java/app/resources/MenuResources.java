/*
 * Two named int constants, consecutive at 2131623936 and 2131623937.
 */
package app.resources;

public final class MenuResources {

    public static final int menu_activity_contact_deleter = 2131623936;

    public static final int menu_marketing_common = 2131623937;
}
