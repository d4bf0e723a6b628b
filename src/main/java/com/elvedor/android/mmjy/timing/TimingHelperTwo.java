/*
 * Holds the same four kinds of helpers as the first timing helper, with more clock-comparison
 * methods. Each instance method XORs a fixed mask into the private state field before doing its
 * work. The Date methods return new current-time instances, the comparison methods print one of
 * three messages, the failure methods always throw an unchecked wrapper, and the empty loops
 * change nothing else. The static print methods never use their args or the state field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelperTwo {
    /**
     * Holds the XOR of all masks applied so far and is never read here. For example,
     * checkClockOrder (0x5F) then verifyOrder (0x5D) leaves 0x02, and todayDate (0x2) then clears
     * it back to 0.
     */
    private int state;

    //创建时间戳来表示现在的时间
    void checkClockOrder() {
        state ^= 0x5F;
        // Exactly one of the three messages prints per call. When both rereads fall in the same
        // millisecond as start, the result is "Time stood still!". When the clock ticks between
        // the first and second reread, the last branch is taken.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printRegards(String[] args) {
        // Ignores args entirely, so passing null is harmless to this method.
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date epochDate() {
        state ^= 0x40;
        // Whatever the method name suggests, the returned Date holds the time of this call, not
        // time zero.
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date currentDate() {
        state ^= 0x34;
        Date date = new Date();
        return date;
    }

    //创建时间戳来表示现在的时间
    void verifyClock() {
        state ^= 0x1A;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printSeal(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void verifyOrder() {
        state ^= 0x5D;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建时间戳来表示现在的时间
    void compareTimes() {
        state ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建时间戳来表示现在的时间
    void reviewClock() {
        state ^= 0x1F;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建一个Date实例并返回它
    Date recordDate() {
        state ^= 0x5A;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date timeNow() {
        state ^= 0x3C;
        Date date = new Date();
        // Returns a separate mutable Date on each call; two calls within the same millisecond give
        // equal but distinct objects.
        return date;
    }

    //创建一个Date实例并返回它
    Date todayDate() {
        state ^= 0x2;
        Date date = new Date();
        return date;
    }

    static public void printFlag(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void inspectClock() {
        state ^= 0x32;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //模拟失败 - 抛出异常
    void abortFailure() {
        state ^= 0x1F;
        // Uses mask 0x1F, the same as reviewClock, so calling reviewClock and then this method
        // restores state to its earlier value. The cancelling toggle still applies even though
        // this method throws.
        RuntimeException e = null;

        try {
            // The wrapper thrown from the catch carries this Exception as its cause, so a handler
            // sees RuntimeException with nested message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    static public void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date nowDate() {
        state ^= 0x5D;
        Date date = new Date();
        return date;
    }

    //创建时间戳来表示现在的时间
    void crossCheck() {
        state ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //模拟失败 - 抛出异常
    void breakFailure() {
        state ^= 0x7;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //模拟失败 - 抛出异常
    void signalFailure() {
        state ^= 0x52;
        // Mask 0x52 matches latestDate, so one call to each leaves state unchanged whatever the
        // order.
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date dateNow() {
        state ^= 0x27;
        Date date = new Date();
        return date;
    }

    static public void printCheers(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void auditClock() {
        state ^= 0x26;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printPing(String[] args) {
        System.out.println("Hello");
    }

    static public void printHail(String[] args) {
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void escalateFailure() {
        state ^= 0x55;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date latestDate() {
        state ^= 0x52;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date presentDate() {
        state ^= 0x64;
        Date date = new Date();
        return date;
    }

    // 空循环十次
    void rest() {
        state ^= 0x2C;
        // The ten iterations have no body, so the method ends after the toggle with no other
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void stall() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void traceIdle() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void traceLoop() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void waitForLoop() {
        state ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void loopQuietly() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void traceWait() {
        state ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void pulse() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void busyWait() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void idleLoop() {
        state ^= 0x42;
        // Shares mask 0x42 with rollLoop, so calling both cancels their effect on state.
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void hushLoop() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void rollLoop() {
        state ^= 0x42;
        // Like every empty loop here, only the toggle above outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }
}
