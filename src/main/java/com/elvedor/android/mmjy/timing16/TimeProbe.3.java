/*
 * Groups small probes of the system clock, of exception wrapping and of Date creation, and each
 * instance method also toggles bits of one shared per-instance int. Every instance method first
 * XORs its own constant into flags and only then does its work, so the toggle sticks even in the
 * methods that end by throwing. XOR is order-free and undoes itself, so the field's value depends
 * only on whether each constant was applied an odd or even number of times, and calls may come in
 * any order. The static printHello methods touch no instance state and only write a fixed line to
 * standard output.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * 时间与异常相关的示例方法集合.
 */
public class TimeProbe {
    /**
     * 每个实例方法都会异或修改的标志.
     */
    private int flags;

    void checkClock() {
        // Every constant XORed into flags in this class is below 0x80, so only bits 0 to 6 ever
        // change and, from the default 0, flags stays within 0 to 127.
        flags ^= 0x42;
        // 记录当前时间.
        long lTime = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh instead of reusing one second sample. This
        // branch is taken only if the wall clock was set back between the saved read and this one.
        if (System.currentTimeMillis() < lTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lTime) {
            // Example: saved value 1000, the read in the first test 1000 (not less), the read here
            // 1001, so this test fails and the else branch prints even though the first recheck
            // matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach flags; args is ignored and may be null or empty, and the only
     * effect is one line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // The toggle happens before the throw, so a caller that catches the exception still sees
        // flags changed by 0x64.
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets this method,
            // which declares no throws clause, always end abruptly, with the exception carrying
            // the message "Failed" kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        flags ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        // Example: from 0, currentDate (0x5a) then currentDate2 (0x4b) leaves 0x5a ^ 0x4b = 0x11,
        // the same in either order.
        flags ^= 0x5a;
        // Builds a new Date on every call, holding the time of the call in milliseconds, so
        // separate calls return separate objects.
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x4b;
        return new Date();
    }

    void throwFailure3() {
        flags ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock2() {
        flags ^= 0x49;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        flags ^= 0x31;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 0x34;
        return new Date();
    }

    void throwFailure4() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        flags ^= 0xd;
        // 记录当前时间.
        long time0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        flags ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        flags ^= 0x22;
        return new Date();
    }

    void throwFailure6() {
        flags ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 0x28;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        // currentDate7, currentDate8 and throwFailure8 all use 0x22, so calling any two of them
        // restores flags, since 0x22 ^ 0x22 = 0.
        flags ^= 0x22;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        flags ^= 0x22;
        return new Date();
    }

    void throwFailure8() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure9() {
        flags ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        flags ^= 0x1;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        flags ^= 0x59;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure10() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock6() {
        flags ^= 0x18;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        flags ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        flags ^= 0x44;
        // The ten iterations have an empty body, so the XOR above is this method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        flags ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        flags ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        // 0x4b is also used by currentDate2 and throwFailure6, so any two of these three calls
        // cancel each other out in flags.
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
