// Stand-in for the app's backend server, which can't be had here: the records it keeps in memory.
package com.norlavio.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {}

    static final class User {
        String id, tel = "", nickname, headimgurl, code, openid = "", invitedBy = "";
        int memberId, point, streak, invitePoint;
        LocalDate lastSign;
        boolean firstOrderRewarded;
        final List<Log> coinLog = new ArrayList<>();
        final List<Log> inviteLog = new ArrayList<>();
        final LinkedList<String> keywords = new LinkedList<>();
        final Map<String, Bargain> bargains = new HashMap<>();
    }

    record Log(String amount, String remark, String time, String type) {}

    static final class Bargain {
        String id, goodsId, amount, time;
        BigDecimal price;
        LocalDate date;
    }

    static final class UCoupon {
        String id, uid, typeId, orderNo = "";
        LocalDateTime created, end;
        boolean used;
    }

    static final class Order {
        static final int UNPAID = 0, PAID = 1, CANCELLED = 9;
        String no, uid, goodsId = "", ocId = "", shopId, couponId = "", prepayId = "", exchangeCode = "", payType = "0";
        BigDecimal amount, real, deduct = BigDecimal.ZERO;
        int state, pointUsed;
        LocalDateTime created, paidAt, usedAt;
        LocalDate validTo;
        boolean oneCoupon, commented;
    }

    static final class Comment {
        String id, uid, goodsId, shopId, orderNo, nickname, headimgurl, content, time;
        int goodsScore, serviceScore;
        List<String> images = new ArrayList<>();
    }
}
