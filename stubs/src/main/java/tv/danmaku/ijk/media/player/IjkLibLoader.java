// Stand-in for ijkplayer's IjkLibLoader (tv.danmaku.ijk.media.player), which no registry serves: loads the
// player's native libraries. The stand-in player is the host's MediaPlayer and loads none.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
