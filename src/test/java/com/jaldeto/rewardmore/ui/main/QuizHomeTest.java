package com.jaldeto.rewardmore.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieTask;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.AnswerFragment;
import app.ui.GroupChatFragment;
import backend.BackendServer;

/**
 * The quiz home, started directly, as nothing in the sources starts it (the login opens the game
 * host; the launcher before it stops on hidden strings, README "Start the program"), with the backend stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizHomeTest {

    /**
     * The home screen shows its two pages, the quiz first. A new user's quiz page inflates its layout at
     * stage 1, none of the stage's right answers yet, and loads its answer animation from the assets under
     * a name that is a hidden string: Lottie finds no asset "" and the start stops there (README "Known
     * gaps"; the first stage's guide, built next, would stop on its hidden label).
     */
    @Test
    public void quizHomeStopsAtTheFirstStageGuide() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
        // Lottie loads animations on its own threads; run those loads in place, so that a failed load
        // stops the page where it is asked for (a device reports it there or a moment later, and stops too).
        LottieTask.EXECUTOR = Runnable::run;
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
            IllegalStateException stop = assertThrows(IllegalStateException.class, home::setup);
            assertEquals("Unable to parse composition", stop.getMessage());
            assertEquals(FileNotFoundException.class, stop.getCause().getClass());

            MainActivity activity = home.get();
            assertEquals(2, activity.getBinding().viewPager.getAdapter().getItemCount());
            Fragment first = activity.getPagerAdapter().pageHolder.createPage(0);
            assertEquals(AnswerFragment.class, first.getClass());
            assertEquals(GroupChatFragment.class, activity.getPagerAdapter().pageHolder.createPage(1).getClass());
            AnswerFragment quiz = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AnswerFragment) {
                    quiz = (AnswerFragment) fragment;
                }
            }
            assertNotNull(quiz.binding);
            assertEquals(1, quiz.userStage);
            assertEquals(0, quiz.stageRightNum);
        } finally {
            System.clearProperty("backend.url");
            server.stop();
        }
    }
}
