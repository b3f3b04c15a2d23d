package phone;

/**
 * Stand-in for the phone's contacts provider, served under the authorities contacts and
 * com.android.contacts: people (_id, display_name), each with its custom_ringtone and its photo
 * data, set by an update of contacts/<id> or people/<id>/photo.
 */
public class ContactsProvider extends TableProvider {
    public ContactsProvider() {
        super("people", "display_name TEXT, custom_ringtone TEXT, data BLOB");
    }
}
