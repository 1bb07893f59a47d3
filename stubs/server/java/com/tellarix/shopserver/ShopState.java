// Stands in for the shop's API server, which cannot be had: the in-memory data of the local
// replacement server (ShopServer). Test sources only, not part of the app.
package com.tellarix.shopserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the replacement server knows: the catalogue (categories, goods with their specs,
 * stock and prices), the home page sections, the flash sales, the VIP plans and member levels, and
 * the user accounts with their carts, VIP state, wallets and points. seed() fills a small
 * catalogue and one account (SEED_UID / SEED_PHONE / SEED_PASSWORD / SEED_TOKEN).
 * <p>
 * Fields are public and the collections mutable, so a test may read what the server now holds or
 * change it. The server reads and writes the state while holding its monitor; a test that changes
 * it while requests may be in flight should do so inside synchronized (state) { ... }.
 * <p>
 * Ids are strings, as the app sends and reads them. Prices are decimal text ("39.90"). Seeded
 * image values are paths relative to the server root ("uploads/goods/1.png"), uploaded ones the
 * full address the upload answered; the server answers a GET of any such path with the file
 * uploaded there, else a small PNG, and sends the paths of the pictures the app loads as given as
 * full addresses (ShopServer.PICTURES).
 */
public class ShopState {

    public static final String SEED_UID = "10001";
    public static final String SEED_PHONE = "13800138000";
    public static final String SEED_PASSWORD = "123456";
    public static final String SEED_TOKEN = "3f8a2c71d94e4b6a9c05e1d7b2a6f830";

    /** Store name the home page shows (HomeBean.store_name). */
    public String storeName;
    /** Seconds each home banner stays (HomeBean.lunbo.sec). */
    public int bannerSeconds;

    /** Latest app version answered to the version check, with its download address and notes. */
    public String latestVersion;
    public String latestVersionUrl;
    public String latestVersionContent;
    /** Version under store review and whether the review is running ("1") or not ("0"). */
    public String auditVersion;
    public String isAudit;

    /** Provinces and cities; a city's parentId is its province's id, a province's is "0". */
    public final List<District> districts = new ArrayList<>();
    /** Client address to district id, for the IP lookup; other addresses get defaultDistrictId. */
    public final Map<String, String> ipDistricts = new LinkedHashMap<>();
    public String defaultDistrictId;

    /** First-level categories, each holding its second levels. */
    public final List<Category> categories = new ArrayList<>();
    /** Goods by id, in catalogue order. */
    public final Map<String, Goods> goods = new LinkedHashMap<>();

    public final List<Banner> banners = new ArrayList<>();
    /** The 金刚 grid of the home page. */
    public final List<Jingang> jingang = new ArrayList<>();
    /**
     * The home page's activity blocks, in the order the app reads them by position: 0 seckill,
     * 1 discount, 2 daily hot, 3 newcomer gift, 4 turntable.
     */
    public final List<ActivityBlock> activities = new ArrayList<>();
    /** Seckill (限时秒杀) and daily-hot (每日爆款) sales. */
    public final FlashSale kill = new FlashSale();
    public final FlashSale boom = new FlashSale();

    public final List<VipPlan> vipPlans = new ArrayList<>();
    /** Member levels by rising integral threshold. */
    public final List<MemberLevel> memberLevels = new ArrayList<>();

    /** Accounts by uid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone (api/login/send_code), for the steps that check it. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();

    /** Gifts of the points shop (积分兑换), in list order. */
    public final List<Gift> gifts = new ArrayList<>();
    /** Banks a card can be bound with (api/new_wallet/getAllBankName), in list order. */
    public final List<BankName> bankNames = new ArrayList<>();
    /** Red packets to exchange beans for (兑换红包, api/integral/red), in list order. */
    public final List<RedPacket> redPackets = new ArrayList<>();
    /** Withdrawal fee as a fraction of the amount (CashRateBean.earnest_withdrawal_tax_rate). */
    public String withdrawalTaxRate = "0.006";
    /** Subsidy of each partner level "1".."3" (the partner screen's level cards). */
    public final String[] collaborateLevelRates = {"100.00", "300.00", "500.00"};

    // --- wallet ---
    /** Files uploaded (api/login/shanchuan), by the full address the server gave them. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Face checks begun (api/new_wallet/initFaceVerify): certifyId -> {uid, name, ID card number}. */
    public final Map<String, String[]> certifySessions = new LinkedHashMap<>();
    /**
     * The certifyIds the face check service reports as passed. The service is not here: only a
     * test puts an id in, as the service's answer would.
     */
    public final java.util.Set<String> facePassed = new java.util.HashSet<>();

    /** A withdrawal application: account, amount, fee, unix time; status "0" under review. */
    public static class Withdrawal {
        public String id;
        public String bankId;
        public String amount;
        public String fee;
        public String status = "0";
        public long time;

        public Withdrawal(String id, String bankId, String amount, String fee, long time) {
            this.id = id;
            this.bankId = bankId;
            this.amount = amount;
            this.fee = fee;
            this.time = time;
        }
    }
    // --- end wallet ---
    // --- member ---
    /** Points of each day of the 7-day sign-in round (api/other/sign_data). */
    public final int[] signPoints = {5, 5, 5, 10, 10, 15, 20};
    /** The red packet (yuan) the 7th day of a round gives besides its points. */
    public String signRedPacket = "1.88";
    /** VIP orders placed through app_vip_wx / app_vip_zfb, oldest first. */
    public final List<VipOrder> vipOrders = new ArrayList<>();

    /** The epoch day (UTC) of a unix time, the unit of the sign-in calendar. */
    public static long day(long seconds) {
        return seconds / 86400;
    }

    /**
     * What the payment provider's notification does: marks the VIP order paid and extends the
     * buyer's membership by the plan's days from its end (or from now when lapsed), with a record.
     */
    public synchronized void vipOrderPaid(String orderId) {
        for (VipOrder order : vipOrders) {
            if (order.id.equals(orderId) && !order.paid) {
                User user = users.get(order.uid);
                VipPlan plan = null;
                for (VipPlan candidate : vipPlans) {
                    if (candidate.id.equals(order.vipId)) {
                        plan = candidate;
                    }
                }
                long start = Math.max(now(), user.vipEnd);
                order.paid = true;
                user.vipEnd = start + plan.days * 86400L;
                user.vipLogs.add(0, new VipLog(nextId(), plan.id, order.price, start, user.vipEnd));
            }
        }
    }

    /** An order for a VIP plan; payType "1" WeChat, "2" Alipay; paid once the provider says so. */
    public static class VipOrder {
        public String id;
        public String uid;
        public String vipId;
        public String price;
        public String payType;
        public boolean paid;

        public VipOrder(String id, String uid, String vipId, String price, String payType) {
            this.id = id;
            this.uid = uid;
            this.vipId = vipId;
            this.price = price;
            this.payType = payType;
        }
    }
    // --- member end ---
    // --- account ---
    /** The pages of api/login/agreement by id: "1" user agreement, "2" privacy, "3" FAQ, "4" guide. */
    public final Map<String, String> agreements = new LinkedHashMap<>();
    /** The signed Alipay authorisation string of api/login/get_infostr (one-key and Alipay sign-in). */
    public String alipayAuthInfo = "apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
            + "&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN"
            + "&scope=kuaijie&sign_type=RSA2&target_id=1&sign=c2lnbmVk";

    {
        agreements.put("1", "<h3>用户使用协议</h3><p>欢迎使用云仓优选。注册或登录即表示您同意本协议。</p>");
        agreements.put("2", "<h3>隐私政策</h3><p>我们仅为提供服务收集必要的信息，不会向第三方出售。</p>");
        agreements.put("3", "<h3>常见问题</h3><p>忘记密码：在登录页点击“忘记密码”，凭短信验证码重设。</p>");
        agreements.put("4", "<h3>新手指南</h3><p>选购商品，加入购物车，提交订单并支付。</p>");
    }
    // --- end account ---
    // --- orders ---
    /** Payments asked of a provider and not yet notified: order number to paytype ("1" WeChat, "2" Alipay). */
    public final Map<String, String> payRequests = new LinkedHashMap<>();

    /**
     * The provider's notification that the order with this number is paid (as its pay request
     * named): the order awaits shipment. False when no unpaid order has the number.
     */
    public synchronized boolean notifyPaid(String orderNum) {
        for (User user : users.values()) {
            for (Order order : user.orders) {
                if (order.orderNum.equals(orderNum) && order.status == 1) {
                    order.status = 2;
                    order.payTime = now();
                    order.paytype = payRequests.getOrDefault(orderNum, "1");
                    payRequests.remove(orderNum);
                    return true;
                }
            }
        }
        return false;
    }
    // --- orders ---

    private long lastId = 100000;

    /**
     * A fresh id for anything the server creates (cart lines, orders...).
     */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private long lastInviteCode = 520000;

    /** A new user's own invite code: digits (the app's invite code fields take numbers), unique. */
    public synchronized String nextInviteCode() {
        return String.valueOf(++lastInviteCode);
    }

    /** The user whose own invite code this is, or null. */
    public User userByInviteCode(String code) {
        for (User user : users.values()) {
            if (code.equals(user.inviteCode)) {
                return user;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public District district(String id) {
        for (District district : districts) {
            if (district.id.equals(id)) {
                return district;
            }
        }
        return null;
    }

    public Category category(String id) {
        for (Category category : categories) {
            if (category.id.equals(id)) {
                return category;
            }
            for (Category child : category.children) {
                if (child.id.equals(id)) {
                    return child;
                }
            }
        }
        return null;
    }

    public Jingang jingang(String id) {
        for (Jingang entry : jingang) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The member level reached with the given accumulated integral (the highest threshold not
     * above it), or null when there are no levels.
     */
    public MemberLevel levelFor(int integral) {
        MemberLevel reached = null;
        for (MemberLevel level : memberLevels) {
            if (level.integral <= integral) {
                reached = level;
            }
        }
        return reached;
    }

    // --- checkout ---

    /**
     * What the payment provider's notification does: the user's unpaid order of this pay code
     * (its ordernum) becomes paid, awaiting shipment. Returns it, or null when there is none.
     */
    public synchronized Order markPaid(User user, String paycode) {
        for (Order order : user.orders) {
            if (order.orderNum.equals(paycode) && order.status == 1) {
                order.status = 2;
                order.payTime = now();
                return order;
            }
        }
        return null;
    }

    /**
     * A state holding the seed data.
     */
    public static ShopState seeded() {
        ShopState state = new ShopState();
        state.seed();
        return state;
    }

    private void seed() {
        storeName = "云仓优选";
        bannerSeconds = 3;
        latestVersion = "2.5.4";
        latestVersionUrl = "download/cloudwarehouse-2.5.4.apk";
        latestVersionContent = "修复已知问题，提升稳定性";
        auditVersion = "2.5.4";
        isAudit = "0";

        districts.add(new District("330000", "浙江省", "0"));
        districts.add(new District("330100", "杭州市", "330000"));
        districts.add(new District("530000", "云南省", "0"));
        districts.add(new District("530100", "昆明市", "530000"));
        districts.add(new District("510000", "四川省", "0"));
        districts.add(new District("510100", "成都市", "510000"));
        ipDistricts.put("127.0.0.1", "330100");
        defaultDistrictId = "330100";

        Category fresh = new Category("1", "生鲜水果", "uploads/category/1.png");
        fresh.children.add(new Category("11", "时令水果", "uploads/category/11.png"));
        fresh.children.add(new Category("12", "新鲜蔬菜", "uploads/category/12.png"));
        Category local = new Category("2", "地方特产", "uploads/category/2.png");
        local.children.add(new Category("21", "茶叶", "uploads/category/21.png"));
        local.children.add(new Category("22", "山珍干货", "uploads/category/22.png"));
        Category grain = new Category("3", "粮油副食", "uploads/category/3.png");
        grain.children.add(new Category("31", "大米杂粮", "uploads/category/31.png"));
        grain.children.add(new Category("32", "食用油", "uploads/category/32.png"));
        categories.addAll(Arrays.asList(fresh, local, grain));

        addGoods("1", "赣南脐橙", "11", "530100", "39.90", "35.90", "59.90", 1520, "2.5",
                new String[]{"5斤装", "10斤装"}, new String[]{"中果", "大果"});
        addGoods("2", "云南蓝莓", "11", "530100", "49.00", "45.00", "69.00", 860, "1.0",
                new String[]{"4盒装", "8盒装"}, new String[0]);
        addGoods("3", "高山娃娃菜", "12", "530100", "19.90", "17.90", "25.00", 430, "3.0",
                new String[]{"3斤装"}, new String[0]);
        addGoods("4", "西湖龙井", "21", "330100", "268.00", "248.00", "328.00", 320, "0.3",
                new String[]{"125g", "250g"}, new String[]{"明前", "雨前"});
        addGoods("5", "普洱熟茶饼", "21", "530100", "128.00", "118.00", "168.00", 275, "0.4",
                new String[]{"357g"}, new String[0]);
        addGoods("6", "野生菌干货", "22", "530100", "88.00", "80.00", "108.00", 190, "0.5",
                new String[]{"250g", "500g"}, new String[0]);
        addGoods("7", "临安山核桃", "22", "330100", "69.00", "62.00", "89.00", 640, "0.5",
                new String[]{"罐装", "袋装"}, new String[]{"奶油味", "椒盐味"});
        addGoods("8", "五常大米", "31", "510100", "59.90", "55.90", "79.90", 980, "5.0",
                new String[]{"5kg", "10kg"}, new String[0]);
        addGoods("9", "小米杂粮礼盒", "31", "510100", "79.00", "72.00", "99.00", 150, "2.5",
                new String[]{"礼盒装"}, new String[0]);
        addGoods("10", "菜籽油", "32", "510100", "45.80", "42.80", "55.80", 720, "5.0",
                new String[]{"5L"}, new String[0]);
        addGoods("11", "山茶油", "32", "330100", "158.00", "148.00", "198.00", 110, "2.5",
                new String[]{"1L", "2.5L"}, new String[0]);
        addGoods("12", "四川耙耙柑", "11", "510100", "45.00", "41.00", "58.00", 1100, "2.5",
                new String[]{"5斤装", "9斤装"}, new String[0]);

        banners.add(new Banner("1", "uploads/banner/1.png", "1", null, null));
        banners.add(new Banner("4", "uploads/banner/2.png", null, null, "2"));
        banners.add(new Banner("2", "uploads/banner/3.png", null, "https://www.example.com/promo", null));

        jingang.add(new Jingang("1", "时令鲜果", "uploads/jingang/1.png", "当季现摘", "1", "2", "12"));
        jingang.add(new Jingang("2", "名优好茶", "uploads/jingang/2.png", "产地直供", "4", "5"));
        jingang.add(new Jingang("3", "山珍干货", "uploads/jingang/3.png", "山野好味", "6", "7"));
        jingang.add(new Jingang("4", "粮油米面", "uploads/jingang/4.png", "厨房必备", "8", "9", "10", "11"));
        jingang.add(new Jingang("5", "新鲜蔬菜", "uploads/jingang/5.png", "每日鲜送", "3"));

        activities.add(new ActivityBlock("限时秒杀", "整点开抢", true));
        ActivityBlock discount = new ActivityBlock("折扣专区", "低至五折", true);
        discount.goodsIds.addAll(Arrays.asList("4", "7", "11"));
        activities.add(discount);
        activities.add(new ActivityBlock("每日爆款", "天天低价", true));
        activities.add(new ActivityBlock("新人礼包", "新人专享好礼", true));
        activities.add(new ActivityBlock("幸运大转盘", "积分抽好礼", true));

        long now = now();
        kill.start = now - 3600;
        kill.end = now + 2 * 3600;
        kill.items.add(new FlashItem("201", "1", "29.90", "27.90", "39.90", 50));
        kill.items.add(new FlashItem("202", "2", "39.00", "36.00", "49.00", 30));
        kill.items.add(new FlashItem("203", "8", "49.90", "46.90", "59.90", 40));
        kill.items.add(new FlashItem("204", "12", "35.00", "33.00", "45.00", 20));
        boom.start = now - 3600;
        boom.end = now + 10 * 3600;
        boom.items.add(new FlashItem("301", "10", "39.80", "37.80", "45.80", 100));
        boom.items.add(new FlashItem("302", "3", "15.90", "14.90", "19.90", 80));
        boom.items.add(new FlashItem("303", "6", "78.00", "72.00", "88.00", 60));

        vipPlans.add(new VipPlan("1", "99", "199", 365));

        memberLevels.add(new MemberLevel("1", "铜牌会员", "注册即可成为铜牌会员", 0));
        memberLevels.add(new MemberLevel("2", "银牌会员", "累计积分满1000升级", 1000));
        memberLevels.add(new MemberLevel("3", "金牌会员", "累计积分满5000升级", 5000));
        memberLevels.add(new MemberLevel("4", "铂金会员", "累计积分满20000升级", 20000));
        memberLevels.add(new MemberLevel("5", "钻石会员", "累计积分满50000升级", 50000));

        User user = new User();
        user.uid = SEED_UID;
        user.phone = SEED_PHONE;
        user.password = SEED_PASSWORD;
        user.token = SEED_TOKEN;
        user.nickname = "云仓用户8000";
        user.avatar = "uploads/avatar/" + SEED_UID + ".png";
        user.inviteCode = nextInviteCode();
        user.birthday = "1990-01-01";
        user.useIntegral = 1200;
        user.addIntegral = 1500;
        user.unreadMessages = 1;
        user.wallet.id = "1";
        user.wallet.earnestMoney = "128.50";
        user.wallet.earnestMoneyWithdraw = "100.00";
        user.wallet.earnestMoneyGrand = "228.50";
        user.wallet.lockEarnestMoney = "28.50";
        user.cart.add(new CartLine(nextId(), "1", "101", "151", 2));
        user.cart.add(new CartLine(nextId(), "8", "801", "", 1));
        user.favourites.add("4");
        users.put(user.uid, user);
        seedPointsAndInvites(user);
        seedOrders(user);
        seedWallets();
        seedRedPacketsAndLogs();
    }

    /**
     * The points shop's gifts; the seed user's points history (its balance ends at useIntegral,
     * its credited entries add up to addIntegral, one entry still locked) and one exchanged gift;
     * two users registered with the seed user's invite, and one with theirs.
     */
    private void seedPointsAndInvites(User user) {
        gifts.add(new Gift("1", "", "不锈钢保温杯", 400, 300, "0"));
        gifts.add(new Gift("2", "", "环保帆布袋", 460, 150, "0"));
        gifts.add(new Gift("3", "7", "临安山核桃", 520, 690, "1"));
        gifts.add(new Gift("4", "5", "普洱熟茶饼", 580, 1280, "1"));
        gifts.add(new Gift("5", "", "蓝牙耳机", 400, 1600, "0"));

        long day = 86400;
        long now = now();
        user.registerTime = now - 60 * day;
        // newest first; the balance is the spendable points after each entry
        user.integralLogs.add(new IntegralLog("SHOP", 50, "WAIT", 1200, now - day));
        user.integralLogs.add(new IntegralLog("CONSUME", 300, "CONSUME", 1200, now - 5 * day));
        user.integralLogs.add(new IntegralLog("SIGN", 10, "ENTER", 1500, now - 8 * day));
        user.integralLogs.add(new IntegralLog("SHARE", 290, "ENTER", 1490, now - 12 * day));
        user.integralLogs.add(new IntegralLog("SHOP", 1000, "ENTER", 1200, now - 20 * day));
        user.integralLogs.add(new IntegralLog("INVITE", 200, "ENTER", 200, now - 30 * day));
        user.exchanges.add(new Exchange(nextId(), "JF" + (now - 5 * day), "1", "默认", 1, 300, "3", now - 5 * day));

        User vip = invitee("10002", "13800138001", "云仓用户8001", user.uid, now - 30 * day);
        vip.vipEnd = now + 300 * day;
        User partner = invitee("10003", "13800138002", "云仓用户8002", user.uid, now - 15 * day);
        partner.collaborateStatus = "1";
        partner.collaborateLevel = "2";
        invitee("10004", "13800138003", "云仓用户8003", vip.uid, now - 3 * day);
    }

    /** The banks a card can be bound with; two subsidies of the partner (uid 10003). */
    private void seedWallets() {
        bankNames.add(new BankName("1", "中国建设银行", "uploads/bank/1.png"));
        bankNames.add(new BankName("2", "中国工商银行", "uploads/bank/2.png"));
        bankNames.add(new BankName("3", "招商银行", "uploads/bank/3.png"));
        bankNames.add(new BankName("4", "中国农业银行", "uploads/bank/4.png"));
        User partner = users.get("10003");
        if (partner != null) {
            long now = now();
            partner.wallet.subsidies.add(new Subsidy(nextId(), "12.00", "400.00", "1", now - 86400));
            partner.wallet.subsidies.add(new Subsidy(nextId(), "30.00", "1000.00", "1", now - 3 * 86400));
        }
    }

    /**
     * The red packet catalogue; the seed user's exchanged packet, deposit history (a credit of
     * 200.00, a withdrawal of 100.00, a credit of 28.50: the balance 128.50; a cash-back of 28.50
     * still owed) and the membership bought by the VIP invitee (uid 10002).
     */
    private void seedRedPacketsAndLogs() {
        long day = 86400;
        long now = now();
        redPackets.add(new RedPacket("1", "1元红包", "", "1.00", 100));
        redPackets.add(new RedPacket("2", "5元红包", "", "5.00", 500));
        redPackets.add(new RedPacket("3", "10元红包", "", "10.00", 1000));
        User user = users.get(SEED_UID);
        user.redLogs.add(new RedLog(nextId(), "1", "ENTER", now - 10 * day));
        user.wallet.earnestLogs.add(new EarnestLog(nextId(), "28.50", "128.50", "1", now - 2 * day));
        user.wallet.earnestLogs.add(new EarnestLog(nextId(), "100.00", "100.00", "-1", now - 6 * day));
        user.wallet.earnestLogs.add(new EarnestLog(nextId(), "200.00", "200.00", "1", now - 20 * day));
        String orderNum = user.orders.isEmpty() ? "" : user.orders.get(user.orders.size() - 1).orderNum;
        user.wallet.cashBacks.add(new CashBack(nextId(), orderNum, "28.50", "WAIT", now - 2 * day));
        User vip = users.get("10002");
        if (vip != null) {
            VipPlan plan = vipPlans.get(0);
            vip.vipLogs.add(new VipLog(nextId(), plan.id, plan.price, vip.vipEnd - plan.days * day, vip.vipEnd));
        }
    }

    private User invitee(String uid, String phone, String nickname, String inviterUid, long registerTime) {
        User user = new User();
        user.uid = uid;
        user.phone = phone;
        user.password = SEED_PASSWORD;
        user.token = "token" + uid;
        user.nickname = nickname;
        user.avatar = "uploads/avatar/" + uid + ".png";
        user.birthday = "";
        user.inviteCode = nextInviteCode();
        user.inviterUid = inviterUid;
        user.registerTime = registerTime;
        users.put(uid, user);
        return user;
    }

    /**
     * One goods with its spec options and a stock entry per combination: spec-one option i gets
     * id goodsId*100+i+1, spec-two option j id goodsId*100+51+j, the stock entry
     * goodsId*1000+(i+1)*10+j+1. Larger spec-one options cost more.
     */
    private void addGoods(String id, String name, String twoTypeId, String cityId, String price,
                          String vipPrice, String oldPrice, int saleNum, String weight,
                          String[] specOne, String[] specTwo) {
        int base = Integer.parseInt(id);
        Goods item = new Goods();
        item.id = id;
        item.name = name;
        item.image = "uploads/goods/" + id + ".png";
        item.images.add(item.image);
        item.images.add("uploads/goods/" + id + "_2.png");
        item.content = "<p>" + name + "，产地直发。</p>";
        item.twoTypeId = twoTypeId;
        District city = district(cityId);
        District province = district(city.parentId);
        item.cityId = city.id;
        item.city = city.name;
        item.provinceId = province.id;
        item.province = province.name;
        item.chandi = province.name + city.name;
        item.supplierId = String.valueOf(base % 3 + 1);
        item.expressfeeId = item.supplierId;
        item.price = price;
        item.vipPrice = vipPrice;
        item.oldPrice = oldPrice;
        int points = (int) Double.parseDouble(price);
        item.integral = String.valueOf(points);
        item.useIntegral = "0";
        item.oneselfIntegral = String.valueOf(points);
        item.shareIntegral = String.valueOf(points / 2);
        item.saleNum = saleNum;
        item.zhongliang = weight;
        item.imageHeight = 400 + base % 4 * 60;
        for (int i = 0; i < specOne.length; i++) {
            item.specOne.add(new Spec(String.valueOf(base * 100 + i + 1), specOne[i]));
        }
        for (int j = 0; j < specTwo.length; j++) {
            item.specTwo.add(new Spec(String.valueOf(base * 100 + 51 + j), specTwo[j]));
        }
        for (int i = 0; i < item.specOne.size(); i++) {
            double factor = 1 + i * 0.8;
            int twoCount = Math.max(1, item.specTwo.size());
            for (int j = 0; j < twoCount; j++) {
                Stock stock = new Stock();
                stock.id = String.valueOf(base * 1000 + (i + 1) * 10 + j + 1);
                stock.specOneId = item.specOne.get(i).id;
                stock.specTwoId = item.specTwo.isEmpty() ? "" : item.specTwo.get(j).id;
                stock.price = money(Double.parseDouble(price) * factor);
                stock.vipPrice = money(Double.parseDouble(vipPrice) * factor);
                stock.num = 100 - base * 3 - i * 10 - j;
                stock.image = item.image;
                item.stock.add(stock);
            }
        }
        goods.put(id, item);
    }

    public static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /**
     * The seed user's delivery addresses (the first the default) and shop orders: one of each
     * status an order list tab shows (unpaid, awaiting shipment, shipped, done), newest first.
     */
    private void seedOrders(User user) {
        long day = 86400;
        long now = now();
        user.addresses.add(new Address(nextId(), "张三", SEED_PHONE, "330000", "浙江省", "330100", "杭州市",
                "330106", "西湖区", "文三路 90 号", "1"));
        user.addresses.add(new Address(nextId(), "李四", "13800138009", "530000", "云南省", "530100", "昆明市",
                "530102", "五华区", "人民中路 18 号", "0"));
        Address home = user.addresses.get(0);
        Order unpaid = order(home, 1, now - 600, new OrderLine("1", "101", "151", 2));
        unpaid.payDeadline = now + 1200;
        user.orders.add(unpaid);
        Order paid = order(home, 2, now - day, new OrderLine("8", "801", "", 1));
        paid.paytype = "1";
        paid.payTime = paid.createTime + 60;
        user.orders.add(paid);
        Order shipped = order(home, 3, now - 3 * day, new OrderLine("1", "101", "151", 1));
        shipped.paytype = "2";
        shipped.payTime = shipped.createTime + 60;
        shipped.shipTime = shipped.createTime + day;
        shipped.wuliuName = "顺丰速运";
        shipped.wuliuNum = "SF1234567890";
        user.orders.add(shipped);
        Order done = order(home, 4, now - 10 * day, new OrderLine("8", "801", "", 3));
        done.paytype = "1";
        done.payTime = done.createTime + 60;
        done.shipTime = done.createTime + day;
        done.receiveTime = done.createTime + 4 * day;
        done.wuliuName = "中通快递";
        done.wuliuNum = "ZT9876543210";
        user.orders.add(done);
    }

    private Order order(Address address, int status, long createTime, OrderLine... lines) {
        Order order = new Order(nextId(), status);
        order.orderNum = "DD" + createTime;
        order.createTime = createTime;
        order.name = address.name;
        order.phone = address.phone;
        order.address = address.full();
        order.lines.addAll(java.util.Arrays.asList(lines));
        return order;
    }

    public static class District {
        public String id;
        public String name;
        public String parentId;

        public District(String id, String name, String parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    public static class Category {
        public String id;
        public String name;
        public String image;
        public final List<Category> children = new ArrayList<>();

        public Category(String id, String name, String image) {
            this.id = id;
            this.name = name;
            this.image = image;
        }
    }

    public static class Goods {
        public String id;
        public String name;
        public String image;
        public final List<String> images = new ArrayList<>();
        /** Detail text (html). */
        public String content;
        /** Place of origin, as shown. */
        public String chandi;
        public String provinceId;
        public String province;
        public String cityId;
        public String city;
        /** Second-level category. */
        public String twoTypeId;
        public String supplierId;
        public String expressfeeId;
        /** List prices; a stock entry carries the price of its spec combination. */
        public String price;
        public String vipPrice;
        public String oldPrice;
        /** Points given for a purchase, usable points, own-purchase and share points. */
        public String integral;
        public String useIntegral;
        public String oneselfIntegral;
        public String shareIntegral;
        public int saleNum;
        /** Weight in kg, as text. */
        public String zhongliang;
        /** Height in px the speciality lists draw the picture at. */
        public int imageHeight;
        /** "1" when only VIP members may buy; restrictedNum the limit per order ("0" none). */
        public String isVipRestricted = "0";
        public String restrictedNum = "0";
        /** False hides the goods from every list. */
        public boolean onSale = true;
        public final List<Spec> specOne = new ArrayList<>();
        public final List<Spec> specTwo = new ArrayList<>();
        public final List<Stock> stock = new ArrayList<>();

        /**
         * The stock entry of a spec combination; an empty or absent spec-two id matches goods
         * without a second spec.
         */
        public Stock stock(String specOneId, String specTwoId) {
            String two = specTwoId == null ? "" : specTwoId;
            for (Stock entry : stock) {
                if (entry.specOneId.equals(specOneId) && entry.specTwoId.equals(two)) {
                    return entry;
                }
            }
            return null;
        }

        public Spec spec(String specId) {
            for (Spec spec : specOne) {
                if (spec.id.equals(specId)) {
                    return spec;
                }
            }
            for (Spec spec : specTwo) {
                if (spec.id.equals(specId)) {
                    return spec;
                }
            }
            return null;
        }
    }

    public static class Spec {
        public String id;
        public String name;

        public Spec(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Stock {
        public String id;
        public String specOneId;
        /** "" for goods without a second spec. */
        public String specTwoId;
        public String price;
        public String vipPrice;
        public int num;
        public String image;
    }

    /**
     * A home banner. type: "1" goods (goodsId), "2" external link (url), "3" certification,
     * "4" 金刚 page (jingangId).
     */
    public static class Banner {
        public String type;
        public String image;
        public String goodsId;
        public String url;
        public String jingangId;

        public Banner(String type, String image, String goodsId, String url, String jingangId) {
            this.type = type;
            this.image = image;
            this.goodsId = goodsId;
            this.url = url;
            this.jingangId = jingangId;
        }
    }

    public static class Jingang {
        public String id;
        public String name;
        public String image;
        public String title;
        public final List<String> goodsIds = new ArrayList<>();

        public Jingang(String id, String name, String image, String title, String... goodsIds) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.title = title;
            this.goodsIds.addAll(Arrays.asList(goodsIds));
        }
    }

    public static class ActivityBlock {
        public String name;
        public String title;
        /** False is sent as is_show "2", which hides the block. */
        public boolean show;
        public final List<String> goodsIds = new ArrayList<>();

        public ActivityBlock(String name, String title, boolean show) {
            this.name = name;
            this.title = title;
            this.show = show;
        }
    }

    /**
     * A timed sale (seckill or daily hot): running between start and end (unix seconds).
     */
    public static class FlashSale {
        public long start;
        public long end;
        public final List<FlashItem> items = new ArrayList<>();

        /** "1" running, "0" ended, "2" not started yet. */
        public String status(long now) {
            if (now < start) {
                return "2";
            }
            return now < end ? "1" : "0";
        }

        /** Seconds until the sale ends when running, until it starts when not started, else 0. */
        public long countDown(long now) {
            if (now < start) {
                return start - now;
            }
            return now < end ? end - now : 0;
        }
    }

    public static class FlashItem {
        /** Id of the sale entry (not of the goods). */
        public String id;
        public String goodsId;
        public String price;
        public String vipPrice;
        public String oldPrice;
        public int stock;

        public FlashItem(String id, String goodsId, String price, String vipPrice, String oldPrice, int stock) {
            this.id = id;
            this.goodsId = goodsId;
            this.price = price;
            this.vipPrice = vipPrice;
            this.oldPrice = oldPrice;
            this.stock = stock;
        }
    }

    public static class VipPlan {
        public String id;
        public String price;
        public String lineationPrice;
        public int days;

        public VipPlan(String id, String price, String lineationPrice, int days) {
            this.id = id;
            this.price = price;
            this.lineationPrice = lineationPrice;
            this.days = days;
        }
    }

    public static class MemberLevel {
        public String id;
        public String name;
        public String content;
        /** Accumulated integral needed for the level. */
        public int integral;

        public MemberLevel(String id, String name, String content, int integral) {
            this.id = id;
            this.name = name;
            this.content = content;
            this.integral = integral;
        }
    }

    public static class User {
        public String uid;
        public String phone;
        public String password;
        /** The token the app must send with the uid; any other token gets code 206. */
        public String token;
        public String nickname;
        public String avatar;
        public String birthday;
        /** VIP until this time (unix seconds); 0 never a member. */
        public long vipEnd;
        /** Spendable points and points accumulated so far (the member level follows these). */
        public int useIntegral;
        public int addIntegral;
        public String vouchers = "0";
        public String bean = "0";
        public String couponsCount = "0";
        /** "1" when the user cooperates as a store partner, with its level "1".."3". */
        public String collaborateStatus = "0";
        public String collaborateLevel = "0";
        /** Store certification: is_renzheng ("3" may not apply) and store_status ("0".."3"). */
        public String isRenzheng = "0";
        public String storeStatus = "0";
        public int unreadMessages;
        public final Wallet wallet = new Wallet();
        public final List<CartLine> cart = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        /** Delivery addresses; is_default "1" marks the default one. */
        public final List<Address> addresses = new ArrayList<>();
        /** After-sales requests, one per order line at most, newest first. */
        public final List<AfterSale> afterSales = new ArrayList<>();
        /** The user's own invite code, which a new user types at register to name the inviter. */
        public String inviteCode;
        /** The uid of the user whose invite this user registered with, or null. */
        public String inviterUid;
        /** When the account was registered (unix seconds). */
        public long registerTime;
        /** Points history, newest first (see IntegralLog). */
        public final List<IntegralLog> integralLogs = new ArrayList<>();
        /** Orders of the points shop, newest first. */
        public final List<Exchange> exchanges = new ArrayList<>();
        /** Words the user searched for, newest first (the search page's history). */
        public final List<String> searches = new ArrayList<>();
        /** Bound third-party sign-ins: platform ("APPWX", "QQ", "ZFB") to its open id. */
        public final Map<String, String> thirdBindings = new LinkedHashMap<>();
        /** Ids of the goods the user has collected (收藏), newest first. */
        public final List<String> favourites = new ArrayList<>();
        /** Red packets exchanged (api/integral/redLog), newest first. */
        public final List<RedLog> redLogs = new ArrayList<>();
        /** VIP memberships bought (api/other/vip_log), newest first. */
        public final List<VipLog> vipLogs = new ArrayList<>();
        /** Sign-in: the last day signed (epoch day, -1 never) and the days signed in a row up to it. // member */
        public long lastSignDay = -1;
        public int signStreak;
        /** Red packets (yuan) won by signing in, newest first. // member */
        public final List<String> signRedPackets = new ArrayList<>();

        public boolean isVip(long now) {
            return vipEnd > now;
        }

        public CartLine cartLine(String id) {
            for (CartLine line : cart) {
                if (line.id.equals(id)) {
                    return line;
                }
            }
            return null;
        }
    }

    /** A bank of the card binding list. */
    public static class BankName {
        public String id;
        public String name;
        public String icon;

        public BankName(String id, String name, String icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }
    }

    /**
     * A withdrawal account. type "0" bank card, "3" Alipay (bankNumber the Alipay account); status
     * "0" under review, "1" passed, "2" refused (with reason), "-1" no longer valid.
     */
    public static class BankAccount {
        public String id;
        public String type;
        public String bankTypeId = "0";
        public String bankName = "";
        public String iconUrl = "";
        public String bankNumber;
        public String bankBranchName = "";
        public String phone = "";
        public String frontImg = "";
        public String backImg = "";
        public String status = "0";
        public String reason = "";
    }

    /** A partner subsidy: the amount credited, the consumption it came from, when it was credited. */
    public static class Subsidy {
        public String id;
        public String price;
        public String consumePrice;
        public String type;
        public long receiptTime;

        public Subsidy(String id, String price, String consumePrice, String type, long receiptTime) {
            this.id = id;
            this.price = price;
            this.consumePrice = consumePrice;
            this.type = type;
            this.receiptTime = receiptTime;
        }
    }

    /**
     * Deposit wallet and its bindings. Status values: authenticationStatus "1" certified, "0" under
     * review, "2" refused, "" not applied; bankStatus / zhifubao statuses "-1" not bound, "0"
     * under review, "1" bound.
     */
    public static class Wallet {
        public String id;
        public String name = "";
        public String earnestMoney = "0.00";
        public String earnestMoneyWithdraw = "0.00";
        public String earnestMoneyGrand = "0.00";
        public String lockEarnestMoney = "0.00";
        public String depositMoney = "0.00";
        public String isAuthentication = "0";
        public String authenticationStatus = ""; // wallet: "" not applied (the app opens the form on "" or "2")
        public String idCard = ""; // wallet: the ID card number of the real name
        public String idFront = ""; // wallet: uploaded ID card photos (empty after a face check)
        public String idBack = ""; // wallet
        public String bankStatus = "-1";
        public String zhifubaoPcStatus = "-1";
        public String zhifubaoStatus = "-1";
        /** Withdrawal accounts: bank cards (type "0") and the Alipay account (type "3"), newest first. */
        public final List<BankAccount> banks = new ArrayList<>();
        /** Partner subsidies credited (api/new_wallet/subsidyList), newest first. */
        public final List<Subsidy> subsidies = new ArrayList<>();
        /** Changes of the deposit balance (api/new_wallet/earnestList), newest first. */
        public final List<EarnestLog> earnestLogs = new ArrayList<>();
        /** Cash-back owed for orders, WAIT until paid out, ENTER once credited, newest first. */
        public final List<CashBack> cashBacks = new ArrayList<>();
        /** Withdrawal applications (api/new_wallet/withdraw_earnest), newest first. */ // wallet
        public final List<Withdrawal> withdrawals = new ArrayList<>(); // wallet
    }

    /**
     * A cart line: goods, spec combination ("" for an absent spec two) and quantity; names and
     * prices are read from the catalogue when the cart is listed.
     */
    public static class CartLine {
        public String id;
        public String goodsId;
        public String specOneId;
        public String specTwoId;
        public int num;

        public CartLine(String id, String goodsId, String specOneId, String specTwoId, int num) {
            this.id = id;
            this.goodsId = goodsId;
            this.specOneId = specOneId;
            this.specTwoId = specTwoId;
            this.num = num;
        }
    }

    /**
     * An order; status 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 received,
     * 5 after-sales (the counters on the mine page).
     */
    public static class Order {
        public String id;
        public int status;
        /** Shown order number, times (unix seconds, 0 not yet), paytype "1" WeChat "2" Alipay. */
        public String orderNum = "";
        public long createTime;
        public long payTime;
        public long shipTime;
        public long receiveTime;
        /** An unpaid order closes at this time (unix seconds). */
        public long payDeadline;
        public String paytype = "";
        public String freight = "0.00";
        /** Delivery address, copied from the user's address when ordered. */
        public String name = "";
        public String phone = "";
        public String address = "";
        public String wuliuName = "";
        public String wuliuNum = "";
        /** After-sales state: "0" none, else in after-sales. */
        public String isShouhou = "0";
        public final List<OrderLine> lines = new ArrayList<>();

        public Order(String id, int status) {
            this.id = id;
            this.status = status;
        }
    }

    /** A line of an order: goods, spec combination ("" for no spec two) and quantity. */
    public static class OrderLine {
        public String goodsId;
        public String specOneId;
        public String specTwoId;
        public int num;

        public OrderLine(String goodsId, String specOneId, String specTwoId, int num) {
            this.goodsId = goodsId;
            this.specOneId = specOneId;
            this.specTwoId = specTwoId;
            this.num = num;
        }
    }

    /**
     * An after-sales request on one order line (its id is the line's id, "orderId-index"):
     * returnType "MONEY" refund only or "HAM" return and refund; status "0" pending, "1" agreed,
     * "2" rejected; schedule "RETERUN" (goods to be sent back) or "COMPELETE" (refunded) once agreed.
     */
    public static class AfterSale {
        public String id;
        public String orderId;
        public int line;
        public String returnType;
        public String reason;
        public final List<String> images = new ArrayList<>();
        public String status = "0";
        public String schedule = "";
        /** Why the shop rejected it. */
        public String serviceReason = "";
        /** The courier and number of the goods sent back. */
        public String wuliuName = "";
        public String wuliuNo = "";
        public long createTime;

        public AfterSale(String id, String orderId, int line, String returnType, String reason) {
            this.id = id;
            this.orderId = orderId;
            this.line = line;
            this.returnType = returnType;
            this.reason = reason;
        }
    }

    /** A delivery address of a user; isDefault "1" for the default one. */
    public static class Address {
        public String id;
        public String name;
        public String phone;
        public String proId;
        public String proName;
        public String cityId;
        public String cityName;
        public String areaId;
        public String areaName;
        public String address;
        public String isDefault;

        public Address(String id, String name, String phone, String proId, String proName, String cityId,
                       String cityName, String areaId, String areaName, String address, String isDefault) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.proId = proId;
            this.proName = proName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.areaId = areaId;
            this.areaName = areaName;
            this.address = address;
            this.isDefault = isDefault;
        }

        /** Province, city, area and street in one line. */
        public String full() {
            return proName + cityName + areaName + address;
        }
    }

    /**
     * A gift of the points shop, bought with useIntegral points. goodsId is the catalogue goods it
     * is ("" for one outside the catalogue); speciality "1" for a local speciality, else "0";
     * imageHeight the height in px the two-column list draws its picture at.
     */
    public static class Gift {
        public String id;
        public String goodsId;
        public String name;
        public String image;
        public int imageHeight;
        public int useIntegral;
        public String speciality;
        /** How many are left to exchange. // member */
        public int stock = 50;

        public Gift(String id, String goodsId, String name, int imageHeight, int useIntegral, String speciality) {
            this.id = id;
            this.goodsId = goodsId;
            this.name = name;
            this.image = "uploads/gift/" + id + ".png";
            this.imageHeight = imageHeight;
            this.useIntegral = useIntegral;
            this.speciality = speciality;
        }
    }

    /**
     * One change of a user's points. source: SHOP purchase, SHARE / SALE earnings, LONGTIME,
     * INTEREST, SIGN sign-in, INVITE an invited registration, CONSUME spent. status: ENTER
     * credited, WAIT locked (credited once the order is received), CONSUME spent. score is the
     * amount (positive), balance the spendable points after the change, time unix seconds.
     */
    public static class IntegralLog {
        public String source;
        public int score;
        public String status;
        public int balance;
        public long time;

        public IntegralLog(String source, int score, String status, int balance, long time) {
            this.source = source;
            this.score = score;
            this.status = status;
            this.balance = balance;
            this.time = time;
        }
    }

    /**
     * An order of the points shop: num of a gift for score points in all. status as the app's
     * order_status: "0" cancelled, "1" unpaid, "2" awaiting shipment, "3" shipped, "4" received,
     * "5" done.
     */
    public static class Exchange {
        public String id;
        public String orderNum;
        public String giftId;
        public String specName;
        public int num;
        public int score;
        public String status;
        public long time;
        /** Where it goes (the confirm screen's address) and whether shipping was asked for. // member */
        public String name = "";
        public String phone = "";
        public String address = "";
        /** Whether the user has reminded the shop to ship it. */ // orders
        public boolean reminded;

        public Exchange(String id, String orderNum, String giftId, String specName, int num, int score, String status, long time) {
            this.id = id;
            this.orderNum = orderNum;
            this.giftId = giftId;
            this.specName = specName;
            this.num = num;
            this.score = score;
            this.status = status;
            this.time = time;
        }
    }

    /** A red packet: name, picture ("" for the app's own), its cash value and its price in beans. */
    public static class RedPacket {
        public String id;
        public String name;
        public String image;
        public String price;
        public int bean;

        public RedPacket(String id, String name, String image, String price, int bean) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.price = price;
            this.bean = bean;
        }
    }

    /** An exchanged red packet; status ENTER paid out, WAIT pending, FAIL refused. */
    public static class RedLog {
        public String id;
        public String redId;
        public String status;
        public long time;

        public RedLog(String id, String redId, String status, long time) {
            this.id = id;
            this.redId = redId;
            this.status = status;
            this.time = time;
        }
    }

    /** A membership bought: plan, price paid, the period it covers (unix seconds). */
    public static class VipLog {
        public String id;
        public String vipId;
        public String price;
        public long start;
        public long end;

        public VipLog(String id, String vipId, String price, long start, long end) {
            this.id = id;
            this.vipId = vipId;
            this.price = price;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * A change of the deposit balance: type "1" credited, "-1" withdrawn; consumePrice is the
     * balance after the change (the row's 余额), receiptTime unix seconds.
     */
    public static class EarnestLog {
        public String id;
        public String price;
        public String consumePrice;
        public String type;
        public long receiptTime;

        public EarnestLog(String id, String price, String consumePrice, String type, long receiptTime) {
            this.id = id;
            this.price = price;
            this.consumePrice = consumePrice;
            this.type = type;
            this.receiptTime = receiptTime;
        }
    }

    /** Cash-back of an order (ordernum): WAIT still owed, ENTER credited. */
    public static class CashBack {
        public String id;
        public String orderNum;
        public String price;
        public String status;
        public long time;

        public CashBack(String id, String orderNum, String price, String status, long time) {
            this.id = id;
            this.orderNum = orderNum;
            this.price = price;
            this.status = status;
            this.time = time;
        }
    }

    // --- oldver ---
    /** Store certification applications (api/other/store_approve) by uid. */
    public final Map<String, StoreApplication> storeApplications = new LinkedHashMap<>();
    /** Goods each user has hidden (我的隐藏, api/Home/my_yincang), by uid, newest first. */
    public final Map<String, List<String>> hiddenGoods = new LinkedHashMap<>();

    /** A store certification: owner, ID card, store, marketing group, comma-joined pictures. */
    public static class StoreApplication {
        public String name;
        public String idcard;
        public String storeName;
        public String markGroup;
        public String image;
    }
    // --- end oldver ---
    // --- messages ---
    /**
     * A message: to one user, type "1" a system notice (系统通知) or "2" an order message (订单消息);
     * or a piece of discount news (优惠资讯), the same for everyone. read: seen by its user.
     */
    public static class Notice {
        public String id;
        public String type;
        public String title;
        public String content;
        public long time;
        public boolean read;

        public Notice(String id, String type, String title, String content, long time, boolean read) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
            this.time = time;
            this.read = read;
        }
    }

    /** Each user's messages (by uid), newest first; User.unreadMessages counts the unread ones. */
    public final Map<String, List<Notice>> notices = new LinkedHashMap<>();
    /** Discount news, newest first. */
    public final List<Notice> discounts = new ArrayList<>();
    /** The support contacts (官方客服, api/login/customer_service). */
    public String servicePhone = "400-826-8899";
    public String serviceEmail = "kefu@yuncang.example.com";

    {
        long day = 86400;
        long now = now();
        List<Notice> mine = new ArrayList<>();
        mine.add(new Notice("3", "1", "积分到账提醒", "您的签到积分 50 已到账，可在积分商城兑换好礼。", now - day, false));
        mine.add(new Notice("2", "2", "订单已发货", "您购买的商品已由顺丰速运发出，请留意查收。", now - 2 * day, true));
        mine.add(new Notice("1", "1", "欢迎来到云仓优选", "新人礼包已放入您的账户，祝您购物愉快。", now - 60 * day, true));
        notices.put(SEED_UID, mine);
        discounts.add(new Notice("2", "3", "周末特惠", "本周末全场生鲜满 99 减 20。", now - day, true));
        discounts.add(new Notice("1", "3", "会员日", "每月 8 日会员专享 9 折。", now - 10 * day, true));
    }

    /** The user's messages (an empty list kept for a user without any). */
    public List<Notice> notices(String uid) {
        return notices.computeIfAbsent(uid, key -> new ArrayList<>());
    }
}
