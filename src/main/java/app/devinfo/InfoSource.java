package app.devinfo;

/**
 * Names which piece of app or device information an InfoEntry is built from; the id of its
 * ComponentKey picks the piece (17 target SDK, 18 min SDK, 19 device type, any other installer).
 */
public interface InfoSource {
}
