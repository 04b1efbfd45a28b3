package com.ixvafen.waimaiuser;

import android.app.Activity;

import com.ixvafen.waimaiuser.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.ApiServer;

/**
 * The program's start: the server stand-in on loopback, then the launcher screen under
 * Robolectric through the real start-up flow. Each screen reached is printed with its visible
 * texts and saved as a PNG in target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Numbers the screenshots in the order the screens were reached, so file names follow the flow
     * and a screen seen twice never overwrites its earlier picture.
     */
    private int count;

    @Test
    public void start() throws Exception {
        ApiServer server = Screens.server();
        System.out.println("API server stand-in at " + server.baseUrl());
        Activity screen = Screens.start(WelcomeActivity.class);
        show(screen);
        while (true) {
            // Idling comes first in each pass so timed steps of the start-up flow can fire. The
            // loop ends when four seconds pass without a new screen opening.
            Screens.idleFor(4000);
            Activity next = Screens.next();
            if (next == null) {
                break;
            }
            show(next);
            // Matched by suffix, so any permission screen of that name is answered the same way.
            if (next.getClass().getName().endsWith("PermissionActivity")) {
                // The user allows what the permission prompt asks for; the welcome screen then resumes.
                Screens.grantRequested(next);
                Screens.resume(screen);
            } else if (next.getClass().getSimpleName().equals("IntroActivity")) {
                Screens.click(next, R.id.tv_start);
            }
        }
    }

    private void show(Activity activity) throws Exception {
        // Lets pending layout and loads settle before the snapshot and the text dump read the
        // screen.
        Screens.idleFor(500);
        count++;
        File png = new File("target/screens/" + count + "-" + activity.getClass().getSimpleName() + ".png");
        Screens.snapshot(activity, png);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + ": " + Screens.texts(activity));
        System.out.println("  saved " + png.getPath());
    }
}
