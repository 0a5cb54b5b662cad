package app.media.player;

/**
 * Told by the music service of what its player does: progress (a), paused (b), notification
 * closed (c), new track prepared (d), ended (e), stopped (f), started (g) and errors.
 */
public interface PlaybackSettings {

    void a(int position, int duration);

    void b();

    void c();

    void d();

    void e();

    void f();

    void g(int duration, int position);

    void onError(String extra);
}
