// Part of the shop server stand-in (test sources only): wallet, bank cards, withdrawal, real-name authentication.
package com.tellarix.shopserver;

import static com.tellarix.shopserver.ShopServer.FAIL;
import static com.tellarix.shopserver.ShopServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

/**
 * The endpoints of the wallet screens, registered by {@link ShopServer}'s routes() after its own
 * (wallet info, accounts, bank names, fee rate and the lists are ShopServer's).
 * <pre>
 * path                             stack          caller                                   content
 * api/login/shanchuan              Retrofit       MVVMBaseModel.uploadBase (BankBind,      String (the stored file's
 *                                  multipart      Authentication screens' photos)          full address; 201 no file)
 * api/new_wallet/bankNew           Retrofit       BankBindM.bindBank (bank_id: edit)       null (card under review, "0")
 * api/new_wallet/cancellBank       Retrofit       MyBankM.deleteBank                       null (201 unknown card)
 * api/new_wallet/bingZhifubaoPc    Retrofit       ZhifubaoBindM.bindZhifubao               null (account under review)
 * api/new_wallet/withdraw_earnest  Retrofit       CashM.withdrawApply                      null (201 no real name, no
 *                                                                                          such passed account, balance)
 * api/new_wallet/authentication    Retrofit       AuthenticationM.authentication           null (ID photos: under review)
 * api/new_wallet/initFaceVerify    Retrofit JSON  AuthenticationM.facadeAuthentication     CertifyBean
 * api/new_wallet/describeFaceVerify Retrofit JSON AuthenticationM.describeFaceVerify       null (201 unless the face
 *                                                                                          service passed the check)
 * </pre>
 */
final class WalletEndpoints {
    private WalletEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/login/shanchuan", call -> upload(server, state, call));
        server.on("api/new_wallet/bankNew", call -> bindBank(state, call));
        server.on("api/new_wallet/cancellBank", call -> deleteBank(call));
        server.on("api/new_wallet/bingZhifubaoPc", call -> bindAlipay(state, call));
        server.on("api/new_wallet/withdraw_earnest", call -> withdraw(state, call));
        server.on("api/new_wallet/authentication", call -> authenticate(call));
        server.on("api/new_wallet/initFaceVerify", call -> initFaceVerify(state, call));
        server.on("api/new_wallet/describeFaceVerify", call -> describeFaceVerify(state, call));
    }

    /** Stores the uploaded file (part "files") and answers its full address on this server. */
    private static Object upload(ShopServer server, ShopState state, ShopServer.Call call) {
        List<ShopServer.Upload> files = call.files("files");
        if (files.isEmpty()) {
            throw new ShopServer.ApiError(FAIL, "请选择文件");
        }
        ShopServer.Upload file = files.get(0);
        String name = file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
        String address = server.baseUrl() + "uploads/files/" + state.nextId() + ext;
        state.uploads.put(address, file.bytes);
        return address;
    }

    private static ShopState.BankAccount account(ShopState.User user, String id, String type) {
        for (ShopState.BankAccount account : user.wallet.banks) {
            if (account.id.equals(id) && (type == null || account.type.equals(type))) {
                return account;
            }
        }
        return null;
    }

    /** The wallet's bank state: "1" with a passed card, else "0" with a card under review, else "-1". */
    private static void updateBankStatus(ShopState.Wallet wallet) {
        String status = "-1";
        for (ShopState.BankAccount account : wallet.banks) {
            if ("0".equals(account.type) && ("1".equals(account.status) || "-1".equals(status))) {
                status = "1".equals(account.status) ? "1" : "0";
            }
        }
        wallet.bankStatus = status;
    }

    private static void requireCertified(ShopState.User user) {
        if (!"1".equals(user.wallet.authenticationStatus)) {
            throw new ShopServer.ApiError(FAIL, "请先完成实名认证");
        }
    }

    /**
     * Adds a bank card, or edits the one of bank_id; either way it goes (again) under review. A
     * bank_type_id "0" is a bank not in the list, named by bank_name.
     */
    private static Object bindBank(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        requireCertified(user);
        ShopState.BankAccount account = null;
        String id = call.param("bank_id");
        if (id != null && (account = account(user, id, "0")) == null) {
            throw new ShopServer.ApiError(FAIL, "银行卡不存在");
        }
        String number = call.requireParam("bank_number");
        String typeId = call.param("bank_type_id", "0");
        String bankName;
        String icon = "";
        if ("0".equals(typeId)) {
            bankName = call.requireParam("bank_name");
        } else {
            ShopState.BankName bank = null;
            for (ShopState.BankName candidate : state.bankNames) {
                if (candidate.id.equals(typeId)) {
                    bank = candidate;
                }
            }
            if (bank == null) {
                throw new ShopServer.ApiError(FAIL, "银行不存在");
            }
            bankName = bank.name;
            icon = bank.icon;
        }
        String branch = call.requireParam("bank_branch_name");
        String phone = call.requireParam("phone");
        String front = call.requireParam("front_img");
        String back = call.requireParam("back_img");
        if (account == null) {
            account = new ShopState.BankAccount();
            account.id = state.nextId();
            account.type = "0";
            user.wallet.banks.add(0, account);
        }
        account.bankTypeId = typeId;
        account.bankName = bankName;
        account.iconUrl = icon;
        account.bankNumber = number;
        account.bankBranchName = branch;
        account.phone = phone;
        account.frontImg = front;
        account.backImg = back;
        account.status = "0";
        account.reason = "";
        updateBankStatus(user.wallet);
        return null;
    }

    private static Object deleteBank(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String id = call.requireParam("bank_id");
        for (Iterator<ShopState.BankAccount> it = user.wallet.banks.iterator(); it.hasNext(); ) {
            ShopState.BankAccount account = it.next();
            if (account.id.equals(id) && "0".equals(account.type)) {
                it.remove();
                updateBankStatus(user.wallet);
                return null;
            }
        }
        throw new ShopServer.ApiError(FAIL, "银行卡不存在");
    }

    /** Binds (or changes) the Alipay withdrawal account; it goes under review. */
    private static Object bindAlipay(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        requireCertified(user);
        String name = call.requireParam("alipay_user_name");
        ShopState.BankAccount account = null;
        for (ShopState.BankAccount candidate : user.wallet.banks) {
            if ("3".equals(candidate.type)) {
                account = candidate;
            }
        }
        if (account == null) {
            account = new ShopState.BankAccount();
            account.id = state.nextId();
            account.type = "3";
            account.bankName = "支付宝";
            user.wallet.banks.add(0, account);
        }
        account.bankNumber = name;
        account.status = "0";
        account.reason = "";
        user.wallet.zhifubaoPcStatus = "0";
        return null;
    }

    /**
     * A withdrawal application from the deposit balance to a passed account: the amount leaves the
     * balance at once (logged as a withdrawal); the fee (the rate's share cut to 4 places, at least
     * 1 for a bank card, as the app shows it) is kept with the application.
     */
    private static Object withdraw(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        requireCertified(user);
        ShopState.BankAccount account = account(user, call.requireParam("bank_id"), null);
        if (account == null || !"1".equals(account.status)) {
            throw new ShopServer.ApiError(FAIL, "提现账户不存在或未通过审核");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.requireParam("total_fee"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError(FAIL, "提现金额有误");
        }
        ShopState.Wallet wallet = user.wallet;
        BigDecimal balance = new BigDecimal(wallet.earnestMoney);
        if (amount.signum() <= 0) {
            throw new ShopServer.ApiError(FAIL, "提现金额有误");
        }
        if (amount.compareTo(balance) > 0) {
            throw new ShopServer.ApiError(FAIL, "余额不足");
        }
        BigDecimal fee = amount.multiply(new BigDecimal(state.withdrawalTaxRate)).setScale(4, RoundingMode.DOWN);
        if (!"3".equals(account.type) && fee.signum() > 0 && fee.compareTo(BigDecimal.ONE) < 0) {
            fee = BigDecimal.ONE;
        }
        String after = balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String price = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        wallet.earnestMoney = after;
        wallet.earnestMoneyWithdraw = new BigDecimal(wallet.earnestMoneyWithdraw).add(amount)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        long now = ShopState.now();
        wallet.earnestLogs.add(0, new ShopState.EarnestLog(state.nextId(), price, after, "-1", now));
        wallet.withdrawals.add(0, new ShopState.Withdrawal(state.nextId(), account.id, price,
                fee.stripTrailingZeros().toPlainString(), now));
        return null;
    }

    /** Real name by ID card photos: the application goes under review. */
    private static Object authenticate(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        ShopState.Wallet wallet = user.wallet;
        if ("1".equals(wallet.authenticationStatus)) {
            throw new ShopServer.ApiError(FAIL, "已完成实名认证");
        }
        String name = call.requireParam("name");
        String number = call.requireParam("number");
        String front = call.requireParam("front_photo");
        String back = call.requireParam("back_photo");
        wallet.name = name;
        wallet.idCard = number;
        wallet.idFront = front;
        wallet.idBack = back;
        wallet.authenticationStatus = "0";
        return null;
    }

    /** Begins a face check of a name and ID number: answers the certifyId the device verifies. */
    private static Object initFaceVerify(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        if ("1".equals(user.wallet.authenticationStatus)) {
            throw new ShopServer.ApiError(FAIL, "已完成实名认证");
        }
        String name = call.requireParam("certName");
        String number = call.param("certNo", "");
        if (!number.matches("\\d{17}[0-9Xx]")) {
            throw new ShopServer.ApiError(FAIL, "参数非法(certNo)");
        }
        String certifyId = "cert" + state.nextId();
        state.certifySessions.put(certifyId, new String[]{user.uid, name, number});
        return map("certifyId", certifyId);
    }

    /** The outcome of a face check: passed, the name is certified. */
    private static Object describeFaceVerify(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String certifyId = call.requireParam("certifyId");
        String[] session = state.certifySessions.get(certifyId);
        if (session == null || !session[0].equals(user.uid)) {
            throw new ShopServer.ApiError(FAIL, "认证记录不存在");
        }
        if (!state.facePassed.contains(certifyId)) {
            throw new ShopServer.ApiError(FAIL, "人脸认证未通过");
        }
        state.certifySessions.remove(certifyId);
        user.wallet.name = session[1];
        user.wallet.idCard = session[2];
        user.wallet.authenticationStatus = "1";
        user.wallet.isAuthentication = "1";
        return null;
    }
}
