package app.ui;

import androidx.fragment.app.Fragment;

/** Makes the pages of the home screen's ViewPager2 (MainPagerAdapter): the quiz first, the red-packet groups second. */
public final class PageHolder {

    public final Fragment createPage(int position) {
        return position == 0 ? new AnswerFragment() : new GroupChatFragment();
    }
}
