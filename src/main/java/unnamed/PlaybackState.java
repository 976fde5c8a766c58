package unnamed;

/**
 * Shared state of the preview player: pauseState is 1 while the user has paused it; controlsState
 * says which pair of bar animations the next tap on the video plays.
 */
public class PlaybackState {
    public static int pauseState = 0;
    public static int controlsState = 0;
}
