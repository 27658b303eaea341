package cn.lorrerel.mwxg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on that the job walk-throughs don't reach. */
@RunWith(RobolectricTestRunner.class)
public class PetLodgeRulesTest {
    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void feedbackIsRefusedBlankAndCutToItsLimits() throws Exception {
        ComposeDriver d = new ComposeDriver();
        d.click("我的").click("用户反馈");
        assertFalse(d.enabled("提交反馈"));
        d.type("问题或建议", "   ");
        assertFalse(d.enabled("提交反馈"));
        d.type("问题或建议", repeat('长', 301)).type("联系方式", repeat('9', 31));
        assertTrue(d.shows("300/300"));
        d.click("提交反馈");
        JSONArray entries = new JSONArray(d.prefs().getString("feedback_entries", "[]"));
        assertEquals(300, entries.getJSONObject(0).getString("content").length());
        assertEquals(30, entries.getJSONObject(0).getString("contact").length());
    }

    @Test
    public void feedbackSavedTwiceGetsTwoNumbers() throws Exception {
        ComposeDriver d = new ComposeDriver();
        d.click("我的").click("用户反馈").type("问题或建议", "希望增加夜间寄养").click("提交反馈").settle();
        d.click("用户反馈").type("问题或建议", "希望延长营业时间").click("提交反馈");
        JSONArray entries = new JSONArray(d.prefs().getString("feedback_entries", "[]"));
        assertNotEquals(entries.getJSONObject(0).getString("id"), entries.getJSONObject(1).getString("id"));
    }

    @Test
    public void checkInIsRefusedUntilThePreparationIsDone() throws Exception {
        ComposeDriver d = new ComposeDriver("pets", PetLodgeJobsTest.TWO_PETS);
        d.click("预约").type("您的稱呼", "13900000000").toggleNear("我已了解入馆要求").click("提交预约").click("查看详情");
        d.click("疫苗本/驱虫记录").click("常吃的主粮");
        assertFalse(d.enabled("到店签到"));
        d.click("牵引绳或航空箱");
        assertTrue(d.enabled("到店签到"));
    }
}
