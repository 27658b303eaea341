package cn.lorrerel.mwxg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nine jobs of the pet-lodge app, each driven from the activity's start like a user. */
@RunWith(RobolectricTestRunner.class)
public class PetLodgeJobsTest {
    static final String TWO_PETS = "[{\"id\":\"p1\",\"name\":\"豆豆\",\"species\":\"狗狗\",\"age\":\"2岁\",\"temperament\":\"亲人\",\"careNote\":\"\"},"
            + "{\"id\":\"p2\",\"name\":\"咪咪\",\"species\":\"猫咪\",\"age\":\"1岁\",\"temperament\":\"胆小\",\"careNote\":\"\"}]";
    private ComposeDriver d = new ComposeDriver();

    private JSONArray stored(String key) throws Exception {
        return new JSONArray(d.prefs().getString(key, "[]"));
    }

    private void addPet(String name) {
        d.click("我的").click("添加宠物").type("名字", name).click("保存").settle();
    }

    private void book() {
        d.click("预约").type("您的稱呼", "13900000000").toggleNear("我已了解入馆要求").click("提交预约").settle();
    }

    @Test
    public void job1_frameAndBottomNavigation() {
        assertTrue(d.shows("猫汪小馆"));
        String[][] pages = {{"照护", "日常照护"}, {"用品", "用品管家"}, {"预约", "预约服务"}, {"托管单", "MY ORDERS"}, {"我的", "快速记录"}, {"小馆", "MAOWANG LODGE"}};
        for (String[] page : pages) {
            d.click(page[0]);
            assertTrue(page[0], d.shows(page[1]));
        }
    }

    @Test
    public void job2_lodgeServiceDetailAndMap() {
        d.click("狗狗日托");
        assertTrue(d.shows("服务包含"));
        d.click("立即预约 · ¥128起");
        assertTrue(d.shows("预约服务"));
        d.click("小馆").click("打开地图导航");
        Intent map = d.nextStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
    }

    @Test
    public void job3_bookingSavedUnderOrders() throws Exception {
        d = new ComposeDriver("pets", TWO_PETS);
        d.click("预约").type("您的稱呼", "13900000000").toggleNear("我已了解入馆要求").click("提交预约");
        assertTrue(d.shows("预约成功：豆豆 · 狗狗日托"));
        assertTrue(d.shows("MY ORDERS"));
        assertTrue(d.shows("豆豆 · 狗狗日托"));
        JSONObject booking = stored("bookings").getJSONObject(0);
        assertEquals("豆豆", booking.getString("petName"));
        assertEquals("13900000000", booking.getString("contact"));
    }

    @Test
    public void job4_ordersProgressCancelReview() throws Exception {
        addPet("豆豆");
        book();
        book();
        d.click("查看详情");
        for (String item : new String[]{"疫苗本/驱虫记录", "常吃的主粮", "牵引绳或航空箱"}) d.click(item);
        for (String stage : new String[]{"到店签到", "开始照护", "照护完成", "确认接宠"}) d.click(stage);
        d.click("4 星").type("说说这次的照护体验", "很贴心").click("提交评价");
        JSONArray bookings = stored("bookings");
        JSONObject done = bookings.getJSONObject(0);
        assertEquals(4, done.getInt("stage"));
        assertEquals(4, done.getInt("rating"));
        assertEquals("很贴心", done.getString("review"));
        d.click("进行中").click("取消预约");
        assertEquals(1, stored("bookings").length());
    }

    @Test
    public void job5_careRecordAndDiaryShare() throws Exception {
        addPet("豆豆");
        d.click("照护").click("喂食").type("数量", "50").click("保存");
        JSONObject record = stored("care_records").getJSONObject(0);
        assertEquals("喂食", record.getString("type"));
        assertEquals("豆豆", record.getString("petName"));
        d.clickIconIn("豆豆 · 今日概览");
        Intent chooser = d.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("喂食"));
    }

    @Test
    public void job6_reminderAddedAndDone() throws Exception {
        addPet("豆豆");
        d.click("照护").click("新建提醒").type("提醒事项", "给豆豆驱虫").click("创建");
        assertFalse(stored("care_reminders").getJSONObject(0).getBoolean("done"));
        d.toggleNear("给豆豆驱虫");
        assertTrue(stored("care_reminders").getJSONObject(0).getBoolean("done"));
    }

    @Test
    public void job7_suppliesConsumeRestockAndShare() throws Exception {
        d.click("用品").click("添加用品").type("名称", "猫砂").type("现有数量", "3").type("低于多少提醒补货", "2").click("保存");
        d.click("消耗").click("消耗").type("数量（", "2").click("记录");
        d.click("补货").click("补货").type("数量（", "5").click("记录");
        assertEquals(6.0, stored("supplies").getJSONObject(0).getDouble("quantity"), 0);
        JSONArray logs = stored("supply_logs");
        assertEquals(2, logs.length());
        assertEquals("补货", logs.getJSONObject(0).getString("action"));
        assertEquals("消耗", logs.getJSONObject(1).getString("action"));
        d.click("分享清单");
        assertEquals(Intent.ACTION_CHOOSER, d.nextStarted().getAction());
    }

    @Test
    public void job7_suppliesBannerAddsAPetWhileThereIsNone() throws Exception {
        d.click("用品").click("添加宠物").type("名字", "豆豆").click("保存").settle();
        assertEquals("豆豆", stored("pets").getJSONObject(0).getString("name"));
    }

    @Test
    public void job8_petAddedAndRemovedUnlessBooked() throws Exception {
        addPet("豆豆");
        assertEquals("豆豆", stored("pets").getJSONObject(0).getString("name"));
        d = new ComposeDriver("pets", TWO_PETS);
        book();
        d.click("我的").click("编辑档案");
        assertEquals(2, stored("pets").length());
        d.click("托管单").click("取消预约").click("我的").click("编辑档案");
        JSONArray pets = stored("pets");
        assertEquals(1, pets.length());
        assertEquals("咪咪", pets.getJSONObject(0).getString("name"));
    }

    @Test
    public void job9_settingsPages() throws Exception {
        d.click("我的").click("隐私协议");
        assertTrue(d.shows("不收集、不上传您的个人信息"));
        d.click("返回").click("用户协议");
        assertTrue(d.shows("预约以到店签到为准"));
        d.click("返回").click("用户反馈").click("问题反馈").type("问题或建议", "希望增加夜间寄养").type("联系方式", "wx123").click("提交反馈");
        JSONObject entry = stored("feedback_entries").getJSONObject(0);
        assertEquals("问题反馈", entry.getString("category"));
        assertEquals("希望增加夜间寄养", entry.getString("content"));
        assertTrue(d.shows("反馈已保存，编号 " + entry.getString("id")));
        d.click("关于我们");
        assertTrue(d.shows("v1.0.0"));
    }
}
