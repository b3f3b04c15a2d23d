package phone;

/**
 * Stand-in for the phone's media store, authority media: audio rows (_id, _display_name), queried at
 * external/audio/media.
 */
public class MediaProvider extends TableProvider {
    public MediaProvider() {
        super("audio", "_display_name TEXT");
    }
}
